/*
 * Holds numeric codes 1, 2 and 4 for three top-essay categories, exposed through getCode.
 */
package com.dravano.schoolsns.enums;

/**
 * 置顶帖子
 */

public enum TopEssayEnum {

    TOP_HOT(1),//最热
    TOP_FOLLOW(2),//关注
    TOP_RECOMMEND(4),//推荐

    ;

    private int code;


    TopEssayEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
