/*
 * Identifies what an SMS verification code is requested for, with codes 1 to 4 for registering,
 * recovering a password, binding a phone and unbinding a phone. getEnumByCode returns the matching
 * constant, or null when no code matches.
 */
package com.dravano.schoolsns.enums;

/**
 * 短信验证码的用途(发送验证码时的 category)
 */
public enum VerifyEnum {
    V_REGISTER(1, "注册"),
    V_FORWARD_PASSWORD(2, "找回密码"),
    V_BIND(3, "绑定手机"),
    V_UNBIND(4, "解绑手机");

    private int code;
    private String value;

    VerifyEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 按 code 查找, 没有时返回 null
     */
    public static VerifyEnum getEnumByCode(int code) {
        for (VerifyEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
