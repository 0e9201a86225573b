package com.dravano.widget.media.model;

import java.io.Serializable;

/**
 * 录制结果: the output path of the take and its timing. While recording, the current duration
 * grows with the clock; after end() it is the length of the take.
 */
public class MediaRecordResultModel implements Serializable {

    private String videoPath;
    private long startTime;
    private long endTime;
    private boolean recording;

    /**
     * 开始录制到指定文件
     */
    public void start(String videoPath) {
        this.videoPath = videoPath;
        // A startTime of 0 marks "never started" for getCurrentDuration.
        this.startTime = System.currentTimeMillis();
        this.endTime = 0;
        this.recording = true;
    }

    /**
     * 结束录制
     */
    public void end() {
        // Only the first end() after start() records a time. Later calls keep it.
        if (recording) {
            endTime = System.currentTimeMillis();
            recording = false;
        }
    }

    /**
     * 重置, dropping the take
     */
    public void reset() {
        videoPath = null;
        startTime = 0;
        endTime = 0;
        recording = false;
    }

    /**
     * 当前录制时长 in milliseconds
     */
    public long getCurrentDuration() {
        // Before start() or after reset(), the duration is 0.
        if (startTime == 0) {
            return 0;
        }
        if (recording) {
            return System.currentTimeMillis() - startTime;
        }
        // The wall clock can be set back, so a negative span is clamped. Start 10,000 and end
        // 13,500 give 3,500.
        return Math.max(0, endTime - startTime);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public String toString() {
        return "MediaRecordResultModel{videoPath='" + videoPath + "', duration=" + getCurrentDuration() + '}';
    }
}
