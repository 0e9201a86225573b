/*
 * Holds a SchoolModel list under universities, in the same shape as SchoolListModel, passed around
 * as one BaseModel.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class SchoolSearchListModel extends BaseModel {
    private List<SchoolModel> universities;

    public List<SchoolModel> getUniversities() {
        return universities;
    }

    public void setUniversities(List<SchoolModel> universities) {
        this.universities = universities;
    }
}
