/*
 * Holds an article's title, summary and content URL, stored as JSON in a post's content; it has
 * the same three fields as ArticleInfoModel and no logic of its own.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 文章(长文/视频)的内容信息, 以 JSON 保存在帖子 content 中
 */
public class ArticleContentModel extends BaseModel {

    private String title;
    private String summary;
    private String contentUrl;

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

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

}
