/*
 * Second level of the topic tree: a name and the TopicModel list under it, placed in
 * TopicSubListModel.subs; the list is kept by reference.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 话题的二级分类
 */
public class TopicSubModel extends BaseModel {

    private String name;
    private List<TopicModel> subs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TopicModel> getSubs() {
        return subs;
    }

    public void setSubs(List<TopicModel> subs) {
        this.subs = subs;
    }

}
