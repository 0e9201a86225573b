/*
 * Fetches adverts for an article, the hot list, and the start screen. Each method builds its
 * parameters with BaseDao.Builder and passes the API call through addToManager. It then enqueues
 * the returned RetrofitCall, so the result arrives asynchronously in the typed Gson callback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.AdvertApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.AdvertsListModel;

import java.util.Map;

import retrofit2.Retrofit;

public class AdvertDao extends BaseDao<AdvertApi> {


    public AdvertDao(Retrofit retrofit) {
        super(retrofit);
    }

    public void getArticleAdvert(RetrofitCallbackGson<AdvertsListModel> retrofitCallback, String articleId) {
        Map<String, Object> map = new Builder()
                .putElement("articleId", articleId)
                .builde();
        // The articleId goes out as the only map entry.
        RetrofitCall call = addToManager(apiService.getArticleAdvert(map));
        call.enqueue(retrofitCallback);
    }

    public void getHotAdvert(RetrofitCallbackGson<AdvertsListModel>retrofitCallback){
        // The hot-advert request takes no parameters and no map is built.
        RetrofitCall call = addToManager(apiService.getHotAdvert());
        call.enqueue(retrofitCallback);
    }

    public void getStartAdvert(RetrofitCallbackGson<AdvertsListModel> toObjectCallback, int delay) {
        Map<String, Object> map = new Builder()
                .putElement("delay", delay)
                .builde();
        // This does the same wrap-and-enqueue as the other methods, chained in one expression,
        // with delay as the only entry.
        addToManager(apiService.getStartAdvert(map)).enqueue(toObjectCallback);
    }
}
