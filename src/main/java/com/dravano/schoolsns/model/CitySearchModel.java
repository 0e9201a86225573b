/*
 * Carries a city lookup result in two independent fields: a list of AreaInfoModel matches and a
 * single AreaInfoModel. Either field may stay null, and nothing here keeps the two consistent with
 * each other.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 按名字查询到的城市
 */
public class CitySearchModel extends BaseModel {

    private List<AreaInfoModel> cities;
    private AreaInfoModel city;

    public List<AreaInfoModel> getCities() {
        return cities;
    }

    public void setCities(List<AreaInfoModel> cities) {
        this.cities = cities;
    }

    public AreaInfoModel getCity() {
        return city;
    }

    public void setCity(AreaInfoModel city) {
        this.city = city;
    }

}
