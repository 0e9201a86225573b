/*
 * Retrofit request declarations for advertisement endpoints; each returns an unexecuted Call whose
 * response is ApiResultBaseModel.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdvertApi {

    @POST("advert/getStartAdvert")
    Call<ApiResultBaseModel> getStartAdvert(@Body Map map);//打开启动页广告
    @POST("advert/getArticleAdvert")
    Call<ApiResultBaseModel> getArticleAdvert(@Body Map map);//正文内广告请求
    /**
     * Takes no parameter, so the POST goes out with an empty body.
     */
    @POST("advert/getHotAdvert")
    Call<ApiResultBaseModel> getHotAdvert();//热点页面广告


}
