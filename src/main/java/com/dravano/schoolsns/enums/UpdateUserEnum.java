/*
 * Lists the profile changes that are published as a post, with codes 1 to 3 for avatar, home
 * background and signature. getEnumByCode does a linear scan and returns null for any other code,
 * including 0.
 */
package com.dravano.schoolsns.enums;

/**
 * 更新个人资料并发帖的类型
 */
public enum UpdateUserEnum {
    UPDATE_PHOTO(1, "头像"),
    UPDATE_BACKGROUND(2, "主页背景"),
    UPDATE_SIGN(3, "个性签名");

    private int code;
    private String value;

    UpdateUserEnum(int code, String value) {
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
    public static UpdateUserEnum getEnumByCode(int code) {
        for (UpdateUserEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
