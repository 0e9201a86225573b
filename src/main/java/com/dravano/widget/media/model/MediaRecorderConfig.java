/*
 * Holds the settings for recording a video with a custom camera: time limits, output size, frame
 * rate bounds, bitrate, thumbnail position and the folder and name of the saved file. Values are
 * set on the nested Builder and copied in by the private constructor. Preview size and final frame
 * rate are not part of the Builder; they stay 0 until their setters are called on the built
 * config. createFile prepares an empty file at the target path.
 */
package com.dravano.widget.media.model;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Describe : 定制摄像头拍摄视频配置类
 */
public class MediaRecorderConfig implements Serializable {

    private boolean isFullScreen;
    private int timeMaxRecord;
    private int timeMinRecord;
    private int widthVideo;
    private int heightVideo;
    private int widthPreview;
    private int heightPreview;
    private int frameRateFinal; //最终预览帧率
    private int frameRateMax;
    private int frameRateMin;
    private int bitrateVideo;
    private int thumbImageTimePosition;
    private String videoDirPath;    //视频保存地址
    private String videoFileName;   //视频保存名称

    /**
     * Copies every Builder field; widthPreview, heightPreview and frameRateFinal keep their
     * default of 0.
     */
    private MediaRecorderConfig(Builder builder) {
        isFullScreen = builder.isFullScreen;
        timeMaxRecord = builder.timeMaxRecord;
        timeMinRecord = builder.timeMinRecord;
        widthVideo = builder.widthVideo;
        heightVideo = builder.heightVideo;
        frameRateMax = builder.frameRateMax;
        frameRateMin = builder.frameRateMin;
        bitrateVideo = builder.bitrateVideo;
        thumbImageTimePosition = builder.thumbImageTimePosition;
        videoDirPath = builder.videoDirPath;
        videoFileName = builder.videoFileName;
    }


    /**
     * 创建视频文件
     */
    public void createFile() {
        // videoDirPath and videoFileName must be set, since new File with a null path string
        // throws NullPointerException. The folder tree is made if absent. Nothing is returned, and
        // an IOException is only printed, so a caller cannot tell from here whether the file was
        // made.
        File videoFileDir = new File(videoDirPath);
        if (!videoFileDir.exists()) {
            videoFileDir.mkdirs();
        }
        File videoFile = new File(videoFileDir, videoFileName);
        // Removing an existing file first means an earlier recording with the same name is
        // discarded before the new empty file is created.
        if (videoFile.exists()) {
            videoFile.delete();
        }
        try {
            videoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setFrameRateFinal(int frameRateFinal) {
        this.frameRateFinal = frameRateFinal;
    }

    public void setWidthPreview(int widthPreview) {
        this.widthPreview = widthPreview;
    }

    public void setHeightPreview(int heightPreview) {
        this.heightPreview = heightPreview;
    }

    /**
     * Same value as getTimeMaxRecord, widened to long.
     */
    public long getRecordTimeMax() {
        return timeMaxRecord;
    }

    public int getTimeMaxRecord() {
        return timeMaxRecord;
    }

    public int getTimeMinRecord() {
        return timeMinRecord;
    }

    public int getWidthVideo() {
        return widthVideo;
    }

    public int getHeightVideo() {
        return heightVideo;
    }

    public int getWidthPreview() {
        return widthPreview;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public int getHeightPreview() {
        return heightPreview;
    }

    public int getFrameRateMax() {
        return frameRateMax;
    }

    public int getFrameRateMin() {
        return frameRateMin;
    }

    public int getFrameRateFinal() {
        return frameRateFinal;
    }

    public int getBitrateVideo() {
        return bitrateVideo;
    }

    public int getThumbImageTimePosition() {
        return thumbImageTimePosition;
    }

    public String getVideoDirPath() {
        return videoDirPath;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    /**
     * Joins with the platform separator, so a folder that already ends in one gets it twice:
     * "/sdcard/v/" and "a.mp4" give "/sdcard/v//a.mp4".
     */
    public String getVideoFullPath() {
        return videoDirPath + File.separator + videoFileName;
    }


    /**
     * 参数构建
     */ public static class Builder {
        /**
         * Fields start at Java defaults, so any value never set reaches the config as false, 0 or
         * null.
         */
        private boolean isFullScreen;
        private int timeMaxRecord;
        private int timeMinRecord;
        private int widthVideo;
        private int heightVideo;
        private int frameRateMax;
        private int frameRateMin;
        private int bitrateVideo;
        private int thumbImageTimePosition;
        private String videoDirPath;    //视频保存地址
        private String videoFileName;   //视频保存名称

        public Builder() {
        }

        /**
         * May be called more than once; each call makes a new config from the current values, and
         * later setter calls do not change configs already built.
         */
        public MediaRecorderConfig build() {
            return new MediaRecorderConfig(this);
        }

        /**
         * 是否全屏拍摄
         */
        public Builder setFullScreen(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
            return this;
        }

        /**
         * 最大拍摄时间
         */
        public Builder setTimeMaxRecord(int timeMaxRecord) {
            this.timeMaxRecord = timeMaxRecord;
            return this;
        }

        /**
         * 最小拍摄时间
         */
        public Builder setTimeMinRecord(int timeMinRecord) {
            this.timeMinRecord = timeMinRecord;
            return this;
        }

        /**
         * 拍摄视频宽
         */
        public Builder setWidthVideo(int widthVideo) {
            this.widthVideo = widthVideo;
            return this;
        }

        /**
         * 拍摄视频高
         */
        public Builder setHeightVideo(int heightVideo) {
            this.heightVideo = heightVideo;
            return this;
        }


        /**
         * Frame rate bounds are stored as given, with no range check and no check of min against
         * max.
         */
        public Builder setFrameRateMax(int frameRateMax) {
            this.frameRateMax = frameRateMax;
            return this;
        }

        public Builder setFrameRateMin(int frameRateMin) {
            this.frameRateMin = frameRateMin;
            return this;
        }

        public Builder setBitrateVideo(int bitrateVideo) {
            this.bitrateVideo = bitrateVideo;
            return this;
        }

        /**
         * 设置生成的缩略图时间位置
         */
        public Builder setThumbImageTimePosition(int thumbImageTimePosition) {
            this.thumbImageTimePosition = thumbImageTimePosition;
            return this;
        }

        /**
         * 设置视频保存地址
         */
        public Builder setVideoDirPath(String videoDirPath) {
            this.videoDirPath = videoDirPath;
            return this;
        }

        /**
         * 设置视频保存名称
         */
        public Builder setVideoFileName(String videoFileName) {
            this.videoFileName = videoFileName;
            return this;
        }



    }
}
