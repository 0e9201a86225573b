package com.dravano.widget.platform_share_login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dravano.widget.platform_share_login.interfaces.ILoginAction;
import com.dravano.widget.platform_share_login.interfaces.ILoginCallback;
import com.dravano.widget.platform_share_login.model.LoginPlatformPostModel;
import com.dravano.widget.platform_share_login.type.PlatformEnum;

/**
 * 第三方登录入口.
 * Stand-in for the WeChat/QQ sign-in SDKs: no sign-in service is available, so login reports
 * cancel when there is no activity to sign in from and fail otherwise, on the main thread.
 */
public class LoginAction implements ILoginAction {

    private final Activity activity;
    private final PlatformEnum platform;
    private ILoginCallback<LoginPlatformPostModel> loginCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
        final ILoginCallback<LoginPlatformPostModel> callback = loginCallback;
        PlatformInitConfig.log("login " + platform);
        if (callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            mainHandler.post(callback::loginCancel);
            return;
        }
        mainHandler.post(() -> callback.loginFail(platform, "登录服务不可用"));
    }
}
