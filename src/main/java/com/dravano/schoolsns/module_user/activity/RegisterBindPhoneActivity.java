/*
 * Drives a phone-binding screen where the user picks a country calling code, types a number and a
 * verification code, asks for the code to be sent, then submits the binding or skips to the main
 * screen. Text-change handlers recompute two observable flags that enable the send and submit
 * buttons. The click handlers rerun stricter format checks before calling the verify or user view
 * model. Results come back through onSuccess keyed by a type string: a sent code starts the
 * 60-second countdown, a successful binding triggers a user-detail fetch, and that fetch's success
 * hides the loading view and opens the main activity.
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
import com.dravano.schoolsns.databinding.RegisterBindPhoneBinding;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;

/**
 * 绑定手机
 */
public class RegisterBindPhoneActivity extends BaseActivity implements IViewModelDelegate {
    RegisterBindPhoneBinding binding;

    VerifyViewModel verifyViewModel;
    UserViewModel userViewModel;

    /**
     * Defaults to 86, so the domestic cellphone pattern in checkPhone applies until another
     * country is picked; phoneCountryName holds the matching name.
     */
    public ObservableField<String> obsPhoneCode = new ObservableField<>("86");
    public ObservableField<String> obsPhoneNum = new ObservableField<>("");
    public ObservableField<String> obsVerifyText = new ObservableField<>("");

    /**
     * True only while both the trimmed calling code and the trimmed number are non-empty; the
     * submit flag is computed from it, so submit cannot be enabled without it.
     */
    public ObservableBoolean obsIsVerifyBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    private CountDownTimer timer; //定时器

    String phoneCountryName = "中国"; // 选中中国

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.register_bind_phone);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        //验证码ViewModel
        verifyViewModel = new VerifyViewModel(mContext, false);
        verifyViewModel.addViewModelDelegate(this);
        // Bound to the layout so the view model's verify state and time text drive the send
        // button's look.
        binding.setVerifyViewModel(verifyViewModel);

        // 用户
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();

        // 设置按钮初始
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);
        // Counts down 60 seconds in one-second ticks; it is started in onSuccess once a code has
        // been sent, and on finish re-enables the button with a retry label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59,400 ms left is shown as 59S.
                verifyViewModel.obsTimeText.set(String.valueOf(millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_TRUE);
                verifyViewModel.obsTimeText.set("重新请求");
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps pending ticks from writing to the view model after the screen is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 4101 is the request code passed in clickSelectPhoneCodeAction, so this branch takes
            // the picked calling code and country name.
            if (requestCode == 4101) {
                obsPhoneCode.set(data.getStringExtra("result_phone_code_string"));
                phoneCountryName = data.getStringExtra("result_country_name_string");
                // Recomputes the submit flag from the current send flag and verification text.
                checkInfo(true);
            }
        }
    }

    /**
     * 进行各项数据验证
     */
    private boolean checkPhone(boolean isCheckEmpty) {
        // With isCheckEmpty true this only tests non-emptiness and stores the result in the send
        // flag; with false it applies the number pattern, shows an error toast on mismatch and
        // leaves the flag untouched.
        if (isCheckEmpty) {
            obsIsVerifyBtnEnable.set(StringUtils.notEmptyAnd(obsPhoneCode.get().trim(), obsPhoneNum.get().trim()));
            return obsIsVerifyBtnEnable.get();
        } else {
            // Code 86 selects REGEX_CELLPHONE, and any other code, e.g. 1, selects
            // REGEX_CELLPHONE_INTERNATION.
            boolean isChinaPhone = "86".equals(obsPhoneCode.get().trim());
            if ((isChinaPhone && !RegexModel.checkText(obsPhoneNum.get().trim(), RegexModel.REGEX_CELLPHONE)) ||
                    (!isChinaPhone && !RegexModel.checkText(obsPhoneNum.get().trim(), RegexModel.REGEX_CELLPHONE_INTERNATION))) {
                // 手机号码格式不正确
                ToastUtils.showToast(mContext, "手机号格式不正确", ToastTypeEnum.ERRO);
                return false;
            }
            return true;
        }
    }

    /**
     * In empty-check mode submit needs the send flag plus a non-blank verification code; in strict
     * mode the code format is checked before the phone format, so at most one error toast appears.
     */
    private boolean checkInfo(boolean isCheckEmpty) {
        if (isCheckEmpty) {
            obsIsPostBtnEnable.set(obsIsVerifyBtnEnable.get() && StringUtils.notEmpty(obsVerifyText.get().trim()));
            return obsIsPostBtnEnable.get();
        } else {
            if (!RegexModel.checkText(obsVerifyText.get().trim(), RegexModel.REGEX_VERIFY_CODE)) {
                // 验证码格式不正确
                ToastUtils.showToast(mContext, "验证码格式不正确", ToastTypeEnum.ERRO);
                return false;
            }
            return checkPhone(false);
        }
    }

    /**
     * --------------------------------------------输入框事件监听----------------------------------------------
     */

    public void afterChangePhone(Editable editable) {
        checkPhone(true);
    }

    public void afterChangedVerify(Editable editable) {
        checkInfo(true);
    }


    /**
     * --------------------------------------------Activity事件监听----------------------------------------------
     */

    public void clickSkipAction(View v) {
        // Leaves the phone unbound and goes to the main activity.
        appContext.toMainActivity();
    }

    public void clickSelectPhoneCodeAction(View view) {
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    public void clickSendVerifyAction(View view) {
        // The flag guard ignores clicks while inputs are empty, and the strict check stops a badly
        // formatted number before any request is sent.
        if (obsIsVerifyBtnEnable.get() && checkPhone(false)) {
            //发送手机验证码
            verifyViewModel.sendVerifyCodeToPhone(VerifyEnum.V_BIND, obsPhoneCode.get(), obsPhoneNum.get());
        }
    }

    public void clickPostAction(View view) {
        // Loading shown here is hidden in onFail or after the user detail arrives in onSuccess.
        if (obsIsPostBtnEnable.get() && checkInfo(false)) {
            // 绑定手机
            userViewModel.bindPhone(obsPhoneCode.get(), obsPhoneNum.get(), obsVerifyText.get());
            showLoading();
        }
    }

    /**
     * --------------------------------------------ViewModel成功回调----------------------------------------------
     */

    @Override
    public void onSuccess(String success_type, Object result) {
        // bind_phone chains to get_user_info_detail, so the main activity opens only after the
        // user detail has been fetched.
        switch (success_type) {
            // 发送验证码
            case "send_verify_to_phone":
                timer.start();
                // Puts the button in its timing state so the countdown text is shown while the
                // timer runs.
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
                break;

            // 绑定手机
            case "bind_phone":
                userViewModel.getUserDetail();
                break;

            // 获取最新用户信息
            case "get_user_info_detail":
                hideLoading();
                appContext.toMainActivity(); // 到相应的主页获取数据
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(String message, Object result) {
        // Failures only clear the loading view; inputs and button states stay as they were.
        hideLoading();
    }
}
