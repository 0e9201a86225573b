/*
 * Pairs the text of a multi-image post with its list of PhotoModel images, the same element type
 * EssayPostTaskModel uses for its photos to upload; no conversion happens here.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 多图帖子的内容, 以 JSON 保存在帖子 content 中
 */
public class MultiImageContentModel extends BaseModel {

    private String content;
    private List<PhotoModel> imageArr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoModel> getImageArr() {
        return imageArr;
    }

    public void setImageArr(List<PhotoModel> imageArr) {
        this.imageArr = imageArr;
    }

}
