/*
 * Describes a place as coordinates, address text, region names and a data string that embeds the
 * source JSON under a source-type tag. It is filled from a BDLocation, from a PositionSelectModel
 * with its JSON, or field by field. getDisplayAddress shortens the address relative to the current
 * location held in AppData. readLocationModel and writeLocationModel store that current location
 * as JSON in app preferences under one shared key, and writeLocationModel also makes this instance
 * the in-memory current location.
 */
package com.dravano.schoolsns.model;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.PositionSelectModel;
import com.dravano.schoolsns.utils.DataUtils;
import com.dravano.schoolsns.utils.StringUtils;

public class LocationModel extends BaseModel {

    // ↓ 成员变量
    private String address;
    /**
     * Built as a JSON object, with LOCATION_FROM_TYPE naming the source and LOCATION_JSON holding
     * its payload.
     */
    private String data;
    private double latitude;
    private float distance;
    private double longitude;

    private int type;

    private String country;
    private String province;
    private String city;
    private String selectAddress;
    private String describe;
    private boolean isAbroad;
    private String cityCode;
    private AreaInfoModel areaInfoModel;
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public AreaInfoModel getAreaInfoModel() {
        return areaInfoModel;
    }

    public void setAreaInfoModel(AreaInfoModel areaInfoModel) {
        this.areaInfoModel = areaInfoModel;
    }
    // ↑ 成员变量

    public LocationModel() {

    }

    /**
     * Sets only the address and coordinates; region names, data and isAbroad keep their defaults.
     */
    public LocationModel(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // ↓ 构造方法
    public LocationModel(PositionSelectModel positionSelectModel, String locationJson) {
        // Delegates to setAddress, so a null selection yields an empty model.
        setAddress(positionSelectModel, locationJson);
    }

    public LocationModel(BDLocation location) {
        // A null location leaves all fields at their defaults.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.address = location.getAddrStr();

            // Abroad is true for any getLocationWhere result other than 1.
            this.isAbroad = location.getLocationWhere() != 1;

            this.country = location.getCountry();
            this.province = location.getProvince();
            this.city = location.getCity();
            this.describe = location.getLocationDescribe();

            // data is built last so the serialized copy of this object already carries the
            // coordinates and region names set above.
            this.data = new DataUtils.JSONObjectBuider()
                    .putElement(LOCATION_FROM_TYPE, LOCATION_BY_BAIDU)
                    .putElement(LOCATION_JSON, JSON.toJSONString(this))
                    .buide().toString();
        }
    }
    // ↑ 构造方法

    public boolean hasLatlng() {
        // A coordinate that is exactly 0 counts as missing, so a point on the equator or the prime
        // meridian reports no lat/lng.
        return !(latitude == 0 || longitude == 0);
    }

    /**
     * Keys and source tags used when building data; LOCATION_BY_GAODE and LOCATION_BY_BAIDU are
     * the ones written here.
     */
    public static final transient String LOCATION_FROM_TYPE = "location_from_type";
    public static final transient String LOCATION_BY_GAODE = "location_by_gaode";
    public static final transient String LOCATION_BY_BAIDU = "location_by_baidu";
    public static final transient String LOCATION_BY_GOOGLE = "location_by_google";
    public static final transient String LOCATION_BY_APPLE = "location_by_apple";
    public static final transient String LOCATION_JSON = "location_json";

    // ↓ get和set方法
    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSelectAddress() {
        return selectAddress;
    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;

    }

    public void setAddress(PositionSelectModel positionSelectModel, String locationJson) {
        if (positionSelectModel != null) {
            this.country = positionSelectModel.getCountryName();
            this.city = positionSelectModel.getCityName();
            // The alias fills both selectAddress and address, so getDisplayAddress works from the
            // chosen alias.
            this.selectAddress = positionSelectModel.getAlias();
            this.address = positionSelectModel.getAlias();
            this.latitude = positionSelectModel.getLat();
            this.longitude = positionSelectModel.getLng();

            // Without JSON, the data field keeps whatever it held before.
            if (StringUtils.notBlank(locationJson)) {
                this.data = new DataUtils.JSONObjectBuider()
                        .putElement(LOCATION_FROM_TYPE, LOCATION_BY_GAODE)
                        .putElement(LOCATION_JSON, locationJson)
                        .buide().toString();
            }
        }
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        // Every 省 character is removed, not just a trailing one, and null becomes an empty string.
        return province == null ? "" : province.replaceAll("省", "");
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        // Same as getProvince but for 市; getDisplayAddress compares against this stripped city.
        return city == null ? "" : city.replaceAll("市", "");
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isAbroad() {
        return isAbroad;
    }

    public void setAbroad(boolean abroad) {
        isAbroad = abroad;
    }

    // ↑ get和set方法

    // ↓ 其他方法
    private String displayAddress;

    public String getDisplayAddress() {
        // The result is cached in displayAddress. Once non-blank, it is returned as is, even if
        // the address or the current location changes later. A blank address returns the cached
        // value unchanged.
        if (!StringUtils.isBlank(displayAddress) || !StringUtils.notBlank(address)) {
            return displayAddress;
        }
        LocationModel currentLocationModel = AppData.getInstance().locationModel;
        // Without a current location or a · separator, the whole address is used.
        if (currentLocationModel == null || !address.contains("·")) {
            displayAddress = address;
            return displayAddress;
        }
        String[] addArr = address.split("·");
        switch (addArr.length) {
            case 2:
                String country = addArr[0];
                String place = addArr[1];
                // Two parts: with current country A, A·B shows B; any other country keeps A·B.
                if (country.equals(currentLocationModel.getCountry())) {
                    displayAddress = place;
                } else {
                    displayAddress = address;
                }
                break;
            case 3:
                country = addArr[0];
                String city = addArr[1];
                displayAddress = address;
                // Three parts: with current country A and city B, A·B·C shows C. With only the
                // country matching it shows B·C, and with only the city matching it shows A·C.
                // Other part counts leave displayAddress unset.
                if (country.equals(currentLocationModel.getCountry())) {
                    displayAddress = displayAddress.replaceFirst(country + "·", "");
                }
                if (city.equals(currentLocationModel.getCity())) {
                    displayAddress = displayAddress.replaceFirst(city + "·", "");
                }
                break;
        }

        return displayAddress;
    }

    public void setNonAddressStr() {
        // Only the address is cleared; a cached displayAddress survives.
        this.address = null;
    }

    public static LocationModel readLocationModel() {
        // Stays null when there is no preferences helper or nothing was saved under the key.
        LocationModel locationModel = null;
        AppData appData = AppData.getInstance();
        if (appData.spUtilForApp != null) {
            String locationModelJson = appData.spUtilForApp.getString("app_location_model_json");
            if (StringUtils.notBlank(locationModelJson)) {
                locationModel = JSON.parseObject(locationModelJson, LocationModel.class);
            }
        }

        return locationModel;
    }

    public void writeLocationModel() {
        AppData appData = AppData.getInstance();
        // The in-memory current location is replaced even when preferences are unavailable, so
        // getDisplayAddress uses it right away.
        appData.locationModel = this;
        if (appData.spUtilForApp != null) {
            // Uses the same key that readLocationModel reads, so a later read restores this model.
            appData.spUtilForApp.put("app_location_model_json", JSON.toJSONString(this));
        }
    }

    // ↑ 其他方法

    @Override
    public String toString() {
        return "LocationModel{" +
                "address='" + address + '\'' +
                ", data='" + data + '\'' +
                ", latitude=" + latitude +
                ", distance=" + distance +
                ", longitude=" + longitude +
                ", type=" + type +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", selectAddress='" + selectAddress + '\'' +
                ", describe='" + describe + '\'' +
                ", isAbroad=" + isAbroad +
                ", cityCode='" + cityCode + '\'' +
                ", areaInfoModel=" + areaInfoModel +
                ", displayAddress='" + displayAddress + '\'' +
                '}';
    }

    public boolean positonEmpty() {
        // Checks only the address, not the coordinates, so a model with lat/lng but no address
        // counts as empty.
        return StringUtils.isEmpty(address);
    }
}
