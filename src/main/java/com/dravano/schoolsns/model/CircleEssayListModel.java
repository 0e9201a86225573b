/*
 * Generic container holding a typed list of essay items in qqians, read and replaced through its
 * getter and setter.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * 帖子集合
 */
public class CircleEssayListModel<T> extends BaseModel {

    private java.util.List<T> qqians;

    public List<T> getQqians() {
        return qqians;
    }

    public void setQqians(List<T> qqians) {
        this.qqians = qqians;
    }

}
