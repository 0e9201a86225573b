/*
 * Lists the share channels, each with its channel-type string and the platform it belongs to.
 * ShareAction sends a share to a platform SDK according to getPlatform.
 */
package com.dravano.widget.platform_share_login.type;

/**
 * 分享渠道, each channel belongs to one platform.
 */
public enum ChannelEnum {
    /**
     * All three WeChat channels go through the WeChat SDK in ShareAction.
     */
    TENCENT_WECHAT_FRIENDS("wechat_friends", PlatformEnum.TENCENT_WECHAT),
    TENCENT_WECHAT_CIRCLE("wechat_circle", PlatformEnum.TENCENT_WECHAT),
    TENCENT_WECHAT_FAVORITE("wechat_favorite", PlatformEnum.TENCENT_WECHAT),
    TENCENT_QQ_FRIENDS("qq_friends", PlatformEnum.TENCENT_QQ),
    TENCENT_QQ_ZONE("qq_zone", PlatformEnum.TENCENT_QQ),
    /**
     * These two platforms have no SDK path in ShareAction, so sharing to them reports onError.
     */
    SINA_SHARE("sina_weibo", PlatformEnum.SINA_WEIBO),
    QIAN_CHAT_FRIEND("qian_chat_friend", PlatformEnum.QIAN_CHAT);

    private final String channelType;
    private final PlatformEnum platform;

    ChannelEnum(String channelType, PlatformEnum platform) {
        this.channelType = channelType;
        this.platform = platform;
    }

    /**
     * 统计用的渠道名
     */
    public String getChannelType() {
        return channelType;
    }

    public PlatformEnum getPlatform() {
        return platform;
    }
}
