/*
 * Account-safety settings screen that sends the user to password reset, to Chinese or foreign
 * phone binding, and to email binding. It has no UserViewModel of its own. It borrows
 * SettingActivity's, refreshes it on every onStart, and reads the phone and email fields from it
 * to choose the mode each target screen opens in. A single tips dialog, built once in onCreateView
 * from a separately inflated layout, is shown instead of opening a screen when a phone action is
 * refused.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivitySetSafetyBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity;
import com.dravano.schoolsns.module_setting.activity.ResetPasswordActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 说是帐号信息设置
 */
@Deprecated
public class SetSafetyActivity extends BaseActivity {

    //Activity
    private ActivitySetSafetyBinding binding;
    //ViewModel
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Owned by SettingActivity, not this screen; assigned in onInitViewModel and read by onStart
     * and by every click handler.
     */
    private UserViewModel userViewModel;
    //Dialog
    private DialogTipsSingleBtnBinding tipsDialogBinding;
    /**
     * Built once by initTipsDialog and reused on every show; its only button dismisses it.
     */
    private DefaultDialog tipsDialog;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_safety);
        // The root is passed only for layout params and attachToRoot is false, so the view stays
        // out of the activity layout and becomes the dialog content; this must run before
        // initTipsDialog, which reads tipsDialogBinding.getRoot().
        tipsDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tips_single_btn, (ViewGroup) binding.getRoot(), false);

        initTipsDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Calls updateUserInfoModel on the shared view model each time the screen starts,
        // including on return from the screens opened here; userViewModel must already be set by
        // onInitViewModel.
        userViewModel.updateUserInfoModel();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Reuses the UserViewModel registered on SettingActivity through appManager, so this
        // screen and SettingActivity see the same user data.
        userViewModel = appManager.getActivity(SettingActivity.class).getViewModel(UserViewModel.class);
        binding.setUserViewModel(userViewModel);
    }

    public synchronized void toUpdatePasswordClick(View view) {
        appContext.startActivity(mContext, ResetPasswordActivity.class, null);
    }

    public synchronized void toBindForeignPhoneClick(View view) {
        //TODO 判断国内手机号是否绑定,如果绑定过,则使用json的方法来判断用户是不是海外用户
        if (StringUtils.isBlank(userViewModel.userModel.getPhoneCn())) {
            // With no Chinese number on record, only the tips dialog appears and no screen opens.
            tipsDialog.show();
        } else {
            Bundle bun = new Bundle();
            // True marks the foreign number as the one being edited; the Chinese handler passes
            // false.
            bun.putBoolean(SettingBindPhoneActivity.STATE_PHONE_ABROAD_BOOLEAN, true);
            if (StringUtils.isBlank(userViewModel.userModel.getPhoneAbroad())) {
                // STATE_PHONE_BIND means no number is bound yet, so the next screen binds one.
                // STATE_PHONE_UN_BIND means a number is already bound.
                bun.putInt(SettingBindPhoneActivity.STATE_PHONE_BNB_INT, SettingBindPhoneActivity.STATE_PHONE_BIND);
                appContext.startActivity(mContext, SettingBindPhoneActivity.class, bun);
            } else {
                bun.putInt(SettingBindPhoneActivity.STATE_PHONE_BNB_INT, SettingBindPhoneActivity.STATE_PHONE_UN_BIND);
                appContext.startActivity(mContext, SettingBindPhoneActivity.class, bun);
            }
        }
    }

    /**
     * 接下来的问题就是:我们如何知道手机号是否绑定过了?如果绑定对与绑定变更应该得有不同的ui风格才是
     */
    public synchronized void toBindChinesePhoneClick(View view) {
        //海外手机号为空时,国内手机号是唯一的手机号,不能解绑
        if (StringUtils.isBlank(userViewModel.userModel.getPhoneAbroad())) {
            // Same shape as the foreign handler with the roles swapped, for example: foreign
            // number set and Chinese blank gives abroad=false with STATE_PHONE_BIND, while both
            // set gives STATE_PHONE_UN_BIND.
            tipsDialog.show();
        } else {
            Bundle bun = new Bundle();
            bun.putBoolean(SettingBindPhoneActivity.STATE_PHONE_ABROAD_BOOLEAN, false);
            if (StringUtils.isBlank(userViewModel.userModel.getPhoneCn())) {
                bun.putInt(SettingBindPhoneActivity.STATE_PHONE_BNB_INT, SettingBindPhoneActivity.STATE_PHONE_BIND);
                appContext.startActivity(mContext, SettingBindPhoneActivity.class, bun);
            } else {
                bun.putInt(SettingBindPhoneActivity.STATE_PHONE_BNB_INT, SettingBindPhoneActivity.STATE_PHONE_UN_BIND);
                appContext.startActivity(mContext, SettingBindPhoneActivity.class, bun);
            }
        }
    }

    public synchronized void toBindEmailClick(View view) {
        // 没有邮箱时绑定, 有时解绑
        String email = userViewModel.userModel.getEmail();
        Bundle bun = new Bundle();
        // The first StateModel argument is true when the email is blank; the model is serialized
        // with fastjson so it travels as a single string extra.
        bun.putString(BindUnbindEmailActivity.STATE_MODEL_JSON_STRING, JSON.toJSONString(new BindUnbindEmailActivity.StateModel(StringUtils.isBlank(email), email)));
        appContext.startActivity(mContext, BindUnbindEmailActivity.class, bun);
    }

    private void initTipsDialog() {
        // The null check keeps repeated calls from building a second dialog over the same binding
        // root.
        if (null == tipsDialog) {
            tipsDialog = new DefaultDialog(
                    mContext,
                    tipsDialogBinding.getRoot(),
                    res.getDimensionPixelSize(R.dimen.x540),
                    0,
                    R.style.AppThemeDialog,
                    true
            );

            tipsDialogBinding.setModel(
                    new DialogTipsBtnModel(
                            v -> {
                                // Reads the field at click time, after it has been assigned above.
                                tipsDialog.dismiss();
                                //TODO加入跳转
                            },
                            "操作提示",
                            "唯一的手机号不能解绑!"
                    )
            );
        }
    }
}
