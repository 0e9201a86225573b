/*
 * Fetches one school's data by id and puts it into an observable field the caller binds to, then
 * fires GET_SINGLE_UNIV_SUCCESS. An empty id makes no request and no callback.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.dravano.schoolsns.dao.SubjectDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.SingleUnivModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import retrofit2.Response;

/**
 * 学校主页的学校信息
 */
public class SubjectViewModel extends BaseViewModel {

    public static final String GET_SINGLE_UNIV_SUCCESS = "get_single_univ_success";
    public static final String GET_SINGLE_UNIV_FAIL = "get_single_univ_fail";

    private SubjectDao dao;

    public SubjectViewModel(Context _context) {
        super(_context);
        dao = new SubjectDao(RetrofitBuilder.getDefaultRetrofit(mContext));
    }

    /**
     * 获取单个学校的信息, 成功后写入 obsSingleUnivModel
     */
    public void getSingleUnivInfo(final ObservableField<SingleUnivModel> obsSingleUnivModel, String univId) {
        if (StringUtils.isEmpty(univId)) {
            LogUtil.e("error--获取学校信息--univId为空");
            return;
        }
        dao.getSingleUniv(new RetrofitCallbackGson<SingleUnivModel>() {
            @Override
            public void onSuccessEvent(Response response, SingleUnivModel model) {
                // A success without a parsed model is reported as failure, and the field keeps its
                // old value.
                if (model == null) {
                    onFail(GET_SINGLE_UNIV_FAIL);
                    return;
                }
                obsSingleUnivModel.set(model);
                // ObservableField.set only notifies when the value changes, so notifyChange forces
                // bound views to refresh even if the same object was set.
                obsSingleUnivModel.notifyChange();
                onSuccess(GET_SINGLE_UNIV_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(GET_SINGLE_UNIV_FAIL);
            }
        }, univId);
    }
}
