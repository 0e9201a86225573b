/*
 * Pairs each error kind with a fixed message. getName returns that message, not the constant's
 * name().
 */
package com.dravano.schoolsns.enums;

/**
 * [错误信息类型枚举]
 */

public enum ErrorInfoEnum {
    ERROR_LAST_NAME("姓名不合理"),
    ERROR_SCHOOL("学校填写错误")
    ;

    private String name;

    ErrorInfoEnum(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

}
