// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the options a
// LocationClient is started with.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    /**
     * Of these settings the stub's LocationClient reads only needAddress and needLocationDescribe,
     * whereas the SDK also acts on the rest.
     */
    boolean openGps = false;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean needLocationDescribe = false;
    boolean needAddress = false;
    boolean needLocationPoiList = false;
    boolean ignoreKillProcess = true;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.needLocationDescribe = need;
    }

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        this.needLocationPoiList = need;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }
}
