/*
 * Describes one friend request: who sent it, their names and picture, the attached message, a
 * status code and when it was created.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 好友申请的用户
 */
public class ApplyUserMode extends BaseModel {

    private String userId;
    private String nickname;
    /**
     * Kept alongside nickname; this class does not choose between the two.
     */
    private String displayName;
    /**
     * Avatar of the requester as a PhotoModel.
     */
    private PhotoModel picture;
    /** 申请附言 */
    private String message;
    /**
     * Request state as an int code; its values are not defined in this class.
     */
    private int status;
    /**
     * Creation time is stored as a string and never parsed here.
     */
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
