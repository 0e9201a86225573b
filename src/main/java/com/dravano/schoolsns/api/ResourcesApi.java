/*
 * Declares Retrofit POST calls for reference data: app version, surnames, phone codes, schools,
 * areas, cities, majors and departments. The annotated request methods return ApiResultBaseModel.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResourcesApi {
    @POST("resource/appVersion")
    Call<ApiResultBaseModel> checkAppVersion(@Body Map param);///*最新的app版本信息

    @POST("resource/getLastName")
    Call<ApiResultBaseModel> getLastName(@Body Map param);///*获取姓氏列表
    String getRe();

    @POST("resource/checkLastName")
    Call<ApiResultBaseModel> checkLastName(@Body Map param);///*检查姓氏名字是否存在

    /**
     * Object body: any serializable value is accepted.
     */
    @POST("resource/mob/zone/getAll")
    Call<ApiResultBaseModel> getAllPhoneCode(@Body Object param);///*获取国际电话代码

    /**
     * High schools use resource/highSchool paths, while universities use resource/univ paths.
     */
    @POST("resource/highSchool/search")
    Call<ApiResultBaseModel> searchHighSchoolInfoByName(@Body Map param);///*搜索中学信息

    @POST("resource/univ/getRecAll")
    Call<ApiResultBaseModel> getRecSchools(@Body Map param);///*获取所有推荐的大学信息

    /**
     * searchHotSchool sends no body, unlike getRecSchools, which posts a map.
     */
    @POST("resource/univ/searchHot")
    Call<ApiResultBaseModel> searchHotSchool();///*获取所有推荐的大学信息

    /**
     * searchSchoolInfoByName and getSchoolInfoByName differ only by path, search versus getAll.
     */
    @POST("resource/univ/search")
    Call<ApiResultBaseModel> searchSchoolInfoByName(@Body Map param);///*搜索大学名称列表

    @POST("resource/univ/getAll")
    Call<ApiResultBaseModel> getSchoolInfoByName(@Body Map param);///*搜索大学列表

    @POST("resource/area/getAreaCity")
    Call<ApiResultBaseModel> searchAreaCity(@Body Map param);///*搜索区域

    @POST("resource/area/search")
    Call<ApiResultBaseModel> getAreaInfo(@Body Object param);///*获取城市名称列表

    /**
     * Per its description, the map carries coordinates and the reply holds the city name.
     */
    @POST("resource/city")
    Call<ApiResultBaseModel> getCityInfoByName(@Body Map param);///*通过经纬度获取城市名称

    @POST("resource/major/getAll")
    Call<ApiResultBaseModel> getMajorAll(@Body Object param);///*獲取專業列表 major/getAll

    @POST("resource/univ_dept/query")
    Call<ApiResultBaseModel> querySchoolDepts(@Body Map param);///* 查询学校院系

}
