/*
 * Wraps a list of MessageDetailModel entries in a BaseModel subclass; the setter stores the given
 * list reference and the getter returns it, possibly null.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * Project        SchoolSNS.
 * Package        com.dravano.schoolsns.model.
 * Description    消息合集model
 */
public class MessageListModel extends BaseModel{
    private List<MessageDetailModel> messages;

    public List<MessageDetailModel> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageDetailModel> messages) {
        this.messages = messages;
    }
}
