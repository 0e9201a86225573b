package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 视频帖子的内容, 以 JSON 保存在帖子 content 中
 */
public class VideoContentModel extends BaseModel {

    private String title;
    /** 简介: TvPostManager 发的 ArticleContentModel 的 summary */
    @com.google.gson.annotations.SerializedName("summary")
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Read and written under the JSON key "summary", not "content", because of the Gson name
     * above.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
