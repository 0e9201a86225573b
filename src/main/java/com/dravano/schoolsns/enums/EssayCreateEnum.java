/*
 * Gives essay creation filters codes 1 to 3, read through getCode.
 */
package com.dravano.schoolsns.enums;

/**
 * [新鲜事创建类型的枚举（全部，原创，转发）]
 */

public enum EssayCreateEnum {
    CREATE_ALL(1),
    CREATE_AUTHOR(2),
    CREATE_FORWARD(3);

    private int code;

    EssayCreateEnum(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
