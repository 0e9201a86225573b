/*
 * Collects input validation rules as regex constants with static helpers that apply them.
 * checkText returns a plain boolean, and the WithToast variants also show a short toast naming the
 * first problem found. The checks stop at the first failure, so at most one toast is shown per
 * call.
 */
package com.dravano.schoolsns.model.base;

import android.content.Context;
import android.widget.Toast;

import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * 输入校验用的正则和校验方法
 */
public class RegexModel extends BaseModel {

    /** 账号: 字母开头, 6-20 位字母数字下划线 */
    public static final String REGEX_USER_ACCOUNT = "^[a-zA-Z][a-zA-Z0-9_]{5,19}$";
    /** 中国大陆手机号 */
    public static final String REGEX_CELLPHONE = "^1[3-9]\\d{9}$";
    /** 国际手机号 */
    public static final String REGEX_CELLPHONE_INTERNATION = "^\\d{5,15}$";
    /** 邮箱 */
    public static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    /** 密码: 6-20 位非空白字符 */
    public static final String REGEX_PASSWORD = "^\\S{6,20}$";
    /** 验证码: 4-6 位数字 */
    public static final String REGEX_VERIFY_CODE = "^\\d{4,6}$";
    /** 用户名: 1-20 位中文, 字母, 数字, 下划线 */
    public static final String REGEX_USER_NAME = "^[\\u4e00-\\u9fa5a-zA-Z0-9_]{1,20}$";
    /** 英文名: 字母, 空格, 点和连字符 */
    public static final String REGEX_USER_NAME_EN = "^[a-zA-Z][a-zA-Z .\\-]{0,39}$";
    /** 姓: 1-10 位中文或字母 */
    public static final String REGEX_USER_LAST_NAME = "^[\\u4e00-\\u9fa5a-zA-Z]{1,10}$";
    /** 名: 1-20 位中文或字母 */
    public static final String REGEX_USER_FIRST_NAME = "^[\\u4e00-\\u9fa5a-zA-Z]{1,20}$";
    /** 网址链接 */
    public static final String REG_LINK = "(https?://|www\\.)[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#]*[\\w\\-@?^=%&/~+#])?";
    /** 昵称: 1-16 位非空白字符 */
    public static final String REGEX_USER_NICK_NAME = "^\\S{1,16}$";

    /**
     * 是否包含中文字符
     */
    public static boolean isContainChinese(String text) {
        if (text == null) {
            return false;
        }
        // The pattern is compiled on each call, and find() succeeds on any one CJK character
        // anywhere in the text, so "abc中" returns true.
        return Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find();
    }

    /**
     * 文本是否符合正则, 空文本不符合
     */
    public static boolean checkText(String text, String regex) {
        // An empty text fails before the regex is tried, as StringUtils judges emptiness.
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        // Pattern.matches must match the whole text, so REGEX_USER_ACCOUNT accepts "a12345" (six
        // characters) but rejects "a1234" and "1abcde".
        return Pattern.matches(regex, text);
    }

    /**
     * 校验文本, 为空或者格式不正确时提示对应的信息
     */
    public static boolean checkTextWithToast(Context context, String text, String regex, String emptyMessage, String errorMessage) {
        // Emptiness is checked first so the user gets the empty message and not the format
        // message.
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToast(context, emptyMessage, Toast.LENGTH_SHORT);
            return false;
        }
        // Compiles regex on each call and needs a full match.
        if (!Pattern.matches(regex, text)) {
            ToastUtils.showToast(context, errorMessage, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * 校验两次输入一致, 第二次为空或者不一致时提示对应的信息
     */
    public static boolean checkTextEqualsWithToast(Context context, String text, String textAgain, String emptyMessage, String notEqualsMessage) {
        // Only the second entry is checked for emptiness here; text is expected to have been
        // checked on its own.
        if (StringUtils.isEmpty(textAgain)) {
            ToastUtils.showToast(context, emptyMessage, Toast.LENGTH_SHORT);
            return false;
        }
        // Calling equals on textAgain, known to be non-empty, means a null text simply counts as
        // not equal.
        if (!textAgain.equals(text)) {
            ToastUtils.showToast(context, notEqualsMessage, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }
}
