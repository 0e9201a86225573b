/*
 * Describes one topic in a topic list: id, name, cover picture, post count, type and flags.
 * getIconByType maps the numeric type to a drawable, and getImageSrc turns the picture into a URL
 * string. Only follow is observable: setFollow fires BR.follow so bound views update.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;

/**
 * 我的话题列表 -> 话题对象
 */

public class TopicModel extends BaseModel {
    private String topicId;
    private String topicName;
    private PhotoModel picture;
    private int qqianCount;
    /**
     * Read by getIconByType, where the values 1, 2 and 3 pick distinct icons.
     */
    private int type;
    private boolean creatTopic;
    private boolean up;
    @Bindable
    public boolean follow;

    /**
     * 根据话题类型获取响应的话题icon
     *
     * @return icon
     */
    public int getIconByType() {
        // Starts at the hot icon so that any type outside 1 to 3 falls back to it. For example,
        // type 0 or 4 returns ic_topic_hot, while type 2 returns ic_topic_new.
        int iconResId = R.drawable.ic_topic_hot;
        if (1 == type) {
            iconResId = R.drawable.ic_topic_hot;
        } else if (2 == type) {
            iconResId = R.drawable.ic_topic_new;
        } else if (3 == type) {
            iconResId = R.drawable.ic_topic_push;
        }
        return iconResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCreatTopic() {
        return creatTopic;
    }

    public void setCreatTopic(boolean creatTopic) {
        this.creatTopic = creatTopic;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
        notifyPropertyChanged(BR.follow);
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public int getQqianCount() {
        return qqianCount;
    }

    public void setQqianCount(int qqianCount) {
        this.qqianCount = qqianCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getImageSrc() {
        // Skips getSrcUrl when ObjectUtil.isNull reports the picture missing and returns an empty
        // string instead, so bindings always get a String.
        return ObjectUtil.isNull(picture) ? "" : picture.getSrcUrl();
    }

    @Override
    public String toString() {
        // Prints only the picture, count, id and name; type and the flags are left out.
        return "TopicModel{" +
                "picture=" + picture +
                ", qqianCount=" + qqianCount +
                ", topicId='" + topicId + '\'' +
                ", topicName='" + topicName + '\'' +
                '}';
    }
}
