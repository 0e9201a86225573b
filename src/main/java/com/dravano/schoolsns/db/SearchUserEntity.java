/*
 * User search record with a Long id plus the user's id, nickname, username and image source. The
 * five-argument constructor sets all fields, the empty one sets none, and the accessors read and
 * write them unchanged. equals is not overridden, so records compare by identity.
 */
package com.dravano.schoolsns.db;

/**
 * 用户搜索历史
 */
public class SearchUserEntity {

    private Long id;
    private String userId;
    private String nickname;
    private String username;
    private String imageSrc;

    /**
     * nickname and username are adjacent String parameters, so swapping them still compiles.
     */
    public SearchUserEntity(Long id, String userId, String nickname, String username, String imageSrc) {
        this.id = id;
        this.userId = userId;
        this.nickname = nickname;
        this.username = username;
        this.imageSrc = imageSrc;
    }

    public SearchUserEntity() {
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

}
