/*
 * Holds one entry of a dialing-code list: the country or region name, its zone number and its
 * country code. All three are strings, so leading zeros or a plus sign are kept as given.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 国家和地区的电话区号
 */
public class PhoneCodeModel extends BaseModel {

    /** 国家或地区名 */
    private String area;
    /** 区号 */
    private String zone;
    /** 国家代码 */
    private String code;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
