/*
 * Records a video from the camera while the record button is held, then loops the clip for review
 * and hands its path and first frame onward. A long press starts the RecordManage recorder and a
 * handler tick every 50 ms that pushes the elapsed time onto the button and completes the
 * recording at the maximum. Lifting finishes the take and plays it, unless it is shorter than the
 * minimum, in which case it is thrown away and the preview restarts. obsRecordFlagInt holds the
 * shared state, and mediaModel is read for duration and path. The surface callbacks and lifecycle
 * methods start, stop and release the camera preview.
 */
package com.dravano.schoolsns.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityVideoRecord2Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.FocusSurfaceView;
import com.dravano.schoolsns.view.VideoPlayView;
import com.dravano.schoolsns.view.VideoRecordedButton;
import com.dravano.widget.media.camera.CameraErrorListener;
import com.dravano.widget.media.camera.CameraManage;
import com.dravano.widget.media.crop.VideoToBitmapUtil;
import com.dravano.widget.media.model.MediaRecordResultModel;
import com.dravano.widget.media.model.MediaRecorderConfig;
import com.dravano.widget.media.record.RecordManage;

import java.io.File;

/**
 * The camera-error, view-model and onClick callbacks have empty bodies, so only the surface, focus
 * and button callbacks affect behavior.
 */
public class VideoRecordActivity2 extends BaseActivity implements FocusSurfaceView.OnClickFocusListener, SurfaceHolder.Callback, CameraErrorListener, IViewModelCallback<String>, View.OnClickListener {
    /**
     *录制状态
     */
    public static final int FLAG_RECORD_DEFAULT=0;
    /**
     * Values held by obsRecordFlagInt; the progress handler keeps rescheduling only while the
     * value equals FLAG_RECORD_ING.
     */
    public static final int FLAG_RECORD_ING=1;
    public static final int FLAG_RECORD_DELETE=2;
    public static final int FLAG_RECORD_COMPLETE=3;
    public static final int FLAG_PLAY_ING=4;
    /**
     * 录制实体参数
     */
    public static final String STATE_MEDIA_RECORDER_CONFIG_MODEL = "state_media_recorder_config_model";
    private ActivityVideoRecord2Binding binding;
    /**
     * Read from the start bundle in onInitState; supplies the min and max durations compared
     * against mediaModel below.
     */
    private MediaRecorderConfig config;

    /**
     * Observable so data-bound views refresh on change; it is set by gestures, clicks,
     * recordComplete and onPause.
     */
    public ObservableInt obsRecordFlagInt=new ObservableInt(FLAG_RECORD_DEFAULT);
    /**
     * 返回录制结果
     */
    private MediaRecordResultModel mediaModel=new MediaRecordResultModel();
    /**
     * 录制管理器
     */
    private RecordManage recordManage;
    /**
     * 相机管理器
     */
    private CameraManage cameraManage;

    @BindView(R.id.id_surface_view)
    FocusSurfaceView surfaceView;
    @BindView(R.id.id_video_play)
    VideoPlayView videoPlayer;
    @BindView(R.id.id_record_btn)
    VideoRecordedButton recordBtn;
    @BindView(R.id.id_cancel_complete_rl)
    RelativeLayout controlRl;
    @BindView(R.id.id_cancel_iv)
    ImageView cancelIV;
    @BindView(R.id.id_next_iv)
    ImageView nextIV;

    /**
     * Thumbnails written by nextClick go here; onCreateView creates the directory first.
     */
    private String imageDir=AppConfig.IMAGE_SELECT_VIDEO_THUMB;
    @Override
    protected void setWindow(Window window) {
        hideStatusBar();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_video_record2);
        binding.setActivity(this);
        FileUtils.makeDirs(imageDir);
        // mediaModel is handed to the recorder, and its duration and video path are read back
        // below.
        recordManage=new RecordManage(mContext,mediaModel,config);
        // The camera manager is taken from the recorder rather than built separately.
        cameraManage =recordManage.getCameraManage();
    }

    @Override
    protected boolean onInitState() {
        // Without the config entry this returns false; with it, config is set before returning the
        // base result.
        if(null!=defaultBun&&defaultBun.containsKey(STATE_MEDIA_RECORDER_CONFIG_MODEL))
        {
            config= (MediaRecorderConfig) defaultBun.getSerializable(STATE_MEDIA_RECORDER_CONFIG_MODEL);
            return super.onInitState();
        }else{
            return false;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        surfaceView.setFocusListener(this);
        // The holder is registered and given to the camera before the surface exists, so
        // surfaceCreated can start preview on it.
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        cameraManage.setSurfaceHolder(surfaceHolder);

        // Button progress uses the same units as the config maximum and mediaModel's duration.
        recordBtn.setMax(config.getTimeMaxRecord());

        recordBtn.setOnGestureListener(new VideoRecordedButton.OnGestureListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onLongClick() {
                // If an earlier take already reached the maximum, recording completes at once
                // instead of starting again.
                if(mediaModel.getCurrentDuration()>=config.getTimeMaxRecord())
                {
                    //直接录制完成
                    obsRecordFlagInt.set(FLAG_RECORD_COMPLETE);
                    recordManage.completeRecord();
                }else{
                    obsRecordFlagInt.set(FLAG_RECORD_ING);
                    recordManage.startRecord();
                    // Message 0 starts the progress loop in handler.
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onOver() {
                recordComplete(true);
            }

            @Override
            public void onLift() {
                long currentDuration=mediaModel.getCurrentDuration();
                // Example: with a minimum of 3000 and a lift at 1200, the take is stopped, state
                // and progress are reset, and preview restarts.
                if(currentDuration<config.getTimeMinRecord())
                {
                    ToastUtils.showToast(mContext,"至少录制3秒!",Toast.LENGTH_SHORT);
                    //重新录制
                    recordManage.stopRecord();
                    // null is fine because reRecordClick ignores its view.
                    reRecordClick(null);
                    cameraManage.startPreview();
                }else{
                    //正常监听录制完毕
                    recordComplete(true);
                }
            }
        });

    }

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // The loop ends without posting again once recording stops or the activity is
            // finishing.
            if(recordManage.isRecording()&&!isFinishing())
            {
                long recordDuration=mediaModel.getCurrentDuration();
                recordBtn.setProgress(recordDuration);
                // Example: with a maximum of 10000, each 50 ms tick updates progress until the
                // duration reaches 10000, then completeRecord is called and no further tick is
                // posted.
                if(recordDuration>=config.getTimeMaxRecord())
                {
                    recordManage.completeRecord();
                }else{
                    if(obsRecordFlagInt.get()==FLAG_RECORD_ING)
                    {
                        sendEmptyMessageDelayed(0,50);
                    }
                }
            }
        }
    };
    /**
     * playFlag false would skip playback; both callers here pass true.
     */
    private void recordComplete(boolean playFlag)
    {
        //录制结束进入播放状态
        obsRecordFlagInt.set(FLAG_PLAY_ING);
        recordManage.completeRecord();
        // Drops any pending tick so the loop cannot run after completion.
        handler.removeMessages(0);
        if(playFlag) {
            playVideo();
        }
    }

    private void playVideo()
    {
        videoPlayer.setVideoPath(mediaModel.getVideoPath());
        // The listener starts a player that prepares later; the isPrepared check below starts one
        // that was already prepared before the listener was set.
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPlayer.setLooping(true);
                videoPlayer.start();
            }
        });

        if (videoPlayer.isPrepared()) {
            videoPlayer.setLooping(true);
            videoPlayer.start();
        }
    }

    private SurfaceHolder surfaceHolder;

    @Override
    protected void onResume() {
        super.onResume();
        cameraManage.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //重置录制状态
        obsRecordFlagInt.set(FLAG_RECORD_DEFAULT);

        // The flag was reset first, which also stops the handler loop from rescheduling; the take
        // stops before the camera pauses.
        recordManage.stopRecord();
        cameraManage.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Preview is released before the recorder.
        cameraManage.releasePreview();
        recordManage.releaseRecord();
    }

    @Override
    public void successCallback(String success) {
    }

    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void onCameraError(int code, String message) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraManage.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Preview is restarted on every surface change.
        cameraManage.stopPreview();
        cameraManage.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManage.releasePreview();
    }

    @Override
    public void focusClick(float x, float y) {
        if (cameraManage != null) {
            // Touch coordinates are truncated to whole pixels.
            cameraManage.focusOnTouch(surfaceView, (int) x, (int) y);
        }
    }

    /**
     * Pauses review playback, clears mediaModel and the button progress, and returns to the
     * default state; the view argument is unused, so null is accepted.
     */
    public synchronized void reRecordClick(View view)
    {
        if(videoPlayer.isPlaying())
        {
            videoPlayer.pause();
        }
        mediaModel.reset();
        recordBtn.setProgress(0);
        //恢复默认录制状态
        obsRecordFlagInt.set(FLAG_RECORD_DEFAULT);
    }

    public synchronized void nextClick(View view)
    {
        // The thumbnail is the video's first frame; if none is produced, only a log entry and a
        // toast result.
        Bitmap thumbBitmap=VideoToBitmapUtil.getFirstImageFromVideo(mediaModel.getVideoPath());
        if(thumbBitmap==null)
        {
            LogUtil.e("error-录制视生成thumbImage失败！");
            ToastUtils.showToast(mContext,"生成封面失败!",Toast.LENGTH_SHORT);
        }else{
            // The name uses whole seconds; for example, 1234567 ms gives 1234.jpg.
            String thumbFileName=System.currentTimeMillis()/1000+".jpg";
            boolean saveFlag=BitmapUtils.saveBitmapToFile(thumbBitmap,imageDir,thumbFileName,100);
            if(saveFlag)
            {
                //把视频封面作为PhotoModel输出
                PhotoModel photoModel=new PhotoModel(new File(imageDir,thumbFileName).getAbsolutePath());
                // Size is read before recycle, which frees the bitmap's pixels.
                photoModel.setSrcWidth(thumbBitmap.getWidth());
                photoModel.setSrcHeight(thumbBitmap.getHeight());
                //使用完毕后回收
                thumbBitmap.recycle();
                Bundle bun=new Bundle();
                // The extras hold a selection state, the video path and the thumbnail as a
                // PhotoModel JSON string.
                bun.putInt("STATE",CirclePostActivity.STATE_SELECT_VIDEO);
                bun.putString("state_select_media_path_string",mediaModel.getVideoPath());
                bun.putString("state_video_photo_model_json",JSON.toJSONString(photoModel));
                appContext.startActivity(mContext, CirclePostActivity.class,bun);
            }
        }

    }

    public synchronized void changeLightClick(View view)
    {
        cameraManage.switchCameraLight();
        // The icon is chosen from the light state after the switch.
        binding.idChangeFlashIv.setImageResource(cameraManage.isLightOpen()?R.mipmap.ic_video_flash_open:R.mipmap.ic_video_flash_close);
    }

    public synchronized void changeCameraClick(View view)
    {
        cameraManage.switchCamera();
    }

    @Override
    public void onClick(View v) {
    }

}
