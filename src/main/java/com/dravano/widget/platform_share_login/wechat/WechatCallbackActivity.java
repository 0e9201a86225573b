/*
 * Receives WeChat's answer to a sign-in or share request and passes it to the SDK's handleIntent,
 * which calls onResp. onResp gives the result to whichever static callback is waiting and clears
 * it first, so each callback fires at most once. SendAuth responses go to loginCallback, and every
 * other response is treated as a share result. The static fields are set by the login and share
 * code before the request is sent.
 */
package com.dravano.widget.platform_share_login.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravano.widget.platform_share_login.PlatformInitConfig;
import com.dravano.widget.platform_share_login.interfaces.ILoginCallback;
import com.dravano.widget.platform_share_login.interfaces.IShareCallback;
import com.dravano.widget.platform_share_login.model.LoginPlatformPostModel;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.model.WechatLoginPostModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.dravano.widget.platform_share_login.type.PlatformEnum;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页面: WeChat opens it with its answer to a sign-in or share request; the answer is handed
 * to the SDK, which calls onResp, and from there to the login or share callback that waits for it.
 */
public class WechatCallbackActivity extends Activity implements IWXAPIEventHandler {

    /** The sign-in waiting for WeChat's answer (LoginAction). */
    public static ILoginCallback<LoginPlatformPostModel> loginCallback;
    /** The share waiting for WeChat's answer (WechatShareAction), and its channel. */
    public static IShareCallback shareCallback;
    /**
     * The channel reported to the share callback together with the result.
     */
    public static ChannelEnum shareChannel;

    /** The WeChat SDK handle, registered with the app key from PlatformInitConfig. */
    public static IWXAPI api(Context context) {
        // Relies on initPlatformApp having been called for TENCENT_WECHAT, because the key is read
        // from PlatformInitConfig.
        String appKey = PlatformInitConfig.getAppKey(PlatformEnum.TENCENT_WECHAT);
        // A new handle is created and registered on every call. The true argument asks the SDK to
        // check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appKey, true);
        api.registerApp(appKey);
        return api;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api(this).handleIntent(getIntent(), this);
        // Finishes straight after handling the answer, since the activity only exists to relay it.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest answer.
        setIntent(intent);
        api(this).handleIntent(intent, this);
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            ILoginCallback<LoginPlatformPostModel> callback = loginCallback;
            // The callback is read and then cleared before it is called, so a repeated answer
            // finds null and returns.
            loginCallback = null;
            if (callback == null) {
                return;
            }
            // ERR_OK gives success with the auth code wrapped in WechatLoginPostModel, and a user
            // cancel gives loginCancel. Any other code, such as a refusal, gives loginFail with
            // errStr.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.loginSuccess(PlatformEnum.TENCENT_WECHAT, new LoginPlatformPostModel(PlatformEnum.TENCENT_WECHAT,
                        new WechatLoginPostModel(((SendAuth.Resp) resp).code)));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.loginCancel();
            } else {
                callback.loginFail(PlatformEnum.TENCENT_WECHAT, resp.errStr);
            }
        } else {
            // Any response that is not a SendAuth.Resp lands here as a share result.
            IShareCallback callback = shareCallback;
            shareCallback = null;
            if (callback == null) {
                return;
            }
            // Uses the same mapping as login: ERR_OK means success, a user cancel means onCancel,
            // and anything else means onError.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.onSuccess(shareChannel, new ShareCallbackModel());
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onCancel(shareChannel);
            } else {
                callback.onError(shareChannel, new ShareCallbackModel());
            }
        }
    }
}
