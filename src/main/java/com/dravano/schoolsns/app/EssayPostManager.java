/*
 * Runs a queue of pending posts in the background. Each task may first upload a video file or
 * several images, then creates the post through CircleViewModel. run() takes the head task and
 * starts the step for its type. The view models answer through successCallback, failCallback and
 * onTimeOut, which move the task on, retry it or drop it. The head task stays in taskList until it
 * is posted or given up, and isRun marks that a task is in flight.
 */
package com.dravano.schoolsns.app;

import android.widget.Toast;

import com.google.gson.Gson;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.model.ImageExtModel;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.EssayPostTaskModel;
import com.dravano.schoolsns.model.custom.MultiImageContentModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EssayPostManager implements IViewModelTimeOutCallback<String> {

    private static EssayPostManager instance;
    /**
     * 重试的最大次数
     */
    private static int RETRY_COUNT = 3;
    /**
     * Failed single-file uploads so far for the current task; run() and a successful upload reset
     * it to 0. With RETRY_COUNT at 3, counts 0, 1 and 2 each allow one more try, so a task gets at
     * most four upload attempts.
     */
    private int currentCount = 0;

    /**
     * Tasks wait here in insertion order; the list is created on the first addTask.
     */
    private List<EssayPostTaskModel> taskList;
    private EssayPostTaskModel currentTask;
    /**
     * Set by run() and cleared only when the head task is posted or dropped; a retry skipped for
     * lack of network leaves it true.
     */
    private boolean isRun;

    private AppContext appContext = AppContext.getInstance();
    private AppManager appManager = AppManager.getInstance();
    private UploadViewModel uploadViewModel = new UploadViewModel(null);
    private CircleViewModel circleViewModel;
    /**
     * Kept between multiUpLoad and the success callback, which reads getKey() and imageTagArrModel
     * from these same PhotoModel objects.
     */
    private List<PhotoModel> mMultiPhotoList;//多图上传

    private EssayPostManager() {
        uploadViewModel.addViewModelListener(this);
        circleViewModel = new CircleViewModel(null);
        circleViewModel.addViewModelListener(this);
    }

    /**
     * Created lazily on first call. The constructor registers the instance as listener on both
     * view models, so their callbacks reach this singleton.
     */
    public static EssayPostManager getInstance() {
        if (instance == null) {
            instance = new EssayPostManager();
        }
        return instance;
    }

    public void addTask(EssayPostTaskModel essayPostTaskModel) {
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        taskList.add(essayPostTaskModel);
    }

    /**
     * Peeks at the head without removing it. The task leaves the list only on the success or
     * give-up paths, so a task whose run stopped without a callback is picked up again by the next
     * run().
     */
    private void getTask() {
        if (ObjectUtil.isEmpty(taskList)) {
            currentTask = null;
        } else {
            currentTask = taskList.get(0);
        }
    }

    public boolean isRun() {
        return isRun;
    }

    private void upload() {
        uploadViewModel.uploadFile(currentTask.getVideoPath(), false, null);
    }

    //上传多图
    private void multiUpLoad() {
        // The view model's index is reset to 0 before each batch. An empty photo list starts
        // nothing, so no callback arrives and isRun stays true.
        mMultiPhotoList = currentTask.getMultiPhotoList();
        if (!ObjectUtil.isEmpty(mMultiPhotoList)) {
            uploadViewModel.index = 0;
            uploadViewModel.mulitImageUpLoad(mMultiPhotoList);
        }
    }

    //发布新鲜事
    private void postEssay() {
        circleViewModel.postEssay(currentTask.getPostEssayModel());
    }

    /**
     * Does nothing when the queue is empty or the network is down. It does not check isRun, so
     * calling it while a task is in flight starts the head task again and resets currentCount.
     * Type 1 posts at once, types 2 and 3 upload the video file first, type 4 uploads the photo
     * list first, and other types start nothing.
     */
    public void run() {
        getTask();
        if (currentTask == null || !appContext.isNetworkConnected()) {
            return;
        }
        isRun = true;
        currentCount = 0;
        int type = currentTask.getType();
        switch (type) {
            case 1:
                postEssay();
                break;
            case 2:
                upload();
                break;
            case 3:
                upload();
                break;
            case 4:
                multiUpLoad();
                break;

        }

    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "upload_file_success":
                // A success clears the failure count, so any later failure of this task counts
                // from zero.
                currentCount = 0;
                String key = uploadViewModel.uploadResultModel.getKey();
                currentTask.setUploadResultKey(key);  //本地缓存，上传成功后，缓存
                String imageExt = currentTask.getPostEssayModel().getImageExt();
                //上传完成后，更新截图对应的网络Key
                if (!StringUtils.isEmpty(imageExt)) {
                    // The stored imageExt JSON is parsed, its first tag gets the uploaded key, and
                    // the result is re-serialized and escaped with StringUtils.toEscape; this
                    // needs at least one tag in the array.
                    Gson gson = new Gson();
                    ImageExtModel imageExtModel = gson.fromJson(imageExt, ImageExtModel.class);
                    imageExtModel.getImageTagArr().get(0).setImageKey(key);
                    String imageExtJson = gson.toJson(imageExtModel);
                    imageExtJson = StringUtils.toEscape(imageExtJson);
                    currentTask.getPostEssayModel().setImageExt(imageExtJson);
                }
                // A video's cover goes up under the video's key before the post.
                if (currentTask.getType() == 3 && StringUtils.notEmpty(currentTask.getVideoThumbPath())) {
                    // The cover goes up through a separate UploadViewModel whose results this
                    // listener never sees; its callback makes the post whatever isSuccess reports.
                    new UploadViewModel(null).uploadFileWithKey(currentTask.getVideoThumbPath(), key, false, (isSuccess, model) -> postEssay());
                } else {
                    postEssay();
                }
                break;

            case "upload_multi_image_success":
                //发布新鲜事时，封装
                MultiImageContentModel multiImageContentModel = new MultiImageContentModel();
                multiImageContentModel.setContent(currentTask.getPostEssayModel().getContent());
                multiImageContentModel.setImageArr(mMultiPhotoList);
                Gson gson = new Gson();
                String multiImageJsonString = gson.toJson(multiImageContentModel);
                currentTask.getPostEssayModel().setContent(multiImageJsonString);
                currentTask.setUploadResultKey(mMultiPhotoList.get(0).getKey());

                // Only photos that carry a tag model contribute. imageExt is overwritten only when
                // at least one does, and unlike the single-file path it is not escaped.
                List<ImageTagArrModel> imageTagArrModels = new ArrayList<>();
                for (PhotoModel pictureModel : mMultiPhotoList) {
                    if (ObjectUtil.notNull(pictureModel.imageTagArrModel)) {
                        imageTagArrModels.add(pictureModel.imageTagArrModel);
                    }
                }

                if (ObjectUtil.notEmpty(imageTagArrModels)) {
                    ImageExtModel imageExtModel = new ImageExtModel();
                    imageExtModel.setImageTagArr(imageTagArrModels);
                    String multiImageExtJson = new Gson().toJson(imageExtModel);
                    currentTask.getPostEssayModel().setImageExt(multiImageExtJson);
                }
                postEssay();
                break;
            case "create_post_success":
                // Only the posted task is removed. A refresh event then goes out on the default
                // EventBus, SA_ESSAY_POSY is added to AppData's successFlagSet, and the run ends.
                taskList.remove(currentTask);
                ToastUtils.showToast(appManager.currentActivity(), "发布成功!", Toast.LENGTH_SHORT);
                EventBus.getDefault().post(new BaseEvent<String>("refresh_post_essy_event"));
                AppData.getInstance().successFlagSet.add(SuccessAction.SA_ESSAY_POSY);
                LogUtil.d("刷新新鲜事");
                isRun = false;
                break;
        }

    }

    @Override
    public void failCallback(String fail) {
        // Unrecognised failure ids are ignored and leave isRun as it was.
        switch (fail) {
            case "upload_file_fail":
                LogUtil.d("upload---->上传失败了。。。");
                retry("上传失败！");
                break;

            case "upload_multi_image_fail":
                LogUtil.d("upload---->上传多图失败了。。。");
                // A failed multi-image upload drops the task without retrying and clears isRun.
                taskList.remove(currentTask);
                isRun = false;
                break;
        }

    }

    @Override
    public void onTimeOut(String timeout) {
        // Every timeout goes through retry, whatever step was running, and retry repeats the
        // single-file upload.
        retry("视频上传超时!");
    }

    /**
     * Example: failures arrive with currentCount at 0, 1 and 2, and each one bumps the count and
     * uploads again. The fourth failure sees 3, so it removes the task and shows str. With no
     * network, a retry is neither counted nor made, and the task stays current.
     */
    private void retry(String str) {
        if (currentCount < RETRY_COUNT) {
            if (appContext.isNetworkConnected()) {
                currentCount++;
                upload();
            }
        }else{
            taskList.remove(currentTask);
            ToastUtils.showToast(appManager.currentActivity(), str, Toast.LENGTH_SHORT);
            isRun = false;

        }
    }
}
