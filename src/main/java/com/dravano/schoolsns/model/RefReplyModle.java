/*
 * Describes a reply quoted inside a friend activity: its id, its text and its author.
 * QianQianRefModel holds it as refReply.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 好友动态中引用的评论
 */
public class RefReplyModle extends BaseModel {

    private String replyId;
    private String content;
    /**
     * The author is a full UserDetailModel, not a reduced reference type.
     */
    private UserDetailModel user;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserDetailModel getUser() {
        return user;
    }

    public void setUser(UserDetailModel user) {
        this.user = user;
    }

}
