/*
 * Shows a CameraView bound to the fragment lifecycle and switches it between photo and video
 * sessions according to obsRecording, which the host sets through setCameraRecording. In photo
 * mode, onShootClick takes a picture: the JPEG is decoded off the main thread, saved under
 * captureDir and shown as a preview. In video mode, onShootClick toggles recording, and a Handler
 * updates an on-screen seconds counter while it runs. The four public ObservableBoolean fields,
 * together with the fragment passed to the binding, drive what the layout shows. onNextClick hands
 * the result on, opening CirclePostActivity for a photo or posting the video path on the EventBus.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.databinding.FragmentCameraRecordBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.utils.BitmapRotatingUtils;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.media.model.MediaInfoModel;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.SessionType;
import com.otaliastudios.cameraview.Size;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 相机拍照录制的fragment
 */

public class CameraRecordFragment extends BaseFragment {


    private FragmentCameraRecordBinding mBinding;

    private String videoDir = AppConfig.VIDEO_RECORD_DIR;
    private String videoImageDir = AppConfig.IMAGE_SELECT_VIDEO_THUMB;
    private String captureDir = AppConfig.IMAGE_SELECT_CAPTURE;

    private ImageView photoPreview;
    private TextView recordTime;
    // 录制视频地址
    private String outPutViedoPath;
    // 录制图片地址
    private String outPutImagePath;
    /**
     * Set only after a photo is saved successfully; onNextClick reads it for a photo post.
     */
    private File photoFile;
    //旋转动画
    private RotateAnimation rotate;

    private CameraView camera;

    /**
     * Preview state: obsShowPhotoPreView shows the captured result, obsInRecording is true while a
     * video is being captured, obsShowRecordTime shows the counter, and obsRecording selects video
     * mode over photo mode.
     */
    public ObservableBoolean obsShowPhotoPreView = new ObservableBoolean(false);
    public ObservableBoolean obsInRecording = new ObservableBoolean(false);
    public ObservableBoolean obsShowRecordTime = new ObservableBoolean(false);
    public ObservableBoolean obsRecording = new ObservableBoolean(false);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_record, container,false);

        // Passing the fragment to the binding gives the layout access to its public observables
        // and click methods.
        mBinding.setFragment(this);
        photoPreview = mBinding.idPhotoPreview;
        recordTime = mBinding.idTvRecordTime;
        camera = mBinding.camera;

        initView();
        initEvent();
        initViewModel();
        return mBinding.getRoot();
    }

    private void initViewModel(){

    }

    private void initEvent(){
        // Only captureDir is written by code in this class.
        FileUtils.makeDirs(captureDir);
        FileUtils.makeDirs(videoDir);
        FileUtils.makeDirs(videoImageDir);
    }

    private void onBackPressed(){
        getActivity().finish();
    }

    private void initView() {
        initCamera();
    }

    private void initCamera() {
        // With the fragment as lifecycle owner the library opens and closes the camera itself,
        // which is why onResume and onPause here only call super.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                CameraRecordFragment.this.onOpened(options);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onPictureTaken(byte[] jpeg) {
                super.onPictureTaken(jpeg);
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The view's pixel size is passed in the options given to
                        // BitmapRotatingUtils for decoding.
                        options.outWidth = camera.getWidth();
                        options.outHeight = camera.getHeight();
                        Bitmap bitmap = BitmapRotatingUtils.getPicFromBytes(jpeg,options);
                        // A failed decode emits nothing, so there is no save, no preview and no
                        // photoFile change.
                        if (ObjectUtil.notNull(bitmap)){
                            e.onNext(bitmap);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                String name = "capture_" + System.currentTimeMillis()/1000 + ".jpg";
                                boolean result = BitmapUtils.saveBitmapToFile(bitmap , captureDir , name ,100);
                                // If the save fails nothing happens: no preview and no recycle.
                                if(result){
                                    bitmap.recycle();
                                    //获取图片地址
                                    photoFile = new File(captureDir , name);
                                    onPicture();
                                }
                            }
                        });

                // The listener is told as soon as the JPEG arrives, before decoding and saving
                // finish; onShootClick has already called it once for the same press.
                if(ObjectUtil.notNull(onCameraOperationListener)){
                    onCameraOperationListener.onShootClick();
                }

            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);
                // set() notifies only when the value changes; the extra notifyChange forces
                // observers to refresh even if it was already false.
                obsInRecording.set(false);
                obsInRecording.notifyChange();
                stopTheTime();
                onVideo(video);
            }
        });
    }

    private void onError(CameraException exception) {

    }

    public void onSwitchCameraClick(View view) {
        // Switching is blocked in video mode, not only while recording, and while a preview is
        // shown.
        if (!obsRecording.get() && !obsShowPhotoPreView.get()) {
            showSwitchAnimation(view);
            switch (camera.toggleFacing()) {
                case BACK:

                    break;

                case FRONT:

                    break;
            }
        }
    }

    private void showSwitchAnimation(View view){
        if (ObjectUtil.isNull(rotate)){
            // The rotation is built once and reused: 0 to 180 degrees about the view centre,
            // linear, over 500 ms, and held at the end.
            rotate = new RotateAnimation(0f,180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();

            rotate.setInterpolator(lin);
            rotate.setDuration(500);/*设置动画持续周期*/
            rotate.setFillAfter(true); /*动画执行完后是否停留在执行完的状态*/
        }
        view.setAnimation(rotate);
        rotate.start();
    }

    public void onNextClick() {
        Bundle bun = new Bundle();
        // In video mode the bundle is unused and the path from the last onVideo goes out on the
        // EventBus; in photo mode photoFile must already be set by a saved capture.
        if(obsRecording.get()){
            MediaInfoModel mediaInfoModel = new MediaInfoModel();
            mediaInfoModel.setMediaPath(outPutViedoPath);
            EventBus.getDefault().post(mediaInfoModel);
        }else {
            bun.putInt("STATE", CirclePostActivity.STATE_SELECT_IMAGE);
            bun.putString("state_select_media_path_string", photoFile.getAbsolutePath());
            appContext.startActivity(mContext, CirclePostActivity.class, bun);
        }
    }

    public void onShootClick() {
        // Without a listener a press does nothing at all, in either mode.
        if(!ObjectUtil.isNull(onCameraOperationListener)) {
            if (obsRecording.get()) {
                // The session type is set again before each capture so it always matches the
                // current mode.
                camera.setSessionType(SessionType.VIDEO);
                captureVideo();
                if(ObjectUtil.notNull(onCameraOperationListener)) {
                    onCameraOperationListener.onRecordingClick();
                }
            }else{
                camera.setSessionType(SessionType.PICTURE);
                capturePhoto();
                if(ObjectUtil.notNull(onCameraOperationListener)){
                    onCameraOperationListener.onShootClick();
                }
            }
        }
    }

    private long mCaptureTime;
    private Size mCaptureNativeSize;

    private void capturePhoto() {
        if (!obsRecording.get()) {
            mCaptureTime = System.currentTimeMillis();
            mCaptureNativeSize = camera.getPictureSize();
            camera.capturePicture();
        }
    }

    private void captureVideo() {
        // The press toggles recording: a running capture is stopped, otherwise a new one starts
        // with no output file given and a 60000 ms (60 s) limit; either way onVideoTaken follows
        // when the clip ends.
        if (camera.getSessionType() == SessionType.VIDEO) {
            if (obsInRecording.get()) {
                camera.stopCapturingVideo();
                obsInRecording.set(false);
                obsInRecording.notifyChange();
                stopTheTime();
                LogUtil.d("onVideo--停止录制了");
            } else {
                camera.startCapturingVideo(null,60000L);
                obsInRecording.set(true);
                obsInRecording.notifyChange();
                startTheTime();
                LogUtil.d("onVideo--开始录制了");
            }
        }
    }

    /**
     * Seconds shown by the counter; reset to 0 by startTheTime.
     */
    private int recordTiming;
    /**
     * Message 1 shows the current count, increments it and reschedules itself one second later, so
     * the text reads showTimeCount(0) at once and showTimeCount(3) about 3 s later. The loop ends
     * when stopTheTime removes pending messages, or when recordTime is null.
     */
    private Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if (ObjectUtil.notNull(recordTime)){
                        recordTime.setText(DateTimeUtils.showTimeCount(recordTiming));
                        recordTiming++;
                        sendEmptyMessageDelayed(1,1000);
                    }
                    break;
            }
        }
    };

    private void startTheTime(){
        obsShowRecordTime.set(true);
        obsInRecording.notifyChange();
        recordTiming = 0;
        timeHandler.sendEmptyMessage(1);
    }

    private void stopTheTime(){
        // A null token removes every pending message, which ends the one-second loop.
        timeHandler.removeCallbacksAndMessages(null);
    }

    private void onOpened(CameraOptions options) {

    }

    private void onPicture() {
        // Guards against being called before any photo has been saved.
        if (ObjectUtil.isNull(photoFile)){
            LogUtil.d("photoFile为空了");
            return;
        }
        // restoreRotation is applied to the saved file itself before it is previewed.
        BitmapUtils.restoreRotation(photoFile);
        if (null == mCaptureNativeSize) {
            mCaptureNativeSize = camera.getPictureSize();
        }
        mCaptureTime = 0;
        mCaptureNativeSize = null;
        obsShowPhotoPreView.set(true);
        obsShowPhotoPreView.notifyChange();

        // Glide loads the saved file into the preview only if it is really on disk.
        if (photoFile.exists()) {
            Glide.with(mContext)
                    .load(photoFile.getAbsoluteFile())
                    .into(photoPreview);
        }
    }

    private void onVideo(File video) {
        String videoPath = video.getAbsolutePath();
        // The thumbnail is set at once as a placeholder, and Glide then loads the video file into
        // the same view.
        Bitmap bitmap = FileUtils.getLocalVideoThumbnail(videoPath);
        // Kept for onNextClick, which posts it in video mode.
        outPutViedoPath = videoPath;
        obsShowPhotoPreView.set(true);
        photoPreview.setImageBitmap(bitmap);
        Glide.with(mContext)
                .load(videoPath)
                .into(photoPreview);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The timer stops before super so no pending tick writes to a destroyed view.
        stopTheTime();
        super.onDestroyView();
    }

    public void resetCamera() {
        // Only preview and counter visibility are reset; the mode and any running recording are
        // left as they are.
        obsShowPhotoPreView.set(false);
        obsShowPhotoPreView.notifyChange();
        obsShowRecordTime.set(false);
        obsShowRecordTime.notifyChange();

    }
    public boolean isRecording(){
        // Reports whether a capture is running (obsInRecording), not whether video mode is
        // selected.
        return obsInRecording.get();
    }


    private onCameraOperationListener onCameraOperationListener;
    public void setOnCameraOperationListener(CameraRecordFragment.onCameraOperationListener onCameraOperationListener){
        this.onCameraOperationListener = onCameraOperationListener;
    }
    /**
     * onRecordingClick fires on each video-mode press; onShootClick fires on each photo-mode press
     * and again when the picture arrives.
     */
    public interface onCameraOperationListener{
        void onRecordingClick();
        void onShootClick();
    }

    /**
     * Switching mode also hides the counter and preview; if called before onCreateView the camera
     * is null and only the flags change, and onShootClick sets the session type later.
     */
    public void setCameraRecording(boolean recording){
        obsRecording.set(recording);
        obsRecording.notifyChange();
        //隐藏录制时间
        obsShowRecordTime.set(false);
        obsShowRecordTime.notifyChange();
        //切换模式时重置预览
        obsShowPhotoPreView.set(false);
        obsShowPhotoPreView.notifyChange();
        if(ObjectUtil.notNull(camera)) {
            camera.setSessionType(recording? SessionType.VIDEO : SessionType.PICTURE);
            LogUtil.d("onVideo--是否为录制："+recording);
        }
    }
}
