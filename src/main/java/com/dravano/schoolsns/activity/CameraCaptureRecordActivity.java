/*
 * Runs a full-screen camera screen that either takes a photo or records a short video through the
 * JCameraView library, and returns the outcome to the calling activity as result extras. Setup
 * happens in order: onCreateView sets the layout and creates the three output directories, and
 * onInitEvents points the camera view at the video directory and installs the listener. A photo is
 * written to captureDir, announced to the media scanner and returned with its size. A video
 * returns the library's mp4 path plus a first-frame thumbnail saved to videoImageDir. Either path
 * then finishes the activity, while onResume and onPause pass the lifecycle on to the camera view.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.dravano.schoolsns.CameraCaptureRecordActivityBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;

import java.io.File;

/**
 * 拍摄图片或短视频页面。
 */

public class CameraCaptureRecordActivity extends BaseActivity {


    /**
     * 所有能返回的框格图片或视频结果的Activity，必须统一添加此值,类型为int类型
     */
    public static final String RESULT_TYPE_INT = "result_type_int";
    /**
     * 框格返回结果类型，如果是拍摄图片
     */
    public static final int RESULT_TYPE_VALUE_CAPTURE = 1;
    /**
     * 框格返回结果类型，如果是拍摄视频
     */
    public static final int RESULT_TYPE_VALUE_RECORD = 2;

    /**
     * 使用框架返回的mp4视频地址,类型为String类型
     */
    public static final String RESULT_RECORD_VIDEO_PATH_STRING = "result_record_video_path_string";
    /**
     * 框架拍摄完成后，会保存1帧的预览图，该图片地址存在此字段，如果做视频上传，需要单独上传该文件
     * 类型为String类型
     */
    public static final String RESULT_RECORD_IMAGE_PATH_STRING = "result_record_image_path_string";
    /**
     * 返回的拍摄图片的本地地址,类型为String类型
     */
    public static final String RESULT_CAPTURE_PATH_STRING = "result_capture_path_string";
    /**
     * 返回的拍摄媒体文件图片或视频图片的宽度
     */
    public static final String RESULT_MEDIA_WIDTH_INT = "result_media_width_int";
    /**
     * 返回的拍摄媒体文件图片或视频图片的高度
     */
    public static final String RESULT_MEDIA_HEIGHT_INT = "result_media_height_int";
    /**
     * Package-private so that CameraCaptureRecordActivity_ViewBinding can assign it directly by
     * looking up id_camera_view.
     */
    @BindView(R.id.id_camera_view)
    JCameraView jCameraView;
    private CameraCaptureRecordActivityBinding binding;

    /**
     * 视频存放的目录
     */
    private String videoDir = AppConfig.VIDEO_RECORD_DIR;
    /**
     * 视频对应的缩略图片存放路径
     */
    private String videoImageDir = AppConfig.IMAGE_SELECT_VIDEO_THUMB;
    /**
     * 要保存的图片的路径
     */
    private String captureDir = AppConfig.IMAGE_SELECT_CAPTURE;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The layout must be set before the camera view is looked up, because the binder searches
        // the window's decor view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_capture_record);
        // 创建必须的目录
        FileUtils.makeDirs(captureDir);
        // The directories are created up front so that later saves into captureDir and
        // videoImageDir, and the library's video output, have an existing folder to write into.
        FileUtils.makeDirs(videoDir);
        FileUtils.makeDirs(videoImageDir);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        //设置视频保存路径
        jCameraView.setSaveVideoPath(videoDir);
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Photo path: save the bitmap, recycle it, notify the media scanner, then return
                // RESULT_OK with RESULT_TYPE_VALUE_CAPTURE and finish.
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_bitmap=" + bitmap.getWidth() + "-" + bitmap.getHeight());
                // The size is read here, before recycle() below, so the width and height extras
                // never touch a recycled bitmap.
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                // 按当前时间戳，生成一个名字，用来保存拍摄到的图片
                String captureFileName = "capture_" + System.currentTimeMillis() / 1000 + ".jpg";
                // 将照片保存到文件中
                if (BitmapUtils.saveBitmapToFile(bitmap, captureDir, captureFileName, 100)) {
                    // 当图片保存成功后，回收Bitmap
                    bitmap.recycle();
                    // 保存成功后，生成一个Intent对象，把图片的地址返回
                    File file = new File(captureDir, captureFileName);
                    // 通知系统图库刷新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(file);
                    intent.setData(contentUri);
                    sendBroadcast(intent);
                    // Callers tell the two outcomes apart by reading RESULT_TYPE_INT (1 for a
                    // photo, 2 for a video) and then the matching path key.
                    setResult(RESULT_OK, new Intent()
                            .putExtra(RESULT_TYPE_INT, RESULT_TYPE_VALUE_CAPTURE)
                            .putExtra(RESULT_CAPTURE_PATH_STRING, file.getAbsolutePath())
                            .putExtra(RESULT_MEDIA_WIDTH_INT, w)
                            .putExtra(RESULT_MEDIA_HEIGHT_INT, h));
                    finish();
                } else {
                    // On a failed save no result is set and the activity stays open, so the user
                    // can take the photo again.
                    ToastUtils.showToast(mContext, "保存图片到本地失败!", 0);
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_url=" + url);
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_firstFrame=" + firstFrame.getWidth() + "-" + firstFrame.getHeight());
                // The first frame's dimensions are reported as the media width and height of the
                // video.
                int w = firstFrame.getWidth(), h = firstFrame.getHeight();
                // 按当前时间戳，生成一个名字，用来保存视频的缩略图
                String captureFileName = System.currentTimeMillis() / 1000 + ".jpg";
                // 将照片保存到文件中
                BitmapUtils.saveBitmapToFile(firstFrame, videoImageDir, captureFileName, 100);
                // 回收Bitmap
                firstFrame.recycle();
                // 生成一个Intent对象，把视频和对应的视频缩略图返回
                File file = new File(videoImageDir, captureFileName);
                // Both the library's mp4 path and the thumbnail's absolute path are returned,
                // since an upload needs to send the thumbnail as a separate file.
                setResult(RESULT_OK, new Intent()
                        .putExtra(RESULT_TYPE_INT, RESULT_TYPE_VALUE_RECORD)
                        .putExtra(RESULT_RECORD_VIDEO_PATH_STRING, url)
                        .putExtra(RESULT_RECORD_IMAGE_PATH_STRING, file.getAbsolutePath())
                        .putExtra(RESULT_MEDIA_WIDTH_INT, w)
                        .putExtra(RESULT_MEDIA_HEIGHT_INT, h));
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The immersive sticky flag needs API 19, so older devices only hide the status bar. The
        // flags are applied on every onStart, so the bars are hidden again whenever the screen
        // comes back into view.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            //关闭状态栏方法
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so the camera view can start and stop its work together with the
        // activity.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
