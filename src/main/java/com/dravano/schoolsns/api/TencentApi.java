package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.poisearch.BasePoiSearchModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 标题：api管理类-TencentApi
 */

public interface TencentApi {

    /**
     * 检索
     *
     * @param paramMap
     * @return
     */
    @GET("/ws/place/v1/search")
    Call<BasePoiSearchModel> tencentSearch(@QueryMap Map<String, Object> paramMap);

    /**
     * 自动补全检索
     *
     * @param paramMap
     * @return
     */
    @GET("/ws/place/v1/suggestion")
    Call<BasePoiSearchModel> autoCompleteSearch(@QueryMap Map<String, Object> paramMap);

}
