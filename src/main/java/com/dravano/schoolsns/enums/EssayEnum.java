/*
 * Gives each essay feed tab a flag from 1 to 6 and a display label. No lookup from flag to
 * constant exists here.
 */
package com.dravano.schoolsns.enums;

/**
 * [新鲜事Fragment的开关枚举]
 */

public enum EssayEnum {
    ESSAY_NEWS(1,"骞闻"),
    ESSAY_CITY(2,"同城"),
    ESSAY_FRIENDS(3,"好友"),
    ESSAY_SCHOOL_FRIENDS(4,"校友"),
    ESSAY_SCHOOL_SAME(5,"同届"),
    ESSAY_SCHOOL_ING(6,"在读");

    private int flag;
    private String value;

    EssayEnum(int flag,String valueStr){
        this.flag = flag;
        this.value = valueStr;
    }

    public int getFlag(){
        return flag;
    }

    public String getValue() {
        return value;
    }

}
