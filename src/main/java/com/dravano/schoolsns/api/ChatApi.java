/*
 * Declares Retrofit POST calls for instant-messaging configuration, offline message counts and
 * offline message queries; each call takes a map body.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {
    //获取配置信息
    @POST("im/getConfOfUse")
    Call<ApiResultBaseModel> getConfOfUse(@Body Map map);

    //获取聊天离线消息数
    @POST("im/getUserMsgCount")
    Call<ApiResultBaseModel> getUserMsgCount(@Body Map map);

    //查询离线消息
    @POST("im/queryMsgOfUser")
    Call<ApiResultBaseModel> queryMsgOfUser(@Body Map offMsgSearch);
}
