package com.dravano.widget.platform_share_login.type;

/**
 * 第三方平台; the login post type is the value the server expects in a login request.
 */
public enum PlatformEnum {
    /**
     * The second value is the client package that isInstalledApp looks up.
     */
    TENCENT_WECHAT("wechat", "com.tencent.mm"),
    TENCENT_QQ("qq", "com.tencent.mobileqq"),
    SINA_WEIBO("weibo", "com.sina.weibo"),
    /**
     * With no package, isInstalledApp is always false for this platform.
     */
    QIAN_CHAT("qianchat", null);

    private final String loginPostType;
    private final String packageName;

    PlatformEnum(String loginPostType, String packageName) {
        this.loginPostType = loginPostType;
        this.packageName = packageName;
    }

    public String getLoginPostType() {
        return loginPostType;
    }

    /**
     * 平台客户端的包名, null when the platform has no client app.
     */
    public String getPackageName() {
        return packageName;
    }
}
