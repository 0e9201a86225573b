package com.dravano.widget.platform_share_login.model;

import com.dravano.widget.platform_share_login.type.PlatformEnum;

/**
 * The code is sent as is; the type is fixed to the WeChat login type.
 */
public class WechatLoginPostModel extends BaseLoginPostModel{
    private String code;

    public WechatLoginPostModel(String code) {
        this.code = code;
        this.type = PlatformEnum.TENCENT_WECHAT.getLoginPostType();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
