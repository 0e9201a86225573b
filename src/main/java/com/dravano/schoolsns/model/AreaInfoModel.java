/*
 * Holds one place, either a country or region or a city, as names and codes, coordinates and a
 * selected flag. Only the selected flag is observable: its setter calls notifyChange, so bound
 * rows that show it rebind, while the other setters notify nothing.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 地区信息: 国家/地区(region)或者城市
 */
public class AreaInfoModel extends BaseModel {

    private String name;
    private String code;
    private String regionName;
    private String regionCode;
    private String city;
    private String cityCode;
    /**
     * Unset coordinates stay at the double default 0.0, so a model with no location reads as
     * latitude 0 and longitude 0.
     */
    private double lat;
    private double lng;
    /** 是否为当前选中的地区 */
    private boolean place;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * The getter is marked bindable, but changes reach the views through the whole-object
     * notifyChange in setPlace.
     */
    @Bindable
    public boolean isPlace() {
        return place;
    }

    public void setPlace(boolean place) {
        this.place = place;
        // BR holds no id for place; the rows that show it rebind on a whole-object change.
        notifyChange();
    }

}
