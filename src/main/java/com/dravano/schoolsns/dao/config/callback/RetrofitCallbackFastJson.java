/*
 * Parses the envelope's data string into the callback's type argument with fastjson's
 * JSON.parseObject. The constructors forward to RetrofitCallback, and the single-string form
 * always shows the loading dialog.
 */
package com.dravano.schoolsns.dao.config.callback;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;

import retrofit2.Response;

/**
 * @description: Retrofit回调函数(使用 FastJson 转换)
 */
public abstract class RetrofitCallbackFastJson<T> extends RetrofitCallback<T> {

    public RetrofitCallbackFastJson() {}

    public RetrofitCallbackFastJson(String loadingText) {
        this(true, loadingText);
    }

    public RetrofitCallbackFastJson(boolean showLoading, String loadingText) {
        super(showLoading, loadingText);
    }


    @Override
    public T getModel(Response<ApiResultBaseModel> response, Class<T> modelClass) {
        return JSON.parseObject(response.body().getData(), modelClass);
    }

}
