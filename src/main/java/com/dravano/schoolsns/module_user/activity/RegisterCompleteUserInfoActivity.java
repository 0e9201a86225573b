/*
 * Collects a profile photo, nickname and sex after registration and submits them together as one
 * UserUpdatePostModel. Tapping the photo asks for permission, then opens a gallery picker set up
 * for one square, circle-cropped image. The chosen path is uploaded, and on upload success the
 * returned key goes into the model and the local file is shown in the avatar view. The submit flag
 * turns on once both the image key and the trimmed nickname are non-empty, and clickPostUserInfo
 * rechecks them plus a name pattern before calling the user view model. After completion succeeds
 * it requests the user detail and opens the school step.
 */
package com.dravano.schoolsns.module_user.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.ActionWheelDialog;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.databinding.RegisterCompleteUserinfoBinding;
import com.dravano.schoolsns.enums.SexEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelTimeoutDelegate;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 完善用户信息1
 */
public class RegisterCompleteUserInfoActivity extends BaseActivity implements IViewModelTimeoutDelegate {

    RegisterCompleteUserinfoBinding binding;
    ImageView userPhotoView;
    TextView userSexView;

    // ----------------上传或选择图片---------------
    String selectPhotoPath;
    UploadViewModel uploadViewModel;

    // ---------------提交及数据信息------------------
    UserViewModel userViewModel;

    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    /**
     * Gathers every input: nickname from text changes, sex from the wheel dialog and image key
     * from the upload result; it is sent only in clickPostUserInfo.
     */
    public UserUpdatePostModel userUpdatePostModel = new UserUpdatePostModel();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.register_complete_userinfo);
        binding.setActivity(this);
        userPhotoView = binding.idUserPhoto;
        userSexView = binding.idUserSex;

        // Other activities are asked to finish so this one is the one kept, as its comment says.
        appManager.finishAllActivity(getClass()); // 只保留本activity
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        //用户信息操作
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);

        // 上传和选择图片
        uploadViewModel = new UploadViewModel(mContext);
        uploadViewModel.addViewModelDelegate(this);
    }

    /**
     * Empty override swallows the back press, so the back key does not close this step.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    /**
     * --------------------------------------------输入框事件监听----------------------------------------------
     */

    public void afterChangedUserName(Editable editable) {
        String nickName = editable.toString();
        // Stored trimmed, so a nickname of only spaces counts as empty for the submit flag.
        userUpdatePostModel.setNickName(nickName.trim()); // 设置用户名
        onCheckPost();
    }

    /**
     * --------------------------------------------其他监听----------------------------------------------
     */

    public void onSelectImage(String path) {
        // The path is kept so the local bitmap can be shown once the upload succeeds; the avatar
        // view is not changed before then.
        selectPhotoPath = path;
        uploadViewModel.uploadFile(path, true, null);
    }

    private void onCheckPost() {
        // Both the uploaded image key and the nickname must be non-empty; sex is not required for
        // the button.
        obsIsPostBtnEnable.set(StringUtils.notEmptyAnd(userUpdatePostModel.getImageKey(), userUpdatePostModel.getNickName()));
    }


    // 图片选择配置
    private GalleryConfig getImageLoaderConfig() {
        // 选择图片的回调
        SimpleSelectPhotoCallback iHandlerCallBack = new SimpleSelectPhotoCallback() {

            @Override
            public void onFinish() {
                Log.d("cur", "选择完成了");
                super.onFinish();
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Only the first path is used, matching the single-select config; an empty list or
                // blank path is ignored.
                if (!ObjectUtil.isEmpty(photoList)) {
                    String path = photoList.get(0);
                    if (!StringUtils.isEmpty(path)) {
                        Log.d("cur", "选择成功了+" + path);
                        onSelectImage(path);
                    }
                }
            }
        };

        // 图片加载器，这里使用的是Glide
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
                // Each gallery thumbnail is center-cropped, with a placeholder shown until it
                // loads.
                Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.gallery_pick_photo)
                        .centerCrop()
                        .into(galleryImageView);
            }

            @Override
            public void clearMemoryCache() {

            }
        };

        // Single selection, no camera, fixed 1:1 crop at 1000 by 1000 with a circular mask;
        // capture and crop files go to the AppConfig paths through the app's file provider.
        return new GalleryConfig.Builder()
                .imageLoader(imageLoader) // 图片加载器
                .iHandlerCallBack(iHandlerCallBack) //事件回调支持
                .provider(AppConfig.FILE_PROVIDER)   // provider
                .multiSelect(false)   // 是否多选
                .isShowCamera(false) // 拍照
                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
                .crop(true, 1, 1, 1000, 1000) //是否裁剪，比例，输出的宽
                .setFreeStyleEnable(false) // 裁剪固定大小，不可变
                .setCircleCrop(true) // 设置圆形
                .setTopBottomCrop(false)  //裁剪最小化展示
                .setShowCropFrame(true)//固定标准，蓝色边的大小调整框
                .build();
    }

    /**
     * --------------------------------------------Activity事件监听----------------------------------------------
     */
    public void clickUserPhotoEdit(View view) {
        // The gallery opens when the camera and photo permissions are granted; on refusal nothing
        // happens.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] per) {
                GalleryPick.getInstance().setGalleryConfig(getImageLoaderConfig())
                        .open(RegisterCompleteUserInfoActivity.this);
            }

            @Override
            public void notPermission(int requestCode, String[] per) {

            }
        }, 83, P_CameraAndPhoto);
    }

    /**
     * 编辑性别
     */
    public void clickEditSex(View view) {
        new ActionWheelDialog(mContext)
                .setWheetItems(sexOptionList)
                .setOnWheelItemClickListener(new ActionWheelDialog.OnWheelItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // The label is read back from sexOptionList by the wheel index, and
                        // SexEnum maps it to the flag stored in the model, e.g. index 1 gives 女
                        // and that enum's flag.
                        String sex = sexOptionList.get(which);
                        SexEnum sexEnum = SexEnum.getSexEnum(sex);
                        userSexView.setText(sex);
                        userUpdatePostModel.setSex(sexEnum.getFlag());
                    }
                }).builder().show();
    }

    // 提交数据
    public void clickPostUserInfo(View view) {
        // Checks run in order: image, nickname present, nickname pattern; each shows a warning
        // toast and stops, so the user sees one problem at a time.
        if (StringUtils.isEmpty(userUpdatePostModel.getImageKey())) {
            ToastUtils.showToast(mContext, "请上传头像", ToastTypeEnum.WARN);
            return;
        }

        if (StringUtils.isEmpty(userUpdatePostModel.getNickName())) {
            ToastUtils.showToast(mContext, "请填写姓名", ToastTypeEnum.WARN);
            return;
        }

        if (!RegexModel.checkText(userUpdatePostModel.getNickName(), RegexModel.REGEX_USER_NAME)) {
            ToastUtils.showToast(mContext, "请使用你的中文名字", ToastTypeEnum.WARN);
            return;
        }

        LogUtil.i(userUpdatePostModel.toString());
        // Success comes back as register_complete_user in onSuccess.
        userViewModel.completeUserInfoV2(userUpdatePostModel);
    }

    /**
     * --------------------------------------------ViewModel成功回调----------------------------------------------
     */

    @Override
    public void onSuccess(String success_type, Object result) {
        // 获取上传结果
        if ("upload_file".equals(success_type) && result != null && (result instanceof UploadResultModel)) {
            // A result that is null or not an UploadResultModel skips this branch, leaving the key
            // unset and the submit flag unchanged.
            UploadResultModel uploadResultModel = (UploadResultModel) result;

            //本地图片
            Bitmap bitmap = BitmapUtils.getBitmap(selectPhotoPath);
            // If the path fails to decode, the old avatar stays, but the key is still stored.
            if (bitmap != null) {
                userPhotoView.setImageBitmap(bitmap);
            }
            // 设置key
            userUpdatePostModel.setImageKey(uploadResultModel.getKey());
            // Re-evaluated because the image key is one of the two submit requirements.
            onCheckPost();
        } else if ("register_complete_user".equals(success_type)) {
            // 补全用户信息成功
            userViewModel.getUserDetail();
            // The school step is started right after requesting the user detail, without waiting
            // for that result.
            appContext.startActivity(mContext, RegisterCompleteUserSchool.class, null);
        }
    }

    @Override
    public void onFail(String message, Object result) {
        // Only upload failures raise a toast; any other failure, including a failed submit, is
        // silent here.
        if ("upload_file".equals(message)) {
            ToastUtils.showToast(mContext, "上传失败，请重试！", ToastTypeEnum.ERRO);
        }
    }

    /**
     * Order matters: the wheel dialog reports an index into this list, which clickEditSex reads
     * back.
     */
    List<String> sexOptionList = Arrays.asList("男", "女");

    @Override
    public void onTimeOut(String message) {
        // Timeouts are reported to the user only for uploads.
        if ("upload_file".equals(message)) {
            ToastUtils.showToast(mContext, "上传超时，请重试！", ToastTypeEnum.WARN);
        }
    }
}
