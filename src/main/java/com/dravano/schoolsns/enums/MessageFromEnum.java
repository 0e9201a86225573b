/*
 * Associates message-origin codes 1 to 7 with label prefixes and resolves an integer code back to
 * its constant.
 */
package com.dravano.schoolsns.enums;

/**
 * 消息来源
 */
public enum MessageFromEnum {
    /**
     * 回复文章
     */
    REPLY_ESSAY(1,"评论:"),
    /**
     * 回复评论
     */
    REPLY_COMMENT(2,"回复:"),
    /**
     * 点赞文章
     */
    UP_ESSAY(3,"点赞了新鲜事"),
    /**
     * 点赞评论
     */
    UP_COMMENT(4,"点赞了评论"),
    /**
     * 在文章@了用户
     */
    AT_ESSAY(5,"新鲜事中@:"),
    /**
     * 在评论中@了用户
     */
    AT_COMMENT(6,"回复中@:"),
    /**
     * 转发文章
     */
    FORWARD_ESSAY(7,"转发了新鲜事");



    private int code;
    private String value;
    private MessageFromEnum(int code,String value){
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
     * Code 0 returns null at once. Any other code is matched by linear scan, with null when no
     * constant has it, e.g. 8.
     */
    public static MessageFromEnum getEnum(int code){
        if(code==0){
            return null;
        }

        for(MessageFromEnum mfe:MessageFromEnum.values()){
            if(mfe.getCode()==code){
                return mfe;
            }
        }

        return null;
    }
}
