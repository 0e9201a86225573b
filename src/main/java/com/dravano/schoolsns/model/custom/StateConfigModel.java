/*
 * Bundles, in public fields, what a web page screen needs: how to load the page, which post header
 * to show and what to share. Only some fields have getters, and fewer have setters; the rest are
 * read and written directly.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 网页(文章/帖子)页面的配置: 加载方式, 分享内容和页头显示的帖子信息, 以 JSON 在页面间传递
 */
public class StateConfigModel extends BaseModel {

    /** 页面标题 */
    public String title;
    /** 加载的网址 */
    public String url;
    /** 是否直接加载 htmlBody 而不是 url */
    public boolean isLoadHtmlBody;
    public String htmlBody;
    /** 是否使用 WebView 缓存 */
    public boolean isLoadWebViewCache;
    /** 是否注入图片点击的 JS */
    public boolean isLoadImageClickJS;
    /** 自定义 UserAgent, 为空时用默认的 */
    public String userAgent;

    /** 要加载的帖子 id */
    public String loadQqianId;
    /** 帖子类型 */
    public int type;
    public String userId;
    public String userName;
    public String userHeadIma;
    public String creatTs;
    /**
     * readCount is an int while forwardCount is a long, so code that combines them must widen the
     * read count.
     */
    public int readCount;
    public long forwardCount;

    /**
     * The four share fields are independent of title and url, and they stay null unless set.
     */
    public String shareTitle;
    public String shareContent;
    public String sharePhoto;
    public String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadIma() {
        return userHeadIma;
    }

    public String getCreatTs() {
        return creatTs;
    }

    public int getReadCount() {
        return readCount;
    }

    public long getForwardCount() {
        return forwardCount;
    }
}
