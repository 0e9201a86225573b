/*
 * Fetches the app config; the leading slash drops any base-URL path.
 */
package com.dravano.schoolsns.api;

import com.dravano.schoolsns.model.AppConfigModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {

    @GET("/conf/app/android/conf.json")
    Call<AppConfigModel> getAppConfig();//查询app配置

}
