/*
 * Plain holder for one page of a classify: image posts, video posts and recommended topics, kept
 * in three public lists with matching getters and setters. Nothing here copies, checks or merges
 * them, so each list is whatever was last assigned and is null until then.
 */
package com.dravano.schoolsns.module_find.model;

import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.TopicModel;

import java.util.List;

/**
 * 话题广场分类下的一页帖子: the image posts, the video posts and the topics recommended among them.
 */
public class ClassifyEssayListModel extends BaseModel {

    /**
     * 图片帖子
     */
    public List<CircleEssayItemModel> imgQians;
    /**
     * 视频帖子
     */
    public List<CircleEssayItemModel> videoQians;
    /**
     * 推荐话题
     */
    public List<TopicModel> topics;

    public List<CircleEssayItemModel> getImgQians() {
        return imgQians;
    }

    public void setImgQians(List<CircleEssayItemModel> imgQians) {
        this.imgQians = imgQians;
    }

    public List<CircleEssayItemModel> getVideoQians() {
        return videoQians;
    }

    public void setVideoQians(List<CircleEssayItemModel> videoQians) {
        this.videoQians = videoQians;
    }

    public List<TopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicModel> topics) {
        this.topics = topics;
    }
}
