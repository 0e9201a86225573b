/*
 * Three media filters, each carrying a numeric id; getEnumByInt maps 10, 20 or 30 back to its
 * constant.
 */
package com.dravano.widget.media.model;

public enum MediaTypeEnum {
    MEDIA_PHOTO_AND_VIDEO(10),
    MEDIA_PHOTO(20),
    MEDIA_VIDEO(30);

    public int id;

    private MediaTypeEnum(int id){
        this.id = id;
    }

    public static MediaTypeEnum getEnumByInt(int type){
        switch (type){
            case 10:
                return MediaTypeEnum.MEDIA_PHOTO_AND_VIDEO;
            case 20:
                return MediaTypeEnum.MEDIA_PHOTO;
            case 30:
                return MediaTypeEnum.MEDIA_VIDEO;

        }
        // Any other value gives null, so callers must handle an unknown type.
        return null;
    }

}
