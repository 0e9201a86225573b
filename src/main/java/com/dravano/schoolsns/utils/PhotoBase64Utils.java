/*
 * Converts between Bitmap images and Base64 text. Encoding writes the image as PNG bytes and
 * produces Base64 without line breaks. Decoding turns Base64 text back into bytes and builds a
 * Bitmap with BitmapFactory.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * base64  相互转换
 */
public class PhotoBase64Utils {

    /**
     * bitmap 转 base64
     *
     * @param bitmap 图片
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality value 100. The stream is closed before
                // toByteArray, which still returns the written bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks, which the next step strips to give a
                // single-line string; a null bitmap returns null.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                //剔除换行符
                result = result.replace("\n", "");

            }
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        return result;
    }

    /**
     * base64 转 Bitmap
     *
     * @param string
     * @return
     */
    public static Bitmap base64ToBitmap(String string) {
        // A malformed string makes decode throw IllegalArgumentException, and bytes that are not
        // an image make decodeByteArray return null.
        byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0,
                bitmapArray.length);
    }
}
