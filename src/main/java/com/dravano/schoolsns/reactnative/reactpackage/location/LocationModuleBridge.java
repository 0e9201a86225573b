/*
 * Exposes a one-shot device location request to React Native. startLocation builds a BaiduLocation
 * with a callback and starts it, and that callback later either resolves the JavaScript promise
 * with the location as JSON or rejects it.
 */
package com.dravano.schoolsns.reactnative.reactpackage.location;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;
import com.dravano.widget.baidu.BaiduLocation;

/**
 * 功能：定位
 */
public class LocationModuleBridge extends BaseExportModule {
    public LocationModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void startLocation(Promise promise) {
        BaiduLocation baiduLocation = new BaiduLocation.Builder(mContext).setLocationCallback(new BaiduLocation.IBaiduLocationCallback() {
            @Override
            public void onSuccess(LocationModel locationModel) {
                // The promise is checked for null before it is settled. Success resolves with the
                // LocationModel serialized by the inherited gson, and failure rejects with code
                // "400" and the locator's error message.
                if(promise!=null){
                    promise.resolve(gson.toJson(locationModel));
                }
            }

            @Override
            public void onFail(String errorMessage) {
                if(promise!=null){
                    promise.reject("400",errorMessage);
                }
            }
        }).build();
        baiduLocation.startLocation();
    }
}
