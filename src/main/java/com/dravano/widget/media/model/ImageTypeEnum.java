/*
 * Lists known image file types, each with a numeric code, a MIME string and upper- and lower-case
 * suffixes built from the constant name, and tests whether a path ends in any of them.
 */
package com.dravano.widget.media.model;

import com.dravano.schoolsns.utils.StringUtils;

public enum ImageTypeEnum {
    JPG(11,"image/jpeg"),
    JPEG(12,"image/jpeg"),
    GIF(13,"image/gif"),
    PNG(14,"image/png"),
    BMP(15,"image/x-ms-bmp"),
    WBMP(16,"image/vnd.wap.wbmp");

    private int typeCode;
    private String suffixUppercaseName;
    private String suffixLowercaseName;
    private String mime;

    ImageTypeEnum(int typeCode,String mime){
        this.typeCode = typeCode;
        // Suffixes come from name(), so they carry no leading dot; JPG gives "JPG" and "jpg".
        this.suffixUppercaseName = this.name().toUpperCase();
        this.suffixLowercaseName = this.name().toLowerCase();
        this.mime = mime;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getSuffixUppercaseName() {
        return suffixUppercaseName;
    }

    public String getSuffixLowercaseName() {
        return suffixLowercaseName;
    }

    public String getMime() {
        return mime;
    }

    public static boolean isImageType(String path){
        boolean result = false;
        if(!StringUtils.isBlank(path)){
            for(ImageTypeEnum item:ImageTypeEnum.values()){
                // Only an all-upper or all-lower suffix matches, so "a.Jpg" returns false; a blank
                // path skips the loop and returns false.
                if(path.endsWith(item.getSuffixUppercaseName()) || path.endsWith(item.getSuffixLowercaseName())){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
}
