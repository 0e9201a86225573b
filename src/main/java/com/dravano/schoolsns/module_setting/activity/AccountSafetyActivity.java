/*
 * Shows the signed-in user's bound phone numbers and email on the account safety page, and decides
 * which phone rows appear. Setup runs through the BaseActivity hooks: the layout is bound, a
 * UserViewModel is registered with this activity as its delegate, the header is set, and the
 * cached appData.userInfoModel is shown at once. Each onResume while logged in asks the view model
 * for fresh details. When onSuccess sees the GET_USER_INFO_DETAIL flag, it renders
 * appData.userInfoModel again rather than the successData it receives.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.SettingAccountSafetyActivityBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 账户安全: 显示已绑定的国内手机号、国外手机号和邮箱; 没有手机号时显示添加手机号一行。
 * 每次回到页面都重新获取用户信息。
 */
public class AccountSafetyActivity extends BaseActivity implements IViewModelDelegate {

    private SettingAccountSafetyActivityBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;

    /**
     * Holds the model last passed to showUser, which can be null when no user info is cached.
     */
    public ObservableField<UserDetailModel> obsUserModel = new ObservableField<>();
    /** 国内手机号一行 */
    public ObservableBoolean obsIsPhoneCnVisible = new ObservableBoolean(false);
    /** 国外手机号一行 */
    public ObservableBoolean obsIsPhoneEnVisible = new ObservableBoolean(false);
    /** 添加手机号一行 */
    public ObservableBoolean obsIsAddPhoneVisible = new ObservableBoolean(true);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.setting_account_safety_activity);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
        addViewModel(userViewModel);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("账户安全");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        showUser(appData.userInfoModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userViewModel stays null until onInitViewModel runs; the login check skips the request
        // for a signed-out user, leaving the rows as rendered from the cache.
        if (userViewModel != null && appData.isLogin()) {
            userViewModel.getUserDetail();
        }
    }

    private void showUser(UserDetailModel userModel) {
        obsUserModel.set(userModel);
        // ObservableField.set raises no change when the same reference is stored again, as when
        // appData.userInfoModel is shown a second time, so notifyChange forces bound views to
        // refresh.
        obsUserModel.notifyChange();
        boolean hasPhoneCn = userModel != null && StringUtils.notEmpty(userModel.getPhoneCn());
        boolean hasPhoneEn = userModel != null && StringUtils.notEmpty(userModel.getPhoneAbroad());
        obsIsPhoneCnVisible.set(hasPhoneCn);
        obsIsPhoneEnVisible.set(hasPhoneEn);
        // The add-phone row shows only when both numbers are missing: a null model gives false,
        // false, true, while a domestic number alone gives true, false, false.
        obsIsAddPhoneVisible.set(!hasPhoneCn && !hasPhoneEn);
    }

    @Override
    public void onSuccess(String stateFlag, Object successData) {
        if (UserViewModel.GET_USER_INFO_DETAIL.equals(stateFlag)) {
            showUser(appData.userInfoModel);
        }
    }

    @Override
    public void onFail(String stateFlag, Object failData) {
    }
}
