/*
 * Turns a byte count into short text with a B, KB, MB or GB unit, using 1024 as the step between
 * units.
 */
package com.dravano.schoolsns.videoProcess;

/**
 * 格式化文件大小，计算计量单位
 */

public class FormatFileSizeUtil {

    public static String formatFileSize(long size) {
        String fileSize = null;
        int INT = 0;
        if (size >= 1024 * 1024 * 1024) {// > GB
            // INT is the position of the decimal point. Padding with "000" and cutting at INT + 3
            // keeps two digits after the point without rounding: 1536 bytes gives "1.5" then
            // "1.5000", which is cut to "1.50KB".
            INT = String.valueOf(size / (1024f * 1024f * 1024f)).indexOf(".");
            fileSize = (size / (1024f * 1024f * 1024f) + "000").substring(0,
                    INT + 3)
                    + "GB";
        } else if (size >= 1024 * 1024) {// > MB
            INT = String.valueOf(size / (1024f * 1024f)).indexOf(".");
            fileSize = (size / (1024f * 1024f) + "000").substring(0, INT + 3)
                    + "MB";
        } else if (size >= 1024) {// > KB
            INT = String.valueOf(size / 1024f).indexOf(".");
            fileSize = (size / 1024f + "000").substring(0, INT + 3) + "KB";
        } else if (size < 1024) {
            // Below 1024, negative sizes included, the raw count is printed with a B suffix.
            fileSize = Long.toString(size) + "B";
        }
        return fileSize;
    }

}
