/*
 * Pairs each feedback category with its option number 1 to 4 and a display label. getEnumByCode
 * walks values() in declaration order and returns the first match, so an unknown code such as 0 or
 * 5 gives null.
 */
package com.dravano.schoolsns.enums;

/**
 * 意见反馈类型, 顺序与反馈页面的选项(1-4)一致
 */
public enum FeedbackEnum {
    FEEDBACK_FUNCTION(1, "功能建议"),
    FEEDBACK_BUG(2, "程序错误"),
    FEEDBACK_CONTENT(3, "内容问题"),
    FEEDBACK_OTHER(4, "其他");

    private int code;
    private String value;

    FeedbackEnum(int code, String value) {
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
    public static FeedbackEnum getEnumByCode(int code) {
        for (FeedbackEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
