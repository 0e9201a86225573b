/*
 * Binds or unbinds a domestic or abroad phone number confirmed by an SMS code. The launch Bundle
 * sets the mode and the abroad flag, and onInitState returns false when they are missing. The
 * screen takes SettingActivity's UserViewModel from appManager, so that activity must still be
 * open, and listens to it and to its own VerifyViewModel through one successCallback. A sent code
 * starts a 60-second countdown, and a bind or unbind success shows a toast and closes the screen
 * 600 ms later. The send button is enabled from the phone code and the regex check, but never
 * while the countdown runs.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivitySettingBindPhoneBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

public class SettingBindPhoneActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Bundle key for the mode; the key's text differs from the constant's name.
     */
    public static final String STATE_PHONE_BNB_INT = "STATE_PHONE_BIND_UNBIND_INT";
    public static final int STATE_PHONE_BIND = 1;
    public static final int STATE_PHONE_UN_BIND = 2;
    public static final String STATE_PHONE_ABROAD_BOOLEAN = "state_phone_abroad_boolean";


    /**
     * 0 until onInitState copies STATE_PHONE_BIND or STATE_PHONE_UN_BIND from the Bundle.
     */
    public ObservableInt obsStateInt = new ObservableInt(0);
    public ObservableBoolean obsIsAbroad = new ObservableBoolean(false);
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);

    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();
    public ObservableField<String> obsPhoneCode = new ObservableField<>("");
    public ObservableField<String> obsPhoneNumber = new ObservableField<>("");
    public ObservableField<String> obsVerifyCode = new ObservableField<>("");

    private HeaderBarViewModel headerBarViewModel;

    private ActivitySettingBindPhoneBinding binding;

    private VerifyViewModel verifyViewModel;
    private RegexCheckViewModel checkViewModel;
    private UserViewModel userViewModel;


    private CountDownTimer timer;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_bind_phone_abroad);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Stays false when the mode key is absent, and that result is returned to the base class.
        boolean isProcess = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_PHONE_BNB_INT)) {
            obsStateInt.set(defaultBun.getInt(STATE_PHONE_BNB_INT));
            obsIsAbroad.set(defaultBun.getBoolean(STATE_PHONE_ABROAD_BOOLEAN, false));
            isProcess = true;
        }
        return isProcess;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // getViewModel is called on the result without a null check, so SettingActivity must be in
        // appManager when this screen opens.
        SettingActivity activity = appManager.getActivity(SettingActivity.class);
        userViewModel = activity.getViewModel(UserViewModel.class);
        userViewModel.addViewModelListener(this);
        // Added to this screen's view models so onDestroy removes the listener from the shared one.
        addViewModel(userViewModel);

        verifyViewModel = new VerifyViewModel(mContext, true);
        verifyViewModel.addViewModelListener(this);
        checkViewModel = new RegexCheckViewModel(mContext);
        binding.setVerifyViewModel(verifyViewModel);
        binding.setCheckViewModel(checkViewModel);

        // Checks the still-empty number so the phone check starts from a defined state.
        checkViewModel.checkInternationPhone(obsPhoneNumber.get());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        if (obsIsAbroad.get()) {
            if (STATE_PHONE_UN_BIND == obsStateInt.get()) {
                // The abroad number is split on "-"; for example "44-7700" gives the code "44" and
                // the number "7700".
                String[] phoneAbroadArr = userViewModel.userModel.getPhoneAbroad().split("-");
                obsPhoneCode.set(phoneAbroadArr[0]);
                obsPhoneNumber.set(phoneAbroadArr[1]);
                headerBarViewModel.setTitle("解绑国外手机");
            } else {
                headerBarViewModel.setTitle("绑定国外手机");
            }
        } else {
            // The domestic mode always uses code 86 with China as the country; unbinding prefills
            // the stored mainland number.
            obsPhoneCode.set("86");
            obsPhoneCountryName.set("中国");
            if (STATE_PHONE_UN_BIND == obsStateInt.get()) {
                obsPhoneNumber.set(userViewModel.userModel.getPhoneCn());

                headerBarViewModel.setTitle("解绑国内手机");
            } else {
                headerBarViewModel.setTitle("绑定国内手机");
            }


        }

    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // The send button starts disabled until checkVerifyBtnEnable finds a code and a valid
        // number.
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        // Counts 60 000 ms in 1 000 ms ticks; integer division turns a tick of 59 000 ms into
        // "59S".
        timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyViewModel.obsTimeText.set(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Re-enables sending and changes the label to a retry prompt.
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
        // Any RESULT_OK result is read as a phone-code pick, since 4101 is the only request
        // started here.
        if (resultCode == Activity.RESULT_OK) {
            String phoneCode = data.getStringExtra("result_phone_code_string");
            // In abroad mode, picking code 86 is refused and the old code is kept.
            if (obsIsAbroad.get() && "86".equals(phoneCode)) {
                ToastUtils.showToast(mContext, "请选择国外手机码!", 1);
            } else {
                obsPhoneCode.set(phoneCode);
                obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
                checkVerifyBtnEnable();
            }
        }
    }


    public synchronized void toSelectPhoneCodeClick(View v) {
        // The code can be changed only when not unbinding, because the unbind number is fixed by
        // the user's record.
        if (STATE_PHONE_UN_BIND != obsStateInt.get()) {
            startActivityForResult(PhoneCodeListActivity.class, 4101, null);
        }
    }


    public synchronized void handlePhoneClick(View v) {
        // Any mode other than STATE_PHONE_BIND, including 0, takes the unbind path.
        if (STATE_PHONE_BIND == obsStateInt.get()) {
            userViewModel.bindPhone(obsPhoneCode.get(), obsPhoneNumber.get(), obsVerifyCode.get());
        } else {
            userViewModel.unbind(null, obsPhoneCode.get(), obsPhoneNumber.get(), obsVerifyCode.get());
        }
    }

    /**
     * Each edit updates the clear icon, reruns the regex check and recomputes the send button, in
     * that order, so the button reads the fresh check.
     */
    public void afterTextChangedPhone(Editable s) {
        String phoneNum = s.toString();
        obsVisibleClearView.set(StringUtils.notEmpty(phoneNum));

        checkViewModel.checkInternationPhone(phoneNum);

        checkVerifyBtnEnable();
    }


    private void checkVerifyBtnEnable() {
        // 倒计时进行中（VERIFY_BTN_TIMING）时不改变发送按钮状态
        if (verifyViewModel.obsVerifyState.get() != VerifyViewModel.VERIFY_BTN_TIMING) {
            verifyViewModel.obsVerifyState.set((StringUtils.notBlank(obsPhoneCode.get()) && checkViewModel.obsIsUserPhoneChecked.get())
                    ? VerifyViewModel.VERIFY_BTN_ENABLE_TRUE : VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        }
    }


    public synchronized void toClearPhoneClick(View v) {
        // Only the observable is emptied; the clear icon and button update through
        // afterTextChangedPhone when the bound field reports the change.
        obsPhoneNumber.set("");
    }

    public synchronized void afterTextChangedVerify(Editable s) {
        checkViewModel.checkVerify(s.toString());
    }

    public synchronized void toSendVerifyClick(View v) {
        // Without a network, only the offline notice is shown and no code is requested.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        } else {
            verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_BIND, obsPhoneCode.get(), obsPhoneNumber.get());
        }
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no tick or finish touches the view model after destroy.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void successCallback(String t) {
        // Result strings from both view models arrive here; the countdown starts only once sending
        // has succeeded.
        switch (t) {
            case "send_verify_to_phone_success":
                timer.start();
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                break;
            case "bind_info_success":
                ToastUtils.showToast(mContext, "绑定成功", 1);
                // The toast shows first, and the screen closes 600 ms later on the main handler.
                AppContext.mainHandler.postDelayed(() -> onBackPressed(), 600);
                break;
            case "unbind_info_success":
                ToastUtils.showToast(mContext, "解绑成功", 1);
                AppContext.mainHandler.postDelayed(() -> onBackPressed(), 600);
                break;
        }
    }

    @Override
    public void failCallback(String t) {
        switch (t) {
            case "send_verify_to_phone_fail":
                break;
        }
    }
}
