/*
 * Wraps the list of TopicSubListModel groups, with a toString that prints the list through each
 * element's toString.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class TopicListModel extends BaseModel {
    /**
     * Null until set, and the getter returns this same reference.
     */
    private List<TopicSubListModel> topicClassifys;

    public List<TopicSubListModel> getTopicClassifys() {
        return topicClassifys;
    }

    public void setTopicClassifys(List<TopicSubListModel> topicClassifys) {
        this.topicClassifys = topicClassifys;
    }

    @Override
    public String toString() {
        return "TopicListModel{" +
                "topicClassifys=" + topicClassifys +
                '}';
    }
}
