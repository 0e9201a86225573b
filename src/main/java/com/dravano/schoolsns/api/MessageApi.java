/*
 * Declares Retrofit POST calls for the notification inbox, covering listing, reading, deleting,
 * counting and resetting messages, plus movement reminders and friend activity search.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageApi {
    /**
     * getMessageList and getMessagesAboutMe both post to message/query, so only the caller's map
     * tells them apart.
     */
    @POST("message/query")
    Call<ApiResultBaseModel> getMessageList(@Body Map param);///*获取消息列表

    /**
     * Uses the im/ path shared with ChatApi.getUserMsgCount rather than a message/ path.
     */
    @POST("im/getUserMsgCount")
    Call<ApiResultBaseModel> getQianChatOffLineMessage(@Body Map param);///*获取钱聊离线消息

    @POST("message/query")
    Call<ApiResultBaseModel> getMessagesAboutMe(@Body Map param);///*和我有关消息列表

    @POST("message/read")
    Call<ApiResultBaseModel> readMessageByMessageId(@Body Map param);///*标记为已读

    /**
     * removeMessageById and deleteMessage both hit message/remove, so system messages and ordinary
     * messages are removed through the same path.
     */
    @POST("message/remove")
    Call<ApiResultBaseModel> removeMessageById(@Body Map param);///*删除消息

    /**
     * Both count endpoints accept as body any Object the converter can serialize.
     */
    @POST("message/getNewCount")
    Call<ApiResultBaseModel> getMessageCount(@Body Object param);///*获取消息--新消息数量

    @POST("message/resetNewCount")
    Call<ApiResultBaseModel> resetMessageCount(@Body Object param);///*获取消息--新消息重置为零

    @POST("message/getQQianByMessage")
    Call<ApiResultBaseModel> getEssayByMessageId(@Body Map param);///*获取消息--通过消息区域id查询文章

    @POST("message/querySystemMessage")
    Call<ApiResultBaseModel> querySystemMessage(@Body Map param);///*系统消息

    @POST("message/remove")
    Call<ApiResultBaseModel> deleteMessage(@Body Map param);///*删除系统消息

    /**
     * Adding and removing reminders are a pair of map-bodied calls on separate paths.
     */
    @POST("message/addMovementNotice")
    Call<ApiResultBaseModel> addMovementNotice(@Body Map param);///*添加消息提醒

    @POST("message/removeMovementNotice")
    Call<ApiResultBaseModel> removeMovementNotice(@Body Map param);///*移除消息提醒

    @POST("message/searchMovements")
    Call<ApiResultBaseModel> searchMovements(@Body Map param);///*搜索好友动态

}
