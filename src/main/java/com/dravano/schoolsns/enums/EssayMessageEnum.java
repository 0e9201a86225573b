/*
 * Defines notification kinds with numeric codes and the display text shown after the actor's name.
 * Codes run from 1001 to 1013, then 1020.
 */
package com.dravano.schoolsns.enums;

public enum EssayMessageEnum {
    //回复，状态状态变化的枚举
    REPLY_QQIAN(1001,"评论了："),
    REPLY_REPLY(1002,"回复:"),
    UP_QQIAN(1003,"点赞了你的新鲜事"),
    UP_REPLY(1004,"点赞了你的回复"),
    at_qqian(1005,"新鲜事AT了你"),
    AT_REPLY(1006,"评论AT了你"),
    FORWARD_QQIAN(1007,"转发你的新鲜事"),
    FORWARD_REPLY(1008,"转发评论"),
    //问答状态变化
    UP_COMMENT(1009,"赞了你的评论："),
    UP_QUESTION(1010,"点赞你的提问："),
    UP_ANSWER(1011,"点赞了你的回答："),
    //关注关系
    FOLLOW_FOLLOWING(1012,"关注了你"),
    /**
     * FOLLOW_FOLLOWING and FOLLOW_FOLLOWED share the same text, so only the code tells them apart.
     */
    FOLLOW_FOLLOWED(1013,"关注了你"),
    ARTICLE_HOT(1020,"你对帖子的评论上了热榜")


    ;

    private int code;
    private String value;

    EssayMessageEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans values() in order, and a code with no match, such as 1014, returns null.
     */
    public static EssayMessageEnum getEnumByCode(int code){
        for (EssayMessageEnum eme : EssayMessageEnum.values()){
            if (code == eme.getCode()){
                return eme;
            }
        }
        return null;
    }

}
