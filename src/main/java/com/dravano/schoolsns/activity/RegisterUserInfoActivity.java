/*
 * Runs a three-page registration wizard: page one takes a photo and sex, page two takes schools,
 * page three takes names and a home city. The pages live in a ViewPager and are data-bound to this
 * activity, so layout expressions call its click handlers and read its observable fields. Each
 * input handler reruns that page's check and enables or disables the header's next button. Year
 * and school choices come back through onActivityResult, keyed by request code, and are written
 * into shared SchoolModel objects that registerModel refers to. The chosen photo is uploaded
 * straight away, and the returned key is stored in registerModel before
 * AccessTokenViewModel.register submits it.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.dravano.schoolsns.ActivityRegisterBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewpagerRegisterHighSchoolBinding;
import com.dravano.schoolsns.ViewpagerRegisterInfoBinding;
import com.dravano.schoolsns.ViewpagerRegisterPhotoBinding;
import com.dravano.schoolsns.ViewpagerRegisterSchoolBinding;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewpager.MyPagerAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SexEnum;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.RegisterPostModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.xml_parser.ChinaAddressParser;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 注册时设置用户基本信息
 */


public class RegisterUserInfoActivity extends BaseActivity implements IViewModelCallback<String>, ItemSwitchView.CheckChangeListener {
    /**
     * Bound by ButterKnife. It holds the three page roots, and its position plus one is the
     * current step.
     */
    @BindView(R.id.id_register_vp)
    ViewPager viewPager;
    /**
     * Root binding of the activity layout. Its root is the inflate parent for every page, and its
     * idNavLl anchors the high-school popup.
     */
    private ActivityRegisterBinding binding;
    private ViewpagerRegisterPhotoBinding userPhotoBinding;
    private ViewpagerRegisterSchoolBinding userSchoolBinding;
    private ViewpagerRegisterInfoBinding userInfoBinding;
    /**
     * Stays null until showHighSchoolView first inflates it for the popup.
     */
    private ViewpagerRegisterHighSchoolBinding userHighSchoolBinding;

    /**
     * Reports through successCallback/failCallback with the strings "upload_file_success" and
     * "upload_file_fail".
     */
    private UploadViewModel uploadViewModel;
    private HeaderBarViewModel headerBarViewModel;
    //选择本科学校
    public final int ACTIVITY_REQUEST_CODE_BK_IN_YEAR = 0x1001;
    public final int ACTIVITY_REQUEST_CODE_BK_OUT_YEAR = 0x1002;
    public final int ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME = 0x1003;
    /**
     * Splits the result codes into ranges. onActivityResult treats codes below 0x1010 as bachelor
     * results, codes above 0x1020 as high-school results, and any other code as a graduate result.
     */
    public final int ACTIVITY_REQUEST_CODE_SPLIT = 0x1010;
    //选择研究生学校
    public final int ACTIVITY_REQUEST_CODE_YJS_IN_YEAR = 0x1011;
    public final int ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR = 0x1012;
    public final int ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME = 0x1013;
    public final int ACTIVITY_REQUEST_CODE_SPLIT_HIGH = 0x1020;
    //选择高中学校
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR = 0x1021;
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_OUT_YEAR = 0x1022;
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME = 0x1023;
    private final int MAX_STEP = 3;

    private List<View> viewList;
    private MyPagerAdapter pagerAdapter;

    /**
     * One-based step number (1..3). The page listener keeps it at position + 1, and the header and
     * back handling read it as a step, not as an index.
     */
    public ObservableInt obsCurrentStep = new ObservableInt(1);
    private IHandlerCallBack imageCallBack;

    private GalleryConfig imageConfig;

    /**
     * Request body for registration. Its school fields point at the same SchoolModel objects as
     * the fields below, so edits to bkSchool or yjsSchool reach it without being set again.
     */
    public RegisterPostModel registerModel = new RegisterPostModel();


    /**
     * Local path of the picked photo. checkStep1 needs it to be non-empty, even if the upload has
     * not finished.
     */
    private String selectPhotoPath;
    /**
     * toUpload sets it to 0 when an upload starts. The timeout sets it to 1 if no image key has
     * arrived by then, and an upload failure sets it to 2.
     */
    public ObservableInt obsUploadState = new ObservableInt(0);
    /**
     * 0 until a sex is picked. selectSexClick stores 1 or 2.
     */
    public ObservableInt obsSelectSexPosition = new ObservableInt(0);

    public SchoolModel highSchool;
    public SchoolModel bkSchool;
    public SchoolModel yjsSchool;
    /**
     * Set by the graduate switch in onCheckedChanged. Its callback in onInitEvents attaches
     * yjsSchool to registerModel or detaches it.
     */
    public ObservableBoolean obsIsOpenYjs = new ObservableBoolean(false);
    /**
     * Becomes true after a bachelor result once bkSchool passes checkSchoolByModel. It is reset to
     * false when the bachelor status becomes "in school".
     */
    public ObservableBoolean obsIsEnableYjs = new ObservableBoolean(false);
    /**
     * Set when the user picks the high-school path. checkStep2 then validates only highSchool.
     */
    public ObservableBoolean obsIsHighSchool = new ObservableBoolean(false);
    private DropdownPW highSchoolPW;


    /**
     * Province plus city text shown on page three. checkStep3 needs it to be non-empty.
     */
    public ObservableField<String> obsAddress = new ObservableField<>();
    public ObservableField<String> obsRePassword = new ObservableField<>();
    /**
     * Recomputed by checkStep4 whenever the email or either password field changes.
     */
    public ObservableBoolean obsEqualsPassword = new ObservableBoolean(false);
    private OptionsPickerView pwOptions;
    /**
     * Upper bound for every year list, filled in onInitData.
     */
    private int currentYear;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // Pages are inflated with attachToRoot false. The root only supplies layout params, and
        // MyPagerAdapter adds each view to the ViewPager itself.
        this.userPhotoBinding = DataBindingUtil.inflate(inflater, R.layout.viewpager_register_user_photo,
                (ViewGroup) binding.getRoot(), false);

        this.userSchoolBinding = DataBindingUtil.inflate(inflater, R.layout.viewpager_register_user_school,
                (ViewGroup) binding.getRoot(), false);

        this.userInfoBinding = DataBindingUtil.inflate(inflater, R.layout.viewpager_register_user_info,
                (ViewGroup) binding.getRoot(), false);

        // Every binding gets this activity, so that layout expressions can reach its handlers and
        // observables.
        binding.setActivity(this);
        userPhotoBinding.setActivity(this);
        userSchoolBinding.setActivity(this);
        userInfoBinding.setActivity(this);

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Both view models report back to this activity's successCallback and failCallback.
        accessTokenViewModel = new AccessTokenViewModel(mContext);
        accessTokenViewModel.addViewModelListener(this);
        addViewModel(accessTokenViewModel);


        this.uploadViewModel = new UploadViewModel(mContext);
        this.uploadViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The order of this list fixes page positions 0..2, which are steps 1..3.
        viewList = new ArrayList<>();
        viewList.add(userPhotoBinding.getRoot());
        viewList.add(userSchoolBinding.getRoot());
        viewList.add(userInfoBinding.getRoot());
        pagerAdapter = new MyPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three pages alive, so bound input survives
        // paging back and forth.
        viewPager.setOffscreenPageLimit(viewList.size());
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);


        // On step 3 the next button submits the form. Otherwise, passing the one-based step as a
        // zero-based index moves one page forward; for example, step 1 selects item 1, the school
        // page. The button starts disabled until a step check enables it.
        headerBarViewModel.setTitle(getTitleText(obsCurrentStep.get())).
                setRightText("下一步", item -> {
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--" + registerModel.toString());
                    if (obsCurrentStep.get() == 3) {
                        registerClick(null);
                    } else {
                        viewPager.setCurrentItem(obsCurrentStep.get());
                    }

                    return false;
                }).
                setRightEnable(false);

        binding.setHeaderViewModel(this.headerBarViewModel);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page has its own check, so the next button is re-evaluated for the newly
                // selected step after the title and popup are updated.
                obsCurrentStep.set(position + 1);
                headerBarViewModel.setTitle(getTitleText(obsCurrentStep.get()));
                keepStateChangeHighSchoolByStep();

                if (obsCurrentStep.get() == 1) {
                    headerBarViewModel.setRightEnable(checkStep1());
                }
                if (obsCurrentStep.get() == 2) {
                    headerBarViewModel.setRightEnable(checkStep2());
                }
                if (obsCurrentStep.get() == 3) {
                    headerBarViewModel.setRightEnable(checkStep3());
                }
            }
        });
        viewPager.setCurrentItem(0);


        initImageConfig();
        // Turning the switch off detaches yjsSchool and calls its clear(), so old graduate data
        // does not come back when the switch is turned on again.
        this.obsIsOpenYjs.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean isChecked = ((ObservableBoolean) sender).get();
                registerModel.setMasterUniv(
                        isChecked ? yjsSchool : null
                );
                if (!isChecked) {
                    yjsSchool.clear();
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // highSchool starts as "in school". Under checkSchoolByModel it then needs only a name and
        // an entry year.
        this.highSchool = new SchoolModel();
        highSchool.setUnivStatus(SchoolEnum.ING.getFlag());
        this.bkSchool = new SchoolModel();
        this.yjsSchool = new SchoolModel();
        // Bachelor is attached by default. showHighSchoolClick and hideHighSchoolClick swap it out
        // and back.
        registerModel.setBachelorUniv(this.bkSchool);

        // Only the year is read from the calendar, to bound the year pickers.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        currentYear = c.get(Calendar.YEAR) ;
    }

    @Override
    public void onBackPressed() {
        // Back moves one page instead of leaving. Step - 2 is the zero-based index of the previous
        // page; for example, step 3 goes to item 1, which is step 2.
        if (obsCurrentStep.get() == 1) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(obsCurrentStep.get() - 2);
        }

    }

    private void initImageConfig() {
        // Single select is configured, so only the first path is used. The preview is shown, the
        // ring is hidden, and the upload starts without waiting for next.
        imageCallBack = new SimpleSelectPhotoCallback() {
            @Override
            public void onSuccess(List<String> photoList) {
                if (!ObjectUtil.isEmpty(photoList)) {
                    selectPhotoPath = photoList.get(0);
                    headerBarViewModel.setRightEnable(checkStep1());
                    Bitmap userPhotoBitmap = BitmapUtils.getBitmap(selectPhotoPath);
                    userPhotoBinding.idUserPhotoImageview.setImageBitmap(userPhotoBitmap);
                    userPhotoBinding.idPhotoRing.setVisibility(View.GONE);
                    toUpload();
                }
            }
        };


        // Glide loads the gallery thumbnails, using a placeholder while each one loads.
        ImageLoader imageLoader = new ImageLoader() {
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

        // Picks one image, offers the camera and forces a 1:1 crop, saving captures and crops to
        // the AppConfig paths.
        imageConfig = new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(imageCallBack)
                .provider(AppConfig.FILE_PROVIDER)
                .multiSelect(false)                      // 是否多选
                .isShowCamera(true)                     // 是否显示相机按钮

                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
                .crop(true, 1, 1, 0, 0)             // 配置裁剪功能的参数，裁剪比例 1:1
                .setShowCropFrame(true)

                .build();
    }

    /**
     * When offline, only a notice is shown and the upload state is left as is. Otherwise the
     * upload starts, the state resets to 0, and a delayed check after uploadViewModel.timeOut + 2
     * sets the state to 1 if no image key has been stored by then.
     */
    private void toUpload() {
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        } else {
            uploadViewModel.uploadFileWithLoading(selectPhotoPath, null);
            obsUploadState.set(0);
            this.postTimeOut(() -> {
                if (StringUtils.isEmpty(registerModel.getImageKey())) {
                    obsUploadState.set(1);
                }
            }, uploadViewModel.timeOut + 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 83 is the request code that toSelectPhotoClick passes to getPermission. When the
        // permission prompt answers, the gallery opens with the prepared config.
        if (requestCode == 83) {
            GalleryPick.getInstance().setGalleryConfig(imageConfig).open(this);
        }
    }

    //*********************点击事件


    public synchronized void toSelectPhotoClick(View view) {
        // Asks for the P_CameraAndPhoto permissions under request code 83. If they are already
        // held, the gallery opens at once; the refusal branch does nothing.
        this.getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                GalleryPick.getInstance().setGalleryConfig(imageConfig).open(RegisterUserInfoActivity.this);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {

            }
        }, 83, P_CameraAndPhoto);
    }

    /**
     * Uploads the last picked photo again, keeping selectPhotoPath.
     */
    public synchronized void reUploadClick(View view) {
        toUpload();
    }


    /**
     * A position other than 1 or 2 still updates the observable, but registerModel's sex is left
     * unchanged.
     */
    public void selectSexClick(int position) {
        // 1是男，2是女
        obsSelectSexPosition.set(position);
        switch (position) {
            case 1:
                registerModel.setSex(SexEnum.MAN.getFlag());
                break;
            case 2:
                registerModel.setSex(SexEnum.WOMAN.getFlag());
                break;
            default:
                break;
        }
        headerBarViewModel.setRightEnable(checkStep1());
    }


    /**
     * The request code alone decides whether the search result fills bkSchool or yjsSchool.
     */
    public synchronized void toSearchSchoolName(boolean isBenke) {
        int i = isBenke ? ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME : ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME;
        startActivityForResult(SearchSchoolActivity.class, i, null);
    }

    /**
     * Unlike the university searches, which pass no bundle, this sends the boolean "STATE" extra
     * as true to the search screen.
     */
    public synchronized void toSearchHighSchoolName(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("STATE", true);
        startActivityForResult(SearchSchoolActivity.class, ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME, bun);
    }

    /**
     * Any group other than the bachelor group is treated as the graduate group. Setting the
     * bachelor to "in school" clears its leaving year, disables the graduate section and clears
     * yjsSchool, because graduate entry years start from the bachelor leaving year.
     */
    public void onSchoolChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.id_bk_rg) {
            switch (checkedId) {
                case R.id.id_bk_radio_school_ing:
                    bkSchool.setUnivStatus(SchoolEnum.ING.getFlag());
                    bkSchool.setUnivOut(null);
                    obsIsEnableYjs.set(false);
                    yjsSchool.clear();
                    break;
                case R.id.id_bk_radio_school_ed:
                    bkSchool.setUnivStatus(SchoolEnum.ED.getFlag());
                    break;
                default:
                    break;
            }
        } else {
            switch (checkedId) {
                case R.id.id_yjs_radio_school_ing:
                    yjsSchool.setUnivStatus(SchoolEnum.ING.getFlag());
                    yjsSchool.setUnivOut(null);
                    break;
                case R.id.id_yjs_radio_school_ed:
                    yjsSchool.setUnivStatus(SchoolEnum.ED.getFlag());
                    break;
                default:
                    break;
            }

        }

        headerBarViewModel.setRightEnable(checkStep2());

    }


    /**
     * The graduate picker needs a complete bachelor entry that has a leaving year. Bachelor entry
     * years run from 2000 to one year before its leaving year; for example, leaving in 2018 gives
     * 2000..2017, which keeps the entry year below the leaving year as checkSchoolByModel
     * requires.
     */
    public synchronized void selectInSchoolClick(boolean isBenke) {
        if (!isBenke) {
            if (!checkSchoolByModel(bkSchool) || StringUtils.isEmpty(bkSchool.getUnivOut())) {
                ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", 1);
                return;
            }

        }
        String[] selectInSchoolYear;
        int lastYear, firstYear = 2000;
        if (isBenke) {
            if (StringUtils.isEmpty(bkSchool.getUnivOut())) {
                lastYear = currentYear;
            } else {
                lastYear = Integer.valueOf(bkSchool.getUnivOut()) - 1;
            }
            selectInSchoolYear = ObjectUtil.getDataArr(firstYear, lastYear, false);


        } else {
            // For graduate school, the range starts at the undergraduate leaving year. This value
            // is not null here because the check above requires it. An "in school"
            // undergraduate has no leaving year, and it is also cleared in onSchoolChanged.
            firstYear = Integer.valueOf(bkSchool.getUnivOut());
            // Graduate entry years run from the bachelor leaving year up to one year before the
            // graduate leaving year, or up to currentYear. For example, a bachelor leaving year of
            // 2016 with no graduate leaving year and a currentYear of 2024 gives 2016..2024.
            if (StringUtils.isEmpty(yjsSchool.getUnivOut())) {
                lastYear = currentYear;
            } else {
                lastYear = Integer.valueOf(yjsSchool.getUnivOut()) - 1;
            }
            selectInSchoolYear = ObjectUtil.getDataArr(firstYear, lastYear, false);
        }
        // The extras passed to SelectOptionActivity are the title, a STATE flag marking
        // string-array data, the year list, and any earlier pick so it can be preselected.
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择入学年份");
        bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
        bun.putStringArray("state_data", selectInSchoolYear);
        if (isBenke && StringUtils.notEmpty(bkSchool.getUnivIn())) {
            bun.putString("state_select_text", bkSchool.getUnivIn());
        }
        if (!isBenke && StringUtils.notEmpty(yjsSchool.getUnivIn())) {
            bun.putString("state_select_text", yjsSchool.getUnivIn());
        }
        int i = isBenke ? ACTIVITY_REQUEST_CODE_BK_IN_YEAR : ACTIVITY_REQUEST_CODE_YJS_IN_YEAR;
        startActivityForResult(SelectOptionActivity.class, i, bun);
    }

    public synchronized void selectInHighSchoolClick(View view) {

        String[] selectInSchoolYear;
        // The range covers the last five years including this one; for example, a currentYear of
        // 2024 gives 2020..2024.
        selectInSchoolYear = ObjectUtil.getDataArr(currentYear - 4, currentYear, false);

        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择高中入学年");
        bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
        bun.putStringArray("state_data", selectInSchoolYear);
        if (StringUtils.notEmpty(highSchool.getUnivIn())) {
            bun.putString("state_select_text", highSchool.getUnivIn());
        }

        startActivityForResult(SelectOptionActivity.class, ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR, bun);


    }


    /**
     * Bachelor leaving years run from one year after entry (2000 if no entry year is set) up to
     * the graduate entry year, or up to currentYear; for example, entry in 2014 with no graduate
     * entry gives 2015..currentYear.
     */
    public synchronized void selectOutSchoolClick(boolean isBenke) {
        if (!isBenke) {
            if (!checkSchoolByModel(bkSchool) || StringUtils.isEmpty(bkSchool.getUnivOut())) {
                ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", 1);
                return;
            }
        }
        String[] selectOutSchoolYear;
        if (isBenke) {
            int firstYear = 0;
            if (StringUtils.isEmpty(bkSchool.getUnivIn())) {
                firstYear = 2000;
            } else {
                firstYear = Integer.valueOf(bkSchool.getUnivIn()) + 1;
            }
            selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, StringUtils.isEmpty(yjsSchool.getUnivIn())? currentYear : Integer.valueOf(yjsSchool.getUnivIn()), false);
        } else {
            // Graduate leaving years start one year after the graduate entry year. If that is not
            // set, they start one year after the bachelor leaving year, which the guard above
            // guarantees exists.
            int firstYear = 0;
            if (StringUtils.isEmpty(yjsSchool.getUnivIn())) {
                firstYear = Integer.valueOf(bkSchool.getUnivOut()) + 1;
            } else {
                firstYear = Integer.valueOf(yjsSchool.getUnivIn()) + 1;
            }
            selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, currentYear, false);
        }
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择毕业年份");
        bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
        bun.putStringArray("state_data", selectOutSchoolYear);
        if (isBenke && StringUtils.notEmpty(bkSchool.getUnivOut())) {
            bun.putString("state_select_text", bkSchool.getUnivOut());
        }
        if (!isBenke && StringUtils.notEmpty(yjsSchool.getUnivOut())) {
            bun.putString("state_select_text", yjsSchool.getUnivOut());
        }
        int i = isBenke ? ACTIVITY_REQUEST_CODE_BK_OUT_YEAR : ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR;
        startActivityForResult(SelectOptionActivity.class, i, bun);

    }

    /**
     * In high-school mode, registerModel carries only seniorHighSchool. bkSchool and yjsSchool
     * keep their data, so hideHighSchoolClick can attach them again.
     */
    public synchronized void showHighSchoolClick(View view) {
        showHighSchoolView();
        this.obsIsHighSchool.set(true);
        registerModel.setSeniorHighSchool(highSchool);
        registerModel.setMasterUniv(null);
        registerModel.setBachelorUniv(null);
        headerBarViewModel.setRightEnable(checkStep2());
    }

    public synchronized void hideHighSchoolClick(View view) {
        hideHighSchoolView();
        this.obsIsHighSchool.set(false);
        registerModel.setSeniorHighSchool(null);
        registerModel.setBachelorUniv(bkSchool);
        // The graduate school is attached again only if the switch is still on, matching the
        // switch callback.
        registerModel.setMasterUniv(obsIsOpenYjs.get()?yjsSchool:null);
        headerBarViewModel.setRightEnable(checkStep2());
    }

    /**
     * Called on each page change. The popup is shown only on step 2 in high-school mode and
     * dismissed otherwise, so it does not cover the other pages.
     */
    private void keepStateChangeHighSchoolByStep(){
        if (obsCurrentStep.get() == 2 && this.obsIsHighSchool.get()) {
            showHighSchoolView();
        } else {
            hideHighSchoolView();
        }
    }

    private void showHighSchoolView() {
        // The popup is created once and reused after that. Its height is the screen height minus
        // ConvertUtils.getTop and minus the header height, and it drops below idNavLl.
        if (this.highSchoolPW == null) {
            int height = ConvertUtils.getHeight(mContext) - ConvertUtils.getTop(mContext) - res.getDimensionPixelSize(R.dimen.activity_header_height);
            userHighSchoolBinding = DataBindingUtil.inflate(inflater, R.layout.viewpager_register_high_school,
                    (ViewGroup) binding.getRoot(), false);
            userHighSchoolBinding.setActivity(this);
            this.highSchoolPW = new DropdownPW(this, userHighSchoolBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, height, R.style.popwindow_enter_bottom_exit_bottom);
        }
        this.highSchoolPW.showAsDropDownResult(this.binding.idNavLl, Gravity.BOTTOM, 0, 800);
    }

    private void hideHighSchoolView() {
        if (this.highSchoolPW != null) {
            highSchoolPW.dismiss();
        }
    }

    /**
     * The Editable is not read. checkStep3 reads the names from registerModel.
     */
    public synchronized void onTextChangedFirstName(Editable s) {
        headerBarViewModel.setRightEnable(checkStep3());
    }

    public synchronized void onTextChangedLastName(Editable s) {
        headerBarViewModel.setRightEnable(checkStep3());
    }

    public synchronized void onTextChangedNickName(Editable s) {
        headerBarViewModel.setRightEnable(checkStep3());
    }

    /**
     * The picker is built once, on first use. It parses the address XML and links province and
     * city in two levels.
     */
    private void initAdressPiker() {
        if (pwOptions == null) {
            final ChinaAddressParser parser = new ChinaAddressParser();
            parser.readAdressXML(mContext);
            //条件选择器初始化，省市两级联动
            pwOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = parser.provinceList.get(options1);
                    String city = parser.cityList.get(options1).get(option2);
                    obsAddress.set(province + city);
                    String zipCode = parser.zipCodeList.get(options1).get(option2);
                    // The home city id is the zip-code entry for the chosen city, not the display
                    // text.
                    registerModel.setHomeCityId(zipCode);
                    LogUtil.i(province + city + "---" + zipCode);
                    headerBarViewModel.setRightEnable(checkStep3());
                }
            })
                    .setOutSideCancelable(true)
                    .setCyclic(false, false, false)
                    .build();
            pwOptions.setPicker(parser.provinceList, parser.cityList);
        }
    }

    public synchronized void toSelectAddressClick(View view) {
        initAdressPiker();
        //弹出选择器
        pwOptions.show();
    }


    /**
     * These only refresh obsEqualsPassword; checkStep4's return value is discarded.
     */
    public synchronized void onChangeEmail(Editable s) {
        checkStep4();
    }

    public synchronized void onChangePassword(Editable s) {
        checkStep4();
    }

    public synchronized void onChangeRePassword(Editable s) {
        checkStep4();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied. The year extra is read for every code, even
        // school-name codes, which use the JSON extra instead.
        if (resultCode == RESULT_OK) {

            String selectYear = data.getStringExtra("state_select_text");
            if (requestCode < ACTIVITY_REQUEST_CODE_SPLIT) {
                switch (requestCode) {
                    case ACTIVITY_REQUEST_CODE_BK_IN_YEAR:
                        bkSchool.setUnivIn(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_BK_OUT_YEAR:
                        bkSchool.setUnivOut(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME:
                        String selectBkSchool = data.getStringExtra("state_result_select_school_json");
                        SchoolModel schoolSearchBk = JSON.parseObject(selectBkSchool, SchoolModel.class);
                        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_bk_" + selectBkSchool);
                        // The search result is copied into the existing bkSchool through
                        // setSchoolModel instead of replacing it, so registerModel's reference
                        // stays valid.
                        bkSchool.setSchoolModel(schoolSearchBk);
                        break;
                    default:
                        break;
                }
                // Re-evaluated after any bachelor result, so graduate input is enabled only while
                // bkSchool is complete.
                this.obsIsEnableYjs.set(checkSchoolByModel(bkSchool));
            } else {
                // Codes 0x1021..0x1023 are high-school results; the remaining codes above the
                // split are graduate results.
                if (requestCode > ACTIVITY_REQUEST_CODE_SPLIT_HIGH) {
                    switch (requestCode) {
                        case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR:
                            highSchool.setUnivIn(selectYear);
                            break;
                        case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_OUT_YEAR:
                            highSchool.setUnivOut(selectYear);
                            break;
                        case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME:
                            String selectHighSchool = data.getStringExtra("state_result_select_school_json");
                            SchoolModel schoolSearchHigh = JSON.parseObject(selectHighSchool, SchoolModel.class);
                            LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_high_" + selectHighSchool);
                            highSchool.setSchoolModel(schoolSearchHigh);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (requestCode) {
                        case ACTIVITY_REQUEST_CODE_YJS_IN_YEAR:
                            yjsSchool.setUnivIn(selectYear);
                            break;
                        case ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR:
                            yjsSchool.setUnivOut(selectYear);
                            break;
                        case ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME:
                            String selectYjsSchool = data.getStringExtra("state_result_select_school_json");
                            LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_yjs_" + selectYjsSchool);
                            SchoolModel schoolSearchYjs = JSON.parseObject(selectYjsSchool, SchoolModel.class);
                            yjsSchool.setSchoolModel(schoolSearchYjs);
                            break;
                        default:
                            break;
                    }
                }
            }
            // All these results belong to the school page or the high-school popup, so only step
            // 2's check is refreshed.
            if (obsCurrentStep.get() == 2) {
                headerBarViewModel.setRightEnable(checkStep2());
            }

        }
    }


    //**********************check

    private boolean checkStep1() {
        // Needs a picked photo and a sex value that ObjectUtil.validateInt accepts; the upload
        // does not have to be finished.
        return StringUtils.notEmpty(selectPhotoPath)
                && ObjectUtil.validateInt(registerModel.getSex());
    }

    private boolean checkStep2() {
        LogUtil.i("bkSchool_" + bkSchool.toString());
        // In high-school mode only highSchool counts. Otherwise the bachelor must be complete, and
        // the graduate school is checked only when its switch is on.
        return this.obsIsHighSchool.get() ?
                checkSchoolByModel(highSchool)
                : !checkSchoolByModel(bkSchool) ?
                false
                : obsIsOpenYjs.get() ? checkSchoolByModel(yjsSchool) :
                true;

    }

    private boolean checkStep3() {
        // Last, first and nick name must each match their RegexModel pattern, and an address must
        // be picked.
        return RegexModel.checkText(registerModel.getLastName(), RegexModel.REGEX_USER_LAST_NAME) &&
                RegexModel.checkText(registerModel.getFirstName(), RegexModel.REGEX_USER_FIRST_NAME) &&
                RegexModel.checkText(registerModel.getNickName(), RegexModel.REGEX_USER_NICK_NAME) &&
                StringUtils.notEmpty(obsAddress.get());
    }

    /**
     * Always returns true. The only effect is the equality flag, which is false when the password
     * is null.
     */
    private boolean checkStep4() {
        String password = registerModel.getPassword();
        obsEqualsPassword.set(
                ObjectUtil.notNull(password) && password.equals(obsRePassword.get())
        );
        return true;
    }


    private String getTitleText(int step) {
        // Fills the step into titleText; for example, step 2 gives "完善信息(2/3)".
        return String.format(titleText, step);
    }


    private boolean checkSchoolByModel(SchoolModel model) {

        // A null model fails, and so does a model missing a name or a valid status. "In school"
        // needs only an entry year. "Finished" needs both years, with the leaving year numerically
        // later; entry 2014 and leaving 2018 pass, but equal years fail. Years are parsed with
        // Integer.valueOf, so a non-numeric year would throw NumberFormatException.
        boolean isTrue = false;
        if (model != null) {
            isTrue = StringUtils.notEmpty(model.getName()) && ObjectUtil.validateInt(model.getUnivStatus());
            if (isTrue) {
                if (SchoolEnum.ING.getFlag() == model.getUnivStatus()) {
                    isTrue = StringUtils.notEmpty(model.getUnivIn());
                } else if (SchoolEnum.ED.getFlag() == model.getUnivStatus()) {
                    isTrue = StringUtils.notEmptyAnd(model.getUnivIn(), model.getUnivOut()) &&
                            Integer.valueOf(model.getUnivOut()) > Integer.valueOf(model.getUnivIn());
                }
            }
        }
        return isTrue;
    }

    /**
     * It is assigned when the instance is built, so it is set before any lifecycle method calls
     * getTitleText.
     */
    private String titleText = "完善信息(%d/3)";


    //***********************service

    @Override
    public void onCheckedChanged(ItemSwitchView switchView, boolean isChecked) {
        // Setting the observable fires the switch callback that attaches or detaches yjsSchool,
        // and the step-2 check is then rerun.
        this.obsIsOpenYjs.set(isChecked);
        headerBarViewModel.setRightEnable(checkStep2());
    }

    private AccessTokenViewModel accessTokenViewModel;

    //提交注册
    public synchronized void registerClick(View view) {
        // DoubleClickUtils drops rapid repeat taps, so the form is not submitted twice.
        if (DoubleClickUtils.isOnceClick()) {
            accessTokenViewModel.register(registerModel);
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "upload_file_success":
                // Storing the key also keeps the pending timeout in toUpload from setting the
                // upload state to 1.
                registerModel.setImageKey(uploadViewModel.uploadResultModel.getKey());
                break;
            case "register_success":
                ToastUtils.showToast(mContext, "注册成功,请登陆", 1);
                // Calls super.onBackPressed to skip the step-by-step back handling, so the
                // activity closes even from step 3.
                super.onBackPressed();
                break;

        }
    }


    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "upload_file_fail":
                // State 2 marks a failed upload; reUploadClick can retry with the same path.
                obsUploadState.set(2);
                break;
            case "register_fail":
                break;
        }
    }

    /**
     * 点击输入框以外区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the
        // touch lands outside it, and then normal dispatch continues. Other actions go through the
        // window first and then onTouchEvent, as the default Activity path does.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when the focused view is not an EditText. The bounds come from
        // getLocationInWindow and are compared with strict inequalities, so a touch exactly on an
        // edge counts as outside; for example, with left 0 and width 100, x = 100 hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
