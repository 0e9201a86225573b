/*
 * Runs the user's settings screen, with expandable privacy, school and notification groups plus
 * entry points for city, school, account, cache, about and logout actions. The privacy and
 * notification groups share one UserSettingModel. It is taken from the UserViewModel cache, or
 * fetched and rebound when the cache is empty. Switch changes edit that object in place, and
 * onPause sends it back through updateUserSetting. The callbacks must run in their lifecycle
 * order, because onCreateView inflates the group bindings that onInitViewModel fills and
 * onInitView attaches. City changes are posted straight to updateUser and leave a SuccessAction
 * flag in appData for other screens.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravano.schoolsns.ActivitySettingBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewSettingNotificationBinding;
import com.dravano.schoolsns.ViewSettingPrivacyBinding;
import com.dravano.schoolsns.ViewSettingSchoolBinding;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.module_user.activity.AboutActivity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.ExpandLinearLayout;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.xml_parser.ChinaAddressParser;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity implements ItemSwitchView.CheckChangeListener {

    private HeaderBarViewModel headerBarViewModel;

    private UserViewModel userViewModel;

    private UserDetailModel userInfoModel;//用户资料

    /**
     * Null until the cache or the fetch supplies it; while null, onCheckedChanged ignores every
     * switch and onPause still passes the null on.
     */
    public UserSettingModel settingModel; //用户的设置

    /**
     * Built on the first home-city tap together with cityParser, then reused for later taps.
     */
    private OptionsPickerView pwOptions;

    private DefaultDialog tipsDialog;
    private DefaultDialog tipsSingleDialog;
    private DialogTipsTwoBtnBinding tipsBinding;
    private DialogTipsSingleBtnBinding tipsSingleBinding;

    /**
     * Filled only inside toUpdateHomeCity; the picker's select listener reads its lists by the
     * chosen indexes.
     */
    private ChinaAddressParser cityParser;
    /**
     * Bundle key for the group to expand on open: 1 privacy, 2 school, 3 notification; 0 or any
     * other value expands nothing.
     */
    public static final String STATE_AUTO_OPEN_OPTION_INT = "state_auto_open_option_int";
    public int stateAutoOpenInt = 0;
    /**
     * An empty string means nothing to clear; it is only filled when the storage permission is
     * granted.
     */
    public ObservableField<String> obsCacheSize = new ObservableField<>("");
    private ActivitySettingBinding binding;

    private ViewSettingPrivacyBinding privacyBinding;

    private ViewSettingNotificationBinding notificationBinding;
    private ViewSettingSchoolBinding updateSchoolBinding;


    @BindView(R.id.id_privacy_expand_ll)
    ExpandLinearLayout privacyHeaderView;
    @BindView(R.id.id_notification_expand_ll)
    ExpandLinearLayout notificationHeaderView;

    @BindView(R.id.id_school_expand_ll)
    ExpandLinearLayout schoolHeaderView;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The three group views are inflated against the root with attachToRoot false, so they get
        // its layout params but stay detached until onInitView hands them to the expandable
        // headers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        privacyBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_setting_privacy_content, (ViewGroup) binding.getRoot(), false);
        notificationBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_setting_notification_content, (ViewGroup) binding.getRoot(), false);
        updateSchoolBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_setting_school_update, (ViewGroup) binding.getRoot(), false);
    }

    @Override
    protected boolean onInitState() {
        // defaultBun holds the launch extras; without the key stateAutoOpenInt keeps 0.
        if (defaultBun != null && defaultBun.containsKey(SettingActivity.STATE_AUTO_OPEN_OPTION_INT)) {
            stateAutoOpenInt = defaultBun.getInt(SettingActivity.STATE_AUTO_OPEN_OPTION_INT);
        }
        return super.onInitState();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registered with addViewModel, so other screens can look up this same instance, as
        // SettingBindPhoneActivity does through getViewModel.
        userViewModel = new UserViewModel(mContext);
        addViewModel(userViewModel);
        settingModel = userViewModel.getUserSettingModelByCache();
        userInfoModel = userViewModel.userModel;
        binding.setActivity(this);
        privacyBinding.setSettingModel(settingModel);
        privacyBinding.setActivity(this);
        privacyBinding.setUserViewModel(userViewModel);

        notificationBinding.setSettingModel(settingModel);
        notificationBinding.setActivity(this);
        if (settingModel == null) {
            // Nothing cached yet: the settings are fetched and bound when they come.
            userViewModel.addViewModelListener(new IViewModelCallback<String>() {
                @Override
                public void successCallback(String success) {
                    // Only the GET_USER_SETTING plus FLAG_END_SUCCESS string counts; other success
                    // strings from this shared view model fall through untouched.
                    if ((UserViewModel.GET_USER_SETTING + UserViewModel.FLAG_END_SUCCESS).equals(success)) {
                        settingModel = userViewModel.getUserSettingModelByCache();
                        privacyBinding.setSettingModel(settingModel);
                        notificationBinding.setSettingModel(settingModel);
                    }
                }

                @Override
                public void failCallback(String fail) {
                }
            });
            userViewModel.getUserSetting();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a child screen closes, the user object is reloaded so the school checks see fresh
        // data.
        userViewModel.refreshUserInfoModel();
        // The school editor reloads the user as a new object; the school buttons read that one.
        userInfoModel = userViewModel.userModel;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("settingModel--" + settingModel);
        // Runs each time the screen leaves the foreground, including when a child screen opens, so
        // switch edits reach updateUserSetting only at pause.
        userViewModel.updateUserSetting(settingModel, false, null);
    }



    @Override
    protected void onInitView() {
        super.onInitView();
        // Works only after onCreateView has inflated the three bindings and Butter Knife has bound
        // the headers.
        privacyHeaderView.setContentView(privacyBinding.getRoot());
        schoolHeaderView.setContentView(updateSchoolBinding.getRoot());
        notificationHeaderView.setContentView(notificationBinding.getRoot());
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitEvents() {


        // 根据传入的状态自动展开对应的设置分组
        if (stateAutoOpenInt > 0) {
            // The click is posted 500 ms later on the main handler rather than run inline; for
            // example, a value of 2 simulates a tap on the school header, which expands it.
            AppContext.mainHandler.postDelayed(() -> {
                switch (stateAutoOpenInt) {
                    case 1:
                        privacyHeaderView.onClick(privacyHeaderView);
                        break;
                    case 2:
                        schoolHeaderView.onClick(schoolHeaderView);
                        break;
                    case 3:
                        notificationHeaderView.onClick(notificationHeaderView);
                        break;
                }
            }, 500);
        }

        // Request 86 for storage: on grant the cache size is shown, on denial obsCacheSize stays
        // empty and the clear button only reports that there is no cache.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int type, String[] actions) {
                obsCacheSize.set(AppConfig.getCacheSize());
            }

            @Override
            public void notPermission(int type, String[] actions) {
                ToastUtils.showToast(mContext, "为了可以查看并清除缓存，请打开读写权限！", 1);
            }
        }, 86, P_Strorage);
    }


    public synchronized void updateFullNameEnClick(View v) {
        appContext.startActivity(mContext, UserUpdateFullNameEnActivity.class, null);
    }

    public synchronized void toUpdateHomeCity(View view) {

        if (pwOptions == null) {
            // options1 indexes the province and option2 the city within it; for example, 0 and 3
            // read cityList[0][3] as the name and zipCodeList[0][3] as the id. The picker is given
            // two levels only.
            pwOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, clickedView) -> {
                String tx = cityParser.provinceList.get(options1);
                String cityName = cityParser.cityList.get(options1).get(option2);
                String cityId = cityParser.zipCodeList.get(options1).get(option2);

                // The local user model takes the new city before the request is posted, so bound
                // views show it at once.
                userViewModel.userModel.setHomeCity(cityName);
                UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
                updatePostModel.setHomeCityId(cityId);
                updatePostModel.setHomeCity(cityName);

                userViewModel.updateUser(updatePostModel, true);

                // Other screens can read this flag from appData to learn that the user changed.
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
            }).setCyclic(true, true, true)
                    .setOutSideCancelable(true)
                    .build();
            // Parsed after the picker is built but before it can show, so the listener always
            // finds the lists loaded.
            cityParser = new ChinaAddressParser();
            cityParser.readAdressXML(mContext);
            pwOptions.setPicker(cityParser.provinceList, cityParser.cityList);
        }
        pwOptions.show(true);
    }

    public synchronized void toUpdateAbroadCity(View view) {
        Bundle bun = new Bundle();
        bun.putInt("STATE", 1);
        // 4112 is the request code that onActivityResult matches to read the chosen abroad city.
        startActivityForResult(SettingAbroadActivity.class, 4112, bun);
    }

    public synchronized void updateBachelorSchoolClick(View v) {
        Bundle bun = new Bundle();
        bun.putInt("STATE", SchoolEditActivity.STATE_BACHELOR_EDIT_INT);
        appContext.startActivity(mContext, SchoolEditActivity.class, bun);
    }


    /**
     * Master editing requires a bachelor school whose status equals the SchoolEnum.ED flag; a
     * missing school and a non-graduated one each get their own toast.
     */
    public synchronized void toUpdateMasterSchoolClick(View v) {
        if (userInfoModel.getBachelorUniv() == null) {
            ToastUtils.showToast(mContext, "请先完成本科学校的填写", 1);
        } else {
            if (userInfoModel.getBachelorUniv().getUnivStatus() != SchoolEnum.ED.getFlag()) {
                ToastUtils.showToast(mContext, "您的本科还没有毕业哟！", 1);
            } else {
                Bundle bun = new Bundle();
                bun.putInt("STATE", SchoolEditActivity.STATE_MASTER_EDIT_INT);
                appContext.startActivity(mContext, SchoolEditActivity.class, bun);
            }
        }
    }

    /**
     * Same gate as the master entry, but it opens the editor in PhD mode.
     */
    public synchronized void toUpdatePhdSchoolClick(View v) {
        if (userInfoModel.getBachelorUniv() == null) {
            ToastUtils.showToast(mContext, "请先完成本科学校的填写", 1);
        } else {
            if (userInfoModel.getBachelorUniv().getUnivStatus() != SchoolEnum.ED.getFlag()) {
                ToastUtils.showToast(mContext, "您的本科还没有毕业哟！", 1);
            } else {
                Bundle bun = new Bundle();
                bun.putInt("STATE", SchoolEditActivity.STATE_PHD_EDIT_INT);
                appContext.startActivity(mContext, SchoolEditActivity.class, bun);
            }
        }
    }

    public synchronized void toSecurityClick(View v) {
        appContext.startActivity(mContext, SetSafetyActivity.class, null);
    }


    public synchronized void toFeedbackClick(View v) {
        appContext.startActivity(mContext, FeedbackActivity.class, null);
    }


    /**
     * A blank size means nothing was measured or the cache was already cleared; after clearing,
     * the size is emptied so a second tap shows the no-cache toast.
     */
    public synchronized void toClearCacheClick(View v) {
        if (StringUtils.isBlank(obsCacheSize.get())) {
            ToastUtils.showToast(mContext, "暂时还没有缓存!", 0);
        } else {
            AppConfig.clearCache();
            obsCacheSize.set("");
            // The success toast is posted 500 ms after the clear call instead of shown at once.
            AppContext.mainHandler.postDelayed(() -> ToastUtils.showToast(mContext, "清除成功！", 0), 500);
        }
    }


    public synchronized void toAboutUsClick(View v) {
        appContext.startActivity(mContext, AboutActivity.class, null);
    }

    /**
     * The dialog is built once and only its model is replaced on each tap.
     */
    public synchronized void logoutClick(View v) {
        initTipsDialog();
        DialogTipsBtnModel model = new DialogTipsBtnModel(clickedView -> {
            // On confirm the JPush alias is set to an empty string and push is stopped before the
            // login screen opens.
            JPushInterface.setAlias(getApplicationContext(), "", null);
            JPushInterface.stopPush(getApplicationContext());//若要关闭 JPush 推送服务：
            appContext.toLoginActivity(true);
        }, "操作提示", "确定要退出吗？");
        tipsBinding.setModel(model);
        tipsDialog.show();
    }


    /**
     * Created once and sized from the x540 by x300 dimens; the later calls only reuse it.
     */
    private void initTipsDialog() {
        if (tipsDialog == null) {
            tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tips_two_btn, (ViewGroup) binding.getRoot(), false);
            tipsDialog = new DefaultDialog(mContext, tipsBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540), res.getDimensionPixelSize(R.dimen.x300), R.style.AppThemeDialog, true);
        }
    }

    private void initTipsSingleDialog() {
        if (tipsSingleDialog == null) {
            tipsSingleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tips_single_btn, (ViewGroup) binding.getRoot(), false);
            tipsSingleDialog = new DefaultDialog(mContext, tipsSingleBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540), res.getDimensionPixelSize(R.dimen.x300), R.style.AppThemeDialog, true);
        }
    }

    /**
     * Maps each switch id to one field of settingModel; unknown ids change nothing.
     */
    @Override
    public void onCheckedChanged(ItemSwitchView view, boolean isChecked) {
        if (settingModel == null) {
            return;
        }
        int viewId = view.getId();
        switch (viewId) {
            case R.id.id_setting_search_name:
                settingModel.setSearchByName(isChecked);
                break;
            case R.id.id_setting_visible_name_en:
                // The English display mode is stored only when an English full name exists:
                // checked gives 2, unchecked gives 1; with a blank name the toggle is not saved.
                if (!StringUtils.isBlank(userViewModel.userModel.getFullNameEn())) {
                    settingModel.setDisplayNameMode(isChecked ? 2 : 1);
                }
                break;
            case R.id.id_setting_notify_at:
                settingModel.setNotifyAt(isChecked);
                break;
            case R.id.id_setting_notify_comment:
                settingModel.setNotifyReply(isChecked);
                break;
            case R.id.id_setting_notify_like:
                settingModel.setNotifyUp(isChecked);
                break;
            case R.id.id_setting_notify_add_friend:
                settingModel.setNotifyApply(isChecked);
                break;
            case R.id.id_setting_notify_forward:
                settingModel.setNotifyForward(isChecked);
                break;
            case R.id.id_setting_notify_agree_friend:
                settingModel.setNotifyAgree(isChecked);
                break;
            default:
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that come back with RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK) {
            if ((requestCode == 4112)) {
                String abroadCityId = data.getStringExtra("result_abroad_city_id_string");
                String abroadCityName = data.getStringExtra("result_abroad_city_name_string");
                LogUtil.i("update_abroad_city_" + abroadCityName);
                // The local user model is refreshed before the new abroad city is posted to the
                // server.
                userViewModel.updateUserInfoModel();

                UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
                updatePostModel.setAbroadCityId(abroadCityId);
                updatePostModel.setAbroadCity(abroadCityName);
                userViewModel.updateUser(updatePostModel, true);

                // Leaves a distinct flag from the home-city one, so readers can tell which city
                // changed.
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE_ABROAD_CITY);
            }
        }
    }
}
