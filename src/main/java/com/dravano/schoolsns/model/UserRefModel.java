/*
 * Holds a user reference as plain fields: text content and a reply id, a nested UserDetailModel,
 * and flat user fields such as nickname, userId, username, picture, followType and several flags.
 * Only getters, setters and toString are present, with no change notification or validation.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

public class UserRefModel extends BaseModel
{
    private String content;
    private String replyId;
    /**
     * Nested user object kept alongside the flat nickname, userId and username fields; setting one
     * never updates the other.
     */
    private UserDetailModel user;
    private boolean hide;
    /**
     * Raw follow code; unlike UserOtherInfoModel, no follow flag is derived from it here.
     */
    private int followType;
    private String nickname;
    private boolean privateAccount;
    private int type;
    private String userId;
    /**
     * Stored and returned as the same PhotoModel reference.
     */
    private PhotoModel picture;
    private String username;
    private boolean notice;

    public boolean isHide()
    {
        return hide;
    }

    public void setHide(boolean hide)
    {
        this.hide = hide;
    }

    public int getFollowType()
    {
        return followType;
    }

    public void setFollowType(int followType)
    {
        this.followType = followType;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public boolean isPrivateAccount()
    {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount)
    {
        this.privateAccount = privateAccount;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public PhotoModel getPicture()
    {
        return picture;
    }

    public void setPicture(PhotoModel picture)
    {
        this.picture = picture;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public boolean isNotice()
    {
        return notice;
    }

    public void setNotice(boolean notice)
    {
        this.notice = notice;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getReplyId()
    {
        return replyId;
    }

    public void setReplyId(String replyId)
    {
        this.replyId = replyId;
    }

    public UserDetailModel getUser()
    {
        return user;
    }

    public void setUser(UserDetailModel user)
    {
        this.user = user;
    }

    /**
     * Includes every declared field, with string values quoted.
     */
    @Override
    public String toString()
    {
        return "UserRefModel{" +
                "content='" + content + '\'' +
                ", replyId='" + replyId + '\'' +
                ", user=" + user +
                ", hide=" + hide +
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
