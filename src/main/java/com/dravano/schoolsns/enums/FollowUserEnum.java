/*
 * Encodes the follow relationship between the current user and another user as codes 0 to 3, where
 * 3 means both directions. getEnumByCode scans the constants one by one and returns null for any
 * code outside that range.
 */
package com.dravano.schoolsns.enums;

/**
 * 关注关系
 */
public enum FollowUserEnum {
    NONE(0, "未关注"),
    FOLLOW_OTHER(1, "我关注了对方"),
    FOLLOW_ME(2, "对方关注了我"),
    FOLLOW_EACH_OTHER(3, "互相关注");

    private int code;
    private String value;

    FollowUserEnum(int code, String value) {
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
    public static FollowUserEnum getEnumByCode(int code) {
        for (FollowUserEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
