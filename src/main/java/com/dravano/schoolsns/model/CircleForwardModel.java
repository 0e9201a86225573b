/*
 * Describes one entry in a post's forward record: a post id, text content, creation time and the
 * user in short form.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 帖子的部分转发记录
 */
public class CircleForwardModel extends BaseModel {

    private String qqianId;
    private String content;
    /**
     * Time kept as an unparsed string.
     */
    private String createTime;
    /**
     * User kept in the short CircleUserSimpleModel form rather than a full profile.
     */
    private CircleUserSimpleModel user;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CircleUserSimpleModel getUser() {
        return user;
    }

    public void setUser(CircleUserSimpleModel user) {
        this.user = user;
    }

}
