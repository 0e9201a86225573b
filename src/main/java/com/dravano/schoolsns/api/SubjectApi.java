package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 标题：api管理类-SubjectApi
 */

public interface SubjectApi {

    /**
     * 获取单个大学信息
     *
     * @param postMap
     * @return
     */
    @POST("subject/univ/singleUniv")
    Call<ApiResultBaseModel> getSingleUniv(@Body Map postMap);
}
