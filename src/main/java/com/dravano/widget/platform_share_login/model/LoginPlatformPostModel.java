/*
 * Pairs a login platform with the request model built for it, one per constructor, and returns
 * that model as an object or as Gson JSON. Both getters pick the field by platform, so the
 * platform must match the constructor used. A mismatch, or a platform other than WeChat or QQ,
 * gives null.
 */
package com.dravano.widget.platform_share_login.model;

import com.google.gson.Gson;
import com.dravano.widget.platform_share_login.type.PlatformEnum;

import java.io.Serializable;

public class LoginPlatformPostModel implements Serializable{
    private PlatformEnum   platform;

    private WechatLoginPostModel wechatPostModel;
    private QQLoginPostModel qqPostModel;

    public LoginPlatformPostModel(PlatformEnum platform, WechatLoginPostModel wechatPostModel) {
        this.platform = platform;
        this.wechatPostModel = wechatPostModel;
    }

    public LoginPlatformPostModel(PlatformEnum platform, QQLoginPostModel qqPostModel) {
        this.platform = platform;
        this.qqPostModel = qqPostModel;
    }

    public BaseLoginPostModel getPostModel() {
        BaseLoginPostModel postModel = null;
        switch (platform) {
            case TENCENT_WECHAT:
                postModel = wechatPostModel;
                break;
            case TENCENT_QQ:
                postModel = qqPostModel;
                break;
        }
        return postModel;
    }

    public String getPostJson() {
        BaseLoginPostModel postModel = null;
        switch (platform) {
            case TENCENT_WECHAT:
                postModel = wechatPostModel;
                break;
            case TENCENT_QQ:
                postModel = qqPostModel;
                break;
        }
        // Returns real null rather than the string "null" when no model matches the platform.
        return postModel != null ? new Gson().toJson(postModel) : null;
    }

    public String getWechatString() {
        // Needs the WeChat constructor; with the QQ one the WeChat model is null and this throws
        // NullPointerException. For code abc the result is abc, then ===, then the platform's post
        // type.
        return wechatPostModel.getCode()+ "===" + platform.getLoginPostType();
    }
}
