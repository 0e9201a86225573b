/*
 * Wraps a friend list of UserDetailModel entries; the getter hands back the stored list itself,
 * which is null until set.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class PublicFriendListModel extends BaseModel {
    private List<UserDetailModel> friends;

    public List<UserDetailModel> getFriends() {
        return friends;
    }

    public void setFriends(List<UserDetailModel> friends) {
        this.friends = friends;
    }
}
