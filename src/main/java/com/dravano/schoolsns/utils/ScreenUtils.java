/*
 * Gives the screen size in pixels from the display metrics, and tells whether a visible view lies
 * wholly within the screen bounds.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 控件是否完整地显示在屏幕内
     */
    public static boolean checkIsVisible(Context context, View view) {
        // A view that is null, INVISIBLE or GONE counts as not visible before any geometry is
        // checked.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect screenRect = new Rect(0, 0, getScreenWidth(context), getScreenHeight(context));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect viewRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        // Rect.contains needs the whole view rect inside the screen, so a view even one pixel past
        // an edge returns false.
        return screenRect.contains(viewRect);
    }
}
