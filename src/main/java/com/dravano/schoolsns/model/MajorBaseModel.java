/*
 * Holds a list of MajorModel entries as a BaseModel subclass, with a setter that stores the given
 * list reference and a getter that returns it.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * Project        SchoolSNS.
 * Package        com.dravano.schoolsns.model.
 * Description 专业bean
 */
public class MajorBaseModel extends BaseModel{
    private List<MajorModel> majors;

    public List<MajorModel> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorModel> majors) {
        this.majors = majors;
    }
}
