/*
 * Plain holder for one chat message, with every field a string: ids, sender, receiver, content,
 * type and creation time. ImMessageListModel carries a list of these.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 聊天消息
 */
public class MessageModel extends BaseModel {

    /**
     * id and clientId are two separate fields, and nothing here links one to the other.
     */
    private String id;
    private String clientId;
    private String sender;
    private String receiver;
    /** BASE64 编码 */
    private String content;
    private String type;
    /**
     * The creation time is a string, so any ordering or date math must parse it first; this class
     * does none.
     */
    private String createTs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTs() {
        return createTs;
    }

    public void setCreateTs(String createTs) {
        this.createTs = createTs;
    }

}
