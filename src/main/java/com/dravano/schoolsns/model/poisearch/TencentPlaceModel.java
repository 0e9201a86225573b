/*
 * A place from a Tencent Maps search, parsed with fastjson. PositionSelectModel reads the title as
 * the alias, the address as the detail, the coordinates from Location and the city from AdInfo,
 * and then sets the country itself. The JSONField marks map two keys whose JSON names differ from
 * the property names.
 */
package com.dravano.schoolsns.model.poisearch;

import com.alibaba.fastjson.annotation.JSONField;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 腾讯地图的地点(用 fastjson 解析)
 */
public class TencentPlaceModel extends BaseModel {

    private String id;
    private String title;
    private String address;
    /**
     * tel and category are stored for callers but are not copied into PositionSelectModel.
     */
    private String tel;
    private String category;
    /**
     * Either nested object may be null; PositionSelectModel checks both and leaves lat, lng or
     * city at their defaults when one is missing.
     */
    private Location location;
    private AdInfo adInfo;
    private double distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * The same name sits on the getter and the setter, so reading and writing both use ad_info and
     * not adInfo.
     */
    @JSONField(name = "ad_info")
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @JSONField(name = "ad_info")
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Maps the _distance key onto distance, which is kept as a double, unlike the int in
     * FourSquarePlaceModel.
     */
    @JSONField(name = "_distance")
    public double getDistance() {
        return distance;
    }

    @JSONField(name = "_distance")
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public static class Location extends BaseModel {
        private double lat;
        private double lng;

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

    /**
     * 行政区划
     */
    public static class AdInfo extends BaseModel {
        /**
         * Of these four fields, only city is read by PositionSelectModel; adcode, province and
         * district stay here.
         */
        private String adcode;
        private String province;
        private String city;
        private String district;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
