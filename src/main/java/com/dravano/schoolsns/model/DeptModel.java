/*
 * Describes a department by id and name. univId refers to its university by a plain string id. All
 * three fields start null and are only set through the setters.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 学校的院系
 */
public class DeptModel extends BaseModel {

    private String id;
    private String name;
    private String univId;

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

    public String getUnivId() {
        return univId;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

}
