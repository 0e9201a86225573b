/*
 * Holds the image and text shown when a list is empty. One constructor takes a ready Drawable, and
 * the other loads one from a resource id.
 */
package com.dravano.schoolsns.model.custom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 列表为空时显示的图片和文字
 */
public class EmptyViewListModel extends BaseModel {

    /**
     * Null means no image is shown.
     */
    private Drawable tipsImage;
    private String tipsText;

    /**
     * @param tipsImage 为 null 时不显示图片
     */
    public EmptyViewListModel(Resources res, Drawable tipsImage, String tipsText) {
        // The res argument is not read here; the drawable is stored as given.
        this.tipsImage = tipsImage;
        this.tipsText = tipsText;
    }

    /**
     * @param tipsImageRes 图片资源, 0 时不显示图片
     */
    public EmptyViewListModel(Resources res, int tipsImageRes, String tipsText) {
        // A null Resources or a resource id of 0 gives no image instead of a lookup; otherwise
        // Resources.getDrawable loads it.
        this.tipsImage = (res == null || tipsImageRes == 0) ? null : res.getDrawable(tipsImageRes);
        this.tipsText = tipsText;
    }

    public Drawable getTipsImage() {
        return tipsImage;
    }

    public void setTipsImage(Drawable tipsImage) {
        this.tipsImage = tipsImage;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

}
