/*
 * Shows the signed-in user's profile header (background, avatar, signature, school rows) above a
 * two-page ViewPager of essay lists, and drives the edits made from it. onCreateView inflates the
 * bindings and builds the two child pages, which share this fragment's view models and app bar. It
 * then wires the pager and tabs, and one second later asks the UserViewModel for the user's
 * details. The registered view models report back through string codes to successCallback and
 * failCallback; these codes chain further steps: image upload then user update, and school-version
 * migration then school update. The user, upload and circle view models are read during
 * onCreateView, so their setters must run before the view is created. updateUserEnum is shared
 * state: a click handler sets it, and later the crop config, the gallery callback and
 * updateUserImage read it.
 */
package com.dravano.schoolsns.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.DialogDistinguishSchoolBinding;
import com.dravano.schoolsns.DialogErrorUserInfoBinding;
import com.dravano.schoolsns.FragmentMyEssayFrameBinding;
import com.dravano.schoolsns.PwMajorInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewSchoolInfoForFragmentBinding;
import com.dravano.schoolsns.ViewgroupForwardEssayTabLayoutViewBinding;
import com.dravano.schoolsns.ViewgroupMyEssayTabLayoutViewBinding;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.activity.SettingActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.ErrorInfoEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.UpdateUserEnum;
import com.dravano.schoolsns.fragments.abs.AbsMyEssayFragment;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息的页面（头像等等信息）
 */
@Deprecated
public class MyEssayFrameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IViewModelTimeOutCallback<String>, TextView.OnEditorActionListener {

    /**
     * The fragment's main binding. Its root is returned as the view, and is also the parent passed
     * when dialogs, the popup and school rows are inflated.
     */
    private FragmentMyEssayFrameBinding binding;

    /**
     * Created once and kept across view recreation by the null check in initFragments.
     */
    private MyEssayListFragment myEssayListFragment;

    private MyForwardEssayListFragment forwardEssayListFragment;

    /**
     * A new instance is made each time the view is created, with this fragment registered as its
     * listener.
     */
    private ResourcesViewModel resourcesViewModel;

    /* -------------------------------------------------------------------------------------*/
    //头部
    CoordinatorLayout rootView;
    /**
     * Given to both child pages in initFragments, and expanded by toTopAndRefresh.
     */
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout colsLayout;
    LinearLayout userInfoLL;
    /**
     * The signature input. Its editor action and focus state drive the signature edit flow.
     */
    EditText signEditText;

    /* -------------------------------------------------------------------------------------*/
    TabLayout tabLayout;

    /**
     * The current item decides which page onRefresh, deleteEssayByPosition and getSelectPosition
     * act on.
     */
    ViewPager viewPager;

    /**
     * The order is fixed: index 0 is the own-essay page and index 1 the forwarded page. The custom
     * tabs and the position == 0 checks rely on it.
     */
    private List<AbsMyEssayFragment> fragmentList = new ArrayList<>();

    /* -------------------------------------------------------------------------------------*/

    private AlertDialog schoolDistinguishDialog;

    /**
     * Built once, lazily, by initUserInfoErrorDialog.
     */
    private AlertDialog errorUserInfoDialog;


    /**
     * Supplied from outside. After an upload, updateUserImage reads the key from its
     * uploadResultModel.
     */
    private UploadViewModel uploadViewModel;

    private CircleViewModel circleViewModel;

    private UserViewModel userViewModel;

    /**
     * Created on the first major click and reused afterwards, with new contents bound each time.
     */
    private DropdownPW majorPW;

    /**
     * Kept from onCreateView so that dialogs, the popup and school rows can be inflated later.
     */
    private LayoutInflater inflate;

    /**
     * Inflated on the first major click and rebound with each new MajorModel.
     */
    private PwMajorInfoBinding majorInfoBinding;

    /**
     * Custom view of the first tab. setIsSelect switches its selected look.
     */
    private ViewgroupMyEssayTabLayoutViewBinding myEssayTabLayoutViewBinding;

    /**
     * Custom view of the second tab, toggled opposite to the first one.
     */
    private ViewgroupForwardEssayTabLayoutViewBinding forwardEssayTabLayoutViewBinding;

    /**
     * 0 means nothing is chosen yet; 1 and 2 are the two choices. It stays null until the school
     * dialog is first built.
     */
    public ObservableInt obsDistinguishSchoolSelect;


    /* -------------------------------------------------------------------------------------*/

    private ImageLoader imageLoader;

    /**
     * Path of the last picked image. The gallery callback sets it and toUploadImage uploads it.
     */
    public String selectPhotoPath;

    /**
     * Given to each GalleryConfig built by getImageConfig.
     */
    private IHandlerCallBack imageCallBack;

    /**
     * Set by each click handler before the gallery opens. UPDATE_PHOTO selects the 1.0 crop ratio,
     * the picture field and the image key; any other value takes the background branches.
     */
    private UpdateUserEnum updateUserEnum;

    /**
     * Bound to the name edit overlay; it is reset to false when the keyboard hides.
     */
    public ObservableBoolean obsIsShowEditNameView = new ObservableBoolean(false);

    /**
     * Set to true by onUpdateSignClick and reset to false when the keyboard hides.
     */
    public ObservableBoolean obsIsShowEditSignView = new ObservableBoolean(false);

    //是否显示键盘
    private boolean isShowKeyboard;

    //是否准备显示键盘
    private boolean willShowKeyboard;


    /**
     * The order matters here: views are cached before initFragments so the children get a non-null
     * app bar, and fragmentList is filled before initView builds the pager adapter from it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        inflate = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_essay_frame, container, false);
        // Both tab views are inflated without being attached, so they can later become custom tab
        // views.
        myEssayTabLayoutViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_my_essay_tab_layout_view, container, false);
        forwardEssayTabLayoutViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_forward_essay_tab_layout_view, container, false);

        binding.setFragment(this);
        // Binds whatever userViewModel holds right now, so setUserViewModel must have run first.
        binding.setUserViewModel(userViewModel);

        rootView = binding.idMyRootView;
        appBarLayout = binding.idUserCircleAppbar;
        colsLayout = binding.idUserInfo;
        userInfoLL = binding.idUserInfoFirst;
        tabLayout = binding.idMyCircleTl;
        viewPager = binding.idMyCircleVp;
        signEditText = binding.idMyEssayFrameSignView;
        initFragments();
        initViewModel();
        initView();
        initEvents();
        // The user fetch is the last step, after listeners and views are ready.
        initData();
        return binding.getRoot();
    }


    private void initViewModel() {
        resourcesViewModel = new ResourcesViewModel(mContext);
        // Registering this fragment routes that model's success, fail and timeout codes to the
        // callbacks below.
        resourcesViewModel.addViewModelListener(this);
    }


    /**
     * 初始化Data
     */
    private void initData() {
        // The fetch is delayed by 1000 ms on the main handler. successCallback handles the
        // "get_user_info_detail_success" case.
        AppContext.mainHandler.postDelayed(() -> {
            userViewModel.getUserDetail();
        }, 1000);
    }

    /**
     * 设置监听
     */
    private void initEvents() {
        signEditText.setOnEditorActionListener(this);
        initImageConfig();
    }


    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Reusing existing instances means a second onCreateView keeps the same child fragments.
        if (myEssayListFragment == null) {
            myEssayListFragment = new MyEssayListFragment();
        }
        if (forwardEssayListFragment == null) {
            forwardEssayListFragment = new MyForwardEssayListFragment();
        }

        // Clearing first keeps the list at exactly two entries when the view is created again.
        fragmentList.clear();
        fragmentList.add(myEssayListFragment);
        fragmentList.add(forwardEssayListFragment);

        // Every child receives the same view models and app bar. circleViewModel is still null
        // here unless setCircleViewModel ran before.
        for (AbsMyEssayFragment fragment : fragmentList) {
            fragment.setUserViewModel(userViewModel);
            fragment.setCircleViewModel(circleViewModel);
            fragment.setAppBarLayout(appBarLayout);
        }
    }


    private void initView() {
        initRefreshLayout();
        initViewpager();
        refreshSchoolView();
    }


    /**
     * Sizes the background view to the image's shape. A square image gets height x750 and a
     * negative top margin of x294, which shifts it upward; any other image gets height x456. The
     * view is left unchanged when there is no background.
     */
    private void initBackgroundImageView() {
        PhotoModel photoModel = appData.userInfoModel.getBackgroud();
        if (photoModel != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.idUserBgIv.getLayoutParams();
            if (photoModel.isSquare()) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = res.getDimensionPixelSize(R.dimen.x750);
                lp.topMargin = -res.getDimensionPixelSize(R.dimen.x294);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = res.getDimensionPixelSize(R.dimen.x456);
            }
            binding.idUserBgIv.setLayoutParams(lp);
        }
    }


    private void initViewpager() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);

        viewPager.setAdapter(pagerAdapter);
        // The limit equals the list size (2), so both pages stay alive when you switch.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 marks the first tab as selected; any other position marks the second.
                myEssayTabLayoutViewBinding.setIsSelect(position == 0);
                forwardEssayTabLayoutViewBinding.setIsSelect(position != 0);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates default tabs; they are removed here and replaced by tabs with
        // custom views, in fragmentList order.
        tabLayout.removeAllTabs();

        // The listener only fires on later page changes, so the initial state for item 0 is set by
        // hand.
        myEssayTabLayoutViewBinding.setIsSelect(true);
        tabLayout.addTab(tabLayout.newTab().setCustomView(myEssayTabLayoutViewBinding.getRoot()));
        tabLayout.addTab(tabLayout.newTab().setCustomView(forwardEssayTabLayoutViewBinding.getRoot()));
        // The base listener switches pages on selection. The override also scrolls the page to its
        // top when the active tab is tapped again.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                fragmentList.get(tab.getPosition()).toTop();
            }
        });
    }


    private void initImageConfig() {
        imageCallBack = new SimpleSelectPhotoCallback() {
            @Override
            public void onSuccess(List<String> photoList) {
                // Only the first path is used, which matches the single-select config.
                if (!ObjectUtil.isEmpty(photoList)) {
                    selectPhotoPath = photoList.get(0);
                    // The local model is updated before upload. The avatar gets a PhotoModel built
                    // from the path twice, the background one from a single path. Any other enum
                    // value changes no field but still uploads.
                    if (updateUserEnum == UpdateUserEnum.UPDATE_PHOTO) {
                        appData.userInfoModel.setPicture(new PhotoModel(selectPhotoPath, selectPhotoPath));
                    } else if (updateUserEnum == UpdateUserEnum.UPDATE_BACKGROUND) {
                        appData.userInfoModel.setBackgroud(new PhotoModel(selectPhotoPath));
                    }
                    // Publishes the changed local model before the network upload starts.
                    userViewModel.updateUserInfoModel();
                    toUploadImage();
                }
            }
        };

        // Loads gallery thumbnails with Glide, centre-cropped over a placeholder. clearMemoryCache
        // does nothing.
        imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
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
     * Rebuilt on every open so the crop ratio matches the current updateUserEnum: the avatar
     * passes 1.0f, anything else 1.6f, both followed by 1.0f. The camera and multi-select are off.
     */
    private GalleryConfig getImageConfig() {
        GalleryConfig config = new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(imageCallBack)
                .provider(AppConfig.FILE_PROVIDER)
                .multiSelect(false)
                .isShowCamera(false)
                .filePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .crop(true, updateUserEnum == UpdateUserEnum.UPDATE_PHOTO ? 1.0f : 1.6f, 1.0f, 0, 0)
                .setFreeStyleEnable(false)
                .setTopBottomCrop(false)
                .setShowCropFrame(true)
                .build();

        return config;
    }

    private void toUploadImage() {
        // With no network, only the notice is shown and no upload starts.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        } else {
            // A successful upload arrives as "upload_file_success", which calls updateUserImage.
            uploadViewModel.uploadFileWithLoading(selectPhotoPath, null);
        }
    }

    /**
     * Returns 0 for the own-essay page and 1 for the forwarded page.
     */
    public int getSelectPosition() {
        return viewPager.getCurrentItem();
    }

    private void initRefreshLayout() {
    }


    public void setCircleViewModel(CircleViewModel circleViewModel) {
        // A null argument keeps the previous value. The value only reaches the child pages if it
        // is set before initFragments runs.
        if (circleViewModel != null) {
            this.circleViewModel = circleViewModel;
        }
    }

    public void setUploadViewModel(UploadViewModel uploadViewModel) {
        // Registering this fragment routes upload results to successCallback and onTimeOut. A null
        // argument fails with a NullPointerException.
        this.uploadViewModel = uploadViewModel;
        this.uploadViewModel.addViewModelListener(this);
    }


    public void setUserViewModel(UserViewModel userViewModel) {
        // It is also bound in onCreateView and passed to the child pages, so it must be set before
        // the view is created. A null argument fails with a NullPointerException.
        this.userViewModel = userViewModel;
        this.userViewModel.addViewModelListener(this);
    }

    public synchronized void toTopAndRefresh() {
        // Expands the header with animation, then refreshes only the visible page.
        appBarLayout.setExpanded(true, true);
        onRefresh();
    }

    /**
     * 删除当前页面指定位置的数据
     */
    public void deleteEssayByPosition(int position) {
        // The position is an index inside the list of whichever page is shown, not a fixed page.
        fragmentList.get(viewPager.getCurrentItem()).deleteEssayByPosition(position);
    }

    /**
     * 刷新与指定类型对应的子页面
     */
    public <T> void refreshFragmentChildByPosition(Class<T> clazz) {
        // The match uses exact class equality, so a subclass never matches, and only the first
        // match is refreshed.
        if (clazz == null) return;
        for (AbsMyEssayFragment childFragment : fragmentList) {
            if (childFragment.getClass().equals(clazz)) {
                childFragment.onRefresh();
                break;
            }
        }
    }


    @Override
    public void onRefresh() {
        // Without network nothing refreshes. Otherwise only the current page reloads.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        } else {
            if (viewPager.getCurrentItem() == 0) {
                myEssayListFragment.onRefresh();
            } else {
                forwardEssayListFragment.onRefresh();
            }
        }
    }

    /**
     * 监听键盘的显示状态
     */
    public void onKeyboardChanged(boolean isShow) {
        // Stored so that onUpdateSignClick ignores taps while the keyboard is already shown.
        isShowKeyboard = isShow;
        if (signEditText.hasFocus()) {
            handleEditOnKeyboardChanged(signEditText, isShow);
        }
    }


    /**
     * willShowKeyboard covers the gap between onUpdateSignClick and the keyboard appearing: a hide
     * event in that gap leaves editing open. Once the keyboard shows, the flag is cleared and the
     * cursor moves to the end. The next hide clears focus, closes both overlays and shows the
     * bottom bar again, which requires the host to be a MainActivity.
     */
    private void handleEditOnKeyboardChanged(EditText editText, boolean isShow) {
        if (isShow) {
            willShowKeyboard = false;
            editText.setSelection(editText.getText().length());
        } else {
            if (!isShow && !willShowKeyboard) {
                editText.clearFocus();
                //隐藏编辑信息的view
                obsIsShowEditNameView.set(false);
                obsIsShowEditSignView.set(false);
                //显示底部的tab
                ((MainActivity) getActivity()).showBottomView(true, true);
            }
        }
    }

    public void updateSignAction() {
        // The text is trimmed, so input that is only spaces is not sent.
        String signText = signEditText.getText().toString().trim();
        if (!StringUtils.isBlank(signText)) {
            UserUpdatePostModel userUpdateModel = new UserUpdatePostModel();
            userUpdateModel.setSignature(signText);
            // Sends an update carrying only the signature, with the flag set to true.
            userViewModel.updateUser(userUpdateModel, true);
        }
    }


    public void updateUserImage() {
        UserUpdatePostModel userUpdateModel = new UserUpdatePostModel();
        if (updateUserEnum == UpdateUserEnum.UPDATE_PHOTO) {
            // Uses the key of the last upload. Any value other than UPDATE_PHOTO goes to the
            // background field, and the flag is false here, unlike the other updates.
            userUpdateModel.setImageKey(uploadViewModel.uploadResultModel.getKey());
        } else {
            userUpdateModel.setBackgroud(uploadViewModel.uploadResultModel.getKey());
        }
        userViewModel.updateUser(userUpdateModel, false);
    }


    public synchronized void toSettingClick(View view) {
        // Opens settings with no extras.
        appContext.startActivity(mContext, SettingActivity.class, (Bundle) null);
    }


    public synchronized void onUpdateUserImageClick(View view) {
        // Set before the permission request because getImageConfig and the gallery callback both
        // read it.
        updateUserEnum = UpdateUserEnum.UPDATE_BACKGROUND;
        activity.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                // The config is built only once permission is granted, so it reflects the enum at
                // that moment.
                GalleryPick.getInstance().setGalleryConfig(getImageConfig()).open(activity);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                // On denial only a long toast is shown and the gallery stays closed.
                ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", Toast.LENGTH_LONG);
            }
        }, 83, BaseActivity.P_CameraAndPhoto);
    }


    public synchronized void onUpdateUserPhotoClick(View view) {
        // Same flow as the background click, but it selects the avatar branches and the 1.0 crop
        // ratio.
        updateUserEnum = UpdateUserEnum.UPDATE_PHOTO;
        activity.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                GalleryPick.getInstance().setGalleryConfig(getImageConfig()).open(activity);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", Toast.LENGTH_LONG);
            }
        }, 83, BaseActivity.P_CameraAndPhoto);
    }

    //弹出专业信息的PW
    public synchronized void onMajorItemClick(View rootView, MajorModel majorModel) {
        // A blank major name shows nothing.
        String majorName = majorModel.obtainName();
        if (!StringUtils.isBlank(majorName)) {
            if (majorInfoBinding == null) {
                majorInfoBinding = DataBindingUtil.inflate(inflate, R.layout.popwindow_major_info, (ViewGroup) binding.getRoot(), false);
            }
            majorInfoBinding.setMajorModel(majorModel);

            // The popup's left edge is the anchor's x minus the name's width at text size x28,
            // less x20. With hypothetical values (anchor at 300,800; text 200 px; x20 = 20 px;
            // content 90 px tall) that gives viewWidth 180, so x = 120 and y = 710.
            Paint majorNamePaint = new Paint();
            Rect majorNameRect = new Rect();
            majorNamePaint.setTextSize(res.getDimensionPixelSize(R.dimen.x28));
            majorNamePaint.getTextBounds(majorName, 0, majorName.length(), majorNameRect);
            int viewWidth = majorNameRect.width() - res.getDimensionPixelSize(R.dimen.x20);

            View contentView = majorInfoBinding.getRoot();
            if (majorPW == null) {
                // Built around the binding's root, so later calls only rebind the model.
                majorPW = new DropdownPW(activity, majorInfoBinding.getRoot(), 0);
                majorPW.setGoneOfTouchOutside(null);
            }
            // Measuring with unspecified specs gives a measured height before the popup is shown,
            // which the y offset needs.
            contentView.measure(0, 0);

            int[] locationView = new int[2];
            rootView.getLocationInWindow(locationView);
            LogUtil.e("View_" + locationView[0] + "--" + locationView[1]);

            // The popup's bottom is placed at the anchor's top, in window coordinates.
            majorPW.showAtLocationNonAlpha(rootView, 0, 0, locationView[0] - viewWidth, locationView[1] - contentView.getMeasuredHeight());
        }
    }


    public void onUpdateSignClick(View view) {
        // The edit starts by naming the sign field to MainActivity and prefilling the current
        // signature. It then shows the overlay and marks the keyboard as pending, so the first
        // hide event does not close the edit.
        if (!isShowKeyboard) {//没有显示键盘时
            updateUserEnum = UpdateUserEnum.UPDATE_SIGN;
            ((MainActivity) getActivity()).setOtherNeedKeyBoardView(signEditText);
            signEditText.setText(userViewModel.obsUserModel.get().getSignature());
            obsIsShowEditSignView.set(true);

            willShowKeyboard = true;

            // The 200 ms delay lets the overlay become visible before the keyboard is requested.
            AppContext.mainHandler.postDelayed(() -> KeyboardUtil.showKeyboard(signEditText), 200);
        }
    }

    public synchronized void toAddSchoolClick(View view) {
        Bundle bundle = new Bundle();
        // Request code 4102 is matched in onActivityResult, where it redraws the school rows.
        bundle.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_ADD_SCHOOL);
        startActivityForResult(SchoolUpdateActivity.class, 4102, bundle);
    }

    public synchronized void toAddCityAbroadClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results act. 4102 and 4105 redraw the schools and 4103 refreshes the user
        // model; any other code is ignored.
        if (resultCode == BaseActivity.RESULT_OK) {
            if (requestCode == 4102) {
                refreshSchoolView();
            } else if (requestCode == 4103) {
                userViewModel.refreshUserInfoModel();
            } else if (requestCode == 4105) {
                refreshSchoolView();
            }
        }
    }

    public void refreshSchoolView() {
        // The rows are rebuilt from scratch on each call, one per school from obtainAllSchool, in
        // that order.
        binding.idSchoolInfoLl.removeAllViews();
        UserDetailModel userInfoModel = appData.userInfoModel;
        // 学历(schoolLevelEnum)不随用户信息保存, 读取前补全
        userInfoModel.completeAllInfo();
        List<SchoolModel> schoolModelList = userInfoModel.obtainAllSchool();
        for (SchoolModel schoolModel : schoolModelList) {
            ViewSchoolInfoForFragmentBinding schoolBinding = DataBindingUtil.inflate(inflate, R.layout.viewgroup_school_info_item_for_fragment, binding.idSchoolInfoLl, false);
            schoolBinding.setItem(schoolModel);
            schoolModel.getSchoolLevelEnum().ordinal();
            binding.idSchoolInfoLl.addView(schoolBinding.getRoot());
        }
    }

    private void initSchoolDistinguishDialog(SchoolModel highestSchool) {
        // Built only once, so later calls keep the first dialog and the school it was bound to.
        // The choice starts at 0 when the dialog is created.
        if (schoolDistinguishDialog == null) {
            obsDistinguishSchoolSelect = new ObservableInt(0);
            DialogDistinguishSchoolBinding distinguishSchoolBinding = DataBindingUtil.inflate(inflate, R.layout.dialog_distinguish_master_school, (ViewGroup) binding.getRoot(), false);
            distinguishSchoolBinding.setHighestSchool(highestSchool);
            // The binding sends its clicks to a MyFragment only, so after its first bind the choices
            // (硕士 1, 博士 2) and the save button of dialog_distinguish_master_school get this fragment's handlers.
            distinguishSchoolBinding.executePendingBindings();
            ViewGroup dialogRoot = (ViewGroup) distinguishSchoolBinding.getRoot();
            dialogRoot.getChildAt(1).setOnClickListener(v -> selectMasterSchoolClick(v, 1));
            dialogRoot.getChildAt(2).setOnClickListener(v -> selectMasterSchoolClick(v, 2));
            dialogRoot.getChildAt(3).setOnClickListener(this::toSaveSchoolClick);
            // Not cancelable: it closes only through the dismiss calls in successCallback.
            schoolDistinguishDialog = new AlertDialog.Builder(mContext).setView(distinguishSchoolBinding.getRoot()).setCancelable(false).create();
        }
    }


    public synchronized void selectMasterSchoolClick(View view, final int type) {
        // Stores 1 or 2. The value is read when saving and again when the update result arrives.
        obsDistinguishSchoolSelect.set(type);
    }

    public void toSaveSchoolClick(View view) {
        int selectType = obsDistinguishSchoolSelect.get();
        // With nothing chosen, saving does nothing. Otherwise it first sends only version 2; the
        // choice itself is applied in "update_user_info_success".
        if (selectType != 0) {
            UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
            updatePostModel.setVersion(2);
            userViewModel.updateUser(updatePostModel, true);
        }
    }


    public void initUserInfoErrorDialog() {
        // Built once. Being not cancelable, it closes only through dismissErrorUserInfo.
        if (errorUserInfoDialog == null) {
            DialogErrorUserInfoBinding errorUserInfoBinding = DataBindingUtil.inflate(inflate, R.layout.dialog_error_user_info, (ViewGroup) binding.getRoot(), false);
            // As above, the button goes to this fragment; each click takes one error to its page, and
            // the dialog closes once no error is left.
            errorUserInfoBinding.executePendingBindings();
            ((ViewGroup) errorUserInfoBinding.getRoot()).getChildAt(0).setOnClickListener(v -> {
                toErrorActivityClick(v);
                if (!appData.hasErrorInfo()) {
                    dismissErrorUserInfo();
                }
            });
            errorUserInfoDialog = new AlertDialog.Builder(mContext).setView(errorUserInfoBinding.getRoot()).setCancelable(false).create();
        }
    }


    public void dismissErrorUserInfo() {
        // Does nothing when the dialog was never built or is already hidden.
        if (errorUserInfoDialog != null && errorUserInfoDialog.isShowing()) {
            errorUserInfoDialog.dismiss();
        }
    }


    public void toErrorActivityClick(View view) {
        // The host activity decides which page each error leads to.
        activity.toErrorActivity(view);
    }

    @Override
    public void successCallback(String success) {
        // Handles string result codes from the registered view models. Example chain: the fetch
        // succeeds with version 1 and a master university, so the dialog shows. The user picks 2
        // and saves; version 2 is sent; "update_user_info_success" calls updateAllUniv;
        // "update_school_success" moves the master entry to doctor locally and redraws.
        UserDetailModel userInfoModel = appData.userInfoModel;
        switch (success) {
            case "get_user_info_detail_success":
                SchoolEnum.SchoolErrorCode schoolErrorCode = SchoolEnum.validateSchool(userInfoModel);
                // An invalid school only records an error; no migration is attempted.
                if (!schoolErrorCode.isSuccess) {
                    appData.addErrorInfo(ErrorInfoEnum.ERROR_SCHOOL);
                } else {
                    if (userInfoModel.getVersion() == 1) {//如果是版本1的学校信息
                        if (userInfoModel.getMasterUniv() != null) {//只有存在研究生的时候才需要弹框
                            initSchoolDistinguishDialog(userInfoModel.obtainHighestSchoolModel());
                            schoolDistinguishDialog.show();
                        } else {
                            // With no master university there is nothing to choose, so version 2
                            // is sent directly.
                            UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
                            updatePostModel.setVersion(2);
                            userViewModel.updateUser(updatePostModel, true);
                        }
                    }
                }
                break;
            case "update_user_info_success":
                if (updateUserEnum != null) {
                }
                // After the version update, choice 1 just closes the dialog, while choice 2
                // resends the schools with the master entry left empty and the former master
                // university sent as the doctor entry.
                if (schoolDistinguishDialog != null && schoolDistinguishDialog.isShowing() && obsDistinguishSchoolSelect != null) {
                    if (obsDistinguishSchoolSelect.get() == 1) {
                        schoolDistinguishDialog.dismiss();
                    } else if (obsDistinguishSchoolSelect.get() == 2) {
                        AllSchoolModel allSchoolModel = new AllSchoolModel(userInfoModel.getHighSchool(), userInfoModel.getBachelorUniv(), null, userInfoModel.getMasterUniv());
                        userViewModel.updateAllUniv(allSchoolModel);
                    }
                }
                break;
            case "upload_file_success":
                // The uploaded key is applied to whichever field updateUserEnum selects.
                updateUserImage();
                break;
            case "check_last_name_success":
                // Shows the error dialog if any error has been recorded so far, including the
                // school error added on fetch.
                if (appData.hasErrorInfo()) {
                    initUserInfoErrorDialog();
                    errorUserInfoDialog.show();
                }
                break;
            case "update_school_success":
                // This runs whenever the code arrives, whether or not the dialog is open. The
                // local model's master entry becomes the doctor entry and the master is cleared,
                // then the model is published and the rows are redrawn.
                if (schoolDistinguishDialog != null && schoolDistinguishDialog.isShowing()) {
                    schoolDistinguishDialog.dismiss();
                }
                SchoolModel schoolModel = userInfoModel.getMasterUniv();
                userInfoModel.setDoctorUniv(schoolModel);
                userInfoModel.setMasterUniv(null);
                userViewModel.updateUserInfoModel();
                refreshSchoolView();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "check_last_name_fail":
                // The error is recorded before the check, so the dialog is shown on this path.
                appData.addErrorInfo(ErrorInfoEnum.ERROR_LAST_NAME);
                if (appData.hasErrorInfo()) {
                    initUserInfoErrorDialog();
                    errorUserInfoDialog.show();
                }
                break;
            // A failed fetch or update is not handled here.
            case "get_user_info_detail_fail"://获取数据失败时
                break;
            case "update_user_info_fail":
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event counts as consumed by default, and for other views and actions. false is
        // returned only for a blank send.
        boolean result = true;
        switch (v.getId()) {
            case R.id.id_my_essay_frame_sign_view:
                // Only the send action submits; a blank field gets a toast instead of an update.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (StringUtils.isBlank(signEditText.getText().toString())) {
                        ToastUtils.showToast(mContext, "填写的信息为空", Toast.LENGTH_LONG);
                        result = false;
                    } else {
                        updateSignAction();
                    }
                }
                break;
        }

        return result;
    }

    public boolean onEditHideKeyBoard() {
        // Always reports that hiding the keyboard is handled.
        return true;
    }

    @Override
    public void onTimeOut(String s) {
        // Every timeout from any registered view model shows this upload-timeout toast, whatever
        // the code.
        ToastUtils.showToast(mContext, "上传超时,请重试！", Toast.LENGTH_LONG);
    }
}
