/*
 * Wraps a Tencent location manager so a caller can ask for a position fix, with either its own
 * request or a GPS-enabled default. The Builder keeps a Context, and the private constructor uses
 * it to get the manager, prepare the default request and create the one listener used for every
 * call.
 */
package com.dravano.widget.tencent_location;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class TencentLocationService {
    private TencentLocationManager locationManager;
    private TencentLocationRequest requestDefault;
    private TencentLocationListener locationListener;

    private TencentLocationService(Builder builder) {
        locationManager = TencentLocationManager.getInstance(builder.applicationContext);
        requestDefault = TencentLocationRequest.create();
        requestDefault.setAllowGPS(true);
        requestDefault.setRequestLevel(4);
        locationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                // An error code of 0 means a fix was obtained, so the listener removes itself and
                // updates stop; any other code leaves it registered to keep trying.
                if (error == 0)
                    locationManager.removeUpdates(locationListener);             //定位成功removeUpdates
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        };
    }


    /**
     * A null request falls back to the default built in the constructor.
     */
    public void startLocation(TencentLocationRequest request) {
        locationManager.requestLocationUpdates(
                request == null ? requestDefault : request, locationListener);
    }

    public interface ILocationListener {
        void onLocationSuccess();

        void onLocationFail();
    }

    public static class Builder {
        private Context applicationContext;

        public Builder(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public TencentLocationService build() {
            return new TencentLocationService(this);
        }
    }
}
