/*
 * Holds a home or usual city as a code and name pair with plain accessors. It has the same shape
 * as CityModel but is a separate type.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 家乡/常居城市
 */
public class HomeModel extends BaseModel {

    private String code;
    private String name;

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
