/*
 * Holds a city as a code and name pair. The two-argument constructor fills both fields at once.
 * The no-argument one leaves them null for setters or a deserializer to fill.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 城市
 */
public class CityModel extends BaseModel {

    private String code;
    private String name;

    public CityModel() {
    }

    public CityModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
