/*
 * Ranks association members by code: 1 super admin, 2 admin, 3 member.
 */
package com.dravano.schoolsns.enums;

/**
 * [成员类型的枚举（是否是管理员）]
 */

public enum AssocMemeberTypeEnum {
    SUPER_ADMIN(1),
    GENERAL_ADMIN(2),
    GENERAL_MEMBER(3);

    private int code;

    private AssocMemeberTypeEnum(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns true only for codes 1 and 2. Code 3 and any unknown code give false.
     */
    public static boolean isAdmin(int code){
        if (code == SUPER_ADMIN.getCode() || code == GENERAL_ADMIN.getCode()){
            return true;
        }
        return false;
    }

    public static boolean isSuperAdmin(int code){
        if (code == SUPER_ADMIN.getCode()){
            return true;
        }
        return false;
    }

}
