/*
 * Holds the list of topics a user follows as TopicModel items; the list is stored and returned by
 * reference.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 用户关注的话题
 */
public class UserTopicModel extends BaseModel {

    private List<TopicModel> topics;

    public List<TopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicModel> topics) {
        this.topics = topics;
    }

}
