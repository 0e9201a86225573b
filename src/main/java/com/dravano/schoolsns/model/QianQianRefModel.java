/*
 * Describes a post quoted inside a friend activity: its id, its text, an optional picture, a
 * quoted reply and the quoted user. The reply is a RefReplyModle, which carries its own author as
 * a UserDetailModel, so a quote can nest post, reply and users.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 好友动态中引用的帖子
 */
public class QianQianRefModel extends BaseModel {

    private String qqianId;
    private String content;
    /**
     * Null when the quoted post has no picture set.
     */
    private PhotoModel picture;
    /**
     * Null unless the activity quotes a reply as well as the post.
     */
    private RefReplyModle refReply;
    private UserRefModel refUser;

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public RefReplyModle getRefReply() {
        return refReply;
    }

    public void setRefReply(RefReplyModle refReply) {
        this.refReply = refReply;
    }

    public UserRefModel getRefUser() {
        return refUser;
    }

    public void setRefUser(UserRefModel refUser) {
        this.refUser = refUser;
    }

}
