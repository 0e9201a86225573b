/*
 * Holds one picture's source URL, an optional key, the pixel dimensions and sizes of the source
 * and its thumbnail, and an attached image tag model. The constructor fills only the URL, and
 * every other field is set afterwards through setters.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.base.BaseModel;

public class PictureModel extends BaseModel {
    /**
     * Stays null until setKey is called, because the constructor stores only the URL.
     */
    private String key;
    private String srcUrl;
    /**
     * The dimension and size fields are plain ints that read as 0 until their setter runs. A 0 can
     * therefore mean either an unset value or a real zero.
     */
    private int srcHeight;
    private int srcWidth;
    private int srcSize;
    private int thumbSize;
    private int thumbWidth;
    private int  thumbHeight;
    /**
     * Null until setImageTagArrModel is called. toString prints it through its own toString, or as
     * null.
     */
    private ImageTagArrModel mImageTagArrModel;

    public ImageTagArrModel getImageTagArrModel() {
        return mImageTagArrModel;
    }

    public void setImageTagArrModel(ImageTagArrModel imageTagArrModel) {
        mImageTagArrModel = imageTagArrModel;
    }

    /**
     * This is the only constructor, so every instance starts from a URL string. The string is
     * stored exactly as given, with no check for null or blank.
     */
    public PictureModel(String pic) {
        srcUrl =pic;
    }

    public String getKey() {

        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String mSrcUrl) {
        this.srcUrl = mSrcUrl;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public void setSrcHeight(int mSrcHeight) {
        this.srcHeight = mSrcHeight;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    public void setSrcWidth(int mSrcWidth) {
        this.srcWidth = mSrcWidth;
    }

    public int getSrcSize() {
        return srcSize;
    }

    public void setSrcSize(int mSrcSize) {
        this.srcSize = mSrcSize;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public void setThumbSize(int mThumbSize) {
        this.thumbSize = mThumbSize;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int mThumbWidth) {
        this.thumbWidth = mThumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int mThumbHeight) {
        this.thumbHeight = mThumbHeight;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and unset ints as 0, so an
        // unfilled model is easy to spot in logs.
        return "PictureModel{" +
                "key='" + key + '\'' +
                ", srcUrl='" + srcUrl + '\'' +
                ", srcHeight=" + srcHeight +
                ", srcWidth=" + srcWidth +
                ", srcSize=" + srcSize +
                ", thumbSize=" + thumbSize +
                ", thumbWidth=" + thumbWidth +
                ", thumbHeight=" + thumbHeight +
                ", mImageTagArrModel=" + mImageTagArrModel +
                '}';
    }
}
