/*
 * Groups the tags placed on one image with the topics attached to it. Each entry in tagInfoArr is
 * a TagInfoModel holding a title, a direction and a proportional position.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 一张图片的标签信息
 */
public class ImageTagArrModel extends BaseModel {

    /**
     * Names the image the tag list belongs to; a key given here is matched by other code, not
     * checked.
     */
    private String imageKey;
    private List<TagInfoModel> tagInfoArr;
    /**
     * Topics are kept as plain strings, apart from the positioned tags.
     */
    private List<String> topics;

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public List<TagInfoModel> getTagInfoArr() {
        return tagInfoArr;
    }

    public void setTagInfoArr(List<TagInfoModel> tagInfoArr) {
        this.tagInfoArr = tagInfoArr;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

}
