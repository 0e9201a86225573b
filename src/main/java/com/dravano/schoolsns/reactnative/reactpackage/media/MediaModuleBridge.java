/*
 * Exposes a permission check and a single-photo picker to React Native. The constructor builds one
 * GalleryPick result handler and one Glide-backed image loader, and both are reused.
 * selectUserPhoto stores the JavaScript callback in a field and opens the picker on the main
 * handler; the result handler later reads that field to return the first chosen path. The field is
 * overwritten on each call, so only the latest callback receives a result.
 */
package com.dravano.schoolsns.reactnative.reactpackage.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.List;

/**
 * 功能：暴露照相和相册的接口
 */
public class MediaModuleBridge extends BaseExportModule {

    /**
     * Set by selectUserPhoto and read by the picker's onSuccess. It stays null until the first
     * selection request, and while it is null any selected photo is dropped.
     */
    private Callback callback;
    private IHandlerCallBack imageCallBack;
    private ImageLoader imageLoader;


    public MediaModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        initImageConfig();
    }

    @ReactMethod
    public void checkPermision(Callback callback) {
        BaseActivity activity = appManager.currentActivity();
        // hasPermission invokes the callback with no arguments. When permission is denied only a
        // toast is shown and the callback is not invoked, so JavaScript gets no reply. The request
        // code passed is 83.
        activity.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                callback.invoke();
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", 1);
            }
        }, 83, appManager.currentActivity().P_CameraAndPhoto);
    }

    @ReactMethod
    public void selectUserPhoto(Callback callback) {
        this.callback = callback;
        // The picker is opened on the main thread through the handler, using whatever
        // getCurrentActivity returns when the task runs.
        AppContext.mainHandler.post(()->{
            GalleryPick.getInstance().setGalleryConfig(getImageConfig()).open(getCurrentActivity());
        });
    }

    /**
     * 初始化图片选择器配置参数
     */
    private void initImageConfig() {
        imageCallBack = new SimpleSelectPhotoCallback() {
            @Override
            public void onSuccess(List<String> photoList) {
                Log.d("cur", "选择成功了+" + (ObjectUtil.isEmpty(photoList) ? "" : photoList.get(0)));
                if (!ObjectUtil.isEmpty(photoList)) {
                    if(callback!=null){
                        String filePath = photoList.get(0);
                        String startHost = "file://";
                        if(!filePath.startsWith(startHost)){
                            filePath = startHost+filePath;
                        }
                        LogUtil.i("MediaModuleBridge_"+ filePath);
                        callback.invoke(filePath);
                    }
                }
            }

            @Override
            public void onFinish() {
                Log.d("cur", "选择完成了");
                super.onFinish();
            }
        };
        imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
                Glide.with(context).
                        load(path).
                        placeholder(R.mipmap.gallery_pick_photo).
                        centerCrop().
                        into(galleryImageView);
            }

            @Override
            public void clearMemoryCache() {

            }
        };
    }

    /**
     * A new config is built on each open from the shared loader and handler. It sets single
     * selection, no camera tile and a 1:1 crop shown as a circle, with capture and crop paths
     * taken from AppConfig.
     */
    private GalleryConfig getImageConfig() {
        return new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(imageCallBack)
                .provider(AppConfig.FILE_PROVIDER)
                .multiSelect(false)
                .isShowCamera(false)
                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
                .crop(true, 1.0F, 1.0F, 0, 0)
                .setFreeStyleEnable(false)
                .setCircleCrop(true)
                .setTopBottomCrop(false)// 图片上下裁剪，默认左右裁剪
                .setShowCropFrame(true)
                .build();
    }

}
