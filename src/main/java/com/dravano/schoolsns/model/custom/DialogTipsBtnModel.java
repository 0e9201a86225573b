/*
 * Holds what a tip dialog shows: a title, one or two content lines and the click listener for its
 * button. getContent joins the two lines, so the dialog can take its text from one place.
 */
package com.dravano.schoolsns.model.custom;

import android.view.View;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 提示弹窗: 标题, 内容, 按钮点击事件
 */
public class DialogTipsBtnModel extends BaseModel {

    private View.OnClickListener clickListener;
    private String title;
    private String content;
    /** 第二行内容 */
    private String contentSecond;

    public DialogTipsBtnModel() {
    }

    public DialogTipsBtnModel(View.OnClickListener clickListener, String title, String content) {
        this.clickListener = clickListener;
        this.title = title;
        this.content = content;
    }

    public DialogTipsBtnModel(View.OnClickListener clickListener, String title, String content, String contentSecond) {
        // Reuses the three-argument constructor, then adds the second line.
        this(clickListener, title, content);
        this.contentSecond = contentSecond;
    }

    /**
     * 显示的内容, 有第二行时换行拼接
     */
    public String getContent() {
        // With no first line, the second line alone is returned, or null when both are missing.
        if (content == null) {
            return contentSecond;
        }
        if (contentSecond == null) {
            return content;
        }
        // "Saved" and "Tap to view" give "Saved\nTap to view".
        return content + "\n" + contentSecond;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets only the first line; getContent still appends any second line.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getContentSecond() {
        return contentSecond;
    }

    public void setContentSecond(String contentSecond) {
        this.contentSecond = contentSecond;
    }

}
