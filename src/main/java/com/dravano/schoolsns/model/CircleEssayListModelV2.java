/*
 * Holds a list of CircleEssayModel entries in qqianLinks, exposed through a plain getter and
 * setter with no further logic.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * 帖子集合
 */
public class CircleEssayListModelV2 extends BaseModel {

    private List<CircleEssayModel> qqianLinks;

    public List<CircleEssayModel> getQqianLinks() {
        return qqianLinks;
    }

    public void setQqianLinks(List<CircleEssayModel> qqianLinks) {
        this.qqianLinks = qqianLinks;
    }
}
