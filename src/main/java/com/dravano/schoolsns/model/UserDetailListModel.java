/*
 * Carries lists of users that one response may return: a general list, the users who liked
 * something and popular users. Each list is independent and may be null when the response leaves
 * it out.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 用户列表
 */
public class UserDetailListModel extends BaseModel {

    /**
     * The general user list, kept apart from the liked and popular lists.
     */
    private List<UserDetailModel> users;
    /** 点赞用户 */
    private List<UserDetailModel> upUserVos;
    /** 热门用户 */
    private List<UserDetailModel> hotUsers;

    public List<UserDetailModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserDetailModel> users) {
        this.users = users;
    }

    public List<UserDetailModel> getUpUserVos() {
        return upUserVos;
    }

    public void setUpUserVos(List<UserDetailModel> upUserVos) {
        this.upUserVos = upUserVos;
    }

    public List<UserDetailModel> getHotUsers() {
        return hotUsers;
    }

    public void setHotUsers(List<UserDetailModel> hotUsers) {
        this.hotUsers = hotUsers;
    }

}
