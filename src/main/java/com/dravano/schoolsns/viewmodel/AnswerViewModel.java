/*
 * Fetches the answers for one qqianId as essay items, replaces the contents of the caller's list
 * with the returned qqianLinks, and reports with the essay-list-by-ids flags. The caller's list is
 * the result channel.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.dao.AnswerDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.custom.CircleEssayListModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

/**
 * 问答: 查看回答
 */
public class AnswerViewModel extends BaseViewModel {

    /** 与 CircleViewModel 按 id 获取新鲜事的标签相同 */
    public static final String GET_ESSAY_LIST_BY_IDS_SUCCESS = "get_essay_list_by_ids_success";
    public static final String GET_ESSAY_LIST_BY_IDS_FAIL = "get_essay_list_by_ids_fail";

    private AnswerDao dao;

    public AnswerViewModel(Context _context) {
        super(_context);
        dao = new AnswerDao(RetrofitBuilder.getDefaultRetrofit(mContext));
    }

    /**
     * 获取回答(新鲜事), 结果放入 loadEssayList
     */
    public void showAnswer(String qqianId, final List<CircleEssayItemModel> loadEssayList) {
        // An empty id returns without a request or any callback.
        if (StringUtils.isEmpty(qqianId)) {
            LogUtil.e("error--查看回答--qqianId为空");
            return;
        }
        dao.showAnswer(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // Cleared before adding, so a null or empty response leaves the list empty rather
                // than showing the previous answers.
                loadEssayList.clear();
                if (model != null && ObjectUtil.notEmpty(model.getQqianLinks())) {
                    loadEssayList.addAll(model.getQqianLinks());
                }
                // Two calls: the bare flag for flag listeners, then the flag with the filled list
                // as data; failure does the same with the server's model.
                onSuccess(GET_ESSAY_LIST_BY_IDS_SUCCESS);
                onSuccess(GET_ESSAY_LIST_BY_IDS_SUCCESS, loadEssayList);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(GET_ESSAY_LIST_BY_IDS_FAIL);
                onFail(GET_ESSAY_LIST_BY_IDS_FAIL, model);
            }
        }, qqianId);
    }
}
