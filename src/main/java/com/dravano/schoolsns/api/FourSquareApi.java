/*
 * Queries the Foursquare venues API. Each leading-slash path resolves from the host root, ignoring
 * any base-URL path, and every map entry becomes a URL query parameter.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.poisearch.BasePoiSearchModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface FourSquareApi {

    //四方精灵api搜索POI
    @GET("/v2/venues/search")
    Call<BasePoiSearchModel> placeSearch(@QueryMap Map<String, Object> params);//四方精灵接口 poi搜索

    @GET("/v2/venues/explore")
    Call<BasePoiSearchModel> placeRecommend(@QueryMap Map<String, Object> params);//四方精灵接口 推荐poi

    @GET("/v2/venues/suggestcompletion")
    Call<BasePoiSearchModel> autoCompleteSearch(@QueryMap Map<String, Object> params);//四方精灵接口 联想词
}
