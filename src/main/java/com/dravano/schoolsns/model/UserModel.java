/*
 * Carries a compact user record: id, username and nickname, avatar, follow type, a recommendation
 * type, and private-account, hide and notice flags. It is a plain bean on BaseModel, with no
 * data-binding properties. Every setter only assigns, with no change notification and no
 * validation.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 基本用户信息
 */
public class UserModel extends BaseModel {

    private boolean hide;

    /**
     * Plain int here; UserDetailModel keeps followType as a bindable property that notifies bound
     * views.
     */
    private int followType;

    private String nickname;
    /**
     * 好友私密状态
     */
    private boolean privateAccount;
    /**
     * 推荐类型
     */
    private int type;
    /**
     * 用户ID
     */
    private String userId;

    /**
     * Picture reference is stored as given; getPicture returns the same object, so changes made
     * through it are seen by every holder of this model.
     */
    private PhotoModel picture;

    private String username;

    private boolean notice;

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    /**
     * Prints every field declared in this class, but none inherited from BaseModel.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "hide=" + hide +
                ", followType=" + followType +
                ", nickname='" + nickname + '\'' +
                ", privateAccount=" + privateAccount +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", picture=" + picture +
                ", username='" + username + '\'' +
                ", notice=" + notice +
                '}';
    }
}
