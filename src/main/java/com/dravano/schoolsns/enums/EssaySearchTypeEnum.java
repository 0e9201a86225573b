/*
 * Four query sources, each paired with a distinct int code from 0 to 3 and a display label;
 * getEnumByCode maps a code back to its constant.
 */
package com.dravano.schoolsns.enums;

/**
 * 帖子的来源(查询方式)
 */
public enum EssaySearchTypeEnum {
    ESSAY_BY_DEFAULT(0, "默认"),
    ESSAY_BY_FOLLOW_USER(1, "关注的用户"),
    ESSAY_BY_FOLLOW_TOPIC(2, "关注的话题"),
    ESSAY_BY_LOCATION(3, "同城");

    private int code;
    private String value;

    EssaySearchTypeEnum(int code, String value) {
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
    public static EssaySearchTypeEnum getEnumByCode(int code) {
        // Linear scan of values(); for example code 2 yields ESSAY_BY_FOLLOW_TOPIC and code 7
        // yields null.
        for (EssaySearchTypeEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
