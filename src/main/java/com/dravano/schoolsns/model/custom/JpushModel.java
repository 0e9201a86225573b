/*
 * Plain holder for the extra fields of a push message, all kept as strings with no parsing or
 * checks: the content type, a user id, a qqianId, title, summary and url.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 推送消息的附加内容
 */
public class JpushModel extends BaseModel {

    /** 内容类型, 决定点击后打开的页面 */
    private String contentType;
    /**
     * Each field stays null unless set, so readers must check before use; no defaults are filled
     * in here.
     */
    private String userId;
    private String qqianId;
    private String title;
    private String summary;
    private String url;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
