/*
 * Wraps the friend-related calls of FriendsDao for the UI layer. Each public method takes an id, a
 * search key or a caller-owned list, starts one asynchronous request, and answers through the
 * inherited onSuccess or onFail with one of the string tags declared below. Loaders clear the list
 * they are given before the request starts and fill it only in the success callback, so the caller
 * sees an empty list while waiting and after most failures. The friend and alumni loaders also
 * compute pinyin index tags and sort the users for a letter index bar. Only getMyFriends keeps
 * state between calls: a flag that lets its first call answer from cache.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableList;

import com.dravano.schoolsns.dao.FriendsDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.enums.base.CacheEnum;
import com.dravano.schoolsns.enums.base.CacheUserTagEnum;
import com.dravano.schoolsns.model.AlumniModel;
import com.dravano.schoolsns.model.AlumniModelList;
import com.dravano.schoolsns.model.CircleEssayDetailStickModel;
import com.dravano.schoolsns.model.CircleEssayListModel;
import com.dravano.schoolsns.model.UserDetailListModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.CacheConfigModel;
import com.dravano.schoolsns.model.custom.PublicFriendListModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.widget.indexbar.helper.IndexBarDataHelperImpl;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class FriendsViewModel extends BaseViewModel {

    /**
     * Listeners tell results apart by these tags, which mostly come in success and fail pairs;
     * each value is the lower-case form of its constant name, so keep that pattern when adding a
     * tag to avoid clashes.
     */
    public static final String GET_PUBLIC_FRIENDS_SUCCESS = "get_public_friends_success";
    public static final String GET_PUBLIC_FRIENDS_FAIL = "get_public_friends_fail";

    public static final String GET_FRIEND_ESSAY_LIST_SUCCESS = "get_friend_essay_list_success";
    public static final String GET_FRIEND_ESSAY_LIST_FAIL = "get_friend_essay_list_fail";

    public static final String GET_BLOCK_USER_LIST_SUCCESS = "get_block_user_list_success";
    public static final String GET_BLOCK_USER_LIST_FAIL = "get_block_user_list_fail";

    public static final String GET_FOLLOW_USER_LIST_SUCCESS = "get_follow_user_list_success";
    public static final String GET_FOLLOW_USER_LIST_FAIL = "get_follow_user_list_fail";

    public static final String GET_MY_FRIENDS_SUCCESS = "get_my_friends_success";
    public static final String GET_MY_FRIENDS_FAIL = "get_my_friends_fail";

    public static final String DELETE_RECOMMEND_USER_SUCCESS = "delete_recommend_user_success";
    public static final String DELETE_RECOMMEND_USER_FAIL = "delete_recommend_user_fail";

    public static final String GET_RECOMMEND_USER_LIST_SUCCESS = "get_recommend_user_list_success";
    public static final String GET_RECOMMEND_USER_LIST_FAIL = "get_recommend_user_list_fail";

    public static final String GET_ALUMNI_FRIEND_LIST_SUCCESS = "get_alumni_friend_list_success";
    public static final String GET_ALUMNI_FRIEND_LIST_FAIL = "get_alumni_friend_list_fail";

    public static final String GET_SEARCH_USER_LIST_SUCCESS = "get_search_user_list_success";
    public static final String GET_SEARCH_USER_LIST_FAIL = "get_search_user_list_fail";
    /**
     * A third search tag, sent together with either search result tag with a null second argument,
     * so a listener can react to any finished search with one check.
     */
    public static final String GET_SEARCH_USER_LIST = "get_search_user_list";

    public static final String DELETE_FRIEND_FAIL = "delete_friend_fail";
    public static final String DELETE_FRIEND_SUCCESS = "delete_friend_success";

    public static final String BLOCK_USER_SUCCESS = "block_user_success";
    public static final String BLOCK_USER_FAIL = "block_user_fail";

    public static final String CANCLE_BLOCK_FRIEND_SUCCESS = "cancle_block_friend_success";
    public static final String CANCLE_BLOCK_FRIEND_FAIL = "cancle_block_friend_fail";

    public static final String FOLLOW_USER_SUCCESS = "follow_user_success";
    public static final String FOLLOW_USER_FAIL = "follow_user_fail";

    public static final String UN_FOLLOW_USER_SUCCESS = "un_follow_user_success";
    public static final String UN_FOLLOW_USER_FAIL = "un_follow_user_fail";

    public static final String GET_USER_LIST_WITH_ACCESS_RECORD_SUCCESS = "get_user_list_with_access_record_success";
    public static final String GET_USER_LIST_WITH_ACCESS_RECORD_FAIL = "get_user_list_with_access_record_fail";

    /**
     * Initialised as a field, so it is built after the BaseViewModel constructor returns and sees
     * whatever mContext that constructor set; every method below goes through this one FriendsDao.
     */
    FriendsDao dao = new FriendsDao(RetrofitBuilder.getDefaultRetrofit(mContext));

    public FriendsViewModel(Context _context) {
        super(_context);
    }


    //我最近访问过的用户
    public void getUserListWithAccessRecord(String userId, final List<UserDetailModel> loadUserList) {
        // A blank user id or a null list makes the call do nothing at all: no request and no
        // event.
        if (!StringUtils.isBlank(userId) && loadUserList != null) {
            loadUserList.clear();
            dao.getUserListWithAccessRecord(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    // An empty user list counts as a failure here, so the success tag always means
                    // the list now holds at least one user.
                    if (model != null && ObjectUtil.notEmpty(model.getUsers())) {
                        loadUserList.addAll(model.getUsers());
                        onSuccess(GET_USER_LIST_WITH_ACCESS_RECORD_SUCCESS);
                    } else {
                        onFail(GET_USER_LIST_WITH_ACCESS_RECORD_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_USER_LIST_WITH_ACCESS_RECORD_FAIL);
                }
            }, userId);
        }
    }

    /**
     * 获取推荐好友列表
     *
     * @param recommendUserList
     */
    public void getRecommendFriends(final List<UserDetailModel> recommendUserList) {
        // Only a null list is rejected; the call takes no other parameter.
        if (recommendUserList != null) {
            recommendUserList.clear();
            dao.getRecommendFriends(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    if (model != null && ObjectUtil.notEmpty(model.getUsers())) {
                        recommendUserList.addAll(model.getUsers());
                    }
                    // Reported as success even when the server sent no users, unlike most loaders
                    // here, so listeners must check the list size rather than rely on the tag.
                    onSuccess(GET_RECOMMEND_USER_LIST_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_RECOMMEND_USER_LIST_FAIL);
                }
            });
        }
    }

    /**
     * 删除推荐列表中的用户
     */
    public void deleteRecommendFriendByUserId(String userId) {
        // Guarded with isEmpty where most other methods use isBlank. The method takes no list, so
        // the caller must remove the user from its own recommendation list after the success tag
        // arrives.
        if (!StringUtils.isEmpty(userId)) {
            dao.deleteRecommendFriendByUserId(new RetrofitCallbackGson() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(DELETE_RECOMMEND_USER_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(DELETE_RECOMMEND_USER_FAIL);
                }
            }, userId);
        }
    }

    public void searchFriendsByKey(final List<UserDetailModel> searchUserList, String key) {
        // Both a null list and a blank key are ignored silently; the list is cleared only once the
        // call is known to go ahead.
        if (searchUserList != null && !StringUtils.isBlank(key)) {
            searchUserList.clear();
            dao.searchFriendsByKey(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    if (model != null && ObjectUtil.notEmpty(model.getUsers())) {
                        searchUserList.addAll(model.getUsers());
                        onSuccess(GET_SEARCH_USER_LIST_SUCCESS);
                        // Every outcome fires two events, the specific tag and
                        // GET_SEARCH_USER_LIST, in that order; a listener registered for both
                        // hears the search twice.
                        onSuccess(GET_SEARCH_USER_LIST, null);
                    } else {
                        onFail(GET_SEARCH_USER_LIST_FAIL);
                        onFail(GET_SEARCH_USER_LIST, null);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_SEARCH_USER_LIST_FAIL);
                    onFail(GET_SEARCH_USER_LIST, null);
                }
            }, key.trim());
        }
    }

    /**
     * 获取执行校园，同一片区域 校友列表
     *
     * @param alumniModelList
     */
    public void getAlumniFriendList(SchoolLevelEnum schoolLevelEnum, final List<AlumniModel> alumniModelList) {
        // Needs both a school level and a list; the level is passed straight to the request.
        if (schoolLevelEnum != null && alumniModelList != null) {
            alumniModelList.clear();
            dao.getAlumniFriendList(new RetrofitCallbackGson<AlumniModelList>() {
                @Override
                public void onSuccessEvent(Response response, AlumniModelList modelList) {
                    if (modelList != null && !ObjectUtil.isEmpty(modelList.getUsers())) {
                        //加载字母索引数据
                        IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl(true);
                        for (AlumniModel alumniModel : modelList.getUsers()) {
                            // The chained calls must stay in this order: pinyinToTag derives the
                            // index tag from the pinyin that convertToPinyin has just stored on
                            // the same model.
                            mDataHelper.convertToPinyin(alumniModel).pinyinToTag(alumniModel);
                            // The search text joins the lower-case names with the pinyin string,
                            // so a filter that matches against searchText finds a user by either
                            // form.
                            alumniModel.setSearchText(alumniModel.obtainAllNameLowerCase() + alumniModel.getPinyinStr());
                        }
                        // Sorts the response list in place by the natural order of AlumniModel
                        // before copying it, so the caller's list arrives already ordered for the
                        // index bar.
                        Collections.sort(modelList.getUsers());
                        alumniModelList.addAll(modelList.getUsers());

                        onSuccess(GET_ALUMNI_FRIEND_LIST_SUCCESS);
                    } else {
                        onFail(GET_ALUMNI_FRIEND_LIST_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_ALUMNI_FRIEND_LIST_FAIL);
                }
            }, schoolLevelEnum);
        }
    }

    /**
     * True only until the first getMyFriends call on this instance; it is never set back to true.
     */
    private boolean isFirstGetMyFriend = true;

    /**
     * 获取我的朋友列表
     *
     * @param friendModelList
     */
    @Deprecated
    public void getMyFriends(final List<UserDetailModel> friendModelList) {
        if (friendModelList != null) {
            friendModelList.clear();

            // One config object serves both the cache read below and the putCache in the network
            // callback, so both use the same tag, strategy and lifetime.
            final CacheConfigModel cacheConfigModel = new CacheConfigModel(CacheUserTagEnum.TAG_FRIEND_VM_GET_MY_FRIENDS.getTag(), CacheEnum.CACHE_FIRST_AFTER_NET);
            cacheConfigModel.setCacheTimeLong(432000000L);

            //若第一次获取，且缓存不为空，以缓存优先来获取好友数据
            if (isFirstGetMyFriend) {
                // Cleared before the cache is read, so even a cache miss sends every later call to
                // the network; only the first call per instance can be served from cache.
                isFirstGetMyFriend = false;
                UserDetailListModel cacheDataModel = getCache(cacheConfigModel);
                if (cacheDataModel != null) {
                    friendModelList.addAll(cacheDataModel.getUsers());
                    // Returning here skips the request entirely, so a first call that finds cached
                    // data never contacts the server and never refreshes the cache.
                    onSuccess(GET_MY_FRIENDS_SUCCESS);
                    return;
                }
            }

            //其余情况，则以联网-->缓存-->加载的逻辑去获取数据
            dao.getFriends(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    // Both the model and its user list are handed to ObjectUtil.notEmpty; when
                    // that check fails, nothing is cached and the list stays empty.
                    if (model != null && ObjectUtil.notEmpty(model, model.getUsers())) {
                        //加载字母索引数据
                        IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl(true);
                        for (UserDetailModel userDetailModel : model.getUsers()) {
                            mDataHelper.convertToPinyin(userDetailModel).pinyinToTag(userDetailModel);
                        }
                        // Users are tagged and sorted before putCache, so the cached copy is
                        // already indexed and ordered, which is why the cache path above can add
                        // it without redoing this work.
                        Collections.sort(model.getUsers());
                        putCache(cacheConfigModel, model);
                        friendModelList.addAll(model.getUsers());
                    }
                    // Success fires for an empty response too; only a request failure reports
                    // GET_MY_FRIENDS_FAIL.
                    onSuccess(GET_MY_FRIENDS_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_MY_FRIENDS_FAIL);
                }
            });
        }
    }

    /**
     * 获取公共圈，好友列表；
     *
     * @param anotherUserId
     * @param publicFriendList
     */
    @Deprecated
    public void getPublicFriends(String anotherUserId, final ObservableList<UserDetailModel> publicFriendList) {
        // Takes an ObservableList, so clear and addAll notify any bound callbacks at once, with no
        // separate refresh call needed.
        if (!StringUtils.isEmpty(anotherUserId) && publicFriendList != null) {
            publicFriendList.clear();
            dao.getPublicFriends(new RetrofitCallbackGson<PublicFriendListModel>() {
                @Override
                public void onSuccessEvent(Response response, PublicFriendListModel model) {
                    // An empty friend list is reported as failure, the same as a failed request.
                    if (model != null && !ObjectUtil.isEmpty(model.getFriends())) {
                        publicFriendList.addAll(model.getFriends());
                        onSuccess(GET_PUBLIC_FRIENDS_SUCCESS);
                    } else {
                        onFail(GET_PUBLIC_FRIENDS_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_PUBLIC_FRIENDS_FAIL);
                }
            }, anotherUserId);
        }
    }

    /**
     * @param essayDetailStickModelList 获取文章操作完毕后，事先定义好的列表。
     * @param userId                    通过userId来搜索该好友下最新的文章
     */
    @Deprecated
    public void getEssayListByUserId(final List<CircleEssayDetailStickModel> essayDetailStickModelList, String userId) {
        // A blank id only writes an error log: no event is sent and the list keeps its old
        // contents.
        if (StringUtils.isBlank(userId)) {
            LogUtil.e("error--获取好友关联新鲜事--userId为空");
        } else {
            essayDetailStickModelList.clear();
            dao.getEssayListByUserId(new RetrofitCallbackGson<CircleEssayListModel<CircleEssayDetailStickModel>>() {
                @Override
                public void onSuccessEvent(Response response, CircleEssayListModel<CircleEssayDetailStickModel> model) {
                    // The items sit in the response under getQqians; when that list is empty the
                    // fail tag is sent and the cleared list stays empty.
                    if (ObjectUtil.isEmpty(model.getQqians())) {
                        onFail(GET_FRIEND_ESSAY_LIST_FAIL);
                    } else {
                        essayDetailStickModelList.addAll(model.getQqians());
                        onSuccess(GET_FRIEND_ESSAY_LIST_SUCCESS);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // A network failure shows the server message and is reported as
                    // GET_FRIEND_ESSAY_LIST_FAIL.
                    toastMessage(response);
                    onFail(GET_FRIEND_ESSAY_LIST_FAIL);
                }
            }, userId);
        }
    }


    /**
     * 在好友模块中，删除好友，根据userId;
     *
     * @param userId
     */
    @Deprecated
    public void deleteFriendByUserId(String userId) {
        // As in getEssayListByUserId, a blank id is only logged and produces no event.
        if (StringUtils.isBlank(userId)) {
            LogUtil.e("error--删除好友--用户UserId为空");
        } else {
            dao.deleteFriendByUserId(new RetrofitCallbackGson() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(DELETE_FRIEND_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // The server message is shown first, then the fail tag is sent.
                    toastMessage(response);
                    onFail(DELETE_FRIEND_FAIL);
                }
            }, userId);
        }
    }

    /**
     * 拉黑好友
     */
    @Deprecated
    public void blockFriendByUserId(String userId) {
        // The id is passed through without any check, unlike the other single-user actions.
        dao.blockFriendByUserId(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(BLOCK_USER_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(BLOCK_USER_FAIL);
            }
        }, userId);
    }

    /**
     * 获取拉黑用户列表
     *
     * @param userBlockList
     */
    @Deprecated
    public void getBlockList(final List<UserDetailModel> userBlockList) {

        // Only a null list is guarded; the list is cleared before the request goes out.
        if (userBlockList != null) {
            userBlockList.clear();

            dao.getBlockList(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    // An empty block list is reported as failure, so the success tag always comes
                    // with at least one user.
                    if (ObjectUtil.isEmpty(model.getUsers())) {
                        onFail(GET_BLOCK_USER_LIST_FAIL);
                    } else {
                        userBlockList.addAll(model.getUsers());
                        onSuccess(GET_BLOCK_USER_LIST_SUCCESS);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_BLOCK_USER_LIST_FAIL);
                }
            });
        }
    }


    /**
     * 取消拉黑好友
     */
    @Deprecated
    public void cancleBlockFriendByUserId(String userId) {
        // Guarded with isEmpty, like deleteRecommendFriendByUserId.
        if (!StringUtils.isEmpty(userId)) {
            dao.cancleBlockFriendByUserId(new RetrofitCallbackGson() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(CANCLE_BLOCK_FRIEND_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(CANCLE_BLOCK_FRIEND_FAIL);
                }
            }, userId);
        }
    }

    /**
     * 关注用户
     *
     * @param userId
     */
    @Deprecated
    public void followUser(String userId) {
        if (!StringUtils.isBlank(userId)) {
            // Uses RetrofitCallback rather than the Gson variant; both callbacks ignore the model,
            // so only the outcome of the request matters.
            dao.followUser(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(FOLLOW_USER_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(FOLLOW_USER_FAIL);
                }
            }, userId);
        }
    }

    /**
     * 取消关注用户
     *
     * @param userId
     */
    @Deprecated
    public void unFollowUser(String userId) {
        if (!StringUtils.isBlank(userId)) {
            // Mirrors followUser with the unfollow request and tags, using the same callback type
            // and blank-id guard.
            dao.unFollowUser(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(UN_FOLLOW_USER_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(UN_FOLLOW_USER_FAIL);
                }
            }, userId);
        }
    }

    /**
     * 获取用户关注列表
     *
     * @param userDetailModelList
     */
    @Deprecated
    public void getFollowUserList(final List<UserDetailModel> userDetailModelList) {
        // Only a null list is rejected; clearing first means a slow request leaves the caller with
        // an empty list until it answers.
        if (userDetailModelList != null) {
            userDetailModelList.clear();
            dao.getFollowUserList(new RetrofitCallbackGson<UserDetailListModel>() {
                @Override
                public void onSuccessEvent(Response response, UserDetailListModel model) {
                    // An empty follow list goes to the fail tag, so listeners cannot tell "follows
                    // nobody" apart from a failed request.
                    if (model != null && !ObjectUtil.isEmpty(model.getUsers())) {
                        userDetailModelList.addAll(model.getUsers());
                        onSuccess(GET_FOLLOW_USER_LIST_SUCCESS);
                    } else {
                        onFail(GET_FOLLOW_USER_LIST_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_FOLLOW_USER_LIST_FAIL);
                }
            });
        }
    }

}
