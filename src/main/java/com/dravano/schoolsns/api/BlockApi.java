/*
 * Declares Retrofit POST calls for circles under block/ and for searching posts under qqian/; each
 * call is answered as ApiResultBaseModel.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BlockApi {

    /**
     * The Map is serialized as the request body by the converter registered on the Retrofit
     * instance.
     */
    @POST("block/searchBlock")
    Call<ApiResultBaseModel> searchBlock(@Body Map param);///* 搜索圈子

    /**
     * Carries no body, so nothing in this call itself names whose circles are returned.
     */
    @POST("block/searchUserBlock")
    Call<ApiResultBaseModel> searchUserBlock();///* 查询我的圈子

    @POST("block/followBlock")
    Call<ApiResultBaseModel> followBlock(@Body Map param);///* 加入圈子

    @POST("block/searchBlockClassify")
    Call<ApiResultBaseModel> searchBlockClassify(@Body Map param);///* 圈子分类列表获取

    @POST("block/removeUserBlock")
    Call<ApiResultBaseModel> removeUserBlock(@Body Map param);///* 移除圈子


    @POST("qqian/searchColSubject")
    Call<ApiResultBaseModel> searPersonalCollectPost(@Body Map param);///* 搜索个人收藏主题

    @POST("qqian/search/querySingleSubjectQian")
    Call<ApiResultBaseModel> searchPostEssyByBlockName(@Body Map param);///* 搜索指定名称发表主题

    /**
     * searchPostEssays and searchSubjectQian post to the same path, so on the wire the two differ
     * only in the map the caller builds.
     */
    @POST("qqian/search/searchSubjectQian")
    Call<ApiResultBaseModel> searchPostEssays(@Body Map param);///* 搜索回帖

    @POST("qqian/search/searchSubjectQian")
    Call<ApiResultBaseModel> searchSubjectQian(@Body Map param);///* 搜索回帖

    @POST("qqian/query/person/subjectQian")
    Call<ApiResultBaseModel> searchPersonalPost(@Body Map param);///* 搜索个人发表主题

    /**
     * Takes a map body like the other calls; its description ties it to circles linked with hot
     * topics.
     */
    @POST("block/getBlockByNames")
    Call<ApiResultBaseModel> getBlockByName(@Body Map param);///* 查询和热门话题关联的圈子
}
