/*
 * Lets a user bind an email address to the account or unbind one, taking the mode and any current
 * address from a JSON StateModel in the launch bundle. Typing in the email and verification fields
 * updates two flags, one enabling the send-code action and one enabling submit. Each action runs a
 * format check, then calls VerifyViewModel or UserViewModel, and their replies come back through
 * onSuccess and onFail by flag name. A sent code starts a 60-second countdown. A bind or unbind
 * success is confirmed only after user detail is fetched again, and then the screen closes.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.SettingBindUnbindEmailActivityBinding;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class BindUnbindEmailActivity extends BaseActivity implements IViewModelDelegate {

    public static final String STATE_MODEL_JSON_STRING = "state_model_json_string";

    /**
     * Launch state that fastjson rebuilds through the no-argument constructor and public fields.
     */
    public static class StateModel extends BaseModel {
        public StateModel() {

        }

        public StateModel(boolean isBindEmail, String email) {
            this.isBindEmail = isBindEmail;
            this.email = email;
        }

        /**
         * Binding always passes; unbinding needs StringUtils.isEmpty to report false for the
         * email.
         */
        public boolean check() {
            return isBindEmail || !StringUtils.isEmpty(email);
        }

        public boolean isBindEmail;
        public String email;
    }

    SettingBindUnbindEmailActivityBinding binding;
    HeaderBarViewModel headerBarViewModel;
    StateModel stateModel;

    VerifyViewModel verifyViewModel;
    UserViewModel userViewModel;

    private CountDownTimer timer;

    /**
     * Empty-string defaults keep the trim() calls in checkEmail and checkInfo from meeting null
     * before any input.
     */
    public ObservableField<String> obsEmail = new ObservableField<>("");
    public ObservableField<String> obsVerifyText = new ObservableField<>("");
    public ObservableBoolean obsIsVerifyBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.setting_bind_unbind_email_activity);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // True only when the bundle carries non-empty JSON that yields a StateModel passing
        // check(). The header and data setup use stateModel with no null test.
        if (defaultBun != null && defaultBun.containsKey(STATE_MODEL_JSON_STRING)) {
            String modelJson = defaultBun.getString(STATE_MODEL_JSON_STRING);
            if (StringUtils.notEmpty(modelJson)) {
                stateModel = JSON.parseObject(modelJson, StateModel.class);
                return stateModel != null && stateModel.check();
            }
        }
        return false;
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this).setTitle(stateModel.isBindEmail ? "绑定邮箱" : "解绑邮箱");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        verifyViewModel = new VerifyViewModel(mContext, false);
        verifyViewModel.addViewModelDelegate(this);
        binding.setVerifyViewModel(verifyViewModel);

        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);

        // 60,000 ms with 1,000 ms ticks; each tick shows whole seconds left, so 12,700 ms gives
        // "12S". onFinish returns the button to the enabled state with a retry label.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
    protected void onInitData() {
        // A null email becomes an empty string through getNonNullStr, then the send flag is set
        // for the preloaded address.
        obsEmail.set(StringUtils.getNonNullStr(stateModel.email));
        checkEmail(true);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * With true, it silently sets and returns the send flag from a non-empty trimmed email. With
     * false, it matches REGEX_EMAIL and shows a toast on mismatch; emptiness is not rechecked, so
     * callers test the flag first.
     */
    private boolean checkEmail(boolean isCheckEmpty) {
        boolean result;
        if (isCheckEmpty) {
            obsIsVerifyBtnEnable.set(StringUtils.notEmpty(obsEmail.get().trim()));
            result = obsIsVerifyBtnEnable.get();
        } else if (!RegexModel.checkText(obsEmail.get().trim(), RegexModel.REGEX_EMAIL)) {
            ToastUtils.showToast(mContext, "邮箱格式不正确", ToastTypeEnum.ERRO);
            result = false;
        } else
            result = true;
        return result;
    }

    /**
     * With true, the post flag requires the send flag and a non-empty code. With false, the code
     * format is checked before the email, and the result stays false when the code fails.
     */
    private boolean checkInfo(boolean isCheckEmpty) {
        boolean result = false;
        if (isCheckEmpty) {
            obsIsPostBtnEnable.set(obsIsVerifyBtnEnable.get() && StringUtils.notEmpty(obsVerifyText.get().trim()));
            result = obsIsPostBtnEnable.get();
        } else if (!RegexModel.checkText(obsVerifyText.get().trim(), RegexModel.REGEX_VERIFY_CODE)) {
            ToastUtils.showToast(mContext, "验证码格式不正确", ToastTypeEnum.ERRO);
        } else {
            result = checkEmail(false);
        }
        return result;
    }

    /**
     * Binding handlers for text changes; the Editable argument is unused.
     */
    public void afterChangedEmail(Editable editable) {
        checkEmail(true);
    }

    public void afterChangedVerify(Editable editable) {
        checkInfo(true);
    }

    /**
     * Warns on an empty email, then sends a V_BIND or V_UNBIND code only if the format passes.
     * Success returns as "send_verify_to_email".
     */
    public void clickSendVerifyAction(View view) {
        if (!obsIsVerifyBtnEnable.get()) {
            ToastUtils.showToast(mContext, "邮箱不能为空", ToastTypeEnum.WARN);
            return;
        }
        if (checkEmail(false)) {
            verifyViewModel.sendVerifyCodeToEmail(stateModel.isBindEmail ? VerifyEnum.V_BIND : VerifyEnum.V_UNBIND, obsEmail.get());
        }
    }

    /**
     * Loading is shown only after both checks pass and the request is issued. The user detail
     * reply or onFail hides it.
     */
    public void clickPostAction(View view) {
        if (!obsIsPostBtnEnable.get()) {
            ToastUtils.showToast(mContext, "信息不能为空", ToastTypeEnum.WARN);
            return;
        }
        if (checkInfo(false)) {
            if (stateModel.isBindEmail) {
                userViewModel.bindEmail(obsEmail.get(), obsVerifyText.get());
            } else {
                userViewModel.unbindEmail(obsEmail.get(), obsVerifyText.get());
            }
            showLoading();
        }
    }


    /**
     * "bind_email" and "unbind_info" both refetch user detail; only "get_user_info_detail" shows
     * success. The isFinishing guard in the 500 ms delayed post avoids backing out of a screen
     * that is already closing.
     */
    @Override
    public void onSuccess(String flag, Object data) {
        switch (flag) {
            case "send_verify_to_email": {
                timer.start();
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
            }
            break;

            case "bind_email":
                userViewModel.getUserDetail();
                break;

            case "unbind_info":
                userViewModel.getUserDetail();
                break;

            case "get_user_info_detail": {
                ToastUtils.showToast(mContext, stateModel.isBindEmail ? "绑定成功" : "解绑成功", ToastTypeEnum.SUCCESS);
                hideLoading();
                AppContext.mainHandler.postDelayed(() -> {
                    if (!isFinishing())
                        onBackPressed();
                }, 500);
            }
            break;
        }
    }

    /**
     * Hides loading for every failed flag and leaves the countdown untouched.
     */
    @Override
    public void onFail(String flag, Object data) {
        hideLoading();
    }

}
