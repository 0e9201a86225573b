/*
 * Groups one nested enum, whose public code field callers read directly.
 */
package com.dravano.schoolsns.enums;

/**
 * [圈子模块的枚举]
 */

public class CircleEnums {
    /**
     * 发布帖子的类型（新鲜事、文章）
     * */
    public enum EssayTypePostEnum{
        ESSAY(1),
        ARTICLE(2);
        public int code;
        EssayTypePostEnum(int code){
            this.code = code;
        }
    }
}
