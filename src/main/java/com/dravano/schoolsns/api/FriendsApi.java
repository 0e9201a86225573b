/*
 * Declares Retrofit POST calls under friend/ for friends, recommendations, the blacklist, follows,
 * access records and alumni; each call returns ApiResultBaseModel.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FriendsApi {
    //搜索用户信息
    @POST("friend/searchUsers")
    Call<ApiResultBaseModel> searchFriendsByKey(@Body Map param);///* 搜索用户信息

    //获取朋友推荐列表
    @POST("friend/getRecommendUsers")
    Call<ApiResultBaseModel> getRecommendFriends(@Body Object param);///* 获取朋友推荐列表

    /**
     * The listing calls take an Object body, so callers can send any serializable value, while the
     * calls that change state take a Map.
     */
    @POST("friend/getFriends")
    Call<ApiResultBaseModel> getFriends(@Body Object param);///* 获取好友

    @POST("friend/getPublicFriends")
    Call<ApiResultBaseModel> getPublicFriends(@Body Map param);///* 获取好友(公开)

    @POST("friend/getBlacklist")
    Call<ApiResultBaseModel> getBlockList(@Body Object param);///* 获取黑名单用户列表

    /**
     * These follow endpoints live under friend/ and are separate from the ones in FollowApi.
     */
    @POST("friend/getFllow")
    Call<ApiResultBaseModel> getFollowUserList(@Body Object param);///* 获取关注用户列表

    @POST("friend/fllowingUser")
    Call<ApiResultBaseModel> followUser(@Body Map param);///* 关注用户

    @POST("friend/unfllowingUser")
    Call<ApiResultBaseModel> unFollowUser(@Body Map param);///* 取消关注用户

    /**
     * Block and unblock each act on one user per call.
     */
    @POST("friend/addToBlacklist")
    Call<ApiResultBaseModel> blockFriendByUserId(@Body Map param);///* 加入黑名单(单个)

    @POST("friend/removeFromBlacklist")
    Call<ApiResultBaseModel> cancleBlockFriendByUserId(@Body Map param);///* 从黑名单中移除(单个)

    @POST("friend/removeFriend")
    Call<ApiResultBaseModel> deleteFriendByUserId(@Body Map param);///* 删除好友

    @POST("friend/removeRecommendUser")
    Call<ApiResultBaseModel> deleteRecommendFriendByUserId(@Body Map param);///* 删除推荐列表的用户

    @POST("friend/queryAccessUserRecord")
    Call<ApiResultBaseModel> getUserListWithAccessRecord(@Body Map param);///* 获取文章访问者列表

    /**
     * Alumni lookup takes a map body, unlike the Object-typed friend listings above.
     */
    @POST("friend/getAlumni")
    Call<ApiResultBaseModel> getAlumniFriendList(@Body Map param);///* 获取校友列表

    /**
     * Fetches a given user's essays under friend/, distinct from the qqian/query paths in
     * CircleApi.
     */
    @POST("friend/qqian/query")
    Call<ApiResultBaseModel> getEssayListByUserId(@Body Map param);///* 获取指定用户的文章
}
