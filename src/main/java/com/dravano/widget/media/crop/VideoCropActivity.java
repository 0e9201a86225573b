/*
 * A screen that takes a video from its state bundle, lets the user pick a part, trims that part to
 * a new mp4 and opens the post screen with it. onInitState checks the source, and onInitView sets
 * the crop view's 60-second limit and routes its confirm callback to cropVideo. cropVideo trims on
 * a worker thread and posts the result back through the main handler. There onCropped saves a
 * cover frame and starts the post screen. The cropping flag is set before the thread starts and
 * cleared in onCropped, which blocks a second confirm while a trim runs.
 */
package com.dravano.widget.media.crop;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.VideoCropActivityBinding;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.media.model.MediaInfoModel;

import java.io.File;

/**
 * 视频裁剪页: a video longer than a minute is cut to at most one minute here. The chosen part is
 * copied into a new file, its first frame saved as the cover, and both go to the post screen like
 * a short video picked directly.
 */
public class VideoCropActivity extends BaseActivity {

    public static final String STATE_VIDEO_SOURCE_MODEL = "state_video_source_model";
    /**
     * Longest part the user may keep; passed to the crop view as its maximum duration.
     */
    private static final long MAX_DURATION_MS = 60 * 1000;

    private VideoCropActivityBinding binding;
    private MediaInfoModel sourceModel;
    private final String imageDir = AppConfig.IMAGE_SELECT_VIDEO_THUMB;
    /**
     * True from a confirm until its result has been handled in onCropped.
     */
    private boolean cropping = false;

    @Override
    protected boolean onInitState() {
        if (defaultBun != null && defaultBun.getSerializable(STATE_VIDEO_SOURCE_MODEL) instanceof MediaInfoModel) {
            sourceModel = (MediaInfoModel) defaultBun.getSerializable(STATE_VIDEO_SOURCE_MODEL);
        }
        // A missing model or an empty path shows a message, closes the screen and returns false
        // instead of the base result.
        if (sourceModel == null || StringUtils.isEmpty(sourceModel.getMediaPath())) {
            ToastUtils.showToast(this, "视频不存在!", Toast.LENGTH_SHORT);
            finish();
            return false;
        }
        return super.onInitState();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.video_activity_crop);
        binding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        VideoCropView cropView = binding.idVideoCropView;
        cropView.setMaxDuration(MAX_DURATION_MS);
        cropView.setVideo(sourceModel.getMediaPath(), sourceModel.getMediaDuration());
        // Confirm passes the source path and the chosen start and end in milliseconds to
        // cropVideo.
        cropView.setOnCropListener(this::cropVideo);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            // Stops playback when the screen leaves the foreground; the null check covers the case
            // where no layout was set.
            binding.idVideoCropView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Releases the player before the activity is torn down.
            binding.idVideoCropView.release();
        }
        super.onDestroy();
    }

    /**
     * 裁剪并进入发帖, on a worker thread.
     */
    private void cropVideo(String videoPath, long startMs, long endMs) {
        // Repeat confirms are dropped while a trim is still running.
        if (cropping) {
            return;
        }
        cropping = true;
        showLoading("视频处理中...");
        // The output name uses the current time in milliseconds, so each crop writes a new file.
        final String outPath = AppConfig.VIDEO_RECORD_DIR + File.separator + "crop_" + System.currentTimeMillis() + ".mp4";
        new Thread(() -> {
            boolean ok;
            try {
                // Any exception from the trim counts as a failure instead of ending the thread.
                ok = VideoTrimUtil.trim(videoPath, outPath, startMs, endMs);
            } catch (Exception e) {
                LogUtil.e("VideoCropActivity-trim", e);
                ok = false;
            }
            final boolean success = ok;
            // The result goes back through the main handler because onCropped touches views and
            // starts an activity.
            AppContext.mainHandler.post(() -> onCropped(success, outPath));
        }, "VideoCrop").start();
    }

    private void onCropped(boolean success, String outPath) {
        cropping = false;
        hideLoading();
        // If the screen is already closing, nothing else happens after the loading state is
        // cleared.
        if (isFinishing()) {
            return;
        }
        if (!success) {
            ToastUtils.showToast(mContext, "视频裁剪失败!", Toast.LENGTH_SHORT);
            return;
        }
        // The cover is taken from the trimmed file, so it shows the start of the kept part.
        Bitmap thumbBitmap = VideoToBitmapUtil.getFirstImageFromVideo(outPath);
        if (thumbBitmap == null) {
            ToastUtils.showToast(mContext, "生成封面失败!", Toast.LENGTH_SHORT);
            return;
        }
        // The cover is named by the current time in whole seconds plus .jpg and saved at quality
        // 100 into the video thumbnail directory.
        String fileName = System.currentTimeMillis() / 1000 + ".jpg";
        if (!BitmapUtils.saveBitmapToFile(thumbBitmap, imageDir, fileName, 100)) {
            ToastUtils.showToast(mContext, "生成封面失败!", Toast.LENGTH_SHORT);
            return;
        }
        PhotoModel photoModel = new PhotoModel(new File(imageDir, fileName).getAbsolutePath());
        // The size is read before recycle, which frees the bitmap's pixels.
        photoModel.setSrcWidth(thumbBitmap.getWidth());
        photoModel.setSrcHeight(thumbBitmap.getHeight());
        thumbBitmap.recycle();

        Bundle bun = new Bundle();
        // The post screen gets the trimmed path and the cover model as JSON; the default topic is
        // passed on only when it is set.
        bun.putInt("STATE", CirclePostActivity.STATE_SELECT_VIDEO);
        if (!StringUtils.isEmpty(sourceModel.getDefaultTopic())) {
            bun.putString("state_default_topic", sourceModel.getDefaultTopic());
        }
        bun.putString("state_select_media_path_string", outPath);
        bun.putString("state_video_photo_model_json", JSON.toJSONString(photoModel));
        appContext.startActivity(mContext, CirclePostActivity.class, bun);
        // This screen is finished once the post screen has been started.
        finish();
    }
}
