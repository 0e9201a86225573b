/*
 * Finds the view given to setContentView: the first child of android.R.id.content when that child
 * is a ViewGroup, otherwise the content frame itself.
 */
package com.dravano.schoolsns.utils;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 控件工具
 */
public class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Activity 的根布局(setContentView 设置的布局)
     */
    public static ViewGroup getRootViewByActivity(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
            return (ViewGroup) content.getChildAt(0);
        }
        return content;
    }
}
