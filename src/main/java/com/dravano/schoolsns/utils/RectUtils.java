/*
 * Builds the on-screen rectangle a view occupies from its screen location and its current size.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * 控件在屏幕上的区域
 */
public class RectUtils {

    private RectUtils() {
    }

    public static Rect getRectOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom are the left and top plus width and height, so a view that is not yet
        // laid out gives an empty rect.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
