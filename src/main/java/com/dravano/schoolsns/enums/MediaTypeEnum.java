/*
 * Classifies media by codes 0 to 3, from plain text to live.
 */
package com.dravano.schoolsns.enums;

/**
 * [媒体类型的枚举]
 */

public enum  MediaTypeEnum {
    MEDIA_TEXT(0),
    MEDIA_IMAGE_TEXT(1),
    MEDIA_VIDEO(2),
    MEDIA_LIVE(3)
    ;
    private int code;

    private MediaTypeEnum(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any code other than 0 counts as media, including unknown values such as 9.
     */
    public static boolean isMedia(int code){
        if (code != MEDIA_TEXT.getCode()){
            return true;
        }
        return false;
    }

    /**
     * True only for codes 2 and 3, so live content counts as video.
     */
    public static boolean isVideo(int code){
        if (code == MEDIA_VIDEO.getCode() || code == MEDIA_LIVE.getCode()){
            return true;
        }
        return false;
    }

}
