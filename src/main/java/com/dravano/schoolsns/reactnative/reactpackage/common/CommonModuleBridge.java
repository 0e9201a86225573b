/*
 * Exposes methods to React Native JavaScript that open the main screen and show or hide a loading
 * view on the current activity. Every call is posted to the main-thread handler, because bridge
 * methods do not run on the UI thread.
 */
package com.dravano.schoolsns.reactnative.reactpackage.common;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;

/**
 * @description  共业务模块
 */
public class CommonModuleBridge extends BaseExportModule {
    public CommonModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    //返回学生主界面
    @ReactMethod
    public void navToMainController() {
        AppContext.mainHandler.post(() -> appContext.startActivity(mContext, MainActivity.class, null));
    }

    //在当前Activity显示LoadingView
    @ReactMethod
    public void showLoading(String text) {
        // The current activity is looked up when the posted task runs, not when JavaScript calls.
        // It is whichever activity is on top at that moment.
        AppContext.mainHandler.post(() ->  appManager.currentActivity().showLoading(text));
    }
    //在当前Activity隐藏LoadingView
    @ReactMethod
    public void hideLoading() {
        AppContext.mainHandler.post(() ->  appManager.currentActivity().hideLoading());
    }
}
