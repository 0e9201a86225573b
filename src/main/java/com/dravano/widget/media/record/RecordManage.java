/*
 * Records camera video with microphone audio into an MP4 file, using the size, rate, duration and
 * path from a MediaRecorderConfig. It reports each stage to a result model and to an optional
 * listener of the same interface it implements. startRecord creates the file, builds and starts a
 * MediaRecorder on the CameraManage camera, and only then sets isRecording. stopRecord,
 * completeRecord and releaseRecord share onStop, which acts only while that flag is true. Recorder
 * errors lead to stopRecord, and reaching the maximum duration leads to completeRecord.
 */
package com.dravano.widget.media.record;

import android.content.Context;
import android.media.MediaRecorder;

import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.widget.media.camera.CameraManage;
import com.dravano.widget.media.model.MediaRecordResultModel;
import com.dravano.widget.media.model.MediaRecorderConfig;

/**
 * 录制管理
 */
public class RecordManage implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener, IVideoRecordListener {

    public static final String TAG = "RecordManage: ";
    private Context mContent;
    private MediaRecorderConfig config;
    /**
     * Optional; when null, each stage still runs but tells no one.
     */
    private IVideoRecordListener recordListener;
    private CameraManage cameraManage;
    /**
     * True only between a successful start and the next stop, complete or release; onStop does
     * nothing while it is false.
     */
    private boolean isRecording = false;
    private MediaRecorder mediaRecorder;
    private MediaRecordResultModel mediaModel;

    public RecordManage(Context context, MediaRecordResultModel mediaModel, MediaRecorderConfig config) {
        this.mContent = context;
        this.mediaModel = mediaModel;
        this.config = config;
        cameraManage = new CameraManage(config);
    }

    /**
     * 初始化影像记录--录制中
     */
    private void initMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        // A running preview is stopped and the camera unlocked before it goes to the recorder,
        // since MediaRecorder can only take over an unlocked camera.
        if (cameraManage.isPreview()) {
            cameraManage.stopPreview();
            cameraManage.unlock();
            mediaRecorder.setCamera(cameraManage.getCamera());
        }
        //错误监听
        mediaRecorder.setOnErrorListener(this);
        mediaRecorder.setOnInfoListener(this);
        //录制显示在surface上
        mediaRecorder.setPreviewDisplay(cameraManage.getSurface());
        //视频源
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        //音频源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //保存为.mp4
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Encoders, size, frame rate and bit rate follow the output format, and the sources
        // precede it, as MediaRecorder's call order requires.
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        //设置预览尺寸
        mediaRecorder.setVideoSize(config.getWidthPreview(), config.getHeightPreview());
        mediaRecorder.setVideoFrameRate(config.getFrameRateFinal());
        // 此处为比特率
        mediaRecorder.setVideoEncodingBitRate(config.getBitrateVideo());

        // The front camera gets a 270-degree rotation hint and any other camera 90, which players
        // apply when showing the clip.
        if (cameraManage.isFrontCamera()) {
            mediaRecorder.setOrientationHint(270);
        } else {
            mediaRecorder.setOrientationHint(90);
        }

        //录制的最长时间--长按持续时间
        mediaRecorder.setMaxDuration(config.getTimeMaxRecord());
        //视频保存文件路径
        mediaRecorder.setOutputFile(config.getVideoFullPath());
        // A failed prepare or start releases the recorder, and startRecord then does not mark the
        // session as recording.
        try {
            //准备开启
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG + "initMediaRecord", e);
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 停止--取消--完成后都需要善后此方法
     */
    private void onStop() {
        // A recorder that failed to start is null, and an already stopped one has isRecording
        // false, so a second stop of the same session is skipped.
        if (mediaRecorder != null && isRecording) {
            // Cleared first so that an error raised while stopping does not re-enter stopRecord
            // through onError.
            mediaRecorder.setOnErrorListener(null);
            try {
                // stop throws a RuntimeException when no valid data was recorded, for example
                // right after start; it is logged and teardown goes on.
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG + "onStop", e);
            }
            mediaRecorder.setPreviewDisplay(null);
        }
    }

    @Override
    public void startRecord() {
        LogUtil.i(TAG + "startRecord");
        //配置文件
        config.createFile();
        //数据添加
        mediaModel.start(config.getVideoFullPath());
        //再开启
        initMediaRecord();
        // Null means prepare or start failed; the result model was already started with the path,
        // but isRecording stays false and the listener is not told.
        if (mediaRecorder == null) {
            return;
        }
        //已经开始录制
        isRecording = true;
        //监听
        if (recordListener != null) {
            recordListener.startRecord();
        }
    }

    @Override
    public void stopRecord() {
        LogUtil.i(TAG + "stopRecord");
        // onStop must run before the flag is cleared, because it only stops the recorder while
        // isRecording is still true.
        onStop();
        //录制停止
        isRecording = false;
        //数据添加
        mediaModel.end();
        //监听
        if (recordListener != null) {
            recordListener.stopRecord();
        }
    }

    /**
     * Same teardown as stopRecord, except that mediaModel.end is not called.
     */
    @Override
    public void completeRecord() {
        LogUtil.i(TAG + "completeRecord");
        onStop();
        //录制停止
        isRecording = false;
        //监听
        if (recordListener != null) {
            recordListener.completeRecord();
        }
    }

    @Override
    public void releaseRecord() {
        LogUtil.i(TAG + "releaseRecord");
        // When no recorder was ever created this does nothing and notifies no one; otherwise it
        // stops if still recording, then releases the recorder.
        if (mediaRecorder != null) {
            onStop();
            isRecording = false;
            mediaRecorder.release();
            //监听
            if (recordListener != null) {
                recordListener.releaseRecord();
            }
        }
    }

    /**
     * Any recorder error goes through stopRecord, so it ends the result model and notifies the
     * listener like a manual stop.
     */
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        LogUtil.e(TAG + "onError-" + what);
        //发生错误，停止录制
        stopRecord();
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        LogUtil.i(TAG + "onInfo-" + what);
        // Only the maximum-duration notice is acted on, ending through completeRecord; other info
        // codes are just logged.
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED://最大录制事件到了
                completeRecord();
                break;
        }
    }

    public void setRecordListener(IVideoRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public CameraManage getCameraManage() {
        return cameraManage;
    }

    public boolean isRecording() {
        return isRecording;
    }

}
