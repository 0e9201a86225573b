/*
 * Marks where an item falls in a list, with codes 0 to 3 for first, middle, last and only item.
 * getEnumByCode compares each constant's code in turn and returns null when none matches.
 */
package com.dravano.schoolsns.enums;

/**
 * 列表项在列表中的位置
 */
public enum PositionEnum {
    TOP(0, "第一项"),
    CENTER(1, "中间项"),
    BOTTOM(2, "最后一项"),
    SINGLE(3, "唯一一项");

    private int code;
    private String value;

    PositionEnum(int code, String value) {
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
    public static PositionEnum getEnumByCode(int code) {
        for (PositionEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
