/*
 * Lets a user bind a phone number to the account or unbind one. The mode and any starting code and
 * number come from a JSON StateModel in the launch bundle. Edits to the code, number and
 * verification text drive two flags: obsIsVerifyBtnEnable gates sending a code and
 * obsIsPostBtnEnable gates submitting. Sending and submitting each run a format check first, then
 * call VerifyViewModel or UserViewModel, whose replies come back through onSuccess and onFail
 * keyed by a flag string. A sent code starts a 60-second countdown, and a bind or unbind success
 * refetches user detail; only that reply shows success and closes the screen.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.content.Intent;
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
import com.dravano.schoolsns.databinding.SettingBindUnbindPhoneActivityBinding;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class BindUnBindPhoneActivity extends BaseActivity implements IViewModelDelegate {

    /**
     * Bundle key under which callers put the StateModel serialized as JSON; onInitState reads it
     * back with fastjson.
     */
    public static final String STATE_MODEL_JSON_STRING = "state_model_json_string";

    /**
     * Launch state: whether to bind or unbind, plus the number already on the account. The
     * no-argument constructor and public fields let fastjson rebuild it from JSON.
     */
    public static class StateModel extends BaseModel {
        public StateModel() {

        }

        public StateModel(boolean isBindPhone, String phoneCode, String phoneNum) {
            this.isBindPhone = isBindPhone;
            this.phoneCode = phoneCode;
            this.phoneNum = phoneNum;
        }

        /**
         * Binding always passes; unbinding also needs StringUtils.isEmptyOr to report false for
         * the code and number.
         */
        public boolean check() {
            return isBindPhone || !StringUtils.isEmptyOr(phoneCode, phoneNum);
        }

        public boolean isBindPhone;
        public String phoneCode;
        public String phoneNum;
    }

    SettingBindUnbindPhoneActivityBinding binding;
    HeaderBarViewModel headerBarViewModel;
    StateModel stateModel;

    VerifyViewModel verifyViewModel;
    UserViewModel userViewModel;

    /**
     * Created in onInitEvents and started only when a code send succeeds; cancelled in onDestroy.
     */
    private CountDownTimer timer;


    /**
     * Each starts as an empty string rather than null, so the trim() calls in the check methods
     * can run before any input.
     */
    public ObservableField<String> obsPhoneCode = new ObservableField<>("");
    public ObservableField<String> obsPhoneNum = new ObservableField<>("");
    public ObservableField<String> obsVerifyText = new ObservableField<>("");
    /**
     * Starts false; checkPhone(true) keeps it in step with whether both code and number are
     * non-empty after trimming.
     */
    public ObservableBoolean obsIsVerifyBtnEnable = new ObservableBoolean(false);
    /**
     * True only while the verify flag is on and a verification code is typed; set by
     * checkInfo(true).
     */
    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.setting_bind_unbind_phone_activity);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle holds non-empty JSON that parses to a StateModel
        // passing check(). onInitHeader and onInitData read stateModel with no null test, so they
        // rely on this having succeeded.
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
        headerBarViewModel = new HeaderBarViewModel(this).setTitle(stateModel.isBindPhone ? "绑定手机号" : "解绑手机号");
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
        // The send button starts in the disabled state; only the countdown's onFinish sets the
        // enabled state back.
        verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_ENABLE_FALSE);

        // Counts down 60,000 ms in 1,000 ms ticks; with 59,400 ms left, integer division gives
        // 59400 / 1000 = 59 and the label reads "59S".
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
        // getNonNullStr keeps the fields free of null for later trim() calls; the verify flag is
        // then computed once for the preloaded values.
        obsPhoneCode.set(StringUtils.getNonNullStr(stateModel.phoneCode));
        obsPhoneNum.set(StringUtils.getNonNullStr(stateModel.phoneNum));
        checkPhone(true);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the code unchanged.
        // Request 4101 matches the one passed in clickSelectPhoneCodeAction, and the chosen code
        // replaces obsPhoneCode before the post flag is recomputed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // phone code picked in PhoneCodeListActivity
                case 4101:
                    obsPhoneCode.set(data.getStringExtra("result_phone_code_string"));
                    checkInfo(true);
                    break;
            }
        }
    }

    /**
     * With isCheckEmpty true, it only updates and returns the verify flag, showing no message.
     * With false, it checks the number format and shows an error toast on failure. Code "86"
     * selects REGEX_CELLPHONE and any other code selects REGEX_CELLPHONE_INTERNATION.
     */
    private boolean checkPhone(boolean isCheckEmpty) {
        boolean result;
        if (isCheckEmpty) {
            obsIsVerifyBtnEnable.set(StringUtils.notEmptyAnd(obsPhoneCode.get().trim(), obsPhoneNum.get().trim()));
            result = obsIsVerifyBtnEnable.get();
        } else {
            boolean isChinaPhone = "86".equals(obsPhoneCode.get().trim());
            // && binds tighter than ||, so this reads as (86 and fails the domestic pattern) or
            // (not 86 and fails the international one); exactly one pattern is applied.
            if (isChinaPhone && !RegexModel.checkText(obsPhoneNum.get().trim(), RegexModel.REGEX_CELLPHONE) ||
                    !isChinaPhone && !RegexModel.checkText(obsPhoneNum.get().trim(), RegexModel.REGEX_CELLPHONE_INTERNATION)) {
                ToastUtils.showToast(mContext, "手机号格式不正确", ToastTypeEnum.ERRO);
                result = false;
            } else
                result = true;
        }
        return result;
    }

    /**
     * With true, it recomputes the post flag from the verify flag and a non-empty code. With
     * false, it checks the code against REGEX_VERIFY_CODE before the phone format, so a bad code
     * shows a toast, skips the phone check and returns the default false.
     */
    private boolean checkInfo(boolean isCheckEmpty) {
        boolean result = false;
        if (isCheckEmpty) {
            obsIsPostBtnEnable.set(obsIsVerifyBtnEnable.get() && StringUtils.notEmpty(obsVerifyText.get().trim()));
            result = obsIsPostBtnEnable.get();
        } else if (!RegexModel.checkText(obsVerifyText.get().trim(), RegexModel.REGEX_VERIFY_CODE)) {
            ToastUtils.showToast(mContext, "验证码格式不正确", ToastTypeEnum.ERRO);
        } else {
            result = checkPhone(false);
        }
        return result;
    }

    /**
     * Text-change handler reached through the layout binding; the Editable is ignored and the
     * observable fields are read instead.
     */
    public void afterChangePhone(Editable editable) {
        checkPhone(true);
    }

    public void afterChangedVerify(Editable editable) {
        checkInfo(true);
    }

    public void clickSelectPhoneCodeAction(View view) {
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    /**
     * The flag test catches empty input with a warning. Only a number that also passes the format
     * check triggers a send, with V_BIND or V_UNBIND chosen by the mode; success returns as
     * "send_verify_to_phone".
     */
    public void clickSendVerifyAction(View view) {
        if (!obsIsVerifyBtnEnable.get()) {
            ToastUtils.showToast(mContext, "手机号不能为空", ToastTypeEnum.WARN);
            return;
        }
        if (checkPhone(false)) {
            verifyViewModel.sendVerifyCodeToPhone(stateModel.isBindPhone ? VerifyEnum.V_BIND : VerifyEnum.V_UNBIND, obsPhoneCode.get(), obsPhoneNum.get());
        }
    }

    /**
     * Empty fields only warn; then checkInfo(false) validates the code and the number. The loading
     * indicator shown here stays up through the user detail refetch and is hidden in the
     * "get_user_info_detail" branch or in onFail.
     */
    public void clickPostAction(View view) {
        if (!obsIsPostBtnEnable.get()) {
            ToastUtils.showToast(mContext, "信息不能为空", ToastTypeEnum.WARN);
            return;
        }
        if (checkInfo(false)) {
            if (stateModel.isBindPhone) {
                userViewModel.bindPhone(obsPhoneCode.get(), obsPhoneNum.get(), obsVerifyText.get());
            } else {
                userViewModel.unbindPhone(obsPhoneCode.get(), obsPhoneNum.get(), obsVerifyText.get());
            }
            showLoading();
        }
    }


    /**
     * Flags chain the flow. A sent code starts the countdown and switches the button to timing.
     * "bind_phone" or "unbind_info" refetches user detail. The detail reply confirms, hides
     * loading and goes back after 500 ms unless the activity is already finishing. Other flags are
     * ignored.
     */
    @Override
    public void onSuccess(String flag, Object data) {
        switch (flag) {
            case "send_verify_to_phone": {
                timer.start();
                verifyViewModel.obsVerifyState.set(VerifyViewModel.VERIFY_BTN_TIMING);
            }
            break;
            case "bind_phone":
                userViewModel.getUserDetail();
                break;

            case "unbind_info":
                userViewModel.getUserDetail();
                break;

            case "get_user_info_detail": {
                ToastUtils.showToast(mContext, stateModel.isBindPhone ? "绑定成功" : "解绑成功", ToastTypeEnum.SUCCESS);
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
     * Any failure, including a failed code send, only hides the loading indicator; the button and
     * countdown state stay as they were.
     */
    @Override
    public void onFail(String flag, Object data) {
        hideLoading();
    }

}
