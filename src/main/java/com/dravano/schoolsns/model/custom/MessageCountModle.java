/*
 * Holds one message-count entry: a count and a creation time kept as strings, the user as a
 * UserDetailModel, and an attached ImMessageListModel. The constructor fills all four fields,
 * setters replace them one at a time afterwards, and toString prints all four.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.BaseModel;

public class MessageCountModle extends BaseModel {
    /**
     * Kept as a String, so callers must parse it before doing arithmetic on it.
     */
    private String counts;
    private String createTime;
    private UserDetailModel userSimpleVo;
    private ImMessageListModel mImMessageListModel;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance is
     * built with all four values, any of which may be null.
     */
    public MessageCountModle(String counts, String createTime, UserDetailModel userSimpleVo, ImMessageListModel imMessageListModel) {
        this.counts = counts;
        this.createTime = createTime;
        this.userSimpleVo = userSimpleVo;
        mImMessageListModel = imMessageListModel;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public UserDetailModel getUserSimpleVo() {
        return userSimpleVo;
    }

    public void setUserSimpleVo(UserDetailModel userSimpleVo) {
        this.userSimpleVo = userSimpleVo;
    }

    public ImMessageListModel getImMessageListModel() {
        return mImMessageListModel;
    }

    public void setImMessageListModel(ImMessageListModel imMessageListModel) {
        mImMessageListModel = imMessageListModel;
    }

    @Override
    public String toString() {
        return "MessageCountModle{" +
                "counts='" + counts + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userSimpleVo=" + userSimpleVo +
                ", mImMessageListModel=" + mImMessageListModel +
                '}';
    }
}
