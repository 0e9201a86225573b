/*
 * Enumerates three tag block kinds, each carrying a numeric code from 1 to 3.
 */
package com.dravano.schoolsns.module_find.enums;

/**
 * 标签块的类型
 */

public enum TagGroupPostType {

    GROUP(1),//小组
    FIND(2),//发现
    RECOMMEND(3);//推荐
    private TagGroupPostType(int code){
        this.code=code;
    }
    public int code;
}
