/*
 * Reads, measures, scales, rotates and writes bitmaps for image files. Orientation comes from the
 * EXIF tag through getRotateDegree: getBitmap and getBitmapWH use it to present the image upright,
 * and restoreRotation uses it to rewrite a file with its pixels turned. All saving goes through
 * the four-argument saveFile, which creates missing parent directories and reports the outcome as
 * a boolean instead of throwing.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具: 读取, 尺寸, 压缩, 旋转, 保存
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 读取本地图片, 按 EXIF 方向转正
     */
    public static Bitmap getBitmap(String path) {
        // A blank path or missing file gives null before any decode.
        if (StringUtils.isBlank(path) || !new File(path).exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int degree = getRotateDegree(path);
        // If decodeFile returns null, rotate passes the null straight back.
        return degree == 0 ? bitmap : rotate(bitmap, degree);
    }

    /**
     * 读取图片宽高(考虑 EXIF 方向), 结果写入 whArr[0] 宽, whArr[1] 高
     */
    public static void getBitmapWH(String path, int[] whArr) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int degree = getRotateDegree(path);
        // At 90 or 270 degrees the stored sides are swapped: a file stored as 4000x3000 with
        // ROTATE_90 reports width 3000 and height 4000.
        if (degree == 90 || degree == 270) {
            int temp = width;
            width = height;
            height = temp;
        }
        // whArr is left untouched when it is null or holds fewer than two slots.
        if (whArr != null && whArr.length >= 2) {
            whArr[0] = width;
            whArr[1] = height;
        }
    }

    /**
     * 等比缩小到不超过 maxWidth x maxHeight, 本来就小时返回原图
     */
    public static Bitmap getCompressSizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The same instance is returned when it already fits, so callers cannot rely on getting a
        // separate copy.
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect and fits both limits: 2000x1000 into 1000x1000 gives
        // min(0.5, 1.0) = 0.5 and 1000x500. Each side is floored at 1 pixel so a tiny scale never
        // requests a zero size.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
    }

    /**
     * 读取照片的 EXIF 方向
     */
    public static int getRotateDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag counts as normal. Only the three pure rotations are mapped, so every
            // other orientation value returns 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as unrotated instead of raising an error.
            return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // Null or zero degrees returns the input unchanged; otherwise createBitmap builds a
        // filtered copy turned by the matrix.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按 EXIF 方向把照片文件转正后保存回原文件
     */
    public static void restoreRotation(File photoFile) {
        if (photoFile == null || !photoFile.exists()) {
            return;
        }
        String path = photoFile.getAbsolutePath();
        int degree = getRotateDegree(path);
        // A file that needs no rotation is left as it is, which avoids re-encoding it.
        if (degree == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap rotated = rotate(bitmap, degree);
        if (rotated != null) {
            // The turned pixels overwrite the source file as JPEG at quality 100; Bitmap.compress
            // writes no EXIF orientation, so the new file is upright as stored.
            saveFile(rotated, photoFile, Bitmap.CompressFormat.JPEG, 100);
        }
    }

    /**
     * 保存为 JPEG(质量 100)
     */
    public static boolean saveFile(Bitmap bitmap, String filePath) {
        // A blank path returns false without touching the file system.
        if (StringUtils.isBlank(filePath)) {
            return false;
        }
        return saveFile(bitmap, new File(filePath), Bitmap.CompressFormat.JPEG, 100);
    }

    public static boolean saveFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // Missing parent directories are created first; if that fails, opening the stream raises
        // an IOException, which is caught below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // compress reports whether encoding succeeded, and that value is returned after the
            // flush.
            boolean result = bitmap.compress(format, quality, fos);
            fos.flush();
            return result;
        } catch (IOException e) {
            LogUtil.e("saveFile_" + file.getAbsolutePath(), e);
            return false;
        } finally {
            // The stream is closed on every path; a failure to close is ignored because the result
            // has already been decided.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 保存到目录下的文件(JPEG)
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String dirPath, String fileName, int quality) {
        // Both directory and name must be non-blank; the target is resolved as dirPath/fileName.
        if (StringUtils.isBlank(dirPath) || StringUtils.isBlank(fileName)) {
            return false;
        }
        return saveFile(bitmap, new File(dirPath, fileName), Bitmap.CompressFormat.JPEG, quality);
    }
}
