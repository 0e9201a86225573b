/*
 * Fetches the university that exam information is tied to, by sending its univId through
 * addToManager.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.SubjectApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.SingleUnivModel;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 校园考试信息接口
 */

public class SubjectDao extends BaseDao<SubjectApi> {

    public SubjectDao(Retrofit apiService) {
        super(apiService);
    }

    /**
     * 获取要考试的学校的信息
     */
    public void getSingleUniv(RetrofitCallbackGson<SingleUnivModel> callback, String univId) {
        // This takes a RetrofitCallbackGson typed to SingleUnivModel, not the plain
        // RetrofitCallback the other classes use.
        Map<String, Object> map = new Builder().putElement("univId", univId).builde();
        addToManager(apiService.getSingleUniv(map)).enqueue(callback);
    }

}
