/*
 * Hosts a JCameraView that takes a photo, a video or both, depending on the feature value passed
 * to setFeatures. It saves what the view produces into app directories and then opens
 * CirclePostActivity with the saved media. onCreateView creates the three output directories,
 * applies the feature value and attaches the capture listener. setCameraType may be called before
 * or after that, because it stores the value and pushes it to the view only once the view exists.
 * A topic set with setTopic is forwarded only with photo posts, and onResume and onPause pass the
 * host lifecycle on to the camera view.
 */
package com.dravano.schoolsns.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.databinding.FragmentRecordVideoBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;

import java.io.File;

/**
 * 相机拍照录制fragment
 */

public class CameraCaptureRecordFragment extends BaseFragment {

    /**
     * 默认只拍照
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    /**
     * 默认只录制视频
     */
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    /**
     * 默认都可以
     */
    public static final int BUTTON_STATE_BOTH = 259;

    private FragmentRecordVideoBinding mBinding;
    /**
     * Default camera type
     */
    public int CAMERA_TYPE = BUTTON_STATE_BOTH;
    /**
     * 拍照图片地址
     */
    public static final String RESULT_CAPTURE_PATH_STRING = "result_capture_path_string";
    /**
     * 返回的数据类型：1：是图片；2、是视频
     */
    public static final String RESULT_TYPE_INT = "result_type_int";
    public static final int RESULT_TYPE_VALUE_CAPTURE = 1;
    public static final int RESULT_TYPE_VALUE_RECORD = 2;

    /**
     * 如果为视频的话，视频的地址
     */
    public static final String RESULT_RECORD_VIDEO_PATH_STRING = "result_record_video_path_string";
    public static final String RESULT_RECORD_IMAGE_PATH_STRING = "result_record_image_path_string";
    public static final String RESULT_MEDIA_WIDTH_INT = "result_media_width_int";
    public static final String RESULT_MEDIA_HEIGHT_INT = "result_media_height_int";

    private JCameraView mJCameraView;

    private String mTopicTitle;

    /**
     * Output folders come from AppConfig; onCreateView creates all three before the camera view is
     * told where to save videos, so every save below has an existing directory.
     */
    private String videoDir = AppConfig.VIDEO_RECORD_DIR;
    private String videoImageDir = AppConfig.IMAGE_SELECT_VIDEO_THUMB;
    private String captureDir = AppConfig.IMAGE_SELECT_CAPTURE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_video, container,false);

        mJCameraView = mBinding.idRecordView;

        FileUtils.makeDirs(captureDir);
        FileUtils.makeDirs(videoDir);
        FileUtils.makeDirs(videoImageDir);

        // Both steps use mJCameraView, so they must follow its assignment above; initView applies
        // whatever CAMERA_TYPE was set before the view existed.
        initView();
        initEvent();
        return mBinding.getRoot();
    }

    /**
     * 设置相机类型
     * @param type BUTTON_STATE_BOTH  BUTTON_STATE_ONLY_CAPTURE  BUTTON_STATE_ONLY_RECORDER
     */
    public void setCameraType(int type){
        CAMERA_TYPE = type;
        // Before onCreateView runs, the view is null and the type is only stored; initView applies
        // it once the view is built.
        if(mJCameraView != null){
            mJCameraView.setFeatures(CAMERA_TYPE);
        }
    }

    private void  initEvent(){
        mJCameraView.setSaveVideoPath(videoDir);
        // The return button finishes the whole host activity, not just this fragment.
        mJCameraView.setReturnClickListener(v -> onBackPressed());
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The name uses whole seconds, so 1234567890123 ms gives "capture_1234567890.jpg";
                // two captures within the same second share a name.
                String name = "capture_" + System.currentTimeMillis()/1000 + ".jpg";
                boolean result = BitmapUtils.saveBitmapToFile(bitmap , captureDir , name ,100);
                if(result) {
                    // The bitmap is recycled only after a successful save; it must not be touched
                    // after this point.
                    bitmap.recycle();
                    // 通知媒体库扫描，这样就能在相册中找到
                    File photoFile = new File(captureDir , name);
                    // The scan broadcast asks the media scanner to index the new file.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(photoFile);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);

                    Bundle bun = new Bundle();
                    // STATE_SELECT_IMAGE with the photo path matches what CameraRecordFragment sends to
                    // CirclePostActivity for a photo post.
                    bun.putInt("STATE", CirclePostActivity.STATE_SELECT_IMAGE);
                    bun.putString("state_select_media_path_string", photoFile.getAbsolutePath());

                    // A null or empty topic is left out of the bundle entirely.
                    if(!StringUtils.isEmpty(mTopicTitle)) {
                        bun.putString("state_default_topic", mTopicTitle);
                    }
                    appContext.startActivity(mContext, CirclePostActivity.class, bun);
                }else{
                    // On a failed save only a toast is shown and no post screen opens.
                    ToastUtils.showToast(mContext , "保存图片到本地失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The frame size is read before the bitmap is recycled and becomes the thumbnail's
                // source size in the PhotoModel.
                int imageWidth = firstFrame.getWidth();
                int imageHeight = firstFrame.getHeight();
                // Thumbnail names are whole seconds with no prefix, for example 1234567890.jpg,
                // and they are kept in a separate folder from photos.
                String name = System.currentTimeMillis()/1000 + ".jpg";
                // The save result is not checked, so the PhotoModel path is built whether or not
                // the file was written.
                BitmapUtils.saveBitmapToFile(firstFrame , videoImageDir , name ,100);
                firstFrame.recycle();

                File videoImageFile = new File(videoImageDir , name);
                PhotoModel photoModel = new PhotoModel(videoImageFile.getAbsolutePath());
                photoModel.setSrcWidth(imageWidth);
                photoModel.setSrcHeight(imageHeight);

                Bundle bun = new Bundle();
                // STATE_SELECT_VIDEO marks a video post: the path is the video itself, and the thumbnail with
                // its size travels as PhotoModel JSON.
                bun.putInt("STATE", CirclePostActivity.STATE_SELECT_VIDEO);
                bun.putString("state_select_media_path_string", url);
                // The PhotoModel is sent as a fastjson string because the bundle carries it as
                // text.
                bun.putString("state_video_photo_model_json", JSON.toJSONString(photoModel));
                appContext.startActivity(mContext, CirclePostActivity.class, bun);
            }
        });
    }

    private void onBackPressed(){
        getActivity().finish();
    }

    private void initView() {
        mJCameraView.setFeatures(CAMERA_TYPE);
    }


    @Override
    public void onResume() {
        super.onResume();
        mJCameraView.onResume();
        mJCameraView.cameraHasOpened();
    }

    @Override
    public void onPause() {
        super.onPause();
        mJCameraView.onPause();
        mJCameraView.clearFocus();
    }

    public void setTopic(String topicTitle) {
        this.mTopicTitle = topicTitle;
    }

}
