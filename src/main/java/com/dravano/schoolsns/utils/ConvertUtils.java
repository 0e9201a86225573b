/*
 * Gives screen size, status bar height, text width and dp/px conversions, all read from a
 * context's resources and display metrics.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * 尺寸工具: 屏幕宽高, 状态栏高度, 文本宽度, dp/px 转换
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    public static int getWidth(Context context) {
        // Values are in pixels, taken from the display metrics of the context's resources.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 状态栏高度
     */
    public static int getTop(Context context) {
        // Looks up the platform's status_bar_height dimension; when no such id is found, 24 dp
        // converted through dp2px is used.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dp2px(context, 24);
    }

    /**
     * 文本在给定字号下的宽度(px)
     */
    public static float getStringWidth(String text, float textSize) {
        if (text == null) {
            return 0;
        }
        // A new Paint with only the size set measures in the default typeface, so the width can
        // differ for text drawn in another font.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which truncates to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5, which
        // truncates to 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
