/*
 * Loads hot-list and start-page adverts through the default Retrofit setup. It returns them by
 * filling a list the caller owns, then firing the matching success flag. Both requests share
 * fillList, so the caller's list is replaced, never appended to, on each success, and left
 * untouched on failure.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.dao.AdvertDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.AdvertsListModel;
import com.dravano.schoolsns.model.AdvertsModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

/**
 * 广告: 热榜广告和启动页广告
 */
public class AdvertViewModel extends BaseViewModel {

    public static final String GET_HOT_ADVERT_SUCCESS = "get_hot_advert_success";
    public static final String GET_HOT_ADVERT_FAIL = "get_hot_advert_fail";
    public static final String GET_START_ADVERT_SUCCESS = "get_start_advert_success";
    public static final String GET_START_ADVERT_FAIL = "get_start_advert_fail";

    private AdvertDao dao;

    public AdvertViewModel(Context _context) {
        super(_context);
        dao = new AdvertDao(RetrofitBuilder.getDefaultRetrofit(mContext));
    }

    /** 热榜广告, 结果放入 loadAdvertsList */
    public void getHotAdvert(final List<AdvertsModel> loadAdvertsList) {
        dao.getHotAdvert(new RetrofitCallbackGson<AdvertsListModel>() {
            @Override
            public void onSuccessEvent(Response response, AdvertsListModel model) {
                fillList(loadAdvertsList, model);
                // The flag carries no data; listeners read the filled list.
                onSuccess(GET_HOT_ADVERT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(GET_HOT_ADVERT_FAIL);
            }
        });
    }

    /**
     * 启动页广告, 结果放入 loadAdvertsList
     *
     * @param delay 广告延后天数, 原样交给服务端
     */
    public void getStartAdvert(final List<AdvertsModel> loadAdvertsList, int delay) {
        // delay is passed to the DAO as it is; no range is checked here.
        dao.getStartAdvert(new RetrofitCallbackGson<AdvertsListModel>() {
            @Override
            public void onSuccessEvent(Response response, AdvertsListModel model) {
                fillList(loadAdvertsList, model);
                onSuccess(GET_START_ADVERT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(GET_START_ADVERT_FAIL);
            }
        }, delay);
    }

    private static void fillList(List<AdvertsModel> loadAdvertsList, AdvertsListModel model) {
        // The list is cleared even when the response is null or holds no adverts, so an empty
        // result empties the caller's view; the list itself must not be null.
        loadAdvertsList.clear();
        if (model != null && ObjectUtil.notEmpty(model.getAdverts())) {
            loadAdvertsList.addAll(model.getAdverts());
        }
    }
}
