/*
 * Wraps a list of MessageQianChatModel entries, stored under the field name messageCountVos, in a
 * BaseModel subclass with a setter that keeps the given reference and a getter that may return
 * null.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * Project        SchoolSNS.
 * Package        com.dravano.schoolsns.model.
 * Description    消息合集model
 */
public class MessageQianChatListModel extends BaseModel{


    private List<MessageQianChatModel> messageCountVos;

    public List<MessageQianChatModel> getMessageCountVos() {
        return messageCountVos;
    }

    public void setMessageCountVos(List<MessageQianChatModel> messageCountVos) {
        this.messageCountVos = messageCountVos;
    }
}
