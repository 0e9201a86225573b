/*
 * Declares Retrofit POST calls for the user endpoints: profile reads and updates, school,
 * password, sign and account changes, the hidden-user list, settings, binding, verification codes,
 * location and reports. Every method returns a Call of ApiResultBaseModel, and bodies are typed
 * models, Maps or plain Objects serialized by the Retrofit instance's converter. Several methods
 * share a path but differ in body type, and the compiler picks among them by the argument's static
 * type.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 标题：api管理类-UserApi
 */

public interface UserApi {

    /**
     * 修改学校
     *
     * @param postModel
     * @return
     */
    @POST("user/modifyUniv")
    Call<ApiResultBaseModel> updateAllUniv(@Body AllSchoolModel postModel);

    /**
     * 获取当前登录用户信息
     *
     * @return
     */
    @POST("user/getUser")
    Call<ApiResultBaseModel> getUser(@Body Object postModel);

    /**
     * 完善用户信息
     *
     * @param postModel 完善用户信息model
     * @return
     */
    @POST("user/complete")
    Call<ApiResultBaseModel> completeUser(@Body UserUpdatePostModel postModel);

    /**
     * 完善用户信息
     *
     * @param postMap
     * @return
     */
    @POST("user/complete")
    Call<ApiResultBaseModel> completeUser(@Body Map postMap);

    /**
     * 更新用户信息
     *
     * @param postModel
     * @return
     */
    @POST("user/modifyUser")
    Call<ApiResultBaseModel> updateUser(@Body com.dravano.schoolsns.model.custom.UserUpdatePostModel postModel);

    /**
     * 单独更新密码
     *
     * @param paramMap
     * @return
     */
    @POST("user/modifyPassword")
    Call<ApiResultBaseModel> updatePassword(@Body Map paramMap);

    /**
     * Lists hidden users. removeHideUser and hideUser below change the same list, each with its
     * own Map body.
     */
    @POST("user/searchHideUser")
    Call<ApiResultBaseModel> searchHideUsers(@Body Map paramMap);

    @POST("user/removeHideUser")
    Call<ApiResultBaseModel> removeHideUser(@Body Map paramMap);

    @POST("user/hideUser")
    Call<ApiResultBaseModel> hideUser(@Body Map paramMap);

    /**
     * Takes an untyped Object body, so any serializable value, such as an empty map, can be sent.
     * getUserSetting does the same.
     */
    @POST("user/queryUserRegion")
    Call<ApiResultBaseModel> getUserArea(@Body Object mapPost);

    @POST("user/getUserSetting")
    Call<ApiResultBaseModel> getUserSetting(@Body Object mapPost);

    /**
     * Sends the whole UserSettingModel. The body carries every field of the model, not only the
     * ones that changed.
     */
    @POST("user/modifyUserSetting")
    Call<ApiResultBaseModel> updateUserSetting(@Body UserSettingModel postModel);

    @POST("user/modifySign")
    Call<ApiResultBaseModel> updateUserSign(@Body Map paramMap);

    @POST("user/modUsername")
    Call<ApiResultBaseModel> updateUserAccount(@Body Map paramMap);

    @POST("user/suggest")
    Call<ApiResultBaseModel> suggest(@Body Map paramMap);

    @POST("user/bind")
    Call<ApiResultBaseModel> bind(@Body Map paramMap);

    @POST("user/unbind")
    Call<ApiResultBaseModel> unbind(@Body Map paramMap);

    /**
     * Uses the user path, which is separate from TokenApi's auth/sendVerifyCode.
     */
    @POST("user/sendVerifyCode")
    Call<ApiResultBaseModel> sendVerifyCode(@Body Map paramMap);

    @POST("user/getOtherUser")
    Call<ApiResultBaseModel> getOtherUser(@Body Map paramMap);

    /**
     * This overload and the one below, plus the earlier updateUser taking the custom-package
     * model, all post to user/modifyUser. The one below takes the post-package
     * UserUpdatePostModel.
     */
    @POST("user/modifyUser")
    Call<ApiResultBaseModel> updateUser(@Body Map paramMap);

    @POST("user/modifyUser")
    Call<ApiResultBaseModel> updateUser(@Body UserUpdatePostModel postModel);

    /**
     * 更新用户地理位置信息
     *
     * @param paramMap lon lat
     * @return
     */
    @POST("user/saveLocation")
    Call<ApiResultBaseModel> saveUserLocation(@Body Map paramMap);

    /**
     * 投诉/举报
     *
     * @param paramMap
     * @return
     */
    @POST("user/report")
    Call<ApiResultBaseModel> reportUser(@Body Map paramMap);
}
