/*
 * Wraps the list of users applying to join an association, as received in one response; null until
 * set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 申请加入社团的用户列表
 */
public class AssocApplyListModel extends BaseModel {

    private List<AssocApplyModel> applyUsers;

    public List<AssocApplyModel> getApplyUsers() {
        return applyUsers;
    }

    public void setApplyUsers(List<AssocApplyModel> applyUsers) {
        this.applyUsers = applyUsers;
    }

}
