/*
 * Declares Retrofit calls for the server's topic endpoints, covering searching, following,
 * recommended and hot lists, a user's own topics, and lookup by name. Each method returns a Call
 * of ApiResultBaseModel that sends nothing until the caller executes or enqueues it. Paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance creates this
 * interface.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 标题：api管理类-TopicApi
 */

public interface TopicApi {

    @POST("topic/searchTopicClassify")
    Call<ApiResultBaseModel> searchTopicClassify(@Body Map paramMap);

    @POST("topic/searchSchoolTopic")
    Call<ApiResultBaseModel> searchSchoolTopic();

    @POST("topic/followTopic")
    Call<ApiResultBaseModel> followTopic(@Body Map paramMap);

    @POST("topic/searchTopic")
    Call<ApiResultBaseModel> searchTopic(@Body Map paramMap);

    /**
     * Accepts any object as the body. The same path is also reached by getHotTopics, which takes a
     * Map.
     */
    @POST("topic/searchRecommendTopic")
    Call<ApiResultBaseModel> searchRecommendTopic(@Body Object obj);

    @POST("topic/searchHotTopic")
    Call<ApiResultBaseModel> searchHotTopic(@Body Object obj);

    @POST("topic/upTopic")
    Call<ApiResultBaseModel> upTopic(@Body Map paramMap);

    /**
     * Pairs with followTopic. Both take the topic details in a Map body.
     */
    @POST("topic/removeUserTopic")
    Call<ApiResultBaseModel> removeUserTopic(@Body Map paramMap);

    @POST("topic/searchUserTopic")
    Call<ApiResultBaseModel> searchUserTopic();

    @POST("topic/searhVideoTopic")
    Call<ApiResultBaseModel> searchVideoTopic();

    /**
     * Posts to the same path as getTopicByName below, so the two methods send identical requests
     * for the same map.
     */
    @POST("topic/getTopicByNames")
    Call<ApiResultBaseModel> searchTopicByName(@Body Map paramMap);

    /**
     * 获取指定的话题 like返回系统指定的话题
     *
     * @param paramMap great
     * @return
     */
    @POST("topic/extTopic")
    Call<ApiResultBaseModel> getExtTopic(@Body Map paramMap);

    /**
     * 查询当前登录人前面的话题
     *
     * @param paramMap great
     * @return
     */
    @POST("topic/searchQianTopic")
    Call<ApiResultBaseModel> searchQianTopic(@Body Map paramMap);


    /**
     * 根据话题名，查询相应的话题信息
     * <p>
     * 参数：
     * names[]=xxxx&names[]=xxxx…
     * <p>
     * 返回data为topicModel数组
     */
    @POST("topic/getTopicByNames")
    Call<ApiResultBaseModel> getTopicByName(@Body Map paramMap);

    /**
     * 根据关键字搜索热门话题
     *
     * @param paramMap
     * @return
     */
    @POST("topic/searchHotTopic")
    Call<ApiResultBaseModel> getHotTopics(@Body Map paramMap);

}
