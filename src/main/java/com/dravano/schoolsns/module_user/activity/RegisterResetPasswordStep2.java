/*
 * Runs the second step of a password reset. The user picks a dialing code and enters a phone
 * number, a verification code and a new password; the password is prefilled from the bundle under
 * STATE_PASSWORD_STRING. Text listeners re-run regex checks and keep obsIsPostBtnEnable in step
 * with whether all three fields are non-empty. Sending a code goes through VerifyViewModel. Its
 * success callback switches the button to the timing state and starts a countdown that writes
 * obsTimeText and re-enables the button at the end. Submitting validates everything again, builds
 * a RegisterAccountPostModel and calls AccessTokenViewModel.resetPassword; success then leads to
 * the login screen after a short delay.
 */
package com.dravano.schoolsns.module_user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.RegisterResetPasswordStep2Binding;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * 重置密码第二步: 填写手机号和验证码(以及新密码, 第一步已经填写时带入), 提交重置。
 * 页面的点击方法(clickPhoneCodeAction, clickSendVerifyAction, clickPostAction, clickBackAction)
 * 由布局的 android:onClick 调用。
 */
public class RegisterResetPasswordStep2 extends BaseActivity implements IViewModelCallback<String> {

    /** 第一步传入的新密码 */
    public static final String STATE_PASSWORD_STRING = "state_password_string";

    /**
     * Request code used both to start the dialing-code list and to recognise its result in
     * onActivityResult.
     */
    private static final int REQUEST_PHONE_CODE = 4101;

    private RegisterResetPasswordStep2Binding binding;

    private VerifyViewModel verifyViewModel;
    private AccessTokenViewModel accessTokenViewModel;
    private RegexCheckViewModel checkViewModel;
    private CountDownTimer timer;

    /**
     * Dialing code as plain digits; "86" selects the domestic rule in checkPhone and is replaced
     * by whatever code the list activity returns.
     */
    public ObservableField<String> obsPhoneCode = new ObservableField<>("86");
    public ObservableField<String> obsPhoneNum = new ObservableField<>("");
    public ObservableField<String> obsVerifyText = new ObservableField<>("");
    public ObservableField<String> obsUserPassword = new ObservableField<>("");
    /**
     * Kept current by updatePostEnable; clickPostAction returns early while it is false.
     */
    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.register_reset_password_step2);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Both view models report back through successCallback and failCallback on this activity,
        // so their flags share one switch. checkViewModel gets no listener, because each of its
        // checks is read back at once through its observable flags.
        verifyViewModel = new VerifyViewModel(mContext, true);
        verifyViewModel.addViewModelListener(this);
        accessTokenViewModel = new AccessTokenViewModel(mContext);
        accessTokenViewModel.addViewModelListener(this);
        checkViewModel = new RegexCheckViewModel(mContext);
        addViewModel(verifyViewModel);
        addViewModel(accessTokenViewModel);
        binding.setVerifyViewModel(verifyViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Prefill only when the first step passed a non-empty password; otherwise the field starts
        // empty and the post button stays disabled until something is typed.
        if (defaultBun != null && StringUtils.notEmpty(defaultBun.getString(STATE_PASSWORD_STRING))) {
            obsUserPassword.set(defaultBun.getString(STATE_PASSWORD_STRING));
        }
        // Countdown of MAX_TIME_INT seconds that ticks once a second. It is created here but
        // started only on SEND_VERIFY_TO_PHONE_SUCCESS. Integer division truncates, so a tick at
        // 59,990 ms shows 59S.
        timer = new CountDownTimer(VerifyViewModel.MAX_TIME_INT * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyViewModel.obsTimeText.set(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button returns to the enabled state that
                // clickSendVerifyAction requires and shows the repeat text.
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_TRUE);
                verifyViewModel.obsTimeText.set(VerifyViewModel.VERIFY_TEXT_REPEATE);
            }
        };
        // Evaluated once here so that a prefilled password is reflected before any typing.
        updatePostEnable();
    }

    //region 输入监听
    public void afterChangePhone(Editable editable) {
        // The format check on the typed text is for live feedback; updatePostEnable reads the
        // observable fields, not the Editable.
        checkPhone(editable.toString());
        updatePostEnable();
    }

    public void afterChangedVerify(Editable editable) {
        checkViewModel.checkVerify(editable.toString());
        updatePostEnable();
    }

    public void afterChangPassword(Editable editable) {
        checkViewModel.checkPwd(editable.toString());
        updatePostEnable();
    }
    //endregion

    private void checkPhone(String phone) {
        // 86 用国内手机号规则, 其他区号用国际手机号规则
        if ("86".equals(obsPhoneCode.get())) {
            checkViewModel.checkPhone(phone);
        } else {
            checkViewModel.checkInternationPhone(phone);
        }
    }

    /**
     * Only non-emptiness counts here, not format: phone "138", code "1" and password "a" enable
     * the button, and clickPostAction then checks the formats.
     */
    private void updatePostEnable() {
        obsIsPostBtnEnable.set(StringUtils.notEmpty(obsPhoneNum.get())
                && StringUtils.notEmpty(obsVerifyText.get())
                && StringUtils.notEmpty(obsUserPassword.get()));
    }

    //region 点击事件
    public void clickBackAction(View view) {
        onBackPressed();
    }

    /** 选择手机区号 */
    public synchronized void clickPhoneCodeAction(View view) {
        // The chosen code comes back through onActivityResult under REQUEST_PHONE_CODE.
        startActivityForResult(PhoneCodeListActivity.class, REQUEST_PHONE_CODE, null);
    }

    /** 发送验证码 */
    public synchronized void clickSendVerifyAction(View view) {
        // Taps are ignored unless the button is in the enabled state; only the success callback
        // moves it to timing, and the timer's onFinish moves it back.
        if (verifyViewModel.obsVerifyState.get() != VerifyViewModel.VERIFY_BTN_ENABLE_TRUE) {
            return;
        }
        // Checked again with the current dialing code, because the code may have changed after the
        // number was typed, and the last check used the old rule.
        checkPhone(obsPhoneNum.get());
        if (!checkViewModel.obsIsUserPhoneChecked.get()) {
            ToastUtils.showToast(mContext, "手机号格式不对", ToastTypeEnum.WARN);
            return;
        }
        verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_FORWARD_PASSWORD, obsPhoneCode.get(), obsPhoneNum.get());
    }

    /** 提交重置密码 */
    public synchronized void clickPostAction(View view) {
        if (!obsIsPostBtnEnable.get()) {
            return;
        }
        // Phone and code are checked again because the flags set while typing may be stale. The
        // password uses checkPwdReturn, which returns its result directly instead of setting a
        // flag.
        checkPhone(obsPhoneNum.get());
        checkViewModel.checkVerify(obsVerifyText.get());
        if (!checkViewModel.obsIsUserPhoneChecked.get()) {
            ToastUtils.showToast(mContext, "手机号格式不对", ToastTypeEnum.WARN);
            return;
        }
        if (!checkViewModel.obsIsVerifyChecked.get()) {
            ToastUtils.showToast(mContext, "验证码格式不对", ToastTypeEnum.WARN);
            return;
        }
        if (!checkViewModel.checkPwdReturn(obsUserPassword.get())) {
            ToastUtils.showToast(mContext, "密码格式不对", ToastTypeEnum.WARN);
            return;
        }
        // Number, code and password are trimmed, so spaces typed around them are not sent; the
        // dialing code is sent as chosen.
        RegisterAccountPostModel registerModel = new RegisterAccountPostModel();
        registerModel.setPhoneCode(obsPhoneCode.get());
        registerModel.setPhoneNumber(obsPhoneNum.get().trim());
        registerModel.setVerifyCode(obsVerifyText.get().trim());
        registerModel.setNewPassword(obsUserPassword.get().trim());
        // The loading dialog stays up until successCallback or failCallback receives a reset
        // result flag.
        showLoading("正在提交");
        accessTokenViewModel.resetPassword(registerModel);
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data can change the code; a cancelled pick or an empty
        // extra keeps the previous code, such as "86".
        if (requestCode == REQUEST_PHONE_CODE && resultCode == RESULT_OK && data != null) {
            String phoneCode = data.getStringExtra("result_phone_code_string");
            if (StringUtils.notEmpty(phoneCode)) {
                obsPhoneCode.set(phoneCode);
            }
        }
    }

    @Override
    public void successCallback(String success) {
        // Flags from both view models arrive here; any other flag matches no case and does
        // nothing.
        switch (success) {
            case VerifyViewModel.SEND_VERIFY_TO_PHONE_SUCCESS:
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                // The countdown starts only after the send succeeds, so a failed send leaves the
                // button in its enabled state.
                timer.start();
                break;
            case AccessTokenViewModel.RESET_PASSWORD_SUCCESS:
                hideLoading();
                ToastUtils.showToast(mContext, "密码已重置，请重新登录", ToastTypeEnum.SUCCESS);
                // Navigation waits 500 ms so the toast can be seen; the isDestroyed check skips it
                // if the page was closed during the delay.
                AppContext.mainHandler.postDelayed(() -> {
                    if (!isDestroyed()) {
                        appContext.toLoginActivity();
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // Only the reset failure hides the loading dialog, because the dialog is shown only in
        // clickPostAction.
        if (AccessTokenViewModel.RESET_PASSWORD_FAIL.equals(fail)) {
            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the view model after the page is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
