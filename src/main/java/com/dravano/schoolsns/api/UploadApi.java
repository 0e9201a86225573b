/*
 * Declares Retrofit calls for file upload. Multipart posts carry the file as one part and its name
 * in a filename header, and a JSON-body query looks up whether a file with the given MD5 already
 * exists on the server.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * 标题：api管理类-UploadApi
 */

public interface UploadApi {

    /**
     * 基础上传
     *
     * @param fileNames
     * @param file
     * @return
     */
    @Multipart
    @POST("upload")
    Call<ApiResultBaseModel> uploadFile(@Header("filename") String fileNames, @Part MultipartBody.Part file);

    /**
     * Works like uploadFile, but the key fills the {key} segment, so a key of a posts to upload/a.
     * Retrofit URL-encodes the value.
     */
    @Multipart
    @POST("upload/{key}")
    Call<ApiResultBaseModel> uploadFileWithKey(@Path("key") String key, @Header("filename") String fileNames, @Part MultipartBody.Part file);
    /**
     * 查询重复文件
     *
     * @param paramMap fileMd5
     * @return
     */
    @POST("upload/queryRepeatFile")
    Call<ApiResultBaseModel> queryRepeatFile(@Body Map paramMap);

}
