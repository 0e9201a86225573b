/*
 * Holds what one share may need: title, text, link, a media address, and an image given as a
 * remote URL, a local path, a bitmap or thumbnail bytes. The share type defaults to image with
 * text. Every field is public and most also have a getter and setter.
 */
package com.dravano.widget.platform_share_login.model;

import android.graphics.Bitmap;

import com.dravano.widget.platform_share_login.type.ShareTypeEnum;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 分享基本数据模型
 */
public class ShareModel implements Serializable {
    /**
     * Starts as IMAGE_TEXT, so a model built without setting a type reports IMAGE_TEXT.
     */
    public ShareTypeEnum shareTypeEnum = ShareTypeEnum.IMAGE_TEXT;
    //自定义的媒体类型数据值
    public int mediaTypeEnum;

    public String shareTitle;//标题
    public String shareContent;//内容
    public String shareWebUrl;//链接地址

    public String mediaUrl;//地址，网页地址，音乐地址，视频地址等

    public String shareImageUrl;//图片地址
    /**
     * May be used instead of an image URL; it is transient and is not carried through
     * serialization.
     */
    public transient Bitmap shareBitmap;//图片bitmap
    public String shareLocalImageUrl;//图片地址
    public String shareThumbImageUrl;//缩略图地址
    /**
     * Has no getter or setter, so it is read and written directly.
     */
    public byte[] shareThumbImageData;//缩略图图片数据的字节

    public int getMediaTypeEnum() {
        return mediaTypeEnum;
    }

    public void setMediaTypeEnum(int mediaTypeEnum) {
        this.mediaTypeEnum = mediaTypeEnum;
    }

    public ShareTypeEnum getShareTypeEnum() {
        return shareTypeEnum;
    }

    public void setShareTypeEnum(ShareTypeEnum shareTypeEnum) {
        this.shareTypeEnum = shareTypeEnum;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareWebUrl() {
        return shareWebUrl;
    }

    public void setShareWebUrl(String shareWebUrl) {
        this.shareWebUrl = shareWebUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    public String getShareLocalImageUrl() {
        return shareLocalImageUrl;
    }

    public void setShareLocalImageUrl(String shareLocalImageUrl) {
        this.shareLocalImageUrl = shareLocalImageUrl;
    }

    public String getShareThumbImageUrl() {
        return shareThumbImageUrl;
    }

    public void setShareThumbImageUrl(String shareThumbImageUrl) {
        this.shareThumbImageUrl = shareThumbImageUrl;
    }

    @Override
    public String toString() {
        // The bitmap prints through its own toString and the thumbnail bytes one by one through
        // Arrays.toString, so a large thumbnail makes a long string; null bytes print as null.
        return "ShareModel{" +
                "shareTypeEnum=" + shareTypeEnum +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", shareWebUrl='" + shareWebUrl + '\'' +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", shareImageUrl='" + shareImageUrl + '\'' +
                ", shareBitmap=" + shareBitmap +
                ", shareLocalImageUrl='" + shareLocalImageUrl + '\'' +
                ", shareThumbImageUrl='" + shareThumbImageUrl + '\'' +
                ", shareThumbImageData=" + Arrays.toString(shareThumbImageData) +
                '}';
    }
}
