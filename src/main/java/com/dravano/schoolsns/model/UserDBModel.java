/*
 * Mirrors one row of the local user table. It copies a few user fields for lookup and keeps the
 * whole user as a JSON string. Unlike the other models, it does not extend BaseModel.
 */
package com.dravano.schoolsns.model;

/**
 * 本地数据库中保存的用户信息, userJson 为用户信息的 JSON
 */
public class UserDBModel {

    /**
     * A boxed Long, so it can be null before the row has an id.
     */
    private Long id;
    private String userId;
    private String username;
    private String nickname;
    private String imaurl;
    /**
     * Holds the whole user serialized as JSON; the separate name and image fields are copies and
     * are not kept in sync with it here.
     */
    private String userJson;

    /**
     * The argument order matches the field order: id, userId, username, nickname, imaurl and then
     * userJson.
     */
    public UserDBModel(Long id, String userId, String username, String nickname, String imaurl, String userJson) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.imaurl = imaurl;
        this.userJson = userJson;
    }

    public UserDBModel() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImaurl() {
        return imaurl;
    }

    public void setImaurl(String imaurl) {
        this.imaurl = imaurl;
    }

    public String getUserJson() {
        return userJson;
    }

    public void setUserJson(String userJson) {
        this.userJson = userJson;
    }

}
