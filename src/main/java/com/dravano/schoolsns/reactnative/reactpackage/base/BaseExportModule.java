/*
 * Base for native modules exposed to React Native JS. The constructor caches app-wide singletons,
 * resources and a Gson instance for subclasses. getName exposes each module to JS under its
 * concrete class's simple name, so renaming a subclass changes the name JS must use.
 */
package com.dravano.schoolsns.reactnative.reactpackage.base;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * (Desc     导出模块的基类)
 */
public class BaseExportModule extends ReactContextBaseJavaModule {
    protected Resources res;
    protected ReactApplicationContext reactContext;
    protected AppContext appContext;
    protected AppManager appManager;
    protected AppData appData;
    /**
     * Captured once, at construction, from whichever activity is current then; later calls that
     * use it keep pointing at that activity.
     */
    protected Context mContext;
    protected Gson gson;

    public BaseExportModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        appContext = AppContext.getInstance();
        appManager = AppManager.getInstance();
        appData = AppData.getInstance();
        mContext = appManager.currentActivity();
        res = reactContext.getResources();
        gson = new Gson();
    }

    /**
     * Event emitter used to push named events to JS listeners, such as those named in RNEventName.
     */
    public DeviceEventManagerModule.RCTDeviceEventEmitter getJSModule() {

        return reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        return super.getConstants();
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
