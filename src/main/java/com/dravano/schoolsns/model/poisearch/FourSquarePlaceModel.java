/*
 * A venue from a Foursquare search, with its id, name and nested Location. PositionSelectModel
 * turns it into a picked place: the name becomes the alias, and lat, lng, city, country and the
 * address come from Location. The class only stores values; no field is checked or filled in.
 */
package com.dravano.schoolsns.model.poisearch;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * Foursquare 的地点(venue)
 */
public class FourSquarePlaceModel extends BaseModel {

    private String id;
    private String name;
    /**
     * May be null; PositionSelectModel then takes nothing but the alias from this venue.
     */
    private Location location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * 地点的位置
     */
    public static class Location extends BaseModel {
        /**
         * Used as the place detail when not blank; otherwise formattedAddress is joined with
         * commas instead.
         */
        private String address;
        /**
         * lat and lng are primitives, so a missing value reads as 0.0 rather than null.
         */
        private double lat;
        private double lng;
        /**
         * An int here, while TencentPlaceModel keeps distance as a double.
         */
        private int distance;
        private String city;
        private String state;
        private String country;
        private String cc;
        /**
         * The lines go in list order into the joined detail, so a null or empty list leaves detail
         * unset.
         */
        private List<String> formattedAddress;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCc() {
            return cc;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        public List<String> getFormattedAddress() {
            return formattedAddress;
        }

        public void setFormattedAddress(List<String> formattedAddress) {
            this.formattedAddress = formattedAddress;
        }
    }
}
