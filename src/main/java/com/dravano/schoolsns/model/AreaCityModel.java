/*
 * Wraps the single area matched for a location, held as an AreaInfoModel that is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 按位置查询到的地区
 */
public class AreaCityModel extends BaseModel {

    private AreaInfoModel areaCity;

    public AreaInfoModel getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(AreaInfoModel areaCity) {
        this.areaCity = areaCity;
    }

}
