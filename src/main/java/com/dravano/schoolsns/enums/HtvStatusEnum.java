/*
 * Encodes whether an htv ring is shown and watched, using codes 0 to 2. Three predicates each test
 * a single code.
 */
package com.dravano.schoolsns.enums;

/**
 * [htv状态]
 */

public enum HtvStatusEnum {
    HTV_NOT_SHOW(0, "Htv不显示圆环"),
    HTV_HAVE_WATCH(1, "以观看"),
    HTV_NOT_WATCH(2, "未观看");

    private int code;
    private String value;

    HtvStatusEnum(int code, String value){
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static boolean  hasWatched(int code){
        if (code == HtvStatusEnum.HTV_HAVE_WATCH.code){
            return true;
        }
        return false;
    }

    public static boolean  haveNotWatched(int code){
        if (code == HtvStatusEnum.HTV_NOT_WATCH.code){
            return true;
        }
        return false;
    }

    /**
     * Only code 0 hides the ring. Any other value, including an unknown one such as 7, returns
     * true.
     */
    public static boolean  haveHtvShow(int code){
        if (code == HtvStatusEnum.HTV_NOT_SHOW.code){
            return false;
        }
        return true;
    }
}
