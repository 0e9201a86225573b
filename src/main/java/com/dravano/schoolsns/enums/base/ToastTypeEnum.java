/*
 * Toast severity levels, each paired with an int code and a label.
 */
package com.dravano.schoolsns.enums.base;

public enum ToastTypeEnum {
    SUCCESS(200, "成功"), WARN(400, "警告"), ERRO(500, "错误");

    private int code;
    private String message;

    ToastTypeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Checks the codes in the order SUCCESS, ERRO, WARN. Any other code, for example 300, matches
     * none of them and returns null.
     */
    public static ToastTypeEnum getEnumByCode(int code) {
        return SUCCESS.code == code ? SUCCESS : ERRO.code == code ? ERRO : WARN.code == code ? WARN : null;
    }
}
