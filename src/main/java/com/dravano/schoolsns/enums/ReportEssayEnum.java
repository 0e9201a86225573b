/*
 * Defines report reasons for posts, each with a code and a display message. The message array and
 * the reverse lookup both rely on declaration order.
 */
package com.dravano.schoolsns.enums;

/**
 * 文章举报
 */
public enum ReportEssayEnum {

    /**
     * 政治问题
     */
    REPORT_POLITICS(1, "政治敏感"),
    /**
     * 版权侵权;
     */
    REPORT_COPYRIGHT(2, "版权问题"),
    /**
     * 言语粗鲁下流
     */
    REPORT_RUDE(3, "言语粗鲁下流"),
    /**
     * 色情
     */
    REPORT_SEX(4, "色情"),
    /**
     * 儿童色情
     */
    REPORT_CHILD_SEX(5, "儿童色情"),
    /**
     * 垃圾广告
     */
    REPORT_ADS(6, "垃圾广告");


    private int code;
    private String message;

    private ReportEssayEnum(int code, String message) {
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
     * Finds the message's index in getMessageArr and returns the code of the constant at that same
     * index. An unmatched or null message leaves the default 1; for example, "x" gives 1.
     */
    public static int  getTypeByMessage(String message){
        int type=1;
        String[] strs =getMessageArr();
        for(int i=0;i<strs.length;i++){
            if(strs[i].equals(message)){
                type=ReportEssayEnum.values()[i].getCode();
                break;
            }
        }
        return type;
    }
    /**
     * Builds a fresh array on each call, so index i always corresponds to values()[i].
     */
    public static String[] getMessageArr() {
        String[] strs = new String[values().length];
        for (int i = 0; i < strs.length; i++) {
            strs[i] = values()[i].getMessage();
        }
        return strs;
    }


}
