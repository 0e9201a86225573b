/*
 * Declares Retrofit POST calls for the follow relationship: sending, cancelling and returning
 * follows, suggestion and recommendation lists, and listings of who follows whom.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowApi {

    /**
     * sendFollowRequest and sendFollowsRequest differ only in their path, sendFollow versus
     * sendFollows; the map shape each one needs is set by the server.
     */
    @POST("follow/sendFollow")
    Call<ApiResultBaseModel> sendFollowRequest(@Body Map param);///*发送关注请求 

    @POST("follow/sendFollows")
    Call<ApiResultBaseModel> sendFollowsRequest(@Body Map param);///*发送关注请求 

    @POST("follow/cancelFollow")
    Call<ApiResultBaseModel> cancelFollowById(@Body Map param);///*取消关注 

    /**
     * Object-typed bodies here accept any value the converter can serialize, unlike the Map-typed
     * calls.
     */
    @POST("follow/getSuggestUsers")
    Call<ApiResultBaseModel> getSuggestUsers(@Body Object param);///*获取可能感兴趣的用户 

    @POST("follow/getRecommendUsers")
    Call<ApiResultBaseModel> getRecommendUsers(@Body Map param);///*获取相似用户 

    @POST("follow/getNewRecommendUsers")
    Call<ApiResultBaseModel> getNewRecommendUsers(@Body Map param);///*获取新推荐用户列表

    @POST("follow/getHTVUsers")
    Call<ApiResultBaseModel> getHtvUsers(@Body Object param);///*获取视频推荐用户 

    @POST("follow/getHotUsers")
    Call<ApiResultBaseModel> getHotUsers(@Body Object param);///*搜索热门用户 

    @POST("follow/followQQian")
    Call<ApiResultBaseModel> getEssayByFollowUser(@Body Map param);///*获取关注用户相关文章 

    @POST("follow/searchUserByPhone")
    Call<ApiResultBaseModel> searchUserByPhone(@Body Map param);///*根据手机号搜索 

    @POST("follow/reSendFollow")
    Call<ApiResultBaseModel> followReverse(@Body Map param);///*回关 

    /**
     * The public variant takes a Map, whereas the private listings below take Object.
     */
    @POST("follow/getPublicFollows")
    Call<ApiResultBaseModel> getFollowsPublic(@Body Map param);///*获取关注(公开) 

    /**
     * The three listings selfFollow, otherFollow and allFollow differ only by path, and each takes
     * an Object body.
     */
    @POST("follow/selfFollow")
    Call<ApiResultBaseModel> getFollowOtherUserList(@Body Object param);///*获取我关注 

    @POST("follow/otherFollow")
    Call<ApiResultBaseModel> getFollowMeUserList(@Body Object param);///*获取关注我 

    @POST("follow/allFollow")
    Call<ApiResultBaseModel> getFollowEachOther(@Body Object param);///*获取互相关注 

}
