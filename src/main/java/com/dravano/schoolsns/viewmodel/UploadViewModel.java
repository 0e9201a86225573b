/*
 * Sends local files to the upload host through UploadDao and reports each outcome twice: as string
 * event keys through the inherited onSuccess, onFail and timeout hooks, and to an optional
 * IRunnableApiResult handler. The single-file methods each run one request. mulitImageUpLoad walks
 * a picture list one file at a time, using the shared index field as a cursor: each stored result
 * advances it and starts the next upload, until the last picture signals completion.
 * uploadResultModel holds the result of the latest successful uploadFile call.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.dao.UploadDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UploadViewModel extends BaseViewModel {

    public UploadViewModel(Context _context) {
        super(_context);
    }


    /**
     * The keys are grouped by flow. UPLOAD_FILE is the data key, UPLOAD_FILE_EXIST belongs to
     * queryFileExist, and the UPLOAD_MULTI_IMAGE keys belong to the batch upload.
     */
    public static final String UPLOAD_FILE = "upload_file";
    public static final String UPLOAD_FILE_SUCCESS = "upload_file_success";

    public static final String UPLOAD_FILE_EXIST = "upload_file_exist";


    public static final String UPLOAD_FILE_FAIL = "upload_file_fail";
    public static final String UPLOAD_FILE_TIME_OUT = "upload_file_time_out";

    public static final String UPLOAD_MULTI_IMAGE = "upload_multi_image";
    public static final String UPLOAD_MULTI_IMAGE_SUCCESS = "upload_multi_image_success";
    public static final String UPLOAD_MULTI_IMAGE_FAIL = "upload_multi_image_fail";


    /**
     * index is the position in the list passed to mulitImageUpLoad of the next picture to upload.
     * Only onNext advances it, and nothing in this class sets it back.
     */
    public int index = 0;
    public UploadResultModel uploadResultModel;
    /**
     * This client uses its own timeout of 60, turns request signing off and points at
     * AppConfig.HOST_URL_UPLOAD rather than the default host.
     */
    UploadDao imageDao = new UploadDao(new RetrofitBuilder(mContext)
            .setTimeOut(60)
            .setNeedSignature(false)
            .setBaseUrl(AppConfig.HOST_URL_UPLOAD)
            .build());


    public void queryFileExist(String filePath, final IRunnableApiResult<UploadResultModel> completeHandler) {
        // An empty path sends nothing, and the handler is never called.
        if (!StringUtils.isEmpty(filePath)) {

            imageDao.queryFileExist(new RetrofitCallback<UploadResultModel>() {
                @Override
                public void onSuccessEvent(Response response, UploadResultModel model) {
                    // A missing body is reported as not found: UPLOAD_FILE_EXIST with null, and
                    // the handler gets false.
                    if (model == null) {
                        onFail(UPLOAD_FILE_EXIST, null);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
                    } else {
                        onSuccess(UPLOAD_FILE_EXIST, model);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, model));

                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(UPLOAD_FILE_EXIST, null);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));

                }
            }, filePath);
        }
    }

    /**
     * 单文件上传
     *
     * @param completeHandler
     */
    public void uploadFileWithLoading(String filePath, final IRunnableApiResult<UploadResultModel> completeHandler) {
        uploadFile(filePath, true, completeHandler);
    }

    /**
     * 单文件上传
     *
     * @param filePath
     * @param completeHandler
     */
    public void uploadFile(String filePath, boolean hasLoading, final IRunnableApiResult<UploadResultModel> completeHandler) {
        if (!StringUtils.isEmpty(filePath)) {
            // This is cleared before sending, so the field is null while the upload is in flight
            // and stays null if it fails.
            uploadResultModel = null;
            // Loading text is passed only when hasLoading is true; otherwise the message is null.
            imageDao.uploadFile(new RetrofitCallbackGson<UploadResultModel>(hasLoading, hasLoading ? "上传中..." : null) {

                @Override
                public void onSuccessEvent(Response response, UploadResultModel model) {
                    // UPLOAD_FILE is raised before the null check, so it can carry null, followed
                    // by UPLOAD_FILE_FAIL.
                    onSuccess(UPLOAD_FILE, model);
                    if (model == null) {
                        onFail(UPLOAD_FILE_FAIL);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, model));
                    } else {
                        uploadResultModel = model;
                        onSuccess(UPLOAD_FILE_SUCCESS);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, model));
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(UPLOAD_FILE, null);
                    onFail(UPLOAD_FILE_FAIL);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));

                }

                // A timeout raises the UPLOAD_FILE timeout, then UPLOAD_FILE_TIME_OUT, and gives
                // the handler false.
                @Override
                public void onTimeOut(Call call) {
                    onTimeout(UPLOAD_FILE);
                    onFailTimeOut(UPLOAD_FILE_TIME_OUT);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
                }

            }, filePath);
        }
    }

    /**
     * 指定key值单文件上传
     *
     * @param filePath
     * @param key
     * @param completeHandler
     */
    public void uploadFileWithKey(String filePath, String key, boolean hasLoading, final IRunnableApiResult<UploadResultModel> completeHandler) {
        if (!StringUtils.isEmpty(filePath)) {
            // The loading text is passed even when hasLoading is false. This method never writes
            // uploadResultModel.
            imageDao.uploadFileWithKey(new RetrofitCallbackGson<UploadResultModel>(hasLoading, "上传中") {
                @Override
                public void onSuccessEvent(Response response, UploadResultModel model) {
                    if (model == null) {
                        onFail(UPLOAD_FILE, model);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, model));
                    } else {
                        onSuccess(UPLOAD_FILE, model);
                        ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, model));

                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(UPLOAD_FILE, null);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));

                }

                @Override
                public void onTimeOut(Call call) {
                    // The base callback's timeout handling runs first, and then the handler is
                    // told the upload failed.
                    super.onTimeOut(call);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));

                }
            }, filePath, key);
        }
    }


    /*
    上传多张图片
     */
    public void mulitImageUpLoad(List<PhotoModel> imagePathList) {

        // When index has reached the list size, nothing is uploaded and no key is raised.
        if (index < imagePathList.size()) {

            PhotoModel pictureModel = imagePathList.get(index);
            // Each picture gets a new Observable whose emitter is driven by the upload callback,
            // so one subscription covers exactly one file.
            Observable.create((ObservableOnSubscribe<String>) e -> imageDao.uploadFileWithKey(
                    new RetrofitCallbackGson<UploadResultModel>() {
                        @Override
                        public void onSuccessEvent(Response response, UploadResultModel model) {
                            // A null result emits nothing, so index stops advancing and the chain
                            // halts at this picture without any event. A failed request is passed
                            // on through onError.
                            if (model != null) {
                                // The returned key and URL are written onto the caller's
                                // PhotoModel, so the list itself carries the results.
                                pictureModel.setKey(model.getKey());
                                pictureModel.setSrcUrl(model.getUrl());
                                ImageTagArrModel imageTagArrModel = pictureModel.imageTagArrModel;

                                if (ObjectUtil.notNull(imageTagArrModel)) {
                                    imageTagArrModel.setImageKey(model.getKey());
                                }

                                // Completion is signalled when index is the last position, and
                                // this happens before the URL is emitted. With 3 pictures, only
                                // the call at index 2 raises UPLOAD_MULTI_IMAGE_SUCCESS.
                                if (index == imagePathList.size() - 1) {
                                    e.onComplete();
                                }

                                e.onNext(model.getUrl());
                            }
                        }

                        @Override
                        public void onFailEvent(Response response, Object failData) {
                            e.onError(new Exception("multi image upload failed"));
                        }
                    }, pictureModel.getLocalUrl(), "")).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String key) {
                    // This advances the cursor and starts the next file. For example, after
                    // picture 0 succeeds, index becomes 1 and a new upload begins for picture 1.
                    index++;
                    if (index < imagePathList.size()) {
                        mulitImageUpLoad(imagePathList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request ends the batch: nothing recurses, and index stays on the
                    // failed picture.
                    onFail(UPLOAD_MULTI_IMAGE_FAIL);
                }

                @Override
                public void onComplete() {
                    onSuccess(UPLOAD_MULTI_IMAGE_SUCCESS);
                }
            });
        }
    }

}
