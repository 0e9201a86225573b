/*
 * First step of a password reset: the next button is enabled while the field is non-empty, and on
 * click the password is checked against REGEX_PASSWORD, either showing a warning or opening step 2
 * with the trimmed password under state_password_string.
 */
package com.dravano.schoolsns.module_user.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.RegisterResetPasswordBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;

/**
 * 填写重置密码
 */
public class RegisterResetPasswordStep1 extends BaseActivity {
    RegisterResetPasswordBinding binding;

    public ObservableField<String> obsUserPassword = new ObservableField<>("");
    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.register_reset_password);
        binding.setActivity(this);
    }

    public void afterChangPassword(Editable editable) {
        // Reads the raw text, so whitespace alone enables the button.
        obsIsPostBtnEnable.set(StringUtils.notEmpty(editable.toString()));
    }

    public void clickBackAction(View v) {
        onBackPressed();
    }

    /**
     * 验证密码格式后进入下一步
     */
    public void clickPostAction(View view) {

        if (obsIsPostBtnEnable.get()) {
            // The pattern is applied to the untrimmed value, while the trimmed value is what goes
            // into the bundle.
            if (!RegexModel.checkText(obsUserPassword.get(), RegexModel.REGEX_PASSWORD)) {
                ToastUtils.showToast(mContext, "密码格式不对", ToastTypeEnum.WARN);
            } else {
                Bundle bun = new Bundle();
                bun.putString("state_password_string", obsUserPassword.get().trim());
                appContext.startActivity(mContext, RegisterResetPasswordStep2.class, bun);
            }
        }
    }
}
