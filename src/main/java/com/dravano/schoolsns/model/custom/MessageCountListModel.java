/*
 * Wraps a list of MessageCountModle entries, with a toString that prints the list through each
 * entry's own toString.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class MessageCountListModel extends BaseModel {
    /**
     * Null until set, and the getter returns this same reference rather than a copy.
     */
    private List<MessageCountModle> messageCountVos;

    public List<MessageCountModle> getMessageCountVos() {
        return messageCountVos;
    }

    public void setMessageCountVos(List<MessageCountModle> messageCountVos) {
        this.messageCountVos = messageCountVos;
    }

    @Override
    public String toString() {
        return "MessageCountListModel{" +
                "messageCountVos=" + messageCountVos +
                '}';
    }
}
