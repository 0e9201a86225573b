/*
 * Drives the user's own profile screen: a RecyclerView whose header holds the profile, signature
 * and school views, and whose rows are the user's essays loaded page by page. Before onCreateView
 * runs, the host must pass in the user, circle and upload view models through the setters, because
 * that method binds them and calls them at once. The fragment registers itself as listener on each
 * view model and reacts to their string tags in successCallback and failCallback. A photo or
 * background change goes gallery pick, local preview, upload, then a user update with the uploaded
 * key, while updateUserEnum remembers which image is in flight.
 */
package com.dravano.schoolsns.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.DialogDistinguishSchoolBinding;
import com.dravano.schoolsns.DialogErrorUserInfoBinding;
import com.dravano.schoolsns.FragmentMyBinding;
import com.dravano.schoolsns.HeaderFragmentMyBinding;
import com.dravano.schoolsns.PwMajorInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.activity.SettingActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.ErrorInfoEnum;
import com.dravano.schoolsns.enums.UpdateUserEnum;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.ColorUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息 Fragment
 */
public class MyFragment extends BaseFragment implements IViewModelTimeOutCallback<String>, TextView.OnEditorActionListener {

	/**
	 * Shortcuts into the two bindings, assigned in initViewId and initContentView;
	 * initRecyclerView and initEvents use them, so those methods must run first.
	 */
	ImageView headerBgImageView;
	RecyclerView recyclerView;
	EditText signEditText;
	View titleView;

	/**
	 * Holds the one path picked in the gallery; written by the selection callback and read again
	 * by toUploadImage, so a second pick before the upload starts replaces it.
	 */
	public String selectPhotoPath; // 选中的照片
	private FragmentMyBinding binding;
	private HeaderFragmentMyBinding headerFragmentMyBinding;
	private HeaderAndFooterRecyclerViewAdapter adapter;
	private LayoutInflater inflate; // 布局填充器
	private LinearLayoutManager llm; // LinearLayout 布局样式
	/**
	 * Built in initRecyclerView; both callbacks hand it the page flag and both essay lists, so it
	 * must exist before the first page reply arrives.
	 */
	private RecyclerViewNotifyUtils notifyUtils;

	/* ViewModel */
	private UploadViewModel uploadViewModel;
	private CircleViewModel circleViewModel;
	private UserViewModel userViewModel;
	private ResourcesViewModel resourcesViewModel;

	/* 监听器 */
	private IHandlerCallBack imageCallBack;
	private ImageLoader imageLoader;

	/* ObservableField */
	public ObservableField<UserOtherModel.UserOtherInfoModel> obsOtherUserModel = new ObservableField<>();
	public ObservableBoolean obsIsShowEditNameView = new ObservableBoolean(false);
	public ObservableBoolean obsIsShowEditSignView = new ObservableBoolean(false);
	/* 滑动到Essay列表头部 */
	public ObservableBoolean obsIsScrollHeaderHeight = new ObservableBoolean(false);
	/* 滑动到顶部 */
	public ObservableBoolean obsIsScrollTopHeight = new ObservableBoolean(true);
	public ObservableField<String> obsSignature = new ObservableField<>("");
	public ObservableInt obsDistinguishSchoolSelect;

	/**
	 * The adapter reads this list, while page replies fill loadEssayList; notifyUtils gets both
	 * lists on every page flag.
	 */
	protected List<CircleEssayItemModel> showEssayList = new ArrayList<>(); // 显示在RecyclerView的数据集合
	protected List<CircleEssayItemModel> loadEssayList = new ArrayList<>(); // 临时加载数据集合

	private PwMajorInfoBinding majorInfoBinding;
	private DropdownPW majorPW;

	/**
	 * True from the signature click until the keyboard actually opens, so a hide event in that gap
	 * does not close the edit view.
	 */
	private boolean willShowKeyboard;
	/**
	 * Last state passed to onKeyboardChanged; while true, onUpdateSignClick does nothing.
	 */
	private boolean isShowKeyboard;

	/* Util */
	private UserDetailModel userInfoModel; // 用户信息
	/**
	 * Set by each click handler and read by the crop config, the selection callback,
	 * updateUserImage and the success toast; reset to null after an update_user_info_success.
	 */
	private UpdateUserEnum updateUserEnum; // 标记上传图片：形象图片和个人信息背景图片
	private int headerColor; // header背景色
	private AlertDialog schoolDistinguishDialog; // 区分硕博士弹出框
	private AlertDialog errorUserInfoDialog; // 错误的信息提示

	/**
	 * Offset of the next essay page; starts at 0 and grows by circleViewModel.pageSize on each
	 * successful page.
	 */
	private int pageFrom = 0;
	private boolean isHandToTop = false; // 是否是手动到达顶部。是的话，为true，否则为false


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Kept so the header, popup and dialog bindings created later can inflate with the same
		// inflater.
		inflate = inflater;
		// 1、初始化 DataBinding
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
		binding.setFragment(this);
		// userViewModel is still null here unless setUserViewModel was called before the view was
		// created.
		binding.setUserViewModel(userViewModel);
		// Base colour for the title bar; setHeaderColor only changes its alpha.
		headerColor = res.getColor(R.color.nav_top_back_color);

		// 2、初始化View
		initViewModel();
		// initViewId must come first, because initView builds the RecyclerView from recyclerView,
		// and initEvents needs signEditText, which initView assigns.
		initViewId();
		initView();
		initEvents();

		// 3、拉取信息
		userViewModel.getOtherUser(appData.userInfoModel.getUserId(), obsOtherUserModel);
		// The user detail and the first essay page are requested 2000 ms later on the main
		// handler, after the other-user request has already gone out.
		AppContext.mainHandler.postDelayed(() -> {
			userViewModel.getUserDetail();
			initData(false);
		}, 2000);

		return binding.getRoot();
	}

	private void initViewId() {
		titleView = binding.idFragmentMyHeader;
		recyclerView = binding.idFragmentMyRv;
	}

	/**
	 * 初始化RecyclerView的Heard布局部分
	 */
	private void initContentView() {
		/* 1、获取Header布局 */
		headerFragmentMyBinding = DataBindingUtil.inflate(inflate, R.layout.header_fragment_my, (ViewGroup) binding.getRoot(), false);
		headerFragmentMyBinding.setFragment(this);
		headerFragmentMyBinding.setUserViewModel(userViewModel);

		/* 2、矫正View */
		headerBgImageView = headerFragmentMyBinding.idUserBgIv;
		signEditText = headerFragmentMyBinding.idMyEssayFrameSignView;

		/* 3、初始化填充数据 */
		initRecyclerView();
	}

	/**
	 * 初始化ViewModel
	 */
	private void initViewModel() {
		resourcesViewModel = new ResourcesViewModel(mContext);
		resourcesViewModel.addViewModelListener(this);
	}

	private void initData(boolean isRefresh) {
		// The isRefresh flag is not read; what the call loads depends only on pageFrom, and the
		// result comes back as a tag ending in flag_user_all_essay.
		circleViewModel.getUserAllEssayPageList(pageFrom, appData.userInfoModel.getUserId(), loadEssayList);
	}

	public void onRefresh() {
		// Rewinding to 0 makes the next reply load the first page again.
		pageFrom = 0;
		initData(true);
	}

	/**
	 * 初始化View操作事件
	 */
	private void initEvents() {
		signEditText.setOnEditorActionListener(this);
		initImageConfig();
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		initContentView();
	}

	/**
	 * 初始化RecyclerView相关信息
	 */
	public void initRecyclerView() {
		//设置布局样式
		llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(llm);
		//设置分割线
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(mContext)
						.colorResId(R.color.line_color) // 分割线颜色
						.sizeResId(R.dimen.x1) //分割线尺寸
						.build(),
				0);

		//给 recyclerView 添加滑动监听事件listener ， 实现Load More 功能
		recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {

			// The scroll offset is kept by hand, as the sum of dy since the list was last at the
			// top, because the header is an adapter item and not a fixed view.
			int headerHeight;
			int currentHeight;

			@Override
			public void onLoadNextPage(View view) {
				super.onLoadNextPage(view);

				initData(false);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// After a jump by toTop, this skips one callback and zeroes the running offset,
				// since the flags were already set for the top.
				if (isHandToTop) {
					isHandToTop = false;
					currentHeight = 0;
					return;
				}

				headerHeight = headerFragmentMyBinding.getRoot().getHeight();
				// For example, with a 600 px header, moves of 300 and then 350 give 650, so
				// obsIsScrollHeaderHeight turns true and the title bar becomes opaque.
				currentHeight += dy;
				obsIsScrollTopHeight.set(currentHeight == 0);
				obsIsScrollHeaderHeight.set((currentHeight >= headerHeight));
				setHeaderColor();
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

		});

		// The inner adapter shares showEssayList and the circle view model, so setCircleViewModel
		// must have run before this point.
		CircleAdapter innerAdapter = new CircleAdapter(mContext, showEssayList, R.layout.adapter_circle_essay);
		innerAdapter.setActivity(activity);
		innerAdapter.setViewModel(circleViewModel);

		adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
		// 添加 Header
		adapter.addHeaderView(headerFragmentMyBinding.getRoot());
		recyclerView.setAdapter(adapter);
		//提示信息设置
		notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, null, "没有更多了");
		// This flag matches the suffix that both callbacks test before passing a reply on to
		// notifyUtils.
		notifyUtils.setEndFlag("flag_user_all_essay");
	}

	/**
	 * 刷新学校信息
	 */
	public void refreshSchoolView() {
		headerFragmentMyBinding.idSchoolInfoLl.removeAllViews();
		/* 1、获取用户信息 */
		UserOtherModel.UserOtherInfoModel otherInfoModel = obsOtherUserModel.get();
	}

	/**
	 * 初始化获取图片 的 config
	 */
	private void initImageConfig() {
		// Only the first picked path is used, since multiSelect is off in getImageConfig; an empty
		// or null list is ignored.
		imageCallBack = new SimpleSelectPhotoCallback() {

			@Override
			public void onSuccess(List<String> photoList) {

				if (ObjectUtil.isEmpty(photoList)) return;
				selectPhotoPath = photoList.get(0);
				Bitmap selectBitmap = BitmapUtils.getBitmap(selectPhotoPath);

				// The bitmap is shown at once, and appData's user model is updated before the
				// upload, so the screen does not wait for the server.
				if (updateUserEnum == UpdateUserEnum.UPDATE_PHOTO) {
					headerFragmentMyBinding.idUserHeadIv.setImageBitmap(selectBitmap);
					appData.userInfoModel.setPicture(new PhotoModel(selectPhotoPath, selectPhotoPath));
				} else if (updateUserEnum == UpdateUserEnum.UPDATE_BACKGROUND) {
					headerFragmentMyBinding.idUserBgIv.setImageBitmap(selectBitmap);
					appData.userInfoModel.setBackgroud(new PhotoModel(selectPhotoPath));
				}

				// 1、更新用户信息
				userViewModel.updateUserInfoModel();

				// 2、上传图片信息
				toUploadImage();
			}
		};

		imageLoader = new ImageLoader() {
			@Override
			public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {

				// Glide loads each gallery thumbnail centre-cropped, with a placeholder until it
				// is ready; clearMemoryCache does nothing.
				Glide.with(context).load(path)
						.placeholder(R.mipmap.gallery_pick_photo)
						.centerCrop()
						.into(imageView);
			}

			@Override
			public void clearMemoryCache() {

			}
		};
	}

	/**
	 * 获取相册配置
	 *
	 * @return
	 */
	private GalleryConfig getImageConfig() {

		// The crop aspect follows updateUserEnum: 1.0 : 1.0 for the profile photo and 1.6 : 1.0
		// for the background, so a click handler must set the enum before this is built.
		return new GalleryConfig.Builder()
				.imageLoader(imageLoader)    // ImageLoader 加载框架
				.iHandlerCallBack(imageCallBack)     // 监听接口
				.provider(AppConfig.FILE_PROVIDER)   // provider
				.multiSelect(false)                      // 是否多选
				.isShowCamera(false)                     // 是否现实相机按钮
				.filePath(AppConfig.IMAGE_SELECT_CAPTURE)          // 图片存放路径
				.crop(true, updateUserEnum == UpdateUserEnum.UPDATE_PHOTO ? 1.0f : 1.6f, 1.0f, 0, 0) // 配置裁剪功能的参数（是否裁剪，宽比例，高比例， 输出宽 ， 输出高）
				.setFreeStyleEnable(false) // 裁剪是否可拉动调节大小的框
				.setTopBottomCrop(false)  // 设置裁剪上下遮罩是否可见
				.setShowCropFrame(true)                // 是否显示裁剪框
				.build();
	}

	/**
	 * 发送图片
	 */
	private void toUploadImage() {

		// With no network, no upload starts, so updateUserImage never runs for this pick, although
		// the local preview and model have already changed.
		if (!appContext.isNetworkConnected()) {

			appContext.displayNotConnectedNetwork();
			return;
		}

		uploadViewModel.uploadFileWithLoading(selectPhotoPath, null);
	}

	/**
	 * 添加 Essay ViewModel
	 *
	 * @param circleViewModel
	 */
	public void setCircleViewModel(CircleViewModel circleViewModel) {

		// A null argument leaves any earlier view model and listener in place.
		if (null != circleViewModel) {

			this.circleViewModel = circleViewModel;
			circleViewModel.addViewModelListener(this);
		}
	}

	/**
	 * 添加上传图片 ViewModel
	 *
	 * @param uploadViewModel
	 */
	public void setUploadViewModel(UploadViewModel uploadViewModel) {

		this.uploadViewModel = uploadViewModel;
		uploadViewModel.addViewModelListener(this);
	}

	/**
	 * 添加 user ViewModel
	 *
	 * @param userViewModel
	 */
	public void setUserViewModel(UserViewModel userViewModel) {

		this.userViewModel = userViewModel;
		userViewModel.addViewModelListener(this);
		// Takes the current user from appData and seeds the signature field, which
		// onUpdateSignClick later copies into the edit box.
		userInfoModel = appData.userInfoModel;
		obsSignature.set(userInfoModel.getSignature());
	}

	/**
	 * 到顶部，并刷新数据
	 */
	public synchronized void toTopAndRefresh() {
		// Scrolls first, then rewinds paging and reloads from offset 0.
		toTop();
		onRefresh();
	}

	/**
	 * 到顶部
	 */
	public synchronized void toTopClick(View view) {

		// Acts only after the list has scrolled past the header, the same state in which the title
		// bar is opaque.
		if (obsIsScrollHeaderHeight.get()) toTop();
	}

	private void setHeaderColor() {
		// Alpha 1.0 gives a solid title bar past the header; alpha 0 makes it transparent over the
		// header image.
		if (obsIsScrollHeaderHeight.get())
			titleView.setBackgroundColor(ColorUtils.getColorWithAlpha(1.0f, headerColor));
		else titleView.setBackgroundColor(ColorUtils.getColorWithAlpha(0, headerColor));
	}

	public void toTop() {
		// With no essays there is nothing to scroll, so the flags stay as they are.
		if (ObjectUtil.isEmpty(showEssayList)) return;
		// Positions count the header as item 0; for example, a first visible item of 3 scrolls
		// smoothly, while 20 jumps at once.
		int firstItemPosition = llm.findFirstVisibleItemPosition();
		// 距离近时平滑滚动，否则直接跳到顶部
		if (firstItemPosition < 8)
			recyclerView.smoothScrollToPosition(0);
		else {
			// A jump does not add up dy the way the listener needs, so the flags and colour are
			// set here and isHandToTop makes the listener reset its offset.
			recyclerView.scrollToPosition(0);
			obsIsScrollHeaderHeight.set(false);
			obsIsScrollTopHeight.set(true);
			setHeaderColor();
			isHandToTop = true;
		}
	}

	/**
	 * 弹出、隐藏键盘变化监听
	 *
	 * @param isShow
	 */
	public void onKeyboardChanged(boolean isShow) {
		// Only the signature box is handled; if it has no focus, the change is only recorded.
		isShowKeyboard = isShow;
		/* 1、是否编辑签名 */
		if (signEditText.hasFocus()) handleEditOnKeyboardChanged(signEditText, isShow);
	}

	/**
	 * On show, the flag is cleared and the cursor moves to the end of the text; on a hide that is
	 * not expected, editing ends.
	 */
	private void handleEditOnKeyboardChanged(EditText editText, boolean isShow) {
		if (isShow) {
			/* 弹出键盘时 */
			willShowKeyboard = false;
			/* 设置光标位置 */
			editText.setSelection(editText.getText().length());
		} else if (!willShowKeyboard) {
			// This branch casts the host to MainActivity, so the fragment must live in that
			// activity.
			editText.clearFocus();
			/* 关闭键盘时 */
			obsIsShowEditNameView.set(false);
			obsIsShowEditSignView.set(false);
			// 还原部分组件
			((MainActivity) getActivity()).showBottomView(true, true);
		}
	}

	/**
	 * 修改签名
	 */
	public void updateSignAction() {
		// Trimmed text is sent; blank input or no network leaves the edit box open.
		String signText = signEditText.getText().toString().trim();

		if (StringUtils.isBlank(signText)) return;

		if (!appContext.isNetworkConnected()) {
			appContext.displayNotConnectedNetwork();
			return;
		}

		UserUpdatePostModel userUpdateModel = new UserUpdatePostModel();
		userUpdateModel.setSignature(signText);

		// obsSignature is set right after the request is sent, without waiting for
		// update_user_info_success.
		userViewModel.updateUser(userUpdateModel, true);
		obsSignature.set(signText);

		/* 关闭键盘 */
		KeyboardUtil.hideKeyboard(signEditText);
	}

	/**
	 * 修改图像
	 */
	public void updateUserImage() {

		// Any value other than UPDATE_PHOTO, null included, writes the key into the background
		// field.
		UserUpdatePostModel userUpdateModel = new UserUpdatePostModel();
		if (updateUserEnum == UpdateUserEnum.UPDATE_PHOTO) {

			userUpdateModel.setImageKey(uploadViewModel.uploadResultModel.getKey());
		} else {

			userUpdateModel.setBackgroud(uploadViewModel.uploadResultModel.getKey());
		}
		userViewModel.updateUser(userUpdateModel, false);
	}

	/**
	 * 点击跳转设置界面
	 *
	 * @param view
	 */
	public synchronized void toSettingClick(View view) {
		appContext.startActivity(mContext, SettingActivity.class, null);
	}

	/**
	 * 修改 用户背景 ： 检查权限、打开相册的处理过程
	 *
	 * @param view
	 */
	public synchronized void onUpdateUserImageClick(View view) {
		updateUserEnum = UpdateUserEnum.UPDATE_BACKGROUND;
		// Both image handlers differ only in the enum they set; request code 83 and the
		// camera-and-photo permission set are the same for both.
		activity.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
			@Override
			public void hasPermission(int permissionCode, String[] permission) {

				GalleryPick.getInstance().setGalleryConfig(getImageConfig()).open(activity);
			}

			@Override
			public void notPermission(int permissionCode, String[] permission) {

				ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", Toast.LENGTH_LONG);
			}
		}, 83, BaseActivity.P_CameraAndPhoto);
	}

	/**
	 * 修改 用户图像 ： 检查权限、打开相册的处理过程
	 *
	 * @param view
	 */
	public synchronized void onUpdateUserPhotoClick(View view) {
		updateUserEnum = UpdateUserEnum.UPDATE_PHOTO;
		activity.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
			@Override
			public void hasPermission(int permissionCode, String[] permission) {

				GalleryPick.getInstance().setGalleryConfig(getImageConfig()).open(activity);
			}

			@Override
			public void notPermission(int permissionCode, String[] permission) {

				ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", Toast.LENGTH_LONG);
			}
		}, 83, BaseActivity.P_CameraAndPhoto);
	}

	/**
	 * 显示专业的信息
	 *
	 * @param majorView
	 */
	public synchronized void onMajorItemClick(View majorView, MajorModel majorModel) {
		// A blank major name shows no popup; the binding and popup are built on first use and then
		// reused.
		String majorName = majorModel.obtainName();

		if (StringUtils.isBlank(majorName)) return;

		if (majorInfoBinding == null)
			majorInfoBinding = DataBindingUtil.inflate(inflate, R.layout.popwindow_major_info, (ViewGroup) binding.getRoot(), false);

		majorInfoBinding.setMajorModel(majorModel);
		Paint paint = new Paint();
		Rect rect = new Rect();
		paint.setTextSize(res.getDimensionPixelSize(R.dimen.x28)); // 文字大小
		paint.getTextBounds(majorName, 0, majorName.length(), rect);
		// The popup is moved left by the text width less x25; for example, a 200 px text width and
		// a 25 px x25 give an offSetX of 175.
		int offSetX = rect.width() - res.getDimensionPixelSize(R.dimen.x25);

		View contentView = majorInfoBinding.getRoot();

		if (majorPW == null) {
			majorPW = new DropdownPW(activity, majorInfoBinding.getRoot(), 0);
			majorPW.setGoneOfTouchOutside(null);
		}

		// measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight gives the content's natural
		// height, used below to place the popup above the view.
		contentView.measure(0, 0);

		int[] location = new int[2];
		majorView.getLocationInWindow(location);
		LogUtil.e("View_" + location[0] + "--" + location[1]);

		// With the view at window position (400, 900) and content 120 px tall, the popup goes to
		// (225, 780) in the earlier example.
		majorPW.showAtLocationNonAlpha(majorView, 0, 0, location[0] - offSetX, location[1] - contentView.getMeasuredHeight());
	}

	/**
	 * 签名修改点击
	 *
	 * @param view
	 */
	public void onUpdateSignClick(View view) {

		// While the keyboard is up, a second click is ignored.
		if (isShowKeyboard) return;

		updateUserEnum = UpdateUserEnum.UPDATE_SIGN;

		/* 请求软键盘显示 */
		((MainActivity) getActivity()).setOtherNeedKeyBoardView(signEditText);

		/* 初始化默认值 */
		signEditText.setText(obsSignature.get());
		/* 是否显示 输入框 */
		obsIsShowEditSignView.set(true);
		/* 标记当前要显示软键盘 */
		willShowKeyboard = true;

		// The keyboard is asked for 200 ms later, once the edit view has been made visible.
		AppContext.mainHandler.postDelayed(() -> KeyboardUtil.showKeyboard(signEditText), 200);
	}

	/**
	 * 添加 学校
	 *
	 * @param view
	 */
	public synchronized void toAddSchoolClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_ADD_SCHOOL);
		// 4102 is the request code that onActivityResult answers by refreshing the school views.
		this.startActivityForResult(SchoolUpdateActivity.class, 4102, bundle);
	}

	/**
	 * 添加 留学
	 *
	 * @param view
	 */
	public synchronized void toAddCityAbroadClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("state_auto_open_option_int", 1);
		appContext.startActivity(mContext, SettingActivity.class, bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, and unknown request codes, are ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 4102) {
				refreshSchoolView();
			} else if (requestCode == 4103) {
				userViewModel.refreshUserInfoModel();
			} else if (requestCode == 4105) {
				refreshSchoolView();
			}
		}
	}

	private void initSchoolDistinguishDialog(SchoolModel highestSchool) {
		// Built once; obsDistinguishSchoolSelect stays null until then, and the dialog keeps the
		// first highestSchool it was given.
		if (schoolDistinguishDialog == null) {
			obsDistinguishSchoolSelect = new ObservableInt(0);
			DialogDistinguishSchoolBinding distinguishSchoolBinding = DataBindingUtil.inflate(inflate, R.layout.dialog_distinguish_master_school, (ViewGroup) binding.getRoot(), false);
			distinguishSchoolBinding.setFragment(this);
			distinguishSchoolBinding.setHighestSchool(highestSchool);
			schoolDistinguishDialog = new AlertDialog.Builder(mContext)
					.setView(distinguishSchoolBinding.getRoot())
					.setCancelable(false)
					.create();
		}
	}

	/**
	 * 选择本科学校，还是硕士学校弹窗
	 *
	 * @param view 显示出来的学校
	 * @param type 1 Master; 2 Doctor;
	 */
	public synchronized void selectMasterSchoolClick(View view, int type) {
		// Needs the dialog to have been initialised first, because that is what creates
		// obsDistinguishSchoolSelect.
		obsDistinguishSchoolSelect.set(type);
	}

	/**
	 * 区分硕士
	 *
	 * @param view
	 */
	public void toSaveSchoolClick(View view) {
		int distinguishSchoolType = 0;
		distinguishSchoolType = obsDistinguishSchoolSelect.get();
		// With no type chosen (0), nothing is sent; the chosen type is read again in
		// successCallback once the update succeeds.
		if (distinguishSchoolType == 0) return;
		/* 1、上传信息 */
		UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
		updatePostModel.setVersion(2);
		userViewModel.updateUser(updatePostModel, true);
	}

	/**
	 * 初始化错误信息提醒
	 */
	public void initUserInfoErrorDialog() {
		// The dialog is created once and cannot be cancelled by touch or back;
		// dismissErrorUserInfo closes it.
		if (errorUserInfoDialog == null) {
			DialogErrorUserInfoBinding errorUserInfoBinding = DataBindingUtil.inflate(inflate, R.layout.dialog_error_user_info, (ViewGroup) binding.getRoot(), false);
			errorUserInfoBinding.setFragment(this);
			errorUserInfoDialog = new AlertDialog.Builder(mContext)
					.setView(errorUserInfoBinding.getRoot())
					.setCancelable(false)
					.create();
		}
	}

	public void dismissErrorUserInfo() {
		if (errorUserInfoDialog != null && errorUserInfoDialog.isShowing()) {
			errorUserInfoDialog.dismiss();
		}
	}

	public void toErrorActivityClick(View view) {

		activity.toErrorActivity(view);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean isDone = true;
		// Only the send action from the signature box is handled; a blank value returns false, so
		// the action is not consumed.
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			/* 1、判空 */
			switch (v.getId()) {
				case R.id.id_my_essay_frame_sign_view:
					if (StringUtils.isBlank(signEditText.getText().toString())) {
						isDone = false;
						ToastUtils.showToast(mContext, "填写的信息为空", Toast.LENGTH_LONG);
					} else {
						updateSignAction();
					}
					break;
				default:
					break;
			}
		}
		// Every other action, and any other view, returns true.
		return isDone;
	}

	public boolean onEditHideKeyBoard() {
		return true;
	}

	/**
	 * The same toast is shown whatever tag timed out.
	 */
	@Override
	public void onTimeOut(String tag) {
		// 页面超时请求
		ToastUtils.showToast(mContext, "上传超时,请重试！", Toast.LENGTH_LONG);
	}

	@Override
	public void failCallback(final String fail) {
		// The switch and the suffix test below both run, so a tag can match both.
		switch (fail) {
			/* 验证名字 */
			case "check_last_name_fail":
				appData.addErrorInfo(ErrorInfoEnum.ERROR_LAST_NAME);
				if (appData.hasErrorInfo()) {
					/* 生成错误信息提示弹窗 */
					initUserInfoErrorDialog();
					errorUserInfoDialog.show();
				}
				break;
			default:
				break;
		}

		// A failed page still goes to notifyUtils, but pageFrom is not advanced, so the next load
		// asks for the same offset.
		if (fail.endsWith("flag_user_all_essay")) {

			notifyUtils.notifyByPageFlag(fail, showEssayList, loadEssayList);
		}
	}

	@Override
	public void successCallback(String success) {
		// The tags come from the registered view models; unknown tags fall through to the
		// page-flag test below.
		switch (success) {
			case "get_other_user_model_success":
				refreshSchoolView();
				break;
			/* 更新用户信息 */
			case "update_user_info_success":
				// The success toast matches the image or signature update in flight, then the enum
				// is cleared so a later update does not repeat it.
				if (updateUserEnum != null) {

					if (updateUserEnum == UpdateUserEnum.UPDATE_PHOTO || updateUserEnum == UpdateUserEnum.UPDATE_BACKGROUND) {
						ToastUtils.showToast(mContext, "修改成功!", Toast.LENGTH_LONG);
					} else if (updateUserEnum == UpdateUserEnum.UPDATE_SIGN) {
						ToastUtils.showToast(mContext, "修改成功!", Toast.LENGTH_LONG);
					}
					updateUserEnum = null;
				}

				/* 处理添加硕士博士 */
				if (schoolDistinguishDialog != null && schoolDistinguishDialog.isShowing()) {

					// Type 1 only closes the dialog; type 2 sends the schools again, passing the
					// current master school in the last slot and null in the third.
					if (obsDistinguishSchoolSelect == null) {
						return;
					} else if (obsDistinguishSchoolSelect.get() == 1) {
						schoolDistinguishDialog.dismiss();
					} else if (obsDistinguishSchoolSelect.get() == 2) {
						AllSchoolModel allSchoolModel = new AllSchoolModel(
								userInfoModel.getHighSchool(),
								userInfoModel.getBachelorUniv(),
								null,
								userInfoModel.getMasterUniv()
						);
						userViewModel.updateAllUniv(allSchoolModel);
					}
				}
				break;
			/* 拉取userinfo */
			case "get_user_info_detail_success":
				break;
			/* 上传指定路径文件 */
			case "upload_file_success":
				// The upload result's key is now ready, so the profile is updated with it.
				updateUserImage();
				break;
			/* 验证名字 */
			case "check_last_name_success":
				if (appData.hasErrorInfo()) {
					/* 生成错误信息提示弹窗 */
					initUserInfoErrorDialog();
					errorUserInfoDialog.show();
				}
				break;
			case "update_school_success":
				if (schoolDistinguishDialog != null && schoolDistinguishDialog.isShowing())
					schoolDistinguishDialog.dismiss();

				// Applied locally after update_school_success: the master school becomes the
				// doctoral school, and the master slot is cleared before the school views refresh.
				SchoolModel schoolModel = userInfoModel.getMasterUniv();
				userInfoModel.setDoctorUniv(schoolModel);
				userInfoModel.setMasterUniv(null);
				userViewModel.updateUserInfoModel();
				refreshSchoolView();
				break;
		}

		if (success.endsWith("flag_user_all_essay")) {

			// Offset advances before notify; for example, with a pageSize of 10, pageFrom goes 0,
			// 10, 20 over three successful pages.
			pageFrom += circleViewModel.pageSize;
			notifyUtils.notifyByPageFlag(success, showEssayList, loadEssayList);
		}
	}
}
