/*
 * Decodes camera bytes into a bitmap that is sampled down toward a requested size and turned
 * upright when wider than tall. A bounds-only decode first measures the image, then a power-of-two
 * sample size is chosen, and a second decode produces the pixels.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 相机数据转图片, 按需要的尺寸采样, 横拍的照片转为竖向
 */
public class BitmapRotatingUtils {

    private BitmapRotatingUtils() {
    }

    /**
     * @param options outWidth/outHeight 为期望尺寸, 用于计算采样率
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options options) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Null options means no target size, which leaves the sample at 1 and decodes at full
        // resolution.
        int reqWidth = options == null ? 0 : options.outWidth;
        int reqHeight = options == null ? 0 : options.outHeight;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight and allocates no pixels.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Long side is compared with long side and short with short, so a landscape source
            // still matches a portrait target. A 4000x3000 source with a 1080x720 target gets
            // sample 2, because the next halving gives 1000, which is below 1080; the decode is
            // then 2000x1500.
            int srcWidth = Math.max(decodeOptions.outWidth, decodeOptions.outHeight);
            int srcHeight = Math.min(decodeOptions.outWidth, decodeOptions.outHeight);
            int dstWidth = Math.max(reqWidth, reqHeight);
            int dstHeight = Math.min(reqWidth, reqHeight);
            // Doubling continues only while both halved sides would stay at or above the target,
            // so the result is never smaller than requested.
            while (srcWidth / (sample * 2) >= dstWidth && srcHeight / (sample * 2) >= dstHeight) {
                sample *= 2;
            }
        }
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        // A wider-than-tall result is turned 90 degrees, so the returned picture is always
        // portrait or square.
        if (bitmap != null && bitmap.getWidth() > bitmap.getHeight()) {
            bitmap = BitmapUtils.rotate(bitmap, 90);
        }
        return bitmap;
    }
}
