/*
 * Lists application or approval outcomes with numeric codes 1 to 3. Static helpers map a code to a
 * constant, test for approval, or choose a button label.
 */
package com.dravano.schoolsns.enums;

/**
 * [申请/审批状态]
 */

public enum ApplyStatusEnum {
    APPLY_NOT_PASS(1, "未通过"),
    APPLY_PASSED(2, "已通过"),
    APPLY_OVER_TIME(3, "申请过期");

    private int code;
    private String value;

    ApplyStatusEnum(int code, String value){
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static boolean  isFriend(int code){
        if (code == APPLY_PASSED.getCode()){
            return true;
        }
        return false;
    }

    /**
     * Searches values() in order. A code with no match, such as 0 or 9, falls back to
     * APPLY_NOT_PASS rather than null.
     */
    public static ApplyStatusEnum getEnum(int code){
        for(ApplyStatusEnum fse : ApplyStatusEnum.values()){
            if(code == fse.getCode()){
                return fse;
            }
        }
        return APPLY_NOT_PASS;
    }

    /**
     * Code 1 and any unknown code both return the "同意" action label. Only codes 2 and 3 return a
     * finished-state text.
     */
    public static String getShowText(int code){
        if(APPLY_NOT_PASS.getCode() == code){
            return "同意";
        }else if(APPLY_PASSED.getCode() == code){
            return "已同意";
        }else if(APPLY_OVER_TIME.getCode() == code){
            return "已过期";
        }
        return "同意";
    }

}
