/*
 * Describes one hot-article section: its id, a name and a title, a picture URL and a link URL,
 * with no logic of its own.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 热点文章分区
 */
public class ArticleSectionModel extends BaseModel {

    private String sectionId;
    /**
     * Both name and title are stored; this class does not use either.
     */
    private String name;
    private String title;
    /**
     * Address of the section's picture, kept as a string rather than a PhotoModel as blocks use.
     */
    private String imageUrl;
    private String linkUrl;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
