/*
 * Hosts the media picker screen: once storage permission is granted it shows either a picker
 * fragment or a shared camera fragment in one container, and it receives a chosen video as a
 * MediaInfoModel event. A chosen video has its size read and corrected for rotation. It then
 * either goes straight on, or is first compressed and square-cropped by Compressor into PATH, with
 * a progress dialog fed from the compressor's log lines. Videos up to 60 seconds then get a
 * first-frame thumbnail and open the post screen, while longer ones open the crop screen.
 * mediaInfoModel, videoLength and currentOutputVideoPath are shared between these steps, so each
 * selection overwrites them before compression starts.
 */
package com.dravano.widget.media.piker;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.VideoPickerMainBinding;
import com.dravano.schoolsns.activity.CameraCaptureRecordActivity;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.fragments.CameraRecordFragment;
import com.dravano.schoolsns.fragments.MediaPickerFragment;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.videoProcess.CompressListener;
import com.dravano.schoolsns.videoProcess.Compressor;
import com.dravano.schoolsns.videoProcess.CustomProgressDialog;
import com.dravano.schoolsns.videoProcess.GetPathFromUri;
import com.dravano.schoolsns.videoProcess.InitListener;
import com.dravano.widget.media.crop.VideoCropActivity;
import com.dravano.widget.media.crop.VideoToBitmapUtil;
import com.dravano.widget.media.model.MediaInfoModel;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频选取主界面
 * <p>
 * 1.相机拍摄
 * 2.选择视频
 * 1.检测认证权限:
 * 1>本地存储相关权限验证
 * 2>拍照和视频录制相关权限验证
 */
public class MediaPickerMainActivity extends BaseActivity implements CameraRecordFragment.onCameraOperationListener {
    //传递过来的需要帖子主题名称
    public static final String STATE_TOPIC_TITLE = "state_topic_title";
    //传递过来的视频配置信息
    public static final String STATE_VIDEO_CONFIG_MODEL = "state_video_config_model";
    /**
     * 相机视频文件夹
     */
    private String videoDir = AppConfig.VIDEO_RECORD_DIR;
    /**
     * 选择图片视频缩略图保存
     */
    private String imageDir = AppConfig.IMAGE_SELECT_VIDEO_THUMB;

    /**
     * Data binding for the picker layout, set up in onCreateView, which also hands it this
     * activity.
     */
    private VideoPickerMainBinding binding;
    private MediaPickerFragment mMediaPickFragment;
    private CameraRecordFragment mRecordVideoFragment;//相机录制较头像拍摄
    /**
     * Selected tab as mapped in changeFragment: 0 shows the picker, 1 the camera fragment in
     * capture mode and 2 the same fragment in recording mode.
     */
    public ObservableInt mObservableChooseTab = new ObservableInt(0);

    //头部删除按钮显示控制
    public ObservableBoolean obsShowDeleteButton = new ObservableBoolean(false);

    //头部删除布局
    private TextView tvDelete;

    /**
     * Video chosen most recently; the compression success callback reads this field rather than a
     * parameter, so selectVideoClick must set it before compression starts.
     */
    private MediaInfoModel mediaInfoModel;

    /**
     * Topic title from the launching bundle, passed to the picker fragment when it is first
     * created; null when the bundle lacks it.
     */
    private String mTopicTitle;

    /*视频压缩使用==Start*/
    public static final String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/apeng/";
    /**
     * Output file for the current compression run, built under PATH; on success it replaces the
     * media path in mediaInfoModel.
     */
    private String currentOutputVideoPath;
    private CustomProgressDialog mProcessingDialog;
    /**
     * Video duration in seconds, used as the divisor when turning compressor time stamps into
     * progress.
     */
    private Double videoLength = 0.0;
    private Integer videoGotation;
    private Integer videoHeight;
    private Integer videoWidth;
    /**
     * Raw duration string from the metadata, in milliseconds as MediaMetadataRetriever reports it.
     */
    private String videoTime;
    /**
     * Created anew by initVideoCompress for each compression run; cancelling the progress dialog
     * destroys it.
     */
    private Compressor mCompressor;
    /*视频压缩使用==End*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tab is only shown after storage permission is granted, through the callback in
        // getFilePermission.
        getFilePermission();
        // Registers for the MediaInfoModel events handled in onClickVideoEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * 权限动态获取
     */
    private void getFilePermission() {

        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                initView();
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "请先授权读取相册权限!", 1);
                // Without storage access the screen closes right after the toast.
                finish();
            }
        }, 0x56, P_Strorage);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.video_picker_main);
        binding.setActivity(this);
        // Creates the record and thumbnail folders up front so later saves into videoDir and
        // imageDir have a target.
        FileUtils.makeDirs(videoDir);
        FileUtils.makeDirs(imageDir);
    }


    /**
     * 页面传递数据检验
     *
     * @return
     */
    @Override
    protected boolean onInitState() {
        // Start-up continues only when the bundle carries the video config key; the topic title is
        // read alongside it but may be absent.
        if (defaultBun != null && defaultBun.containsKey(MediaPickerMainActivity.STATE_VIDEO_CONFIG_MODEL)) {
            mTopicTitle = defaultBun.getString(MediaPickerMainActivity.STATE_TOPIC_TITLE);
            return super.onInitState();
        }
        return false;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    private void initView() {
        // Shows whichever tab mObservableChooseTab holds, 0 on first entry.
        changeFragment(mObservableChooseTab.get());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }


    /**
     * 父容器Tab切换
     */
    public void onTabClick(final int position) {
        // Tab 0 needs no further permission; the camera tabs first ask for video recording
        // permission.
        if (0 == position) {
            mObservableChooseTab.set(position);
            // ObservableInt.set notifies only when the value changes, so notifyChange forces the
            // bound views to refresh even when the same tab is tapped again.
            mObservableChooseTab.notifyChange();
            changeFragment(position);
        } else {
            //相机录制权限
            getPermission(new ActivityPermissionHandle.IPermissionCallback() {
                @Override
                public void hasPermission(int requestCode, String[] permissions) {
                    mObservableChooseTab.set(position);
                    mObservableChooseTab.notifyChange();
                    changeFragment(position);
                }

                @Override
                public void notPermission(int requestCode, String[] permissions) {
                    // On denial the current tab stays selected.
                    ToastUtils.showToast(mContext, "录制视频相关权限没有打开!", 1);
                }
            }, 0x54, P_VideoRecord);
        }

    }


    /**
     * 切换界面
     */
    public void changeFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every existing fragment is hidden first, so exactly one is visible after the commit; a
        // position other than 0, 1 or 2 leaves all of them hidden.
        hideFragment(transaction);
        switch (position) {
            case 0:
                // Each fragment is created on first use and then reused with show, keeping its
                // state between tab switches.
                if (mMediaPickFragment == null) {
                    mMediaPickFragment = new MediaPickerFragment();
                    mMediaPickFragment.setTopic(mTopicTitle);
                    transaction.add(R.id.id_fl_content, mMediaPickFragment);
                } else {
                    transaction.show(mMediaPickFragment);
                }
                break;
            case 1:
                // Tabs 1 and 2 share one CameraRecordFragment and differ only in the recording
                // flag; the header delete button is reset on each switch.
                if (mRecordVideoFragment == null) {
                    mRecordVideoFragment = new CameraRecordFragment();
                    mRecordVideoFragment.setOnCameraOperationListener(this);
                    transaction.add(R.id.id_fl_content, mRecordVideoFragment);
                } else {
                    transaction.show(mRecordVideoFragment);
                }
                mRecordVideoFragment.setCameraRecording(false);
                obsShowDeleteButton.set(false);
                obsShowDeleteButton.notifyChange();
                break;
            case 2:
                if (mRecordVideoFragment == null) {
                    mRecordVideoFragment = new CameraRecordFragment();
                    mRecordVideoFragment.setOnCameraOperationListener(this);
                    transaction.add(R.id.id_fl_content, mRecordVideoFragment);
                } else {
                    transaction.show(mRecordVideoFragment);
                }
                mRecordVideoFragment.setCameraRecording(true);
                obsShowDeleteButton.set(false);
                obsShowDeleteButton.notifyChange();
                break;
        }
        transaction.commit();
    }


    /**
     * 隐藏全部的fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mMediaPickFragment != null) {
            transaction.hide(mMediaPickFragment);
        }
        if (mRecordVideoFragment != null) {
            transaction.hide(mRecordVideoFragment);
        }
    }

    /**
     * 关闭视频选择程序
     *
     * @param view
     */
    public synchronized void cancelClick(View view) {
        onBackPressed();
    }

    /**
     * 快速拍摄和视频录制界面切换
     */
    public synchronized void toCameraOrRecordClick(final View view) {
        //相机录制权限
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                // Request code 4118 identifies the result coming back from the capture screen.
                startActivityForResult(CameraCaptureRecordActivity.class, 4118, null);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "录制视频相关权限没有打开!", 1);
            }
        }, 0x54, P_VideoRecord);

    }


    /**
     * 图片和视频选取点击事件
     */
    private void selectVideoClick(final MediaInfoModel mediaInfoModel) {
        // Stored before the permission request because the compression success callback later
        // reads this field.
        this.mediaInfoModel = mediaInfoModel;
        //读文件权限
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                //开始视频压缩
                compressedVideo(mediaInfoModel);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {

            }
        }, null, P_Strorage);

    }

    /**
     * 进入下一个界面
     *
     * @param mediaInfoModel
     */
    private void startNextStep(MediaInfoModel mediaInfoModel) {
        //大于1分钟
        if (mediaInfoModel.getMediaDuration() / 1000 > 60) {//大于1分钟，需要裁剪
            // A duration above 60 after dividing by 1000, e.g. 90000 giving 90, sends the whole
            // model to the crop screen instead of the post screen.
            Bundle bun = new Bundle();
            bun.putSerializable("state_video_source_model", mediaInfoModel);
            appContext.startActivity(mContext, VideoCropActivity.class, bun);
        } else { //小于1分钟，直接进入发帖

            // The first frame becomes the post thumbnail; a null frame means the video could not
            // be read, and the flow stops with a toast.
            Bitmap thumbBitmap = VideoToBitmapUtil.getFirstImageFromVideo(mediaInfoModel.getMediaPath());
            if (thumbBitmap == null) {
                ToastUtils.showToast(mContext, "该视频存在错误!", 0);
                return;
            }

            // The thumbnail is named by the current time in whole seconds and saved into imageDir
            // at quality 100.
            String fileName = System.currentTimeMillis() / 1000 + ".jpg";
            if (BitmapUtils.saveBitmapToFile(thumbBitmap, imageDir, fileName, 100)) {
                PhotoModel photoModel = new PhotoModel(new File(imageDir, fileName).getAbsolutePath());
                // Width and height are taken from the bitmap before it is recycled; after that
                // only the saved file is used.
                photoModel.setSrcWidth(thumbBitmap.getWidth());
                photoModel.setSrcHeight(thumbBitmap.getHeight());
                thumbBitmap.recycle();
                Bundle bun = new Bundle();
                bun.putInt("STATE", CirclePostActivity.STATE_SELECT_VIDEO);
                /*
                 *更换视频发布时在选择视频配置的topic 发布
                 */
                if (!StringUtils.isEmpty(mediaInfoModel.getDefaultTopic())) {
                    bun.putString("state_default_topic", mediaInfoModel.getDefaultTopic());
                }
                bun.putString("state_select_media_path_string", mediaInfoModel.getMediaPath());
                // The thumbnail model travels as a fastjson string alongside the video path.
                bun.putString("state_video_photo_model_json", JSON.toJSONString(photoModel));
                appContext.startActivity(mContext, CirclePostActivity.class, bun);
            } else {
                ToastUtils.showToast(mContext, "生成略缩图失败!", 0);
            }
        }
    }

    /**
     * Runs on the main thread, where the permission request and the progress dialog are shown;
     * null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickVideoEvent(MediaInfoModel mediaInfoModel) {
        if (mediaInfoModel != null) {
            LogUtil.d("TT--->" + mediaInfoModel.getMediaPath());
            selectVideoClick(mediaInfoModel);
        }
    }

    /***
     * 压缩视频
     *
     * @param mediaInfoModel
     */
    private void compressedVideo(final MediaInfoModel mediaInfoModel) {
        // Builds a crop filter that trims the frame to a centred square, then decides whether
        // compression is needed at all.
        StringBuffer crop = new StringBuffer();
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(mediaInfoModel.getMediaPath());
        videoTime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        videoWidth = Integer.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        videoHeight = Integer.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        videoGotation = Integer.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // 旋转90或270度时，按显示方向交换宽高
        if (videoGotation == 90 || videoGotation == 270) {
            Integer rotatedWidth = videoHeight;
            videoHeight = videoWidth;
            videoWidth = rotatedWidth;
        }
        // Milliseconds to seconds, e.g. "45500" gives 45.5.
        videoLength = Double.parseDouble(videoTime) / 1000;

        // 裁剪为居中的正方形，边长取宽高中较小的一边
        if (videoWidth > videoHeight) {
            // Landscape, e.g. 1920x1080: side 1080 and x offset (1920 - 1080) / 2 = 420, giving
            // crop=1080:1080:420:0:exact=0.
            crop.append("crop=").append(videoHeight).append(":").append(videoHeight).append(":").append((videoWidth - videoHeight) / 2).append(":0").append(":").append("exact=0");
        } else if (videoWidth < videoHeight) {
            // Portrait, e.g. 720x1280: side 720 and y offset 280, giving
            // crop=720:720:0:280:exact=0.
            crop.append("crop=").append(videoWidth).append(":").append(videoWidth).append(":").append("0:").append((videoHeight - videoWidth) / 2).append(":").append("exact=0");
        } else {
            // An already square frame is kept whole, with both offsets 0.
            crop.append("crop=").append(videoWidth).append(":").append(videoWidth).append(":").append("0:0").append(":").append("exact=0");
        }
        // A file whose FileUtils.getFileSize is under 1024 * 30000 and whose displayed frame is
        // not taller than it is wide skips compression, and the crop string goes unused; a
        // portrait video is compressed whatever its size.
        if ((FileUtils.getFileSize(mediaInfoModel.getMediaPath()) < 1024 * 30000) && (videoWidth >= videoHeight)) {

            startNextStep(mediaInfoModel);
        } else {
            // Order matters: the dialog and the Compressor must exist, and the output path must be
            // set, before startCompress uses them.
            initVideoCompress();
            makeRootDirectory(PATH);
            // The file name comes from GetPathFromUri.getVideoFileName, placed inside PATH, which
            // makeRootDirectory has just created.
            currentOutputVideoPath = PATH + GetPathFromUri.getVideoFileName();
            startCompress(mediaInfoModel.getMediaPath(), crop.toString());
        }
    }

    /**
     * Last progress value computed by getProgress on the 0 to 1000 scale; it is returned again for
     * log lines containing "too large".
     */
    double getProgressNum = 0.0;

    /***
     * 开启视频压缩
     *
     * @param mVideoPath
     * @param crop
     */
    private void startCompress(String mVideoPath, String crop) {
        try {
            // An empty path only shows a toast; any exception while starting is logged and not
            // rethrown.
            if (TextUtils.isEmpty(mVideoPath)) {
                Toast.makeText(this, "请重新选择视频", Toast.LENGTH_SHORT).show();
            } else {
                File file = new File(currentOutputVideoPath);
                // Removes any leftover file at the output path before the compressor writes there.
                if (file.exists()) {
                    file.delete();
                }
                mProcessingDialog.show();
                mProcessingDialog.setProgress(0);
                execCommand(mVideoPath, crop);
            }
        } catch (Exception e) {
            LogUtil.d("startCompress=e=" + e.getMessage());
        }
    }

    /***
     * 开启视频压缩功能
     *
     * @param mVideoPath
     * @param crop
     */
    private void execCommand(String mVideoPath, String crop) {

        File mFile = new File(currentOutputVideoPath);
        if (mFile.exists()) {
            mFile.delete();
        }

        // Runs the compressor from the source to currentOutputVideoPath with the crop filter; the
        // listener drives the dialog and the next step.
        mCompressor.execCommand(mVideoPath, currentOutputVideoPath, crop, new CompressListener() {
            @Override
            public void onExecSuccess(String message) {
                mProcessingDialog.dismiss();
                // The compressed file replaces the original path in mediaInfoModel before the flow
                // continues.
                mediaInfoModel.setMediaPath(currentOutputVideoPath);
                startNextStep(mediaInfoModel);
            }

            @Override
            public void onExecFail(String reason) {
                LogUtil.d("onExecFail" + reason);
                mProcessingDialog.dismiss();
                // A failed compression closes the whole picker.
                finish();
            }

            @Override
            public void onExecProgress(String message) {
                try {
                    LogUtil.d("progress " + message);
                    // 10000 marks a line with no usable time stamp and resets the bar to 0; other
                    // values on the 0 to 1000 scale are divided by 10, e.g. 500 becomes 50.
                    if (getProgress(message) == 10000) {
                        LogUtil.d("10000");
                        mProcessingDialog.setProgress(0);
                    } else {
                        mProcessingDialog.setProgress((int) (getProgress(message) / 10));
                    }
                } catch (Exception e) {
                    // An exception while handling progress closes the dialog and is logged.
                    mProcessingDialog.dismiss();
                    LogUtil.d("e=" + e.getMessage());
                }
            }
        });
    }

    /**
     * Turns a compressor log line into progress on a 0 to 1000 scale by finding the first time
     * stamp of the form 00:MM:SS.
     */
    private double getProgress(String source) {
        double rast = 0;
        double min = 0;
        double hour = 0;
        String hmsmRegex = "00:\\d{2}:\\d{2}";
        if (source.contains("too large")) {
            LogUtil.d("too large");
            return getProgressNum;
        } else {
            Pattern p = Pattern.compile(hmsmRegex);
            Matcher m = p.matcher(source);
            if (m.find()) {
                String[] temp = m.group(0).split(":");
                // The second field counts as minutes and the third as seconds: 00:01:30 gives 90,
                // and with a videoLength of 180 the result is 500.
                min = Double.parseDouble(temp[1]);
                hour = Double.parseDouble(temp[2]);
                rast = min * 60 + hour;
                // When videoLength is 0 there is nothing to divide by; an elapsed time of 0 then
                // yields 1000, and any other value falls through to 10000.
                if (0 != videoLength) {
                    getProgressNum = (rast / videoLength) * 1000;
                    return (rast / videoLength) * 1000;
                } else if (rast == videoLength) {
                    return 1000;
                }
            }
            // 10000 means no time stamp was found, which onExecProgress turns into a bar at 0.
            return 10000;
        }
    }

    // 创建视频存储目录
    public void makeRootDirectory(String filePath) {
        LogUtil.d("makeRootDirectory=");
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                Boolean.valueOf(file.mkdir());
            }
        } catch (Exception e) {

        }
    }

    /***
     * 视频引擎初始化
     */
    private void initVideoCompress() {
        // A fresh dialog for each run; cancelling it destroys the compressor.
        mProcessingDialog = new CustomProgressDialog(MediaPickerMainActivity.this);
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCompressor != null) {
                    mCompressor.destory();
                }
            }
        });
        mCompressor = new Compressor(this);
        // Loading the binary reports success or failure only to the log.
        mCompressor.loadBinary(new InitListener() {
            @Override
            public void onLoadSuccess() {
                LogUtil.i("load library succeed");
            }

            @Override
            public void onLoadFail(String reason) {
                LogUtil.i("load library fail:" + reason);
            }
        });
    }


    /**
     * 图片选取界面
     *
     * @param imagePath
     */
    private void selectImageClick(String imagePath) {
        // Opens the post screen in image mode with the image path; no thumbnail or compression
        // step applies.
        Bundle bun = new Bundle();
        bun.putInt("STATE", CirclePostActivity.STATE_SELECT_IMAGE);
        bun.putString("state_select_media_path_string", imagePath);
        appContext.startActivity(mContext, CirclePostActivity.class, bun);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that no further events reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShootClick() {
        // A shot from the camera fragment reveals the header delete button.
        obsShowDeleteButton.set(true);
        obsShowDeleteButton.notifyChange();
    }

    /**
     * 头部删除按钮显示控制
     */
    @Override
    public void onRecordingClick() {
        obsShowDeleteButton.set(true);
        obsShowDeleteButton.notifyChange();
    }

    /**
     * 重置头部删除按钮
     *
     * @param view
     */
    public void onDeleteClick(View view) {
        // Does nothing while recording; otherwise it hides the button and resets the camera. It
        // relies on mRecordVideoFragment existing, which holds once tab 1 or 2 has been opened.
        if (!mRecordVideoFragment.isRecording()) {
            obsShowDeleteButton.set(false);
            obsShowDeleteButton.notifyChange();
            mRecordVideoFragment.resetCamera();
        }
    }
}
