/*
 * Converts a raw HTTP body into ApiResultBaseModel by reading it as text, logging that text and
 * parsing it with the supplied TypeAdapter.
 */
package com.dravano.schoolsns.dao.config.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.utils.LogUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomResponseConverter<T> implements Converter<ResponseBody, ApiResultBaseModel> {

    private Gson gson;
    private TypeAdapter<ApiResultBaseModel> adapter;


    CustomResponseConverter(Gson gson, TypeAdapter<ApiResultBaseModel> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public ApiResultBaseModel convert(ResponseBody value) throws IOException {
        // 响应体只能读取一次
        String result = value.string();
        // The text is held in result so one read of the body serves both the log line and the
        // parse.
        LogUtil.e("result_" + result);
        return adapter.fromJson(result);
    }

}
