/*
 * Parses the envelope's data string into the callback's type argument with a new Gson instance on
 * each call. The constructors forward to RetrofitCallback, and the string-only form always shows
 * the loading dialog.
 */
package com.dravano.schoolsns.dao.config.callback;

import com.google.gson.Gson;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import retrofit2.Response;

/**
 * @description: Retrofit回调函数(使用 Gson 转换)
 */
public abstract class RetrofitCallbackGson<T> extends RetrofitCallback<T> {

    public RetrofitCallbackGson() {}

    public RetrofitCallbackGson(String loadingText) {
        super(true, loadingText);
    }

    public RetrofitCallbackGson(boolean showLoading, String loadingText) {
        super(showLoading, loadingText);
    }

    @Override
    public T getModel(Response<ApiResultBaseModel> response, Class<T> modelClass) {
        return modelClass == null ? null : new Gson().fromJson(response.body().getData(), modelClass);
    }

}
