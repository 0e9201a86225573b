/*
 * Tags the format of bundled string data with flags 1 to 3. getEnumByFlag maps a flag back to its
 * constant.
 */
package com.dravano.schoolsns.enums;

/**
 * [包裹数据格式枚举]
 */

public enum BundleDataEnum {
    STRING_ARR(1),
    STRING_LIST(2),
    STRING_JSON_ARR(3);

    private int flag;
    BundleDataEnum(int flag){
        this.flag = flag;
    }

    public int getFlag(){
        return flag;
    }

    /**
     * Any flag outside 1 to 3 returns null, so callers must null-check before switching on the
     * result.
     */
    public static BundleDataEnum getEnumByFlag(int flag) {
        BundleDataEnum result = null;
        switch (flag){
            case 1:
                result = BundleDataEnum.STRING_ARR;
                break;
            case 2:
                result = BundleDataEnum.STRING_LIST;
                break;
            case 3:
                result = BundleDataEnum.STRING_JSON_ARR;
                break;
        }
        return result;
    }

}
