/*
 * Runs a screen that resets a password by phone number, a verification code sent to that phone,
 * and a new password typed twice. The layout is bound to this activity and its view models, and it
 * calls the public text listeners and click handlers here. Each text listener updates a non-empty
 * flag and asks RegexCheckViewModel to validate the field. The send click asks VerifyViewModel for
 * a code, and the reset click checks all fields before calling AccessTokenViewModel.resetPassword.
 * Both view models report back through successCallback and failCallback as string keys, and
 * registerModel holds the phone code, number and new password that these steps share.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.ActivityResetPasswordV2Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * The String callback type means that each result is told apart only by its key in the two switch
 * statements at the end.
 */
public class ResetPasswordActivityV2 extends BaseActivity implements IViewModelCallback<String> {
    private ActivityResetPasswordV2Binding binding;
    /**
     * The layout reaches this public model through binding.setActivity(this). Validation, sending
     * and reset all read the phone code, number and new password from it.
     */
    public RegisterAccountPostModel registerModel = new RegisterAccountPostModel();

    private HeaderBarViewModel headerBarViewModel;
    private VerifyViewModel verifyViewModel;
    private RegexCheckViewModel checkViewModel;
    private AccessTokenViewModel accessTokenViewModel;


    /**
     * obsVisibleClearView becomes true as soon as the phone text is not empty, and obsPhoneNonNull
     * copies it on each edit.
     */
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);
    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();

    /**
     * Password and verify flags use notBlank while the phone flag uses notEmpty, so a phone field
     * holding only spaces still counts as filled.
     */
    public ObservableBoolean obsPhoneNonNull = new ObservableBoolean(false);
    public ObservableBoolean obsNewPasswordNonNull = new ObservableBoolean(false);
    public ObservableBoolean obsReNewPasswordNonNull = new ObservableBoolean(false);
    public ObservableBoolean obsVerifyNonNull = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_v2);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        accessTokenViewModel = new AccessTokenViewModel(mContext);
        accessTokenViewModel.addViewModelListener(this);

        // These are the defaults until a pick comes back in onActivityResult. The "86" value also
        // decides, in afterTextChangedPhone, which phone check runs.
        registerModel.setPhoneCode("86");
        obsPhoneCountryName.set("中国");
        verifyViewModel = new VerifyViewModel(mContext, true);
        verifyViewModel.addViewModelListener(this);
        // Nothing listens to checkViewModel. Its observable results are read straight away after
        // each check call.
        checkViewModel = new RegexCheckViewModel(mContext);

        binding.setVerifyViewModel(verifyViewModel);
        binding.setCheckViewModel(checkViewModel);
        binding.setActivity(this);


    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // The send button starts in state VERIFY_BTN_ENABLE_FALSE because the phone field is empty at first.
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);

        // It runs 60,000 ms and ticks every 1000 ms. For example, 42,300 ms left gives 42 by
        // integer division, which shows as "42S".
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyViewModel.obsTimeText.set(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, state VERIFY_BTN_ENABLE_TRUE lets the user request another code. The phone
                // is not checked again until it is edited.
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
        // Any other result leaves the last phone code and country in place. A new code only
        // changes which phone check runs the next time the phone text is edited.
        if (resultCode == RESULT_OK) {
            String phoneCode = data.getStringExtra("result_phone_code_string");
            registerModel.setPhoneCode(phoneCode);
            obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
        }
    }

    /**
     * 国家列表
     */
    public synchronized void toSelectPhoneCodeClick(View v) {
        // onActivityResult does not look at request code 4101. Any OK result carrying the two
        // extras is taken as a country pick.
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    /**
     * 重置密码
     */
    public synchronized void toResetPasswordClick(View v) {
        // The checks run in a fixed order: phone, password, repeat, code. The first failure shows
        // its toast and returns, so at most one message appears. Phone and password are checked
        // again from registerModel, while the repeat and code checks use flags left by the text
        // listeners.
        if (!checkViewModel.checkPhoneReturn(registerModel.getPhoneNumber())) {
            ToastUtils.showToast(mContext, R.string.tips_error_cellphone_number, Toast.LENGTH_SHORT);
            return;
        }
        if (!checkViewModel.checkPwdReturn(registerModel.getNewPassword())) {
            ToastUtils.showToast(mContext, R.string.tips_error_password, Toast.LENGTH_SHORT);
            return;
        }
        if (!checkViewModel.obsIsUserRePasswordChecked.get()) {
            ToastUtils.showToast(mContext, R.string.tips_error_repassword, Toast.LENGTH_SHORT);
            return;
        }
        if (!checkViewModel.obsIsVerifyChecked.get()) {
            ToastUtils.showToast(mContext, R.string.tips_error_verify, Toast.LENGTH_SHORT);
            return;
        }
        // The outcome comes back as "reset_password_success" or "reset_password_fail".
        accessTokenViewModel.resetPassword(registerModel);
    }

    /**
     * 手机号监听事件
     */
    public void afterTextChangedPhone(Editable editable) {
        String phone = editable.toString();
        obsVisibleClearView.set(StringUtils.notEmpty(phone));
        obsPhoneNonNull.set(obsVisibleClearView.get());
        // Only the code "86" uses checkPhone. Every other code uses checkInternationPhone.
        if ("86".equals(registerModel.getPhoneCode())) {
            checkViewModel.checkPhone(phone);
        } else {
            checkViewModel.checkInternationPhone(phone);
        }
        // State VERIFY_BTN_TIMING is set only while the resend countdown runs. Editing the phone then must not
        // reset the button, or a new code could be requested before the 60 seconds pass.
        if (verifyViewModel.obsVerifyState.get() != VerifyViewModel.VERIFY_BTN_TIMING) {
            // A valid phone number gives state VERIFY_BTN_ENABLE_TRUE, so a code can be requested. An invalid one gives
            // state VERIFY_BTN_ENABLE_FALSE.
            verifyViewModel.obsVerifyState.set(checkViewModel.obsIsUserPhoneChecked.get() ? VerifyViewModel.VERIFY_BTN_ENABLE_TRUE : VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        }

    }

    /**
     * 新密码监听事件
     */
    public synchronized void afterChangePassword(Editable editable) {
        obsNewPasswordNonNull.set(StringUtils.notBlank(editable.toString()));
        checkViewModel.checkPwd(editable.toString());
    }

    /**
     * 重复输入新密码监听事件
     */
    public synchronized void afterChangeRePassword(Editable editable) {
        obsReNewPasswordNonNull.set(StringUtils.notBlank(editable.toString()));
        // The typed repeat is compared with the new password currently held in registerModel. The
        // comparison runs again only when this field changes.
        checkViewModel.checkRepwd(registerModel.getNewPassword(), editable.toString());
    }

    /**
     * 清空手机号
     */
    public synchronized void toClearPhoneClick(View v) {
        // Only the model value is cleared here. The flags and button state change through
        // afterTextChangedPhone.
        registerModel.setPhoneNumber("");
    }

    /**
     * 验证码
     */
    public synchronized void afterTextChangedVerify(Editable editable) {
        obsVerifyNonNull.set(StringUtils.notBlank(editable.toString()));
        checkViewModel.checkVerify(editable.toString());
    }

    /**
     * 发送验证码
     */
    public synchronized void toSendVerifyClick(View v) {
        // With no network a notice is shown and nothing is sent, whatever the button state.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
            return;
        }
        // A click that DoubleClickUtils reports as a double click returns before any request is
        // made.
        if (DoubleClickUtils.isDoubleClick()) return;
        // The result comes back as "send_verify_to_phone_success" or "send_verify_to_phone_fail".
        verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_FORWARD_PASSWORD,
                registerModel.getPhoneCode(), registerModel.getPhoneNumber());

    }

    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from setting view-model state after the screen is
        // gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void successCallback(String success) {

        // Keys not listed here are ignored.
        switch (success) {
            case "send_verify_to_phone_success": {
                // The countdown starts only once sending has succeeded. State VERIFY_BTN_TIMING then locks the
                // button until onFinish.
                timer.start();
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                break;
            }
            case "reset_password_success": {
                ToastUtils.showToast(mContext, "重置密码成功,请登陆!", 1);
                // Posting through the main handler with a 1000 ms delay leaves the toast visible
                // before onBackPressed closes the screen.
                AppContext.mainHandler.postDelayed(() -> onBackPressed(), 1000);
                break;
            }
        }
    }


    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "send_verify_to_phone_fail": {
                // The button state is not changed here, so the user can tap send again once the
                // toast shows.
                ToastUtils.showToast(mContext, "请求验证码失败,请重试！", 0);
                break;
            }
            // A failed reset shows nothing from this activity and leaves the screen as it is.
            case "reset_password_fail": {

                break;
            }
        }
    }
}
