/*
 * Declares Retrofit POST calls for a university's page, its circle activity and its associations,
 * including membership application, approval and removal.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SchoolApi {

    @POST("univ/getUniv")
    Call<ApiResultBaseModel> getUniv(@Body Map param);//获取学校信息

    @POST("univ/getUnivQian")
    Call<ApiResultBaseModel> getUnivQian(@Body Map param);//获取学校圈子的topN动态

    /**
     * Each association call takes a map body, and the reply is ApiResultBaseModel.
     */
    @POST("univ/getUnivAssoc")
    Call<ApiResultBaseModel> getunivAssoc(@Body Map param);//获取学校圈子社团(主席，副主席，普通会员)

    @POST("univ/addUnivAssocUser")
    Call<ApiResultBaseModel> addAssocUser(@Body Map param);//申请社团成员

    /**
     * Membership runs through applyAssoc, queryApplyUsers and applyAssocPass, but nothing in this
     * interface enforces the order in which callers use them.
     */
    @POST("univ/applyAssoc")
    Call<ApiResultBaseModel> applyAssoc(@Body Map param);//申请圈子新增成员

    @POST("univ/applyAssocUsers")
    Call<ApiResultBaseModel> queryApplyUsers(@Body Map param);//查询用户申请加入的社团

    @POST("univ/applyAssocPass")
    Call<ApiResultBaseModel> applyAssocPass(@Body Map param);//申请加入圈子审核通过

    @POST("univ/removeUnivAssocUser")
    Call<ApiResultBaseModel> removeAssocUser(@Body Map param);//从圈子中移除用户

    @POST("univ/getUnivAssocUser")
    Call<ApiResultBaseModel> getUnivAssocUsers(@Body Map param);//获取社团成员列表

    @POST("univ/getSingleUnivAssoc")
    Call<ApiResultBaseModel> getSingleAssoc(@Body Map param);//获取单个社团

    /**
     * Distinct from getUnivQian, this call posts to univ/getUnivAssocQian.
     */
    @POST("univ/getUnivAssocQian")
    Call<ApiResultBaseModel> getAssocQian(@Body Map param);//获取学校圈子topN动态
}
