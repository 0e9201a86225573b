/*
 * Wraps a list of chat messages in the field imMessageVos; the list is stored and returned by
 * reference, with no copy or null check.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 聊天消息列表
 */
public class ImMessageListModel extends BaseModel {

    private List<MessageModel> imMessageVos;

    public List<MessageModel> getImMessageVos() {
        return imMessageVos;
    }

    public void setImMessageVos(List<MessageModel> imMessageVos) {
        this.imMessageVos = imMessageVos;
    }

}
