/*
 * Lets the user change their password. The three observable fields hold the old, new and repeated
 * entries, and they are exposed to the layout through setActivity. The screen reuses the
 * UserViewModel owned by an open SettingActivity. It registers as a listener and adds that view
 * model to its own list, so the listener is removed when this screen is destroyed.
 * updatePasswordClick validates the input and then asks the view model to update. A success key
 * shows a toast and closes the screen one second later.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivitySettingPasswordBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 功能描述：设置密码
 */
public class SettingPasswordActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivitySettingPasswordBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;

    /**
     * Read by updatePasswordClick. Each field stays null until the layout writes into it.
     */
    public ObservableField<String> obsPasswordOld = new ObservableField<>();
    public ObservableField<String> obsPasswordNew = new ObservableField<>();
    public ObservableField<String> obsPasswordReNew = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password);
        binding.setActivity(this);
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
        // Requires a SettingActivity instance to be tracked by appManager; otherwise getActivity
        // yields nothing to take the view model from.
        userViewModel = appManager.getActivity(SettingActivity.class).getViewModel(UserViewModel.class);
        userViewModel.addViewModelListener(this);
        // Added to this screen's view models so onDestroy removes the listener from the shared one.
        addViewModel(userViewModel);
    }

    public synchronized void afterChangeOldPassword(Editable s) {
    }

    public synchronized void afterChangeNewPassword(Editable s) {
    }

    public synchronized void afterChangeReNewPassword(Editable s) {
    }

    public synchronized void updatePasswordClick(View view) {
        // The checks run in order and stop at the first one that returns false. Each check
        // receives its own pair of toast messages.
        if (!RegexModel.checkTextWithToast(mContext, obsPasswordOld.get(), RegexModel.REGEX_PASSWORD, "原密码不能为空！",
                "原密码格式不正确!")) {
            return;
        }
        if (!RegexModel.checkTextWithToast(mContext, obsPasswordNew.get(), RegexModel.REGEX_PASSWORD, "新密码不能为空！",
                "新密码格式不正确!")) {
            return;
        }
        // This check compares the repeated entry with the new password. The old password is not
        // compared with the new one.
        if (!RegexModel.checkTextEqualsWithToast(mContext, obsPasswordNew.get(), obsPasswordReNew.get(), "确认密码不能为空!",
                "两次密码不一致!")) {
            return;
        }
        // The argument order is new password first, then old.
        userViewModel.updatePassword(obsPasswordNew.get(), obsPasswordOld.get());
    }

    @Override
    public void successCallback(String success) {
        // Only update_password_success is handled. The one-second post on the main handler keeps
        // the screen open for that long after the toast appears, then goes back.
        if ("update_password_success".equals(success)) {
            ToastUtils.showToast(mContext, "修改密码成功!", 0);
            AppContext.mainHandler.postDelayed(() -> onBackPressed(), 1000);
        }
    }

    /**
     * Failures are not handled here.
     */
    @Override
    public void failCallback(String fail) {

    }
}
