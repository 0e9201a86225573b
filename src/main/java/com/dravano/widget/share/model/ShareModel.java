/*
 * Serializable description of one share request: its type, text, links, images and a thumbnail.
 * Fields are public and also have getters and setters, so callers may use either.
 * shareThumbImageData has no accessor and is reached only through the field.
 */
package com.dravano.widget.share.model;

import android.graphics.Bitmap;

import com.dravano.widget.platform_share_login.type.ShareTypeEnum;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Serialization covers every field except shareBitmap, which is transient and comes back null
 * after deserialization. shareTypeEnum defaults to IMAGE_TEXT when it is never set.
 */
public class ShareModel implements Serializable {

    /**
     * 分享类型
     */
    public ShareTypeEnum shareTypeEnum = ShareTypeEnum.IMAGE_TEXT;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * 分享内容
     */
    public String shareContent;

    /**
     * 分享的网址
     */
    public String shareWebUrl;

    /**
     * 分享的媒体资源Url,音频或视频
     */
    public String mediaUrl;

    /**
     * 分享图片Url
     */
    public String shareImageUrl;

    /**
     * 分享Bitmap
     */
    public transient Bitmap shareBitmap;
    public String shareLocalImageUrl;

    /**
     * 分享缩略图Url
     */
    public String shareThumbImageUrl;
    /**
     * 分享缩略图 二进制
     */
    public byte[] shareThumbImageData;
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


    /**
     * Thumbnail bytes are printed one by one through Arrays.toString, so a large thumbnail
     * produces a very long string; a null array prints as null.
     */
    @Override
    public String toString() {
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
