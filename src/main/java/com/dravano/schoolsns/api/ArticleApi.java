/*
 * Declares the Retrofit GET requests for news sections and for an access token.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.ArticleSectionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 说明：新闻资讯相关接口
 */
public interface ArticleApi {

    String GET_ARTICLE_SESSION_PAGE_LIST = "getArticleSessionPageList";//获取新闻资讯版块列表

    /**
     * The path argument replaces {aaa}; for example, "hot" with pageSize 20 requests
     * officeNews/hot/news?pageSize=20.
     */
    @GET("officeNews/{aaa}/news")
    Call<List<ArticleSectionModel>> getArticleSessionPageList(@Path("aaa") String path, @Query("pageSize") int pageSize);//热点

    /**
     * The result type is String, so the configured converter must be able to produce a plain
     * String from the response.
     */
    @GET("persons/getAccessToken")
    Call<String> getAccessToken();//access_token

}
