/*
 * Lists video file types, each with a type code, dotted lower- and upper-case suffixes and a MIME
 * string, and tests whether a path ends in one of them.
 */
package com.dravano.widget.media.model;

import com.dravano.schoolsns.utils.StringUtils;

public enum VideoTypeEnum {
    V_MP4(21,".mp4","video/mp4"),
    V_M4V(22, ".m4v", "video/x-m4v"),
    /**
     * Type codes are not unique: 24 is shared by V_MPG4, V_3GPP and V_AVI, so a code alone cannot
     * pick out one type.
     */
    V_MPG4(24, ".mpg4","video/mp4"),
    V_3GP(23,".3gp","video/3gpp"),
    V_3GPP(24,".3gpp","video/3gpp"),
    V_AVI(24,".avi","video/x-msvideo");


    private int typeCode;
    private String suffixLowercaseName;
    private String suffixUppercaseName;
    private String mime;

    VideoTypeEnum(int typeCode,String suffixLowercaseName,String mime){
        this.typeCode = typeCode;
        this.suffixLowercaseName = suffixLowercaseName;
        this.suffixUppercaseName = suffixLowercaseName.toUpperCase();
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

    public static boolean isVideoType(String path){
        boolean result = false;
        if(!StringUtils.isBlank(path)){
            for(VideoTypeEnum item:VideoTypeEnum.values()){
                // These suffixes include the dot, so "clip.mp4" matches but "clipmp4" does not;
                // mixed case such as "a.Mp4" returns false.
                if(path.endsWith(item.getSuffixUppercaseName()) || path.endsWith(item.getSuffixLowercaseName())){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
}
