/*
 * Names success events and incoming push types. Each constant carries a Chinese label, and four
 * push constants also carry a numeric code that getPushEnum uses to resolve push ids.
 */
package com.dravano.schoolsns.enums;

public enum SuccessAction {

    SA_PUSH_FRIEND(1100, "推送--好友状态有更新"),
    SA_PUSH_FRIEND_RECEIVE(1101, "推送--收到别人加好友申请"),
    SA_PUSH_FRIEND_MY(1102, "推送--好友列表有更新"),
    SA_PUSH_MESSAGE(1000, "消息--消息状态有更新"),//消息状态有更新--
    SA_ESSAY_POSY("发送帖子成功"),//发送帖子成功
    SA_ESSAY_FORWARD("转发帖子成功"),//转发帖子成功
    SA_ESSAY_COMMENT("评论新鲜事成功"),
    SA_FRIEND_SEND("发送加好友申请成功"),//发送加好友申请成功
    SA_FRIEND_AGREE("同意别人加我为好友"),//同意别人加我为好友
    SA_FRIEND_DELETE("取消关注成功"),//取消关注成功
    SA_FOLLOW("关注成功"),//关注成功
    SA_FOLLOW_REVERSE("回关成功"),//回关成功
    SA_FOLLOW_CANCEL("取消关注成功"),//取消关注成功
    SA_MESSAGE_READ_SUCCESS("消息已读成功"),//消息已读成功
    SA_USER_UPDATE("个人信息更新了"),//个人信息更新了
    SA_USER_UPDATE_SCHOOL("个人学校信息更新了"),//个人学校信息更新了
    SA_USER_UPDATE_ABROAD_CITY("个人国外常驻地更新了"),//个人国外常驻地更新了
    SA_ERROR_TIPS_DIALOG_DISMISS("个人信息错误弹窗可以消除"),//个人信息错误弹窗可以消除
    ;

    private int code;
    private String name;

    /**
     * Constants built with this constructor keep the default code 0, so only the four push
     * constants have meaningful codes.
     */
    private SuccessAction(String name) {
        this.name = name;
    }

    private SuccessAction(int pushId, String name) {
        this.code = pushId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Resolves a push id: 0 and unknown ids give null, and any id from 1000 to 1099 maps to
     * SA_PUSH_MESSAGE, so 1042 gives SA_PUSH_MESSAGE. 1100, 1101 and 1102 map exactly to the three
     * friend pushes.
     */
    public static SuccessAction getPushEnum(int id) {
        SuccessAction action = null;
        if (id != 0) {
            if (id >= 1000 && id < 1100) {
                action = SA_PUSH_MESSAGE;
            } else {
                switch (id) {
                    case 1100:
                        action = SA_PUSH_FRIEND;
                        break;

                    case 1101:
                        action = SA_PUSH_FRIEND_RECEIVE;
                        break;

                    case 1102:
                        action = SA_PUSH_FRIEND_MY;
                        break;
                }
            }
        }
        return action;
    }

}
