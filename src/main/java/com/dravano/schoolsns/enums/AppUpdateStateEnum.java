/*
 * Names the four states an app update can be in, each paired with an identical string.
 * getUpdateStateEnum parses such a string back into a constant.
 */
package com.dravano.schoolsns.enums;

public enum AppUpdateStateEnum {
    NORMAL("NORMAL"),
    DOWNLOADING("DOWNLOADING"),
    DOWNLOADED_NOT_INSTALL("DOWNLOADED_NOT_INSTALL"),
    DOWNLOADED_HAS_INSTALL("DOWNLOADED_HAS_INSTALL");

    private String updateStateStr;
    AppUpdateStateEnum(String str){
        updateStateStr = str;
    }
    public String getUpdateStateStr(){
        return updateStateStr;
    }

    /**
     * Matching is exact and case-sensitive, so "NORMAL" and any unrecognised string both give
     * NORMAL. A null argument throws NullPointerException, because switching on a String
     * dereferences it.
     */
    public static AppUpdateStateEnum getUpdateStateEnum(String updateStateStr){
        AppUpdateStateEnum result = NORMAL;
        switch (updateStateStr){
            case "DOWNLOADING":
                result = DOWNLOADING;
                break;
            case "DOWNLOADED_NOT_INSTALL":
                result = DOWNLOADED_NOT_INSTALL;
                break;
            case "DOWNLOADED_HAS_INSTALL":
                result = DOWNLOADED_HAS_INSTALL;
                break;
        }
        return result;
    }
}
