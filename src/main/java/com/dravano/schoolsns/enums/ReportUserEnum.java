/*
 * Holds the user report reasons, each with a code and display message. There is one reason, code
 * 1.
 */
package com.dravano.schoolsns.enums;

/**
 * 用户举报
 */
public enum ReportUserEnum {

    /**用户举报 学历造假*/
    REPORT_USER_EDUCATION(1, "学历造假");

    private int code;
    private String message;

    private ReportUserEnum(int code, String message) {
        this.code = code;
        this.message = message;

    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the messages in declaration order in a new array, one entry per constant, so index i
     * matches values()[i].
     */
    public static String[] getMessageArr() {
        String[] strs = new String[values().length];
        for (int i = 0; i < strs.length; i++) {
            strs[i] = values()[i].getMessage();
        }
        return strs;
    }


}
