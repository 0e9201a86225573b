/*
 * Wraps the list of alumni users received in one response; the list is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 校友列表
 */
public class AlumniModelList extends BaseModel {

    private List<AlumniModel> users;

    public List<AlumniModel> getUsers() {
        return users;
    }

    public void setUsers(List<AlumniModel> users) {
        this.users = users;
    }

}
