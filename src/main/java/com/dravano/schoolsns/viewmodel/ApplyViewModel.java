package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.dao.ApplyDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.ApplyUserListModel;
import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.custom.CircleEssayListModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

public class ApplyViewModel extends BaseViewModel {
    //加好友成功
    public static final String APPLY_ADD_FRIEND_SUCCESS = "apply_add_friend_success";
    //加好友失败
    public static final String APPLY_ADD_FRIEND_FAIL = "apply_add_friend_fail";
    //同意好友成功
    public static final String AGREE_FRIEND_SUCCESS = "agree_friend_success";
    //同意好友失败
    public static final String AGREE_FRIEND_FAIL = "agree_friend_fail";

    //获取别人加我申请用户列表成功
    public static final String GET_USER_LIST_RECEIVE_SUCCESS = "get_user_list_receive_success";
    //获取别人加我申请用户列表失败
    public static final String GET_USER_LIST_RECEIVE_FAIL = "get_user_list_receive_fail";

    //获取我申请加别人用户列表成功
    public static final String GET_USER_LIST_SEND_SUCCESS = "get_user_list_send_success";
    //获取我申请加别人用户列表失败
    public static final String GET_USER_LIST_SEND_FAIL = "get_user_list_send_fail";

    //获取和别人加我或我加别人的申请关联的新鲜事内容成功
    public static final String GET_ESSAY_LIST_RECEIVE_SUCCESS = "get_essay_list_receive_success";
    //获取和别人加我或我加别人的申请关联的新鲜事内容失败
    public static final String GET_ESSAY_LIST_RECEIVE_FAIL = "get_essay_list_receive_fail";

    //获取和别人加我或我加别人的申请关联的新鲜事内容成功
    public static final String GET_ESSAY_LIST_SEND_SUCCESS = "get_essay_list_send_success";
    //获取和别人加我或我加别人的申请关联的新鲜事内容失败
    public static final String GET_ESSAY_LIST_SEND_FAIL = "get_essay_list_send_fail";

    /* 删除申请成功 */
    public static final String REMOVE_APPLY_RECEIVE_SUCCESS = "remove_apply_receive_success";
    /* 删除申请失败 */
    public static final String REMOVE_APPLY_RECEIVE_FAIL = "remove_apply_receive_fail";

    /* 删除申请成功 */
    public static final String REMOVE_APPLY_SEND_SUCCESS = "remove_apply_send_success";
    /* 删除申请失败 */
    public static final String REMOVE_APPLY_SEND_FAIL = "remove_apply_send_fail";

    /**
     * Built once in the constructor and shared by every request in this class; it is
     * package-private, so code in the same package can reach it.
     */
    ApplyDao dao;

    public ApplyViewModel(Context _context) {
        super(_context);
        // mContext is set by the BaseViewModel constructor, and the default Retrofit instance is
        // built from it.
        dao = new ApplyDao(RetrofitBuilder.getDefaultRetrofit(mContext));
    }

    /**
     * Sends a friend request tied to an essay. Only essayId is checked; apply_reason goes to the
     * DAO exactly as given. On success a toast confirms the submission before
     * APPLY_ADD_FRIEND_SUCCESS fires; on failure toastMessage shows the response's message, then
     * APPLY_ADD_FRIEND_FAIL fires.
     */
    public void applyAddFriend(String essayId, String apply_reason) {
        if (StringUtils.isEmpty(essayId)) {
            LogUtil.e("error--加好友申请essayId为空");
            return;
        }

        // The raw RetrofitCallbackGson types the model as Object, and neither branch reads it.
        dao.applyAddFriend(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                ToastUtils.showToast(mContext, "申请已经提交", 1);
                onSuccess(APPLY_ADD_FRIEND_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(APPLY_ADD_FRIEND_FAIL);
            }
        }, essayId,apply_reason);
    }

    /**
     * Accepts an application. friendId and qianId are checked together by isEmptyOr, and an empty
     * value in either one stops the call; user_reason is not checked.
     */
    public void applyAgreeFriend(String friendId, String qianId, String user_reason) {
        if (StringUtils.isEmptyOr(friendId, qianId)) {
            LogUtil.e("error--同意加好友申请--friendId或essayId为空");
            return;
        }

        // The model argument is never read, so only the outcome of the call matters here.
        dao.applyAgreeFriend(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(AGREE_FRIEND_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(AGREE_FRIEND_FAIL);
            }
        }, friendId, qianId, user_reason);
    }

    /**
     * Loads users who applied to me into the caller's list. The list is cleared before the request
     * leaves, so it is empty while waiting and stays empty after a failure.
     */
    public void getApplyUserListReceive(final List<ApplyUserMode> loadApplyUserList) {
        loadApplyUserList.clear();
        dao.getApplyUserListReceive(new RetrofitCallbackGson<ApplyUserListModel>() {
            @Override
            public void onSuccessEvent(Response response, ApplyUserListModel model) {
                // A successful reply with a null model or no users still fires
                // GET_USER_LIST_RECEIVE_SUCCESS, leaving the list empty.
                if (model != null && ObjectUtil.notEmpty(model.getUsers())) {
                    loadApplyUserList.addAll(model.getUsers());
                }
                onSuccess(GET_USER_LIST_RECEIVE_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                // This failure path shows no toast, unlike the send variant.
                onFail(GET_USER_LIST_RECEIVE_FAIL);
            }
        });
    }

    public void getApplyUserListSend(final List<ApplyUserMode> loadApplyUserList) {
        loadApplyUserList.clear();
        dao.getApplyUserListSend(new RetrofitCallbackGson<ApplyUserListModel>() {
            @Override
            public void onSuccessEvent(Response response, ApplyUserListModel model) {
                if (model != null && ObjectUtil.notEmpty(model.getUsers()))
                    loadApplyUserList.addAll(model.getUsers());
                onSuccess(GET_USER_LIST_SEND_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(GET_USER_LIST_SEND_FAIL);
            }
        });
    }

    /**
     * Loads the essays linked to an application from friendId. The blank check returns before
     * clear(), so for a blank id the caller's list keeps its old contents and no event fires.
     */
    public void getEssayListReceive(String friendId, final List<CircleEssayItemModel> loadEssayList) {
        if (StringUtils.isBlank(friendId)) {
            LogUtil.e("error--获取别人加我发的申请的关联新鲜事UserId为空");
            return;
        }

        loadEssayList.clear();
        dao.getEssayListReceive(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // Unlike the user lists, a null model or an empty link list counts as failure.
                // GET_ESSAY_LIST_RECEIVE_SUCCESS therefore always means the list has at least one
                // item.
                if(model==null || ObjectUtil.isEmpty(model.getQqianLinks())){
                    onFail(GET_ESSAY_LIST_RECEIVE_FAIL);
                }else {
                    loadEssayList.addAll(model.getQqianLinks());
                    onSuccess(GET_ESSAY_LIST_RECEIVE_SUCCESS);
                }
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(GET_ESSAY_LIST_RECEIVE_FAIL);
            }
        },friendId);
    }

    public void getEssayListSend(String friendId, final List<CircleEssayItemModel> loadEssayList) {
        if (StringUtils.isBlank(friendId)) {
            LogUtil.e("error--获取我加别人的申请的关联新鲜事UserId为空");
            return;
        }
        loadEssayList.clear();
        dao.getEssayListSend(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if(model==null || ObjectUtil.isEmpty(model.getQqianLinks())){
                    onFail(GET_ESSAY_LIST_SEND_FAIL);
                }else {
                    loadEssayList.addAll(model.getQqianLinks());
                    onSuccess(GET_ESSAY_LIST_SEND_SUCCESS);
                }
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                // The network-failure path here fires GET_ESSAY_LIST_SEND_FAIL without a toast.
                onFail(GET_ESSAY_LIST_SEND_FAIL);
            }
        }, friendId);
    }

    /**
     * 删除别人加我发的申请
     * @param friendId
     */
    public void removeApplyReceiveByUserId(String friendId) {
        // A blank id logs, returns, and fires no event.
        if (StringUtils.isBlank(friendId)) {
            LogUtil.e("error--删除别人加我发的申请UserId为空");
            return;
        }

        // The reply body is not read: success maps straight to REMOVE_APPLY_RECEIVE_SUCCESS, and
        // failure toasts the response message first. No local list is changed here.
        dao.removeApplyReceiveByUserId(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REMOVE_APPLY_RECEIVE_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(REMOVE_APPLY_RECEIVE_FAIL);
            }
        }, friendId);
    }

    /**
     * 删除我加别人的申请
     * @param friendId
     */
    public void removeApplySendByUserId(String friendId) {
        if (StringUtils.isBlank(friendId)) {
            LogUtil.e("error--删除我加别人的申请UserId为空");
            return;
        }

        dao.removeApplySendByUserId(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REMOVE_APPLY_SEND_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                toastMessage(response);
                onFail(REMOVE_APPLY_SEND_FAIL);
            }
        }, friendId);
    }
}
