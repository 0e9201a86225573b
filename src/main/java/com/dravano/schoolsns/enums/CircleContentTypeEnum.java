/*
 * Maps circle content kinds to codes. Codes run from 1 to 5 and then jump to 101 for video, and
 * there is no lookup method, so reversing a code needs a scan of values().
 */
package com.dravano.schoolsns.enums;

public enum CircleContentTypeEnum {
    CONTENT_ESSAY(1,"新鲜事"),
    CONTENT_ARTICLE(2,"文章"),
    CONTENT_QUESTION(3,"问题"),
    CONTENT_ANSWER(4,"回答"),
    CONTENT_MULTI_IMAGE(5,"多图"),
    CONTENT_TV_VIDEO(101,"视频");

    private int code;
    private String value;

    CircleContentTypeEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
