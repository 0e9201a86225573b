/*
 * Declares Retrofit POST calls for question-and-answer actions; publishing takes a typed
 * CirclePostEssayModel body, while the other calls take free-form maps.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnswerApi {

    @POST("qqian/answer/publishAnswer")
    Call<ApiResultBaseModel> publishAnswer(@Body CirclePostEssayModel param);

    /**
     * Each Map argument is serialized as the request body by the converter on the Retrofit
     * instance; a null body makes Retrofit throw before anything is sent.
     */
    @POST("qqian/answer/answerInvite")
    Call<ApiResultBaseModel> inviteUserAnswer(@Body Map param);

    @POST("qqian/answer/showAnswer")
    Call<ApiResultBaseModel> showAnswer(@Body Map param);

    //关注问题
    @POST("qqian/answer/followAnswer")
    Call<ApiResultBaseModel> followAnswer(@Body Map param);

    //取消关注问题
    @POST("qqian/answer/unFollowAnswer")
    Call<ApiResultBaseModel> unFollowAnswer(@Body Map param);

    //获取问题关注人
    @POST("qqian/answer/getAnswerFollowUsers")
    Call<ApiResultBaseModel> getUsersByFollowQuestionId(@Body Map param);

}
