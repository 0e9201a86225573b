/*
 * Describes one advert: its id and title, the image or video to show, the page opened on tap, a
 * media type code and how long it stays on screen.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 广告: 启动页, 热点页和正文内
 */
public class AdvertsModel extends BaseModel {

    /**
     * Identifier of the advert, kept as a string.
     */
    private String advertId;
    private String title;
    /** 图片或视频地址 */
    private String mediaUrl;
    /** 点击打开的网页 */
    private String linkUrl;
    /**
     * Integer code for the kind of media at mediaUrl; its values are not defined in this class.
     */
    private int mediaType;
    /** 显示时长(秒) */
    private int delay;

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

}
