/*
 * Wraps the Baidu LocationClient for single location fixes. The private constructor fills the
 * options, applies them and registers the listener, and startLocation begins locating. Every
 * result first stops the client. A result with no location, or with both coordinates at 0, or with
 * no display address, goes to onFail. Otherwise the result is written as a LocationModel, saved to
 * the user when logged in and coordinates exist, and passed to onSuccess. Instances come from
 * Builder, which holds the application context and the optional callback that the listener reads.
 */
package com.dravano.widget.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

/**
 * description: 百度地图
 */

public class BaiduLocation {

    private BDAbstractLocationListener locationListener;
    private LocationClient locationClient;
    private LocationClientOption option;
    private Builder builder;

    private BaiduLocation(Builder builder) {
        this.builder = builder;
        locationClient = new LocationClient(builder.applicationContext);
        option = new LocationClientOption();
        // The option must be filled before setLocOption hands it to the client, or the client runs
        // with default settings.
        initLocationOption();
        locationClient.setLocOption(option);
        // The listener is created here so that registerLocationListener below receives a non-null
        // object.
        initLocationListener();
        locationClient.registerLocationListener(locationListener);
    }

    private void initLocationOption() {
        // 设置是否打开GPS信号源
        option.setOpenGps(true);
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置返回定位结果是否包含地址描述信息
        option.setIsNeedLocationDescribe(true);
        // 设置返回定位结果是包含地址信息
        option.setIsNeedAddress(true);
        // 设置返回定位结果是否包含周围poi信息
        option.setIsNeedLocationPoiList(false);
        // 设置是否忽略手机杀死进程时的定位优化
        option.setIgnoreKillProcess(false);
    }

    private void initLocationListener() {
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The client is stopped before the result is examined, so each startLocation call
                // serves one result, success or failure, and another fix needs startLocation
                // again.
                stopLocation();
                // Latitude and longitude both exactly 0.0 count as no fix. The fail message is
                // then the type description, or a fixed text when no BDLocation arrived.
                if (bdLocation == null || (bdLocation.getLatitude() == 0d && bdLocation.getLongitude() == 0d)) {
                    if (builder.locationCallback != null)
                        builder.locationCallback.onFail(bdLocation == null ? "未知错误" : bdLocation.getLocTypeDescription());
                    return;
                }
                LocationModel locatinoModel = new LocationModel(bdLocation);
                // A fix that has coordinates but an empty display address is also reported as a
                // failure, and nothing is written or saved for it.
                if (StringUtils.isEmpty(locatinoModel.getDisplayAddress())) {
                    if (builder.locationCallback != null) {
                        builder.locationCallback.onFail(bdLocation == null ? "未知错误" : bdLocation.getLocTypeDescription());
                    }
                } else {
                    LogUtil.i("location_by_baidu" + locatinoModel.toString());
                    // The model is written before saveLocation runs, so the save sends this new
                    // location.
                    locatinoModel.writeLocationModel();
                    // Location is saved to the user only when logged in and coordinates exist,
                    // after it is written, since saveLocation sends appData.locationModel.
                    if (AppData.getInstance().isLogin() && locatinoModel.hasLatlng()) {
                        UserViewModel viewModel = new UserViewModel(AppContext.getInstance());
                        viewModel.saveLocation();
                    }
                    if (builder.locationCallback != null) {
                        builder.locationCallback.onSuccess(locatinoModel);
                    }
                }
            }
        };
    }

    /**
     * Needed again after each result, because the listener stops the client on every callback.
     */
    public void startLocation() {
        locationClient.start();
    }

    public void stopLocation() {
        locationClient.stop();
    }

    /**
     * Detaches the listener registered in the constructor. Results that arrive after this call
     * reach no callback.
     */
    public void unregisterListener() {
        locationClient.unRegisterLocationListener(locationListener);
    }

    /**
     * The callback may stay null. Each callback call is guarded, so a successful result is then
     * only written and saved.
     */
    public static class Builder {
        private Context applicationContext;
        private IBaiduLocationCallback locationCallback;

        public Builder(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public Builder setLocationCallback(IBaiduLocationCallback locationCallback) {
            this.locationCallback = locationCallback;
            return this;
        }

        public BaiduLocation build() {
            return new BaiduLocation(this);
        }

    }

    /**
     * onFail gets the Baidu location-type description, or a fixed text when the result was null.
     */
    public interface IBaiduLocationCallback {
        void onSuccess(LocationModel locationModel);

        void onFail(String msg);
    }
}
