/*
 * Declares the Retrofit POST endpoints for posts under qqian/, covering publishing, feeds, likes,
 * forwards, favourites, replies, reports and many searches. Publishing, video publishing,
 * forwarding and reporting take typed models. The remaining calls take a raw Map or Object body,
 * so the keys inside those maps must match what the server expects. Each method only builds a
 * Call, and nothing is sent until the caller executes or enqueues it. A Call can run only once;
 * clone it to repeat a request.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CircleApi {

    /**
     * Typed body: the converter serializes the fields of CirclePostEssayModel, so renaming one of
     * its fields may change the key the server receives.
     */
    @POST("qqian/publish")
    Call<ApiResultBaseModel> postEssay(@Body CirclePostEssayModel param);

    @POST("qqian/query")
    Call<ApiResultBaseModel> getEssayPageList(@Body Map param);///*发现页面：获取文章列表

    @POST("qqian/query/personMostHot")
    Call<ApiResultBaseModel> getEssayListCommendFriend(@Body Map param);///*朋友页面：获取朋友推荐圈子

    @POST("qqian/query/location")
    Call<ApiResultBaseModel> getEssayListByLocation(@Body Map param);///* 地图页面：获取点击poi下面的用户文章列表

    @POST("qqian/query/friend")
    Call<ApiResultBaseModel> getEssayListFriend(@Body Map param);///*朋友页面：获取朋友列表

    /**
     * A single path serves both essays and comments, so the map's contents, not the URL, decide
     * which one is liked; the same holds for the cancel call below.
     */
    @POST("qqian/up")
    Call<ApiResultBaseModel> upEssayOrComment(@Body Map param);///*点赞文章或者评论

    @POST("qqian/upCancel")
    Call<ApiResultBaseModel> upCancelEssayOrComment(@Body Map param);//*取消点赞文章或者评论

    /**
     * Forwarding sends the typed ParamEssayForward, while its cancel at qqian/forwardCancel takes
     * a plain map.
     */
    @POST("qqian/forward")
    Call<ApiResultBaseModel> forwardEssay(@Body ParamEssayForward param);///*转发

    @POST("qqian/forwardCancel")
    Call<ApiResultBaseModel> forwardCancelEssay(@Body Map param);///*取消转发

    @POST("qqian/queryHighReply")
    Call<ApiResultBaseModel> getHeightReply(@Body Map param);///* 添加文章详情楼层评论

    @POST("qqian/getUpUsers")
    Call<ApiResultBaseModel> getLikedPageList(@Body Map param);///*获取文章点赞用户列表

    @POST("qqian/reply")
    Call<ApiResultBaseModel> commentEssayOrComment(@Body Map param);///*文章或者评论:发表 回复  回复评论

    /**
     * Remove and save operate on the QianCareChosen pair of paths, and both take a map.
     */
    @POST("qqian/removeQianCareChosen")
    Call<ApiResultBaseModel> removeQianCareChoose(@Body Map param);///* removeQianCareChosen 移除文章

    @POST("qqian/saveQianCareChosen")
    Call<ApiResultBaseModel> saveQianCareChoose(@Body Map param);///* 收藏文章

    @POST("qqian/saveVestige")
    Call<ApiResultBaseModel> saveVestige(@Body Map param);///* 添加文章浏览足记

    @POST("qqian/getQianCareChosen")
    Call<ApiResultBaseModel> getQianCareChoose(@Body Map param);///* 获取文章关注

    @POST("qqian/searchColQian")
    Call<ApiResultBaseModel> searchEssayByColleted(@Body Map param);///* 查询收藏的文章

    /**
     * searchEssayByHot and searchEssayByArea both post to qqian/search/searchHotQQian, so the
     * map's contents are the only difference between them on the wire.
     */
    @POST("qqian/search/searchHotQQian")
    Call<ApiResultBaseModel> searchEssayByHot(@Body Map param);///* 搜索最热帖子 searchHotQQian

    @POST("qqian/search/searchHotQQian")
    Call<ApiResultBaseModel> searchEssayByArea(@Body Map param);///* 搜索同城最热帖子 searchHotQQian

    /**
     * The searches that follow each post to their own qqian/search/ path with a map the caller
     * builds.
     */
    @POST("qqian/search/searchFollowQQian")
    Call<ApiResultBaseModel> searchEssayByFollow(@Body Map param);///* 搜索关注最热帖子 searchFollowQQian

    @POST("qqian/search/searchLocationQQian")
    Call<ApiResultBaseModel> searchEssayByLocation(@Body Map param);///* 搜索附近文章

    @POST("qqian/search/searchCityQQian")
    Call<ApiResultBaseModel> searchLocationEssay(@Body Map param);///* 按城市搜索文章

    @POST("qqian/search/searchClassifyQQian")
    Call<ApiResultBaseModel> searchEssayByClassify(@Body Map param);///* 按分类搜索文章

    @POST("qqian/search/searchTopQQian")
    Call<ApiResultBaseModel> searchEssayByTop(@Body Map param);///* 搜索置顶文章 searchTopQQian

    @POST("qqian/search/queryByTopicName")
    Call<ApiResultBaseModel> searchEssayByTopicName(@Body Map param);///* 话题文章

    @POST("qqian/search/searchVideoQian")
    Call<ApiResultBaseModel> searchVideoEssays(@Body Map param);///* 符合条件文章

    /**
     * The three long-video searches are split by path, for followed users, recommendations and one
     * user's own videos.
     */
    @POST("qqian/search/searchFollowLongVideoQian")
    Call<ApiResultBaseModel> searchFollowLongVideo(@Body Map param);///* 关注用户的长视频

    @POST("qqian/search/searchRecLongVideoQian")
    Call<ApiResultBaseModel> searchRecommendLongVideo(@Body Map param);///* 推荐给我的长视频文章

    @POST("qqian/search/searchUserLongVideoQian")
    Call<ApiResultBaseModel> searchUserLongVideo(@Body Map param);///* 用户主题的长视频文章

    @POST("qqian/search/queryRecommendQian")
    Call<ApiResultBaseModel> searchRecommendEssayList(@Body Map param);///* 搜索推荐列表

    @POST("qqian/search/queryNewRecommendQian")
    Call<ApiResultBaseModel> searchRecommendEssayListByClassify(@Body Map param);///* 精选文章

    @POST("qqian/query/person")
    Call<ApiResultBaseModel> searchUserEssayList(@Body Map param);///* 个人文章查询

    @POST("qqian/saveVideoPlay")
    Call<ApiResultBaseModel> saveVideoPlay(@Body Map param);///* 保存视频文章播放次数

    /**
     * Object body: any value the converter can serialize is accepted.
     */
    @POST("qqian/getAnonymStatus")
    Call<ApiResultBaseModel> getAnonymStatus(@Body Object param);///* 获取匿名状态

    @POST("qqian/hide")
    Call<ApiResultBaseModel> hideEssay(@Body Map param);///* 设置是否对某人隐藏文章 hide

    @POST("qqian/colQQian")
    Call<ApiResultBaseModel> collEssay(@Body Map param);///* 收藏帖子

    @POST("qqian/cancelCol")
    Call<ApiResultBaseModel> cancleCol(@Body Map param);///* 取消收藏

    /**
     * One path deletes either an essay or a comment, and the map decides which.
     */
    @POST("qqian/remove")
    Call<ApiResultBaseModel> deleteEssayOrComment(@Body Map param);///* 删除评论  移除 remove

    @POST("qqian/report")
    Call<ApiResultBaseModel> reportEssayOrComment(@Body CircleReportModel param);///* 举报文章或评论

    /**
     * Video posts reuse CirclePostEssayModel but go to publishVgtv instead of qqian/publish.
     */
    @POST("qqian/publishVgtv")
    Call<ApiResultBaseModel> publishVgtv(@Body CirclePostEssayModel param);///*视频文章发表

    /**
     * getCommentPageList and getCommentListHot take the same kind of map; only the path differs,
     * getReply versus getReplyHot.
     */
    @POST("qqian/getReply")
    Call<ApiResultBaseModel> getCommentPageList(@Body Map param);///*文章或者评价回复列表

    @POST("qqian/getReplyHot")
    Call<ApiResultBaseModel> getCommentListHot(@Body Map param);///*文章或者评价回复列表

    /**
     * Unlike postEssay, article publishing takes a raw map rather than CirclePostEssayModel.
     */
    @POST("qqian/publishArticle")
    Call<ApiResultBaseModel> publishArticle(@Body Map param);///*文章发表

    @POST("qqian/readArticle")
    Call<ApiResultBaseModel> readArticle(@Body Map param);///*文章阅读 记录

    @POST("qqian/getConversationAll")
    Call<ApiResultBaseModel> getReplyList(@Body Map param);///*评论回复列表

    /**
     * getEssayListByQqianIds and sesrchEssayByIds both post to qqian/queryByIds, so either one
     * builds an identical request from the same map.
     */
    @POST("qqian/queryByIds")
    Call<ApiResultBaseModel> getEssayListByQqianIds(@Body Map param);///*根据id列表批量获取文章

    @POST("qqian/queryByIds")
    Call<ApiResultBaseModel> sesrchEssayByIds(@Body Map param);///*根据id列表批量获取文章
}
