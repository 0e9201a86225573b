/*
 * Collects what the user enters when composing a post: text, image key, anonymity, location,
 * types, topics and image extension data. The setters for content, anonym and latLon call
 * notifyPropertyChanged with their BR ids so data-bound views refresh. The other setters only
 * store the value.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

/**
 * 发帖model
 */
public class CirclePostEssayModel extends BaseModel {

    /**
     * 发表的内容
     */
    @Bindable
    private String content;
    /**
     * 发图片地址
     */
    private String imageKey;
    /**
     * 是否匿名发表
     */
    @Bindable
    private boolean anonym;
    /**
     * 经纬度地址
     */
    @Bindable
    private LocationModel latLon;

    /**
     * 表示发送的类型
     */
    private int type;
    /**
     * 表示发送媒体的类型
     */
    private int mediaType;

    /**
     * Public and set directly; unlike the other fields it is left out of toString.
     */
    public int contentType;

    private String realContent;

    private boolean multiImages;

    /**
     * 图片扩展
     */
    private String imageExt;

    /**
     * 微博包含的话题列表
     */
    private List<String> topics;

    public String getImageExt() {
        return imageExt;
    }

    public void setImageExt(String imageExt) {
        this.imageExt = imageExt;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public boolean isMultiImages() {
        return multiImages;
    }

    public void setMultiImages(boolean multiImages) {
        this.multiImages = multiImages;
    }

    public boolean isAnonym() {
        return anonym;
    }

    public void setAnonym(boolean anonym) {
        this.anonym = anonym;
        // Notifies after storing, so observers read the new value.
        notifyPropertyChanged(BR.anonym);
    }

    public String getContent() {
        // Never returns null, so bound views get an empty string before any text is entered.
        return content == null ? "" : content;
    }

    public CharSequence getPostContent() {
        // Empty content short-circuits to an empty string; otherwise the raw text is run through
        // SpanStringUtil.getPostContent for display.
        return StringUtils.isEmpty(content) ? "" : SpanStringUtil.getPostContent(content);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public LocationModel getLatLon() {
        return latLon;
    }

    public void setLatLon(LocationModel latLon) {
        this.latLon = latLon;
        notifyPropertyChanged(BR.latLon);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // No change notification here, so bound views are not told of type or mediaType changes.
        this.type = type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    // ↓ 以下是其他方法

    public boolean empty() {
        // True only when both the text and the image key are empty, so a post with just a picture
        // or just text counts as non-empty.
        return StringUtils.isEmpty(content) && StringUtils.isEmpty(imageKey);
    }

    @Override
    public String toString() {
        return "CirclePostEssayModel{" +
                "content='" + content + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", anonym=" + anonym +
                ", latLon=" + latLon +
                ", type=" + type +
                ", mediaType=" + mediaType +
                ", realContent='" + realContent + '\'' +
                ", multiImages=" + multiImages +
                ", imageExt=" + imageExt +
                ", topics=" + topics +
                '}';
    }
}
