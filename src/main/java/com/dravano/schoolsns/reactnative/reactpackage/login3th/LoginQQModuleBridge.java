/*
 * Lets JavaScript start a QQ third-party login and wait for its result through a promise.
 * loginWithQQ posts to the main handler, which builds a LoginAction on the current activity with a
 * callback and starts it. The callback then resolves the promise with the post JSON on success, or
 * rejects it on failure or cancel.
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

public class LoginQQModuleBridge extends BaseExportModule {
    public LoginQQModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void loginWithQQ(Promise promise) {
        AppContext.mainHandler.post(()->{
            new LoginAction(appManager.currentActivity(),PlatformEnum.TENCENT_QQ)
                    .setLoginCallback(new ILoginCallback<LoginPlatformPostModel>() {
                        @Override
                        public void loginSuccess(PlatformEnum type, LoginPlatformPostModel callBackModel) {
                            // Only the success path is posted back to the main handler before it
                            // resolves. The fail and cancel branches reject directly, on whatever
                            // thread the login library calls them.
                            AppContext.mainHandler.post(()->{
                                String json = callBackModel.getPostJson();
                                promise.resolve(json);
                            });
                        }

                        @Override
                        public void loginFail(PlatformEnum type, Object callBackModel) {
                            // Code "500" marks an error and "400" below marks a cancel, so
                            // JavaScript can tell them apart by code.
                            promise.reject("500","登录出错");
                        }

                        @Override
                        public void loginCancel() {
                            promise.reject("400","登录取消");
                        }
                    }).login();
        });

    }
}
