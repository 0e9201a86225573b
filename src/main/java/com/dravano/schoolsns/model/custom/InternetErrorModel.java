/*
 * Holds two lines of text and a click listener for the no-network prompt; a view reads them
 * through the getters and attaches the listener for retry.
 */
package com.dravano.schoolsns.model.custom;

import android.view.View;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 无网络时显示的提示
 */
public class InternetErrorModel extends BaseModel {

    private String firstText;
    private String secondText;
    /** 点击重试 */
    private View.OnClickListener clickListener;

    /**
     * Leaves both texts and the listener null until the setters are called, so a view using this
     * form gets no retry handler unless one is set.
     */
    public InternetErrorModel() {
    }

    public InternetErrorModel(String firstText, String secondText, View.OnClickListener clickListener) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.clickListener = clickListener;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
