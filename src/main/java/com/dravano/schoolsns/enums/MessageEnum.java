/*
 * Maps integer message-type codes to constants that carry a display label, and picks an icon for
 * the two types that have one. Codes are looked up by linear scan, and the icon helpers take the
 * raw code rather than a constant.
 */
package com.dravano.schoolsns.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;

public enum MessageEnum {
    MSG_ALL(-1, "全部"),
    MSG_AT(1, "被@"),
    MSG_LIKE(2, "点赞"),
    MSG_COMMENT(3, "评论"),
    MSG_FORWARD(4, "转发"),
    MSG_QIAN_CHAT(6, "骞讯"),
    MSG_FOLLOW(11, "关注"),
    MSG_FOLLOW_REVERSE(12, "回关"),
    MSG_QUESTION_ANSWER(13, "问答");

    private int code;
    private String value;
    private MessageEnum(int code, String value){
        this.code = code;
        this.value =value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan over values(). Any code that no constant carries, such as 5 or 7, yields null,
     * so callers must null-check. -1 resolves to MSG_ALL.
     */
    public static MessageEnum getEnumByCode(int code) {
        for (MessageEnum me : MessageEnum.values()) {
            if (code == me.getCode()) {
                return me;
            }
        }
        return null;
    }

    /**
     * True only for codes 2 and 13, the same codes for which getMessageIcon returns a non-null
     * drawable.
     */
    public static boolean isShowMessageIcon(int type){
        return MessageEnum.MSG_LIKE.getCode() == type ||
                MessageEnum.MSG_QUESTION_ANSWER.getCode() == type;
    }
    public static Drawable getMessageIcon(int type){
        Drawable drawable;
        // Resources come from the AppContext singleton, so it must already be set up before this
        // runs.
        Resources res= AppContext.getInstance().getResources();

       // Code 2 gives the like icon, code 13 the question-answer icon, and any other code null.
       drawable=(MessageEnum.MSG_LIKE.getCode() == type)?res.getDrawable(R.mipmap.message_like_red):
               (MessageEnum.MSG_QUESTION_ANSWER.getCode() == type)?res.getDrawable(R.mipmap.message_question_answer_follow):null;
        return  drawable;
    }
}
