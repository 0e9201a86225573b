/*
 * Wraps a list of PhoneCodeModel entries, held in the mobZoneSimpleVos field, as one BaseModel
 * with a getter and setter.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class PhoneCodeListModel extends BaseModel {

    private List<PhoneCodeModel> mobZoneSimpleVos;

    public List<PhoneCodeModel> getMobZoneSimpleVos() {
        return mobZoneSimpleVos;
    }

    public void setMobZoneSimpleVos(List<PhoneCodeModel> mobZoneSimpleVos) {
        this.mobZoneSimpleVos = mobZoneSimpleVos;
    }
}
