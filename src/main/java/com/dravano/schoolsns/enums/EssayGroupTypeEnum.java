/*
 * Marks how an essay entry is grouped, with codes 1 to 4. castEnumWithCode converts a code back
 * into a constant.
 */
package com.dravano.schoolsns.enums;

/**
 * [新鲜事的group的标记]
 */

public enum EssayGroupTypeEnum {
    GROUP_ORIGINAL(1),//单 原创 新鲜事
    GROUP_FORWARD(2),//单 转发 新鲜事
    GROUP_ANSWER_UP(3),//多 回答 新鲜事
    GROUP_QUESTION_FOLLOW(4);//多 提问 新鲜事

    private int code;

    public int getCode(){
        return code;
    }

    EssayGroupTypeEnum(int code){
        this.code = code;
    }

    /**
     * Any code outside 1 to 4 returns null. Callers must handle null before using the result.
     */
    public static EssayGroupTypeEnum castEnumWithCode(int code){
        EssayGroupTypeEnum result = null;
        switch (code){
            case 1:
                result = GROUP_ORIGINAL;
                break;
            case 2:
                result = GROUP_FORWARD;
                break;
            case 3:
                result = GROUP_ANSWER_UP;
                break;
            case 4:
                result = GROUP_QUESTION_FOLLOW;
                break;
        }
        return result;
    }
}
