/*
 * One video of a user: the qqianId, title and text, plus a cover and a video that are both typed
 * PhotoModel, so the same model class carries the image and the video file.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 用户的视频
 */
public class UserVideoModel extends BaseModel {

    /**
     * Named qqianId like the field in JpushModel, and like loadQqianId in StateConfigModel.
     */
    private String qqianId;
    private String title;
    private String content;
    /** 封面 */
    private PhotoModel image;
    /** 视频 */
    private PhotoModel video;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PhotoModel getImage() {
        return image;
    }

    public void setImage(PhotoModel image) {
        this.image = image;
    }

    public PhotoModel getVideo() {
        return video;
    }

    public void setVideo(PhotoModel video) {
        this.video = video;
    }

}
