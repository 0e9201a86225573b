package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.RegisterPostModel;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.model.custom.TokenModel;
import com.dravano.schoolsns.model.post.ResetPasswordPostModel;
import com.dravano.widget.platform_share_login.model.BaseLoginPostModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 标题：api管理类-TokenApi
 */

public interface TokenApi {

    /**
     * 基础注册
     *
     * @param postModel
     * @return
     */
    @POST("auth/register")
    Call<ApiResultBaseModel> register(@Body RegisterPostModel postModel);

    /**
     * 基础注册(账号注册 自定义)
     *
     * @param postModel
     * @return
     */
    @POST("auth/register")
    Call<ApiResultBaseModel> register(@Body RegisterAccountPostModel postModel);

    /**
     * 登录验证-三方平台
     *
     * @param verifyModel
     * @return
     */
    @POST("auth/verify3th")
    Call<ApiResultBaseModel> verifyPlatform3th(@Body BaseLoginPostModel verifyModel);

    /**
     * 登录验证-通用
     *
     * @param postModel
     * @return
     */
    @POST("auth/verifyTicket")
    Call<ApiResultBaseModel> verifyTicket(@Body Map postModel);

    /**
     * token续期
     *
     * @param postModel
     * @return
     */
    @POST("auth/verifyRenewal")
    Call<ApiResultBaseModel> verifyRenewal(@Body TokenModel postModel);

    /**
     * 重置密码
     *
     * @param postModel
     * @return
     */
    @POST("auth/resetPassword")
    Call<ApiResultBaseModel> resetPassword(@Body ResetPasswordPostModel postModel);

    /**
     * 重置密码
     *
     * @param postModel
     * @return
     */
    @POST("auth/resetPassword")
    Call<ApiResultBaseModel> resetPassword(@Body RegisterAccountPostModel postModel);

    /**
     * 获取验证码
     *
     * @param postModel tel
     * @return
     */
    @POST("auth/sendVerifyCode")
    Call<ApiResultBaseModel> sendVerifyCode(@Body Map postModel);

    /**
     * 单点登录
     *
     * @param paramMap
     * @return
     */
    @POST("auth/getTicket")
    Call<ApiResultBaseModel> getTicket(@Body Map paramMap);
}
