/*
 * Fetches article sections and an access token. Both calls take no caller input and are wrapped
 * with addToManager before being enqueued with the untyped callback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.ArticleApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.model.ArticleSectionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ArticleDao extends BaseDao<ArticleApi> {


    public ArticleDao(Retrofit retrofit) {
        super(retrofit);
    }

    public void getArticleSessionPageList(RetrofitCallback callback) {
        // The arguments are fixed literals, so every caller gets the same request.
        Call<List<ArticleSectionModel>> call = this.apiService.getArticleSessionPageList("aaa", 3);
        this.addToManager(call).enqueue(callback);
    }

    public void getAccessToken(RetrofitCallback callback) {
        // The token response is typed as a plain String.
        Call<String> call = this.apiService.getAccessToken();
        this.addToManager(call).enqueue(callback);
    }
}
