/*
 * Runs the first step of completing a registration. The user picks one photo, which is shown and
 * uploaded, and then picks a sex; the next button turns on only when the post model has an upload
 * key and a valid sex. The UserViewModel created here is passed to addViewModel, and
 * RegisterInfoThreeUserActivity fetches it from this activity, so both screens fill the same
 * registerInfoPostModel. Upload results come back through successCallback, failCallback and
 * onTimeOut. A location lookup starts once the location permission group is granted.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.ActivityInfoPhotoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.SexEnum;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.baidu.BaiduLocation;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.List;

/**
 * 注册完善用户信息 第一步 用户头像页面
 */
public class RegisterInfoOnePhotoActivity extends BaseActivity implements IViewModelTimeOutCallback<String> {
	
	private UserViewModel      userViewModel;
	/**
	 * Same object as userViewModel.registerInfoPostModel, so the sex and image key set here are
	 * seen by the third step, which reads that model.
	 */
	private UserUpdatePostModel registerModel;
	private UploadViewModel    uploadViewModel;
	private ActivityInfoPhotoBinding  binding;
	
	/**
	 * The first path from the last photo selection; toUpload reads it, so a re-upload sends the
	 * same file again.
	 */
	private String           selectPhotoPath;//头像本地路径
	private IHandlerCallBack imageCallBack;
	private ImageLoader      imageLoader;
	
	/**
	 * Bound to the next button; only checkStep1 changes it.
	 */
	public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);
	/**
	 * Set to 0 when an upload starts, 1 on timeout and 2 on upload failure; no other value is set
	 * here.
	 */
	public ObservableInt obsUploadState = new ObservableInt(0);
	
	/**
	 * Starts at 0; selectSexClick stores whatever position it gets, even ones that don't change
	 * the sex.
	 */
	public ObservableInt obsSelectSexPosition = new ObservableInt(0);
	private BaiduLocation baiduLocation;
	
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		//清空之前的所有页面
		appManager.finishAllActivity(RegisterInfoOnePhotoActivity.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_info_step_one_photo);
		// Gives the layout this activity, so it can call the public click methods and read the
		// public observables.
		binding.setActivity(this);
	}
	
	@Override
	protected void onInitViewModel() {
		super.onInitViewModel();
		userViewModel = new UserViewModel(mContext);
		userViewModel.addViewModelListener(this);
		// Registering it here is what lets RegisterInfoThreeUserActivity get this instance through
		// getViewModel.
		addViewModel(userViewModel);
		registerModel = userViewModel.registerInfoPostModel;
		
		uploadViewModel = new UploadViewModel(mContext);
		// Gets a listener but is not passed to addViewModel, so other screens cannot look it up
		// that way.
		uploadViewModel.addViewModelListener(this);
	}
	
	@Override
	protected void onInitEvents() {
		super.onInitEvents();
		// Must run before toSelectPhotoClick, because getGalleryConfig reads imageLoader and
		// imageCallBack.
		initImageConfig();
		checkLocation();//首页定位
	}
	
	/**
	 * 获取用户设置的坐标信息--首页
	 */
	public void checkLocation() {
		// Request code 82. If the permission is denied, it only logs and shows a toast, and the
		// user can keep registering.
		getPermission(new ActivityPermissionHandle.IPermissionCallback() {
			@Override
			public void hasPermission(int requestCode, String[] permissions) {
				baiduLocation();
			}
			@Override
			public void notPermission(int requestCode, String[] permissions) {
				LogUtil.e("error--首页定位不成功--没有定位权限");
				ToastUtils.showToast(mContext, "定位不成功，请在设置中打开定位权限！", 1);
			}
		}, 82, P_LocationGroup);
	}
	
	private void baiduLocation() {
		// The locator is built on the first call and reused; startLocation runs on every call.
		if(baiduLocation==null) {
			baiduLocation =  new BaiduLocation.Builder(getApplicationContext())
				.setLocationCallback(new BaiduLocation.IBaiduLocationCallback() {
					@Override
					public void onSuccess(LocationModel locationModel) {
						// Stops updates after the first fix; the returned location model is not
						// used in this class.
						baiduLocation.stopLocation();
					}
					
					@Override
					public void onFail(String errorMessage) {
						LogUtil.i("location_by_baidu_fail_"+errorMessage);
					}
				})
				.build();
		}
		baiduLocation.startLocation();
	}
	
	/**
	 * 初始化相册配置
	 */
	private void initImageConfig() {
		imageCallBack = new SimpleSelectPhotoCallback() {
			@Override
			public void onSuccess(List<String> photoList) {
				// A null or empty result is ignored. Only index 0 is used, because the picker
				// config turns off multi-select.
				if (!ObjectUtil.isEmpty(photoList)) {
					selectPhotoPath = photoList.get(0);
					Bitmap userPhotoBitmap = BitmapUtils.getBitmap(selectPhotoPath);
					// The bitmap is shown first; then the main handler starts toUpload after 500
					// ms.
					binding.idInfoOneIv.setImageBitmap(userPhotoBitmap);
					//开启上传
					AppContext.mainHandler.postDelayed(RegisterInfoOnePhotoActivity.this::toUpload, 500);
				}
			}
		};
		imageLoader = new ImageLoader() {
			@Override
			public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
				// Glide loads picker thumbnails center-cropped, with a placeholder; the width and
				// height passed in are not used.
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
	}
	
	/**
	 * 传入配置文件
	 */
	private GalleryConfig getGalleryConfig() {
		// A new config is built each time the picker opens: single select, camera entry shown,
		// cropping on, and capture and crop files written to the AppConfig paths.
		return new GalleryConfig.Builder()
			.imageLoader(imageLoader)
			.iHandlerCallBack(imageCallBack)
			.provider(AppConfig.FILE_PROVIDER)
			.multiSelect(false)//多选 or 单选
			.isShowCamera(true)
			.setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
			.setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
			.crop(true, 1, 1, 0, 0)
			.setFreeStyleEnable(false)
			.setTopBottomCrop(false)
			.setShowCropFrame(true)
			.build();
	}
	
	/**
	 * 开启上传
	 */
	private void toUpload() {
		// When offline it shows the notice and returns without touching obsUploadState, so the
		// previous state stays visible.
		if (!appContext.isNetworkConnected()) {
			appContext.displayNotConnectedNetwork();
			return;
		}
		// The upload runs asynchronously; its key or failure arrives later through
		// successCallback, failCallback or onTimeOut.
		uploadViewModel.uploadFileWithLoading(selectPhotoPath, null);
		obsUploadState.set(0);
	}
	
	/**
	 * 选择照片
	 */
	public synchronized void toSelectPhotoClick(View view) {
		// Request code 83. A denied permission does nothing, so the picker simply does not open.
		getPermission(new ActivityPermissionHandle.IPermissionCallback() {
			@Override
			public void hasPermission(int requestCode, String[] permissions) {
				GalleryPick.getInstance().setGalleryConfig(getGalleryConfig()).open(RegisterInfoOnePhotoActivity.this);
			}
			@Override
			public void notPermission(int requestCode, String[] permissions) {}
		}, 83, P_CameraAndPhoto);
	}
	
	/**
	 * 重传
	 */
	public synchronized void reUploadClick(View view) {
		toUpload();
	}
	
	/**
	 * 设置性别
	 */
	public void selectSexClick(int positionInt) {
		obsSelectSexPosition.set(positionInt);
		// Only 1 and 2 change the model's sex; any other position keeps the previous sex, but
		// checkStep1 still runs.
		switch (positionInt) {
			case 1:
				registerModel.setSex(SexEnum.MAN.getFlag());
				break;
			case 2:
				registerModel.setSex(SexEnum.WOMAN.getFlag());
				break;
			default:
				break;
		}
		checkStep1();
	}
	
	/**
	 * 跳转到完善学校信息页面
	 */
	public synchronized void toInfoSchoolActivityClick(View view) {
		Bundle bun = new Bundle();
		bun.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_REGISTER);
		appContext.startActivity(mContext, SchoolUpdateActivity.class, bun);
	}
	
	private void checkStep1() {
		// Example: sex is set to 1 but no upload has succeeded yet, so the image key is empty and
		// the button stays off until upload_file_success arrives.
		obsEnableBtn.set(
			StringUtils.notEmpty(registerModel.getImageKey()) &&
				ObjectUtil.validateInt(registerModel.getSex())
		);
	}
	
	@Override
	public void successCallback(String success) {
		switch (success) {
			case "upload_file_success":
				// The key comes from the upload view model's last result and is what checkStep1
				// tests.
				registerModel.setImageKey(uploadViewModel.uploadResultModel.getKey());
				checkStep1();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void failCallback(String fail) {
		switch (fail) {
			case "upload_file_fail":
				// Value 2 marks a failed upload; the layout can offer reUploadClick.
				obsUploadState.set(2);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onTimeOut(String timeOutFlag) {
		// Any timeout flag sets state 1, whatever string is passed.
		obsUploadState.set(1);
	}
}
