/*
 * Resets a password by phone. The user picks a country code, enters a number, requests an SMS code
 * and then submits registerModel through AccessTokenViewModel. Text-change handlers run
 * RegexCheckViewModel checks and set the send button's state on VerifyViewModel. A 60-second
 * CountDownTimer, started only when a code has been sent, holds the button in the timing state
 * until onFinish enables it again. Both view models report to this activity through result strings
 * in successCallback and failCallback.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivityResetPasswordBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

public class ResetPasswordActivity extends BaseActivity implements IViewModelCallback<String> {
    /**
     * Its phone code starts as "86" (set in onInitViewModel) and decides whether
     * afterTextChangedPhone runs the domestic or the international check.
     */
    public RegisterAccountPostModel registerModel = new RegisterAccountPostModel();
    /**
     * True while the phone field has text, for showing the clear control.
     */
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);
    public ObservableField<String> obsPhoneCountryName = new ObservableField<String>();
    private ActivityResetPasswordBinding binding;
    private RegexCheckViewModel checkViewModel;
    private VerifyViewModel verifyViewModel;
    private CountDownTimer timer;
    private HeaderBarViewModel headerBarViewModel;
    private AccessTokenViewModel accessTokenViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        accessTokenViewModel = new AccessTokenViewModel(mContext);
        accessTokenViewModel.addViewModelListener(this);
        registerModel.setPhoneCode("86");
        obsPhoneCountryName.set("中国");
        verifyViewModel = new VerifyViewModel(mContext,true);
        verifyViewModel.addViewModelListener(this);
        checkViewModel = new RegexCheckViewModel(mContext);
        binding.setVerifyViewModel(verifyViewModel);
        binding.setCheckViewModel(checkViewModel);
        binding.setActivity(this);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // The screen starts disabled.
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        // Counts down 60,000 ms in 1,000 ms ticks; the label is whole seconds by integer division,
        // so 59,400 ms left shows "59S".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyViewModel.obsTimeText.set(String.valueOf((millisUntilFinished / 1000)) + "S");
            }

            @Override
            public void onFinish() {
                // The only place that leaves the timing state, enabling another send request.
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_TRUE);
                verifyViewModel.obsTimeText.set("重新请求");
            }
        };
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result updates the phone code and country name, since the request code is not
        // checked; the phone number is rechecked only at its next text change.
        if (resultCode == Activity.RESULT_OK) {
            String phoneCode = data.getStringExtra("result_phone_code_string");
            registerModel.setPhoneCode(phoneCode);
            obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
        }
    }

    public synchronized void toSelectPhoneCodeClick(View view) {
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    public synchronized void toResetPasswordClick(View view) {
        accessTokenViewModel.resetPassword(registerModel);
    }

    public synchronized void afterChangePassword(Editable s) {
        checkViewModel.checkPwd(s.toString());
    }

    public synchronized void afterChangeRePassword(Editable s) {
        checkViewModel.checkRepwd(registerModel.getNewPassword(), s.toString());
    }

    public void afterTextChangedPhone(Editable text) {
        String phoneNum = text.toString();
        obsVisibleClearView.set(StringUtils.notEmpty(phoneNum));
        // "86" selects the domestic phone check; every other code uses the international one.
        if ("86".equals(registerModel.getPhoneCode())) {
            checkViewModel.checkPhone(phoneNum);
        } else {
            checkViewModel.checkInternationPhone(phoneNum);
        }
        // While the countdown runs (state VERIFY_BTN_TIMING), typing must not re-enable or disable the send
        // button. Only the timer's onFinish leaves state VERIFY_BTN_TIMING.
        if(verifyViewModel.obsVerifyState.get()!=VerifyViewModel.VERIFY_BTN_TIMING) {
            // Outside the countdown, the send button follows the phone check: enabled when it
            // passed, disabled otherwise.
            verifyViewModel.obsVerifyState.set(checkViewModel.obsIsUserPhoneChecked.get() ?
                    VerifyViewModel.VERIFY_BTN_ENABLE_TRUE : VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        }
    }

    public synchronized void toClearPhoneClick(View view) {
        registerModel.setPhoneNumber("");
    }

    public synchronized void afterTextChangedVerify(Editable text) {
        checkViewModel.checkVerify(text.toString());
    }

    public synchronized void toSendVerifyClick(View view) {
        // Without a network the request is not sent and the button state stays unchanged.
        if(!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
            return;
        }
        verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_FORWARD_PASSWORD,registerModel.getPhoneCode(),registerModel.getPhoneNumber());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the view model after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "reset_password_success":
                ToastUtils.showToast(mContext,"重置密码成功",1);
                onBackPressed();
                break;
            case "send_verify_to_phone_success":
                // The countdown starts only after the server confirms the code was sent, so a
                // failed send never locks the button.
                timer.start();
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "reset_password_fail":
                // A reset failure produces no toast or other action here.
                break;
            case "send_verify_to_phone_fail":
                ToastUtils.showToast(mContext,"请求验证码失败,请重试！",0);
                break;
        }
    }
}
