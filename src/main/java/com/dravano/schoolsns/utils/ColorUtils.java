/*
 * Scales the alpha channel of a packed ARGB color while keeping its RGB bits.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Color;

/**
 * 颜色工具
 */
public class ColorUtils {

    private ColorUtils() {
    }

    /**
     * 给颜色设置透明度
     *
     * @param alphaPercent 0 透明 ~ 1 不透明
     */
    public static int getColorWithAlpha(float alphaPercent, int baseColor) {
        // Clamping to 0..1 keeps the shifted alpha within one byte.
        if (alphaPercent < 0) {
            alphaPercent = 0;
        } else if (alphaPercent > 1) {
            alphaPercent = 1;
        }
        // The existing alpha is multiplied, not replaced: 0x80FF0000 at 0.5 gives round(128 * 0.5)
        // = 64, which is 0x40FF0000.
        int alpha = Math.round(Color.alpha(baseColor) * alphaPercent);
        return (alpha << 24) | (baseColor & 0x00FFFFFF);
    }
}
