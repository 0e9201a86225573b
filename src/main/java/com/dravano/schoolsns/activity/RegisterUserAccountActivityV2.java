/*
 * Runs an account sign-up screen whose layout binds to this activity, its public registerModel and
 * observables, and three view models. Each phone edit is validated by a domestic or an
 * international check, chosen by the selected code, and the send-code button is enabled only for a
 * passing number. A successful send starts a sixty-second countdown that blocks sending until it
 * ends. Registration is guarded against repeated taps and a missing network and shows a loading
 * dialog. That dialog stays up through "register_success" until a ticket result arrives:
 * "VERIFY_TICKET_success" leads to a toast and a delayed move to the photo step, while ticket
 * failures send the user to login.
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
import android.widget.Toast;

import com.dravano.schoolsns.ActivityRegisterUserAccountV2Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.module_user.activity.ProtocolActivity;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * 注册-用户账号信息
 */
public class RegisterUserAccountActivityV2 extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Set in onCreateView; onInitViewModel and onInitHeader store view models into it, so the
     * layout must exist before they run.
     */
    private ActivityRegisterUserAccountV2Binding binding;
    private HeaderBarViewModel headerBarViewModel;
    private RegexCheckViewModel checkViewModel;
    private AccessTokenViewModel accessTokenViewModel;
    private VerifyViewModel verifyViewModel;

    /*控制变量*/
    public RegisterAccountPostModel registerModel = new RegisterAccountPostModel();
    // 清除手机号按钮是否显示
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);
    // 切换国际手机号码
    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();

    // 倒计时器
    private CountDownTimer timer;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_user_account_v2);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        accessTokenViewModel = new AccessTokenViewModel(mContext);
        // Both view models report to this activity, so all their keys meet in successCallback and
        // failCallback.
        accessTokenViewModel.addViewModelListener(this);
        // The default code "86" is the exact string afterTextChangedPhone tests to pick the
        // domestic check; onActivityResult may replace it and the country name.
        registerModel.setPhoneCode("86");
        obsPhoneCountryName.set("中国");
        verifyViewModel = new VerifyViewModel(mContext, true);
        verifyViewModel.addViewModelListener(this);
        checkViewModel = new RegexCheckViewModel(mContext);

        binding.setVerifyViewModel(verifyViewModel);
        binding.setCheckViewModel(checkViewModel);
        // Gives the layout this activity, whose handlers and public fields it uses.
        binding.setActivity(this);
    }

    @Override
    protected void onInitEvents() {
        // Depends on verifyViewModel from onInitViewModel; sending starts disabled until a number
        // passes its check.
        super.onInitEvents();
        // 初始化验证码状态
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        // Sixty seconds in one-second steps; each tick shows whole seconds left by integer
        // division, so 12800 ms left gives "12S".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyViewModel.obsTimeText.set(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Ending the countdown enables sending again and replaces the seconds with the
                // retry label.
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
        // Takes the code and country chosen in PhoneCodeListActivity; the new code is used for the
        // phone check from the next edit onward.
        if (resultCode == Activity.RESULT_OK) {
            String phoneCode = data.getStringExtra("result_phone_code_string");
            registerModel.setPhoneCode(phoneCode);
            obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
        }
    }

    public synchronized void toSelectPhoneCodeClick(View view) {
        // Opens the code list under request code 4101; the result is handled in onActivityResult.
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    /**
     * 注册
     */
    public synchronized void toRegisterClick(View view) {
        // Taps that isOnceClick rejects do nothing, so a quick second tap cannot send a second
        // registration.
        if (DoubleClickUtils.isOnceClick()) {
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
                return;
            }
            // The loading dialog shown here is hidden only by the callbacks that call hideLoading,
            // which "register_success" does not do.
            initLoading("正在注册，请稍后!");
            showLoading();
            accessTokenViewModel.register(registerModel);

        }
    }

    /**
     * 阅读用户注册协议
     */
    public synchronized void toProtocolClick(View view) {
        // Opens the registration protocol screen, leaving this one in place.
        appContext.startActivity(mContext, ProtocolActivity.class, null);
    }

    /**
     * 验证手机号
     */
    public void afterTextChangedPhone(Editable s) {
        String phoneNum = s.toString();
        // The clear button is visible exactly while the field has text.
        obsVisibleClearView.set(StringUtils.notEmpty(phoneNum) ? true : false);
        if ("86".equals(registerModel.getPhoneCode())) {
            checkViewModel.checkPhone(phoneNum); // 国内手机号验证
        } else {
            checkViewModel.checkInternationPhone(phoneNum);
        }
        // Does not touch state VERIFY_BTN_TIMING, so typing cannot re-enable sending while the countdown runs.
        if (verifyViewModel.obsVerifyState.get() != VerifyViewModel.VERIFY_BTN_TIMING)
            verifyViewModel.obsVerifyState.set(checkViewModel.obsIsUserPhoneChecked.get() ? VerifyViewModel.VERIFY_BTN_ENABLE_TRUE : VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
    }

    /**
     * 验证用户密码
     */
    public synchronized void afterChangePassword(Editable s) {
        checkViewModel.checkPwd(s.toString());
    }

    /**
     * 验证确认密码
     */
    public synchronized void afterChangeRePassword(Editable s) {
        // Checks the confirmation against the password now held in registerModel.
        checkViewModel.checkRepwd(registerModel.getPassword(), s.toString());
    }

    /**
     * 清除电话
     */
    public synchronized void toClearPhoneClick(View view) {
        registerModel.setPhoneNumber("");
    }

    /**
     * 检验验证码
     */
    public synchronized void afterTextChangedVerify(Editable s) {
        checkViewModel.checkVerify(s.toString());
    }

    /**
     * 发送验证码
     */
    public synchronized void toSendVerifyClick(View view) {
        // 判断网络
        if (!appContext.isNetworkConnected()) {
            // Without a network, only a notice is shown and no code is requested.
            appContext.displayNotConnectedNetwork();
            return;
        }
        // Reports back as "send_verify_to_phone_success" or "send_verify_to_phone_fail".
        verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_REGISTER, registerModel.getPhoneCode(), registerModel.getPhoneNumber());
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so ticks stop touching verifyViewModel once the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void successCallback(String success) {
        // Unlisted keys, and the keys with empty cases, leave the screen unchanged.
        switch (success) {
            case "send_verify_to_phone_success":
                // 反馈给用户, 发送成功
                timer.start();
                // While in the timing state, phone edits cannot change the button; onFinish ends
                // that state.
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                break;
            // Registration success alone does nothing here; the loading dialog stays until a
            // ticket result arrives.
            case "register_success":
                break;
            case "VERIFY_TICKET_success":
                hideLoading();
                ToastUtils.showToast(mContext, "注册成功", Toast.LENGTH_LONG);
                // Waits 800 ms on the main handler so the toast is seen before the photo step
                // opens.
                AppContext.mainHandler.postDelayed(() -> appContext.startActivity(mContext, RegisterInfoOnePhotoActivity.class, null), 800);
                break;
            case "get_ticket_success":
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            // A failed registration only hides the loading dialog, keeping the user on this
            // screen.
            case "register_fail":
                hideLoading();
                break;
            case "send_verify_to_phone_fail":

                break;
            // Both ticket failures hide the dialog and move to login through
            // toLoginActivity(false).
            case "get_ticket_fail":
            case "VERIFY_TICKET_fail":
                hideLoading();
                appContext.toLoginActivity(false);
                break;
        }
    }
}
