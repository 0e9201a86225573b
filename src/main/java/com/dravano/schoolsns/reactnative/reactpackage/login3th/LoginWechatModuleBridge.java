/*
 * Lets JavaScript start a WeChat third-party login and wait for it through a promise. The login
 * action is built and started on the main handler with the current activity. Every callback branch
 * posts back to the main handler before it resolves the promise with the post JSON or rejects it.
 */
package com.dravano.schoolsns.reactnative.reactpackage.login3th;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;
import com.dravano.widget.platform_share_login.LoginAction;
import com.dravano.widget.platform_share_login.interfaces.ILoginCallback;
import com.dravano.widget.platform_share_login.model.LoginPlatformPostModel;
import com.dravano.widget.platform_share_login.type.PlatformEnum;

public class LoginWechatModuleBridge extends BaseExportModule {
    public LoginWechatModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void loginWithWechat(Promise promise) {
        AppContext.mainHandler.post(() -> {
            // The activity is read inside the posted runnable. It is whatever appManager reports
            // as current when the main thread runs the task, not when JavaScript made the call.
            new LoginAction(appManager.currentActivity(), PlatformEnum.TENCENT_WECHAT)
                    .setLoginCallback(new ILoginCallback<LoginPlatformPostModel>() {
                        @Override
                        public void loginSuccess(PlatformEnum type, LoginPlatformPostModel callBackModel) {
                            AppContext.mainHandler.post(() -> {
                                String json = callBackModel.getPostJson();
                                promise.resolve(json);
                            });
                        }

                        @Override
                        public void loginFail(PlatformEnum type, Object callBackModel) {
                            // Failure rejects with "500" and cancel with "400", so JavaScript can
                            // tell an error from a user cancel by the code.
                            AppContext.mainHandler.post(() -> {
                                promise.reject("500", "登录出错");
                            });
                        }

                        @Override
                        public void loginCancel() {
                            AppContext.mainHandler.post(() -> {
                                promise.reject("400", "登录取消");
                            });
                        }
                    }).login();
        });

    }
}
