// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location). This device has no
// location hardware or network lookup: start() reports, on the main thread, the place set in the
// system property "schoolsns.location" = "lat,lng[,country,province,city,addr]"; with none set (or
// an unreadable one) it reports a failed, empty location.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "schoolsns.location";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started = false;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Starts locating; the result is posted to the registered listeners. */
    public void start() {
        started = true;
        // The stub reads the property only when this posted task runs on the main thread, and a
        // stop() before that drops the result, where the SDK itself determines the device's
        // position.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        String value = systemProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().length() == 0) {
            return BDLocation.failed(BDLocation.TypeServerError);
        }
        String[] parts = value.split(",", 6);
        if (parts.length < 2) {
            return BDLocation.failed(BDLocation.TypeServerError);
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            // Coordinates outside ±90 latitude or ±180 longitude count as unreadable too and give
            // the same failed location.
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return BDLocation.failed(BDLocation.TypeServerError);
            }
            return new BDLocation(lat, lng, part(parts, 2), part(parts, 3), part(parts, 4), part(parts, 5),
                    option.needAddress, option.needLocationDescribe);
        } catch (NumberFormatException e) {
            return BDLocation.failed(BDLocation.TypeServerError);
        }
    }

    private static String part(String[] parts, int index) {
        if (index >= parts.length) {
            return null;
        }
        String s = parts[index].trim();
        return s.length() == 0 ? null : s;
    }

    /** Reads an Android system property, falling back to a JVM property of the same name. */
    private static String systemProperty(String key) {
        String value = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class);
            value = (String) get.invoke(null, key);
        } catch (Throwable ignored) {
        }
        if (value == null || value.length() == 0) {
            value = System.getProperty(key);
        }
        return value;
    }
}
