/*
 * Maps stored sex flags and Chinese labels to MAN, WOMAN or NULL, with NULL (flag 0, empty label)
 * returned for any unrecognised input.
 */
package com.dravano.schoolsns.enums;

public enum  SexEnum {

    MAN(1, "男"),
    WOMAN(2, "女"),
    NULL(0, "");

    private int flag;
    private String value;

    SexEnum(int flag, String value) {
        this.flag = flag;
        this.value = value;
    }

    public int getFlag() {
        return flag;
    }

    public String getValue() {
        return value;
    }

    /**
     * Any flag other than 1 or 2, including 0, gives NULL and never a null reference.
     */
    public static SexEnum getSexEnum(int flag){
        SexEnum se = null;
        switch (flag){
            case 1:
                se = MAN;
                break;
            case 2:
                se = WOMAN;
                break;
            default:
                se = NULL;
                break;
        }
        return se;
    }

    /**
     * Input is trimmed before matching, so padded labels still match; a null string throws
     * NullPointerException from the String switch.
     */
    public static SexEnum getSexEnum(String sexStr){
        SexEnum se = null;
        switch (sexStr.trim()){
            case "男":
                se = MAN;
                break;
            case "女":
                se = WOMAN;
                break;
            default:
                se = NULL;
                break;
        }
        return se;
    }
}
