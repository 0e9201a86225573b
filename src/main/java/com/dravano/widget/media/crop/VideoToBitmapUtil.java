/*
 * Static helpers that open a local video file with MediaMetadataRetriever to read one frame or the
 * duration, releasing the retriever in every case. Each one returns null or 0 instead of throwing
 * when the path is null, the file is missing or reading fails.
 */
package com.dravano.widget.media.crop;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * 视频取帧
 */
public class VideoToBitmapUtil {

    /**
     * 获取视频第一帧, or null when the file is missing or cannot be decoded.
     */
    public static Bitmap getFirstImageFromVideo(String videoPath) {
        return getFrameAtTime(videoPath, 0);
    }

    /**
     * Frame nearest to the given time in milliseconds, or null.
     */
    public static Bitmap getFrameAtTime(String videoPath, long timeMs) {
        if (videoPath == null || !new File(videoPath).exists()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is converted to microseconds, and the nearest sync frame is returned, which
            // can lie away from the exact time.
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 视频时长 in milliseconds, 0 when unknown.
     */
    public static long getDuration(String videoPath) {
        if (videoPath == null || !new File(videoPath).exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration tag is text in milliseconds; a missing tag gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }
}
