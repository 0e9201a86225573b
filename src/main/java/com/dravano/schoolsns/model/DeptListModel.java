/*
 * Wraps a list of DeptModel entries in depts, with a getter, a setter and a toString that prints
 * the list.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class DeptListModel extends BaseModel {
    private List<DeptModel> depts;

    public List<DeptModel> getDepts() {
        return depts;
    }

    public void setDepts(List<DeptModel> depts) {
        this.depts = depts;
    }

    @Override
    public String toString() {
        return "DeptListModel{" +
                "depts=" + depts +
                '}';
    }
}
