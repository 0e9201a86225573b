/*
 * Describes one offline chat message: who sent it, its text, when it was created, how many
 * messages are unread and its type. Fields are filled by deserialization or setters, and no
 * accessor converts or checks a value.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 骞讯(聊天)离线消息
 */
public class MessageQianChatModel extends BaseModel {

    /** 发送者 */
    private UserDetailModel userSimpleVo;
    private String content;
    /**
     * The creation time stays a string; no parsing or time-zone handling happens in this class.
     */
    private String createTime;
    /** 未读条数 */
    private int counts;
    /**
     * The message type is free text, so callers compare strings rather than a fixed set of
     * constants.
     */
    private String type;

    public UserDetailModel getUserSimpleVo() {
        return userSimpleVo;
    }

    public void setUserSimpleVo(UserDetailModel userSimpleVo) {
        this.userSimpleVo = userSimpleVo;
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

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
