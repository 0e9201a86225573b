/*
 * Starts a third-party sign-in for the platform given at construction and reports the result to
 * the callback set with setLoginCallback, which has to be set before login(). For QQ, the SDK
 * listener's complete, error and cancel events map straight onto the callback. For WeChat, the
 * callback is left in a static field of WechatCallbackActivity, which calls it when WeChat
 * answers, and the field is cleared if sendReq refuses. Any other platform fails at once.
 */
package com.dravano.widget.platform_share_login;

import android.app.Activity;

import com.dravano.widget.platform_share_login.interfaces.ILoginAction;
import com.dravano.widget.platform_share_login.interfaces.ILoginCallback;
import com.dravano.widget.platform_share_login.model.LoginPlatformPostModel;
import com.dravano.widget.platform_share_login.model.QQLoginPostModel;
import com.dravano.widget.platform_share_login.type.PlatformEnum;
import com.dravano.widget.platform_share_login.wechat.WechatCallbackActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 第三方登录入口.
 * Hands the sign-in to the platform's SDK: QQ through Tencent, WeChat through its API, whose answer
 * comes back through WechatCallbackActivity. The SDK's answer goes to the login callback; a WeChat
 * request that the SDK refuses (WeChat not installed) fails at once.
 */
public class LoginAction implements ILoginAction {

    private final Activity activity;
    private final PlatformEnum platform;
    /**
     * May be null, in which case login() returns without doing anything.
     */
    private ILoginCallback<LoginPlatformPostModel> loginCallback;

    public LoginAction(Activity activity, PlatformEnum platform) {
        this.activity = activity;
        this.platform = platform;
    }

    public LoginAction setLoginCallback(ILoginCallback<LoginPlatformPostModel> loginCallback) {
        this.loginCallback = loginCallback;
        return this;
    }

    @Override
    public void login() {
        // Copied into a final local so the listeners use the callback in place when login started,
        // even if setLoginCallback is called again later.
        final ILoginCallback<LoginPlatformPostModel> callback = loginCallback;
        PlatformInitConfig.log("login " + platform);
        // Without a callback no SDK is contacted and nothing is reported.
        if (callback == null) {
            return;
        }
        if (platform == PlatformEnum.TENCENT_QQ) {
            // The app key comes from PlatformInitConfig, so initPlatformApp for TENCENT_QQ has to
            // run first.
            Tencent.createInstance(PlatformInitConfig.getAppKey(PlatformEnum.TENCENT_QQ), activity).login(activity, "all", new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    // optString returns "" instead of null when access_token or openid is missing.
                    JSONObject json = (JSONObject) response;
                    callback.loginSuccess(platform, new LoginPlatformPostModel(platform,
                            new QQLoginPostModel(json.optString("access_token"), json.optString("openid"))));
                }

                @Override
                public void onError(UiError error) {
                    callback.loginFail(platform, error.errorMessage);
                }

                @Override
                public void onCancel() {
                    callback.loginCancel();
                }
            });
        } else if (platform == PlatformEnum.TENCENT_WECHAT) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            // Stored before sendReq so WechatCallbackActivity can find it when the answer arrives.
            // A second login started before then replaces it.
            WechatCallbackActivity.loginCallback = callback;
            if (!WechatCallbackActivity.api(activity).sendReq(req)) {
                // 未安装微信或请求被拒: 微信不会回调
                WechatCallbackActivity.loginCallback = null;
                // The field is cleared before reporting, so a later WeChat answer finds no
                // callback and this callback is told only once.
                callback.loginFail(platform, "微信登录失败");
            }
        } else {
            // For example SINA_WEIBO or QIAN_CHAT.
            callback.loginFail(platform, "不支持的登录平台");
        }
    }
}
