/*
 * Fetches the app configuration through ConfigApi with no parameters and passes the call from
 * addToManager to the given ApiCallback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.ConfigApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.ApiCallback;

import retrofit2.Retrofit;

public class ConfigDao extends BaseDao<ConfigApi> {
    public ConfigDao(Retrofit retrofit) {
        super(retrofit);
    }

    public void getAppConfig(ApiCallback callback) {
        addToManager(apiService.getAppConfig()).enqueue(callback);
    }
}
