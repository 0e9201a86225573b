/*
 * Wraps the list of users who sent friend requests, as received in one response; null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 好友申请用户列表
 */
public class ApplyUserListModel extends BaseModel {

    private List<ApplyUserMode> users;

    public List<ApplyUserMode> getUsers() {
        return users;
    }

    public void setUsers(List<ApplyUserMode> users) {
        this.users = users;
    }

}
