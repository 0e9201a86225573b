/*
 * Builds a time-stamped MP4 file name for processed videos.
 */
package com.dravano.schoolsns.videoProcess;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 压缩视频的文件名
 */
public class GetPathFromUri {

    /**
     * 以当前时间命名的 mp4 文件名(不带目录分隔符), 例如 "VID_20180102_030405.mp4"
     */
    public static String getVideoFileName() {
        // Uses local time to the second, so two calls within one second return the same name.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return "VID_" + time + ".mp4";
    }
}
