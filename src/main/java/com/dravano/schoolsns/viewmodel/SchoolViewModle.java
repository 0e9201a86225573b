/*
 * Wraps the school DAO requests for universities and associations and turns each asynchronous
 * Retrofit reply into events of the base view model. Each public method checks its arguments,
 * sends one DAO request with an anonymous callback, and on reply either fills a caller-supplied
 * list or ObservableField and emits a success key, or emits the matching fail key. Paged loads
 * report through callbackSuccessWithPage and callbackFailWithPage, passing whether the request was
 * for the first page. Single-item and action calls report through onSuccess and onFail with the
 * string constants declared here. The DAO is built once in the constructor from the context held
 * by the base class.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.dravano.schoolsns.dao.SchoolDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.AssocApplyListModel;
import com.dravano.schoolsns.model.AssocApplyModel;
import com.dravano.schoolsns.model.AssocListModle;
import com.dravano.schoolsns.model.AssocModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.SchoolAssocModel;
import com.dravano.schoolsns.model.SingleUnivModel;
import com.dravano.schoolsns.model.UserDetailListModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.CircleEssayListModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

/**
 * SchoolViewModle：校园校园主题
 */
public class SchoolViewModle extends BaseViewModel {

    /**
     * Event keys for a single-university load; each outcome emits both the specific success or
     * fail key and GET_SINGLE_UNIV carrying the model or null, so listeners on either key are
     * notified.
     */
    public static final String GET_SINGLE_UNIV_SUCCESS = "get_single_univ_success";
    public static final String GET_SINGLE_UNIV_FAIL = "get_single_univ_fail";
    public static final String GET_SINGLE_UNIV = "get_single_univ";
    /**
     * 校园页面的动态去拿最新加载
     */
    public static final String FLAG_DYNAMIC_SCHOOL_NEW = "flag_dynamic_school_new";
    /**
     * 校园页面的动态去拿最热加载
     */
    public static final String FLAG_DYNAMIC_SCHOOL_HOT = "flag_dynamic_school_hot";

    /**
     * Static, so these page positions are shared by every instance and outlive any single view
     * model.
     */
    public static int pageFromSearchSchoolNew;
    public static int pageFromSearchSchoolHot;

    /**
     * 社团页面的动态去拿最新加载
     */
    public static final String FLAG_DYNAMIC_ASSOC_NEW = "flag_dynamic_assoc_new";
    /**
     * 社团页面的动态去拿最热加载
     */
    public static final String FLAG_DYNAMIC_ASSOC_HOT = "flag_dynamic_assoc_hot";

    /**
     * Keys for a single-association load, used in the same paired way as the university keys
     * above.
     */
    public static final String GET_SINGLE_ASSOC = "get_single_assoc";
    public static final String GET_SINGLE_ASSOC_SUCCESS = "get_single_assoc_success";
    public static final String GET_SINGLE_ASSOC_FAIL = "get_single_assoc_fail";

    /**
     * Keys emitted by getUnivAssocUsers once the member list has been handled.
     */
    public static final String GET_ASSOC_MEMBERS_SUCCESS = "get_assoc_members_success";
    public static final String GET_ASSOC_MEMBERS_FAIL = "get_assoc_members_fail";

    public static final String ADD_ASSOC_USER_SUCCESS = "add_assoc_user_success";
    public static final String ADD_ASSOC_USER_FAIL = "add_assoc_user_fail";

    public static final String REMOVE_ASSOC_USER_SUCCESS = "remove_assoc_user_success";
    public static final String REMOVE_ASSOC_USER_FAIL = "remove_assoc_user_fail";

    public static final String APPLY_ADD_ASSOC_SUCCESS = "apply_add_assoc_success";
    public static final String APPLY_ADD_ASSOC_FAIL = "apply_add_assoc_fail";

    /**
     * Static like the school counters above, so the association page positions are shared across
     * all instances.
     */
    public static int pageFromSearchAssocNew;
    public static int pageFromSearchAssocHot;


    public static final String ASSOC_PASS_SUCCESS = "assoc_pass_success";
    public static final String ASSOC_PASS_FAIL = "assoc_pass_fail";


    /**
     * Created once in the constructor; every request in this class goes through this DAO.
     */
    private SchoolDao mSchoolDao;
    /**
     * Public default page size of 20; the essay loaders shadow it with a local 30, and the other
     * paged calls take their size as an argument.
     */
    public int pageSize = 20;

    public SchoolViewModle(Context _context) {
        super(_context);
        // mContext is the base-class field filled by super(_context), so the DAO can only be built
        // after that call.
        mSchoolDao = new SchoolDao(new RetrofitBuilder(mContext).build());
    }


    /**
     * Loads one university by id into the ObservableField, so bound views update when it is set; a
     * null body is handled as a failure.
     */
    public void getUnivInfo(final ObservableField<SingleUnivModel> singleUnivModel, String univId) {
        mSchoolDao.getSingleUniv(new RetrofitCallbackGson<SingleUnivModel>() {

            @Override
            public void onSuccessEvent(Response response, SingleUnivModel model) {
                // A reply with no parsable body emits the same two fail events as a transport
                // failure, so listeners need not tell the two apart.
                if (ObjectUtil.isNull(model)) {
                    onFail(GET_SINGLE_UNIV_FAIL);
                    onFail(GET_SINGLE_UNIV, null);
                } else {
                    singleUnivModel.set(model);
                    onSuccess(GET_SINGLE_UNIV_SUCCESS);
                    onSuccess(GET_SINGLE_UNIV, model);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                LogUtil.d("TonFailEvent");
                onFail(GET_SINGLE_UNIV_FAIL);
                onFail(GET_SINGLE_UNIV, null);
            }
        }, univId);
    }

    /**
     * Loads one page of university posts of the given type into loadEssayList and replaces its
     * contents; the list is cleared before the request, so the caller sees it empty until the
     * reply arrives. The first argument to callbackSuccessWithPage is pageFrom == 0, so pageFrom 0
     * gives true and pageFrom 2 gives false.
     */
    public void getUnivEssay(final List<CircleEssayItemModel> loadEssayList, String univId, final int pageFrom, int type) {
        if (loadEssayList != null) {
            // This local 30 shadows the pageSize field; the same value goes both to the request
            // and to callbackSuccessWithPage.
            final int pageSize = 30;
            loadEssayList.clear();
            mSchoolDao.getUnivEssay(new RetrofitCallbackGson<CircleEssayListModel>() {
                @Override
                public void onSuccessEvent(retrofit2.Response response, CircleEssayListModel model) {
                    if (model == null) {
                        callbackFailWithPage(null);
                    } else {
                        // Only a non-empty page is appended and post-processed; an empty page
                        // still reports success with the empty list.
                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadEssayList.addAll(model.getQqianLinks());
                            // Post-processing runs over the whole list, which after the clear
                            // holds only this page.
                            handEssayItemList(loadEssayList);
                        }
                        callbackSuccessWithPage(pageFrom == 0, pageSize, loadEssayList, null);
                    }
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, univId, type, pageFrom, pageSize);
        }
    }

    /**
     * Same flow as getUnivEssay, but keyed by association id and sent through the association
     * endpoint.
     */
    public void getAssocEssay(List<CircleEssayItemModel> loadEssayList, String associd, int pageFrom, int type) {
        if (loadEssayList != null) {
            final int pageSize = 30;
            loadEssayList.clear();
            mSchoolDao.getAssocEssay(new RetrofitCallbackGson<CircleEssayListModel>() {
                @Override
                public void onSuccessEvent(retrofit2.Response response, CircleEssayListModel model) {
                    if (model == null) {
                        callbackFailWithPage(null);
                    } else {
                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadEssayList.addAll(model.getQqianLinks());
                            handEssayItemList(loadEssayList);
                        }
                        callbackSuccessWithPage(pageFrom == 0, pageSize, loadEssayList, null);
                    }
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, associd, type, pageFrom, pageSize);
        }
    }

    /**
     * Both essay loaders share CircleViewModel's static handEssayItemList through this one call.
     */
    private void handEssayItemList(List<CircleEssayItemModel> essayItemModelList) {
        CircleViewModel.handEssayItemList(essayItemModelList);
    }

    /**
     * Needs a list and a non-empty univId, otherwise nothing is requested and no event fires. The
     * list is cleared and then filled with the page's associations. The page returned by the DAO,
     * not loadAssocList, is what goes to callbackSuccessWithPage.
     */
    public void getUnivAssoc(String univId, final List<AssocModel> loadAssocList, final int pageFromAssocList, final int pageSize) {
        if (loadAssocList != null && !StringUtils.isEmpty(univId)) {
            loadAssocList.clear();
            mSchoolDao.getUnivAssoc(new RetrofitCallbackGson<AssocListModle>() {
                @Override
                public void onSuccessEvent(Response response, AssocListModle model) {
                    if (ObjectUtil.notEmpty(model.getAssocs())) {
                        loadAssocList.addAll(model.getAssocs());
                    }
                    callbackSuccessWithPage(pageFromAssocList == 0, pageSize, model.getAssocs());
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, univId, pageFromAssocList, pageSize);
        }
    }

    /**
     * Loads one association into obsAssocModel; success emits the specific key and
     * GET_SINGLE_ASSOC with the model, and failure emits the fail key and GET_SINGLE_ASSOC with
     * null.
     */
    public void getSingleUnivAssoc(final ObservableField<SchoolAssocModel> obsAssocModel, String assocId) {
        if (!ObjectUtil.isNull(obsAssocModel) && !StringUtils.isEmpty(assocId)) {
            mSchoolDao.getSingleAssoc(new RetrofitCallbackGson<SchoolAssocModel>() {
                @Override
                public void onSuccessEvent(Response response, SchoolAssocModel model) {
                    if (model != null) {
                        obsAssocModel.set(model);
                        onSuccess(GET_SINGLE_ASSOC_SUCCESS);
                        onSuccess(GET_SINGLE_ASSOC, model);
                    }
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    onFail(GET_SINGLE_ASSOC_FAIL);
                    onFail(GET_SINGLE_ASSOC, null);
                }

            }, assocId);
        }
    }

    /**
     * Replaces userDetailModels with one page of members; a successful reply with an empty member
     * list is reported as GET_ASSOC_MEMBERS_FAIL. The DAO takes page and size before the id here,
     * unlike getUnivAssoc.
     */
    public void getUnivAssocUsers(final List<UserDetailModel> userDetailModels, String assocId, final int pageFrom, int size) {
        if (!ObjectUtil.isNull(userDetailModels) && !StringUtils.isEmpty(assocId)) {
            userDetailModels.clear();
            mSchoolDao.getUnivAssocUsers(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    if (ObjectUtil.notEmpty(model.getUsers())) {
                        userDetailModels.addAll(model.getUsers());
                        onSuccess(GET_ASSOC_MEMBERS_SUCCESS);
                    } else {
                        onFail(GET_ASSOC_MEMBERS_FAIL);
                    }
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    onSuccess(GET_ASSOC_MEMBERS_SUCCESS);
                }
            }, pageFrom, size, assocId);
        }
    }

    /**
     * Adds a user to an association; all three ids must be non-empty, otherwise the call does
     * nothing and emits no event. The reply body is ignored and only the outcome is emitted.
     */
    public void addAssocUser(String assocId, String univId, String userId) {
        if (!StringUtils.isEmpty(assocId) && !StringUtils.isEmpty(univId) && !StringUtils.isEmpty(userId)) {
            mSchoolDao.addAssocUser(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(ADD_ASSOC_USER_SUCCESS);
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    onFail(ADD_ASSOC_USER_FAIL);

                }
            }, assocId, univId, userId);
        }
    }

    /**
     * Removes a user from an association; both ids must be non-empty, and the reply body is
     * ignored just as in addAssocUser.
     */
    public void removeAssocUser(String associd, String userId) {
        if (!StringUtils.isEmpty(associd) && !StringUtils.isEmpty(userId)) {
            mSchoolDao.removeAssocUser(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(REMOVE_ASSOC_USER_SUCCESS);
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    onFail(REMOVE_ASSOC_USER_FAIL);
                }
            }, associd, userId);
        }
    }

    /**
     * Only assocId is checked; describe is forwarded as given, even when null or empty.
     */
    public void applyAssoc(String assocId, String describe) {
        if (!StringUtils.isEmpty(assocId)) {
            // This callback is built with true and a message string, unlike the other action
            // calls, which use the no-argument callback.
            mSchoolDao.applyAssoc(new RetrofitCallback(true, "申请中...") {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(APPLY_ADD_ASSOC_SUCCESS);
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    onFail(APPLY_ADD_ASSOC_FAIL);
                }
            }, assocId, describe);
        }
    }

    /**
     * Appends applicants without clearing applyModelList first, so successive pages build up in
     * the caller's list. The page just received goes to callbackSuccessWithPage, with
     * pageFromNewMember == 0 marking the first page.
     */
    public void queryApplyAssocUsers(final List<AssocApplyModel> applyModelList, String assocId, final int pageFromNewMember, final int pageSize) {
        if (!StringUtils.isEmpty(assocId)) {
            mSchoolDao.queryApplyUsers(new RetrofitCallbackGson<AssocApplyListModel>() {
                @Override
                public void onSuccessEvent(Response response, AssocApplyListModel model) {
                    // model.toString() is called here before any null check, so it runs on every
                    // successful reply.
                    LogUtil.d("申请的成员:" + model.toString());
                    if (ObjectUtil.notEmpty(model.getApplyUsers())) {
                        applyModelList.addAll(model.getApplyUsers());
                    }
                    callbackSuccessWithPage(pageFromNewMember == 0, pageSize, model.getApplyUsers());
                }

                @Override
                public void onFailEvent(retrofit2.Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, assocId, pageFromNewMember, pageSize);
        }
    }

    /**
     * Approves one application by id; unlike the other calls, applyId is sent without an emptiness
     * check.
     */
    public void applyAssocPass(String applyId) {
        mSchoolDao.applyAssocPass(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(ASSOC_PASS_SUCCESS);
            }

            @Override
            public void onFailEvent(retrofit2.Response response, Object failData) {
                onFail(ASSOC_PASS_FAIL);
            }
        }, applyId);
    }
}
