/*
 * Flat holder for a user's display, full, English, pinyin and nick names, signature, user id,
 * follow type, three boolean flags, a type string and an image URL. Values go in through the
 * 15-argument constructor or the setters and come back unchanged from the getters; nothing is
 * derived or checked. The boolean getters use the get prefix rather than is.
 */
package com.dravano.schoolsns.db;

/**
 * 聊天中用到的用户信息
 */
public class UserEntity {

    /**
     * Boxed Long, so it is null after the no-arg constructor.
     */
    private Long schedule_id;
    private String displayName;
    private String fullName;
    private String fullNameEN;
    private String fullNamePY;
    private String enNamePY;
    private String nickName;
    private String signature;
    private String userId;
    /**
     * A primitive int, so the no-arg constructor leaves it 0, and the three booleans below start
     * false.
     */
    private int followType;
    private boolean privateAccount;
    private boolean notice;
    private boolean hide;
    private String type;
    private String imaurl;

    /**
     * Arguments are positional and ten of them are Strings, eight in a row from displayName to
     * userId, so passing two in the wrong order compiles and silently stores them under the wrong
     * fields.
     */
    public UserEntity(Long schedule_id, String displayName, String fullName, String fullNameEN, String fullNamePY, String enNamePY, String nickName, String signature, String userId, int followType, boolean privateAccount, boolean notice, boolean hide, String type, String imaurl) {
        this.schedule_id = schedule_id;
        this.displayName = displayName;
        this.fullName = fullName;
        this.fullNameEN = fullNameEN;
        this.fullNamePY = fullNamePY;
        this.enNamePY = enNamePY;
        this.nickName = nickName;
        this.signature = signature;
        this.userId = userId;
        this.followType = followType;
        this.privateAccount = privateAccount;
        this.notice = notice;
        this.hide = hide;
        this.type = type;
        this.imaurl = imaurl;
    }

    /**
     * Leaves every reference field null and the primitives at their defaults until setters fill
     * them.
     */
    public UserEntity() {
    }


    public Long getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(Long schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameEN() {
        return fullNameEN;
    }

    public void setFullNameEN(String fullNameEN) {
        this.fullNameEN = fullNameEN;
    }

    public String getFullNamePY() {
        return fullNamePY;
    }

    public void setFullNamePY(String fullNamePY) {
        this.fullNamePY = fullNamePY;
    }

    public String getEnNamePY() {
        return enNamePY;
    }

    public void setEnNamePY(String enNamePY) {
        this.enNamePY = enNamePY;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public boolean getPrivateAccount() {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public boolean getNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public boolean getHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImaurl() {
        return imaurl;
    }

    public void setImaurl(String imaurl) {
        this.imaurl = imaurl;
    }

}
