/*
 * Holds string keys that name app events: a member added, an essay posted or deleted, a socket
 * disconnect, a short video posted, and various lists or statuses needing refresh. Code that sends
 * or receives an event can compare its flag against these constants to tell the events apart.
 */
package com.dravano.schoolsns.model.event;

public class FlagWithEventState {
    /**
     * Events are told apart only by these literal strings, so every constant needs its own
     * distinct text.
     */
    public static final String FLAG_ADD_ASSOC_MEMBER_EVENT = "add_assoc_member_event";//添加联合会员成功
    public static final String FLAG_REFRESH_POST_ESSY_EVENT = "refresh_post_essy_event";//发布鱼塘成功之后
    public static final String FLAG_REFRESH_DELETE_ESSAY_EVENT = "refresh_delete_essay_event";//删除鱼塘成功之后(用于刷新鱼塘)
    public static final String FLAG_REFRESH_USER_TOPIC_EVENT = "refresh_user_topic_event";//刷新"话题"
    public static final String FLAG_DIS_CONNECT_EVENT = "dis_connect_event";//Socket断开连接
    public static final String FLAG_POST_TV_ESSAY = "flag_post_tv_essay";//发布短视频
    public static final String FLAG_REFRESH_PERSONAL_EVENT = "refresh_personal_event";//刷新认证信息
    public static final String FLAG_COMMON_SEARCH_EVENT = "common_search_event";//根据搜索条件搜索
    public static final String FLAG_REFRESH_SESSION_EVENT = "refresh_session_event";//刷新session列表通知
    public static final String FLAG_REFRESH_OFF_LINEMSG_EVENT = "refresh_off_linemsg_event";//刷新离线消息及认证通知
    public static final String FLAG_REFRESH_CARE_VIDEO_EVENT = "refresh_care_video_event";//刷新关注的作者的短视频
    public static final String FLAG_REFRESH_HTV_STATUS_EVENT = "refresh_htv_status_event";//刷新用户发布短视频状态

}
