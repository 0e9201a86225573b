/*
 * Holds the account fields sent for registration or password reset. Phone code, phone number and
 * email notify data binding on each set, so bound views refresh; the password, new password and
 * verification code are plain fields.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 注册/重置密码提交的账号信息
 */
public class RegisterAccountPostModel extends BaseModel {

    private String phoneCode;
    private String phoneNumber;
    private String email;
    private String password;
    private String newPassword;
    private String verifyCode;

    @Bindable
    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        notifyPropertyChanged(BR.phoneCode);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getPassword() {
        return password;
    }

    /**
     * Setting this raises no change notice, so a view bound to it is not refreshed by code calls;
     * the same holds for newPassword and verifyCode.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
