/*
 * Describes one tag drawn on an image: an id, the visible title, the direction the label points
 * and where it sits. The position is a TagProportionModel of ratios, so it stays valid whatever
 * size the image is drawn at.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 图片上的一个标签
 */
public class TagInfoModel extends BaseModel {

    /**
     * Identifies the tag; it is kept as a string and is not checked here.
     */
    private String tagId;
    private String title;
    /** 标签的方向, 见 PictureTagView.Direction */
    private String direction;
    /** 位置(相对图片宽高的比例) */
    private TagProportionModel proportion;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public TagProportionModel getProportion() {
        return proportion;
    }

    public void setProportion(TagProportionModel proportion) {
        this.proportion = proportion;
    }

}
