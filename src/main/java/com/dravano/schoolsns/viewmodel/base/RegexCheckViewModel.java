/*
 * Checks phone, email, password, repeat-password and verification-code input against fixed regular
 * expressions and stores each result in a matching ObservableBoolean that bound views can read.
 * Every check trims the text first and treats null as a failure. The domestic and international
 * phone checks both write obsIsUserPhoneChecked, so whichever runs last sets it. The phone and
 * password checks also have Return variants that give the boolean without touching any observable.
 */
package com.dravano.schoolsns.viewmodel.base;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dravano.schoolsns.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * 输入校验: 手机号、密码、重复密码、验证码、邮箱, 结果写入对应的 Observable 供界面绑定
 */
public class RegexCheckViewModel extends BaseViewModel {

    /** 国内手机号: 1开头的11位数字 */
    public static final String REGEX_PHONE_CN = "^1[3-9]\\d{9}$";
    /** 国际手机号: 5到15位数字 */
    public static final String REGEX_PHONE_INTERNATION = "^\\d{5,15}$";
    /** 密码: 6到20位, 不含空白 */
    public static final String REGEX_PASSWORD = "^\\S{6,20}$";
    /** 验证码: 4到6位数字 */
    public static final String REGEX_VERIFY = "^\\d{4,6}$";
    /** 邮箱 */
    public static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

    /**
     * All flags start false, so a field counts as invalid until its check has run at least once.
     */
    public ObservableBoolean obsIsUserPhoneChecked = new ObservableBoolean(false);
    public ObservableBoolean obsIsUserEmailChecked = new ObservableBoolean(false);
    public ObservableBoolean obsIsUserPasswordChecked = new ObservableBoolean(false);
    public ObservableBoolean obsIsUserRePasswordChecked = new ObservableBoolean(false);
    public ObservableBoolean obsIsVerifyChecked = new ObservableBoolean(false);

    public RegexCheckViewModel(Context _context) {
        super(_context);
    }

    /**
     * Pattern.matches must match the whole trimmed text, so " 13812345678 " passes and
     * "13812345678x" fails; null short-circuits to false before trim is reached.
     */
    private static boolean matches(String regex, String text) {
        return text != null && Pattern.matches(regex, text.trim());
    }

    /** 国内手机号校验 */
    public void checkPhone(String phone) {
        obsIsUserPhoneChecked.set(checkPhoneReturn(phone));
    }

    /** 国内手机号校验并返回结果 */
    public boolean checkPhoneReturn(String phone) {
        return matches(REGEX_PHONE_CN, phone);
    }

    /** 国际手机号校验 */
    public void checkInternationPhone(String phone) {
        // Shares obsIsUserPhoneChecked with checkPhone, so a later call to either overwrites the
        // other's result.
        obsIsUserPhoneChecked.set(matches(REGEX_PHONE_INTERNATION, phone));
    }

    /** 邮箱校验 */
    public void checkEmail(String email) {
        obsIsUserEmailChecked.set(matches(REGEX_EMAIL, email));
    }

    /** 密码校验 */
    public void checkPwd(String password) {
        obsIsUserPasswordChecked.set(checkPwdReturn(password));
    }

    /** 密码校验并返回结果 */
    public boolean checkPwdReturn(String password) {
        return matches(REGEX_PASSWORD, password);
    }

    /** 重复密码: 与密码相同且密码合法 */
    public void checkRepwd(String password, String rePassword) {
        // The equality test uses the untrimmed strings while the pattern test trims, so "abc123 "
        // against "abc123" fails even though both pass REGEX_PASSWORD.
        obsIsUserRePasswordChecked.set(StringUtils.notEmpty(rePassword)
                && rePassword.equals(password) && checkPwdReturn(rePassword));
    }

    /** 验证码校验 */
    public void checkVerify(String verifyCode) {
        obsIsVerifyChecked.set(matches(REGEX_VERIFY, verifyCode));
    }
}
