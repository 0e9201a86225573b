/*
 * Pairs text content with a list of PhotoModel images in imageArr. Beyond the getters and setters,
 * it only formats both fields in toString.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class ContentExpandModel extends BaseModel {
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

    @Override
    public String toString() {
        return "ContentExpandModel{" +
                "content='" + content + '\'' +
                ", imageArr=" + imageArr +
                '}';
    }
}
