/*
 * Builds a picked place from a Foursquare or Tencent Maps result, or starts empty for manual
 * filling; completeNullInfo then fills a blank country, city and detail from the device location.
 * Each constructor returns at once on a null model, leaving every string null and lat and lng at
 * 0.0.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.poisearch.FourSquarePlaceModel;
import com.dravano.schoolsns.model.poisearch.TencentPlaceModel;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

/**
 * 发帖时选择的位置: 名称(alias), 详细地址(detail), 国家, 城市和经纬度
 */
public class PositionSelectModel extends BaseModel {

    private String alias;
    private String detail;
    private String countryName;
    private String cityName;
    private double lat;
    private double lng;

    public PositionSelectModel() {
    }

    /**
     * Takes the name as the alias and reads coordinates, country, city and address from the nested
     * location; with no location, only the alias is set.
     */
    public PositionSelectModel(FourSquarePlaceModel model) {
        if (model == null) {
            return;
        }
        this.alias = model.getName();
        FourSquarePlaceModel.Location location = model.getLocation();
        if (location != null) {
            this.lat = location.getLat();
            this.lng = location.getLng();
            this.countryName = location.getCountry();
            this.cityName = location.getCity();
            // The street address is preferred; only when StringUtils counts it blank are the
            // formatted lines joined, e.g. ["1 Main St", "Springfield"] gives "1 Main St,
            // Springfield". A null or empty list leaves detail null.
            if (StringUtils.notBlank(location.getAddress())) {
                this.detail = location.getAddress();
            } else {
                List<String> formatted = location.getFormattedAddress();
                if (formatted != null && !formatted.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (String line : formatted) {
                        // The separator goes before every line but the first, so no leading or
                        // trailing comma appears.
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(line);
                    }
                    this.detail = builder.toString();
                }
            }
        }
    }

    /**
     * Country is set here even when the result has no location or area info; city comes only from
     * the area info.
     */
    public PositionSelectModel(TencentPlaceModel model) {
        if (model == null) {
            return;
        }
        this.alias = model.getTitle();
        this.detail = model.getAddress();
        if (model.getLocation() != null) {
            this.lat = model.getLocation().getLat();
            this.lng = model.getLocation().getLng();
        }
        if (model.getAdInfo() != null) {
            this.cityName = model.getAdInfo().getCity();
        }
        // 腾讯地图只有国内的地点
        this.countryName = "中国";
    }

    /**
     * 用当前定位补全没有的国家, 城市和详细地址
     */
    public void completeNullInfo(LocationModel locationModel) {
        // Only fields that StringUtils counts blank are filled, so values set by a constructor are
        // kept. Alias, lat and lng are never touched.
        if (locationModel == null) {
            return;
        }
        if (StringUtils.isBlank(countryName)) {
            countryName = locationModel.getCountry();
        }
        if (StringUtils.isBlank(cityName)) {
            cityName = locationModel.getCity();
        }
        if (StringUtils.isBlank(detail)) {
            detail = locationModel.getAddress();
        }
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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
}
