// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one location result.
package com.baidu.location;

public class BDLocation {

    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeServerError = 167;

    public static final int LOCATION_WHERE_OUT_CN = 0;
    public static final int LOCATION_WHERE_IN_CN = 1;
    public static final int LOCATION_WHERE_UNKNOW = 2;

    private int locType = TypeNone;
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String addrStr;
    private String locationDescribe;
    private int locationWhere = LOCATION_WHERE_UNKNOW;

    public BDLocation() {
    }

    /** A fix at the given place; address parts may be null. */
    BDLocation(double latitude, double longitude, String country, String province, String city,
               String addrStr, boolean withAddress, boolean withDescribe) {
        this.locType = TypeGpsLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        if (withAddress) {
            this.country = country;
            this.province = province;
            this.city = city;
            this.addrStr = addrStr;
        }
        if (withDescribe && addrStr != null && addrStr.length() > 0) {
            this.locationDescribe = "在" + addrStr + "附近";
        }
        // In this stub, locationWhere is derived from the country name or from a rough coordinate
        // box, unlike the Baidu SDK, where it comes with the location result itself.
        this.locationWhere = whereOf(country, latitude, longitude);
    }

    /** A failed result of the given type. */
    static BDLocation failed(int locType) {
        BDLocation location = new BDLocation();
        location.locType = locType;
        return location;
    }

    private static int whereOf(String country, double lat, double lng) {
        if (country != null && country.length() > 0) {
            return ("中国".equals(country) || "China".equalsIgnoreCase(country)) ? LOCATION_WHERE_IN_CN : LOCATION_WHERE_OUT_CN;
        }
        // rough box around mainland China when no country is given
        if (lat >= 18 && lat <= 54 && lng >= 73 && lng <= 135) {
            return LOCATION_WHERE_IN_CN;
        }
        return LOCATION_WHERE_OUT_CN;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocTypeDescription() {
        switch (locType) {
            case TypeGpsLocation:
                return "定位成功";
            case TypeServerError:
                return "定位失败，无法获取有效定位依据";
            default:
                return "定位失败，未设置定位位置";
        }
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocationWhere() {
        return locationWhere;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
