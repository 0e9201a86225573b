/*
 * Carries one background post job: the post to send, its type and media type, the local video,
 * thumbnail or photo list to upload, and the key returned by the upload. Two setters also write
 * into the held post, so the post model must be set before the upload key for the key to reach the
 * post.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 后台发帖任务: 先上传媒体文件, 再发帖
 */
public class EssayPostTaskModel extends BaseModel {

    /** 1 文字, 2 单图, 3 视频, 4 多图 */
    private int type;
    private CirclePostEssayModel postEssayModel;
    /**
     * Only setPostEssayModel copies this value into the post; setMediaType changes this field
     * alone and leaves the post's media type as it was.
     */
    private int mediaType;
    private String videoPath;
    private String videoThumbPath;
    private List<PhotoModel> multiPhotoList;
    /** 上传成功后的文件 key */
    private String uploadResultKey;

    /**
     * @param mediaType 帖子的媒体类型, 同时写入帖子
     */
    public void setPostEssayModel(CirclePostEssayModel postEssayModel, int mediaType) {
        // The reference is kept, so the caller's post object is the one that this setter and
        // setUploadResultKey change.
        this.postEssayModel = postEssayModel;
        this.mediaType = mediaType;
        if (postEssayModel != null) {
            postEssayModel.setMediaType(mediaType);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CirclePostEssayModel getPostEssayModel() {
        return postEssayModel;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.videoThumbPath = videoThumbPath;
    }

    public List<PhotoModel> getMultiPhotoList() {
        return multiPhotoList;
    }

    public void setMultiPhotoList(List<PhotoModel> multiPhotoList) {
        this.multiPhotoList = multiPhotoList;
    }

    public String getUploadResultKey() {
        return uploadResultKey;
    }

    /** 同时作为帖子的 imageKey */
    public void setUploadResultKey(String uploadResultKey) {
        this.uploadResultKey = uploadResultKey;
        // If no post is held yet, the key is kept here only, and it is not copied later when a
        // post is set.
        if (postEssayModel != null) {
            postEssayModel.setImageKey(uploadResultKey);
        }
    }

}
