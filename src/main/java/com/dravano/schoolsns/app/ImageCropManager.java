/*
 * Crops queued images one at a time with uCrop's GestureCropImageView and reports each result to a
 * single listener. Tasks are appended by addTask. Each run() hands one task's view, media model,
 * format and quality to ClipAndSaveImage. The crop callbacks do not call run() again, so the next
 * task waits for another run().
 */
package com.dravano.schoolsns.app;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.dravano.schoolsns.model.custom.ImageCropTaskModel;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.media.model.MediaInfoModel;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton crop queue. run() takes the head task off the list and crops it.
 */
public class ImageCropManager {

    /**
     * Created eagerly; the private constructor makes it the only instance.
     */
    private static ImageCropManager instance = new ImageCropManager();
    /**
     * 重试的最大次数
     */
    private static int RETRY_COUNT = 3;
    private int currentCount = 0;
    private List<ImageCropTaskModel> taskList;
    private ImageCropTaskModel currentTask;
    private boolean isRun;

    private AppContext appContext;
    private AppManager appManager;
    /**
     * One listener slot: setOnCropCallBack replaces any earlier listener, and with none set, crop
     * results are dropped.
     */
    private onCropCallBack mOnCropCallBack;

    public void setOnCropCallBack(onCropCallBack onCropCallBack) {
        mOnCropCallBack = onCropCallBack;
    }

    public interface onCropCallBack {
        void onCropSuccess(MediaInfoModel mediaInfoModel);

        void onCropFail(MediaInfoModel mediaInfoModel);
    }

    private ImageCropManager() {
    }

    public static ImageCropManager getInstance() {
        return instance;
    }

    public void addTask(ImageCropTaskModel imageUploadTaskModel) {
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        taskList.add(imageUploadTaskModel);
    }

    /**
     * Removes the head, unlike EssayPostManager, which only peeks. A task therefore leaves the
     * queue before its crop finishes and is not retried from here.
     */
    private void getTask() {
        if (ObjectUtil.isEmpty(taskList)) {
            currentTask = null;
        } else {
            currentTask = taskList.remove(0);
        }
    }

    private void init() {
        if (appContext != null) {
        }
    }

    public boolean isRun() {
        return isRun;
    }


    /**
     * An empty queue returns before isRun or currentCount is touched.
     */
    public void run() {
        init();
        getTask();
        if (currentTask == null) {
            return;
        }
        isRun = true;
        currentCount = 0;
        crop(currentTask);
    }

    private void crop(ImageCropTaskModel imageUploadTaskModel) {
        GestureCropImageView gestureCropImageView = imageUploadTaskModel.getGestureCropImageView();
        final MediaInfoModel model = imageUploadTaskModel.getMediaInfoModel();
        gestureCropImageView.ClipAndSaveImage(model.getMediaPath(), imageUploadTaskModel.getCompressFormat(),
                imageUploadTaskModel.getCompressQuality(),
                new BitmapCropCallback() {
                    @Override
                    public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                        // On success, the model's media path is swapped for the real file path of
                        // the saved crop, so the listener receives the same model object pointing
                        // at the new file.
                        model.setMediaPath(FileUtils.getRealFilePath(AppContext.getInstance(), resultUri));
                        if (mOnCropCallBack != null) {
                            mOnCropCallBack.onCropSuccess(model);
                        }

                    }

                    @Override
                    public void onCropFailure(@NonNull Throwable t) {
                        // On failure the model keeps its original path, and the Throwable is not
                        // passed on.
                        if (mOnCropCallBack != null) {
                            mOnCropCallBack.onCropFail(model);
                        }

                    }
                });

    }


}
