/*
 * Runs the follow-related requests of the social screens: most list methods clear the caller's
 * list, call one FollowDao endpoint, fill the list from the response and report the outcome
 * through onSuccess or onFail with one of the string keys declared here. Callers own those lists
 * and should read them only after the matching key arrives. The mutual-follow list adds a one-day
 * cache on first load and sorts users after tagging them. The address-book path reads phone
 * numbers from the contacts provider on an IO thread, and searchUserByPhone then looks those
 * numbers up.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.dao.FollowDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.enums.FollowUserEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.enums.base.CacheEnum;
import com.dravano.schoolsns.enums.base.CacheUserTagEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.UserDetailListModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.CacheConfigModel;
import com.dravano.schoolsns.model.custom.CircleEssayListModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.widget.indexbar.helper.IndexBarDataHelperImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class FollowViewModel extends BaseViewModel{

    public static final String FLAG_FOLLOW_OTHER_MINE = "flag_follow_other_mine";
    public static final String GET_FOLLOW_EACH_OTHER = "get_follow_each_other";
    public static final String GET_RECOMMEND_USER_LIST = "get_recommend_user_list";
    public static final String GET_FOLLOW_EACH_OTHER_SUCCESS = "get_follow_each_other_success";
    public static final String GET_FOLLOW_EACH_OTHER_FAIL = "get_follow_each_other_fail";
    public static final String SEND_FOLLOW_SUCCESS = "send_follow_success";
    public static final String SEND_FOLLOW_FAIL = "send_follow_fail";
    public static final String CANCEL_FOLLOW_SUCCESS = "cancel_follow_success";
    public static final String CANCEL_FOLLOW_FAIL = "cancel_follow_fail";
    public static final String GET_ESSAY_BY_FOLLOW_SUCCESS = "get_essay_by_follow_success";
    public static final String GET_ESSAY_BY_FOLLOW_FAIL = "get_essay_by_follow_fail";
    public static final String GET_FOLLOWS_PUBLIC_SUCCESS = "get_follows_public_success";
    public static final String GET_FOLLOWS_PUBLIC_FAIL = "get_follows_public_fail";
    public static final String GET_FOLLOW_ME_USER_LIST_SUCCESS = "get_follow_me_user_list_success";
    public static final String GET_FOLLOW_ME_USER_LIST_FAIL = "get_follow_me_user_list_fail";
    public static final String GET_FOLLOW_OTHER_USER_LIST_SUCCESS = "get_follow_other_user_list_success";
    public static final String GET_FOLLOW_OTHER_USER_LIST_FAIL = "get_follow_other_user_list_fail";
    public static final String GET_RECOMMEND_USER_LIST_SUCCESS = "get_recommend_user_list_success";
    public static final String GET_RECOMMEND_USER_LIST_FAIL = "get_recommend_user_list_fail";
    public static final String GET_ADDRESS_BOOK_SUCCESS = "get_address_book_success";
    public static final String GET_ADDRESS_BOOK_FAIL = "get_address_book_fail";
    public static final String GET_PHONE_NUMBER_SUCCESS = "get_phone_number_success";
    public static final String GET_PHONE_NUMBER_FAIL = "get_phone_number_fail";

    // 是否是首次加载好友列表（缓存和网络]
    private boolean isFirstLoadFriendList = true;
    public static final String GET_SUGGEST_USERS = "get_suggest_users";
    public static final String GET_HOT_USERS = "get_hot_users";
    public static final String GET_HTV_USERS = "get_htv_users";
    public static final String FOLLOW_REVERSE_SUCCESS = "follow_reverse_success";
    public static final String FOLLOW_REVERSE_FAIL = "follow_reverse_fail";

    public FollowViewModel(Context _context) {
        super(_context);
    }

    /**
     * Uses the default Retrofit instance built from mContext, which the BaseViewModel constructor
     * must have set before this initializer runs.
     */
    FollowDao dao = new FollowDao(RetrofitBuilder.getDefaultRetrofit(mContext));


    // region 网络接口

    /**
     * 获取互相关注列表
     *
     * @param loadUserList 加载好友结果列表
     */
    public void getFollowEachOther(final List<UserDetailModel> loadUserList) {
        // A null target list ends the call with no event at all, so listeners waiting for a result
        // key hear nothing.
        if (loadUserList == null)
            return;
        // The list is cleared before any cache or network result is added, so old entries never
        // mix with new ones.
        loadUserList.clear();

        // Cache first, then network, with a lifetime of 86400000 ms, which is 24 × 60 × 60 × 1000,
        // one day.
        final CacheConfigModel cacheConfigModel = new CacheConfigModel(CacheUserTagEnum.TAG_FRIEND_VM_GET_MY_FRIENDS.getTag(), CacheEnum.CACHE_FIRST_AFTER_NET);
        cacheConfigModel.setCacheTimeLong(86400000L);
        // Only the first call on this instance tries the cache. The flag is cleared before the
        // read, so a cache miss still falls through to the network, and every later call goes
        // straight to the network.
        if (isFirstLoadFriendList) {
            isFirstLoadFriendList = false;
            final UserDetailListModel localCache = (UserDetailListModel) getCache(cacheConfigModel);
            if (localCache != null) {
                loadUserList.addAll(localCache.getUsers());
                // A cache hit reports only this key, without the keyed GET_FOLLOW_EACH_OTHER event
                // that the network path also sends.
                onSuccess(FollowViewModel.GET_FOLLOW_EACH_OTHER_SUCCESS);
                return;
            }
        }

        dao.getFollowEachOther(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel userDetailListModel) {
                if (ObjectUtil.notEmpty(userDetailListModel, userDetailListModel.getUsers())) {
                    // Every user gets its pinyin form and tag before the sort and the cache write,
                    // so the cached copy already carries them and a later cache hit needs no
                    // conversion.
                    IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl(true);
                    for (UserDetailModel userDetailModel : userDetailListModel.getUsers()) {
                        mDataHelper.convertToPinyin(userDetailModel)
                                .pinyinToTag(userDetailModel);
                    }
                    // 索引的排序
                    Collections.sort(userDetailListModel.getUsers());
                    // Only a non-empty, converted and sorted list is cached. An empty response
                    // still reports success, but the list stays empty and the cache is unchanged.
                    putCache(cacheConfigModel, userDetailListModel);
                    loadUserList.addAll(userDetailListModel.getUsers());
                }
                // Success and failure each send two events, the plain key and the keyed one with
                // null data, so listeners may watch either.
                onSuccess(FollowViewModel.GET_FOLLOW_EACH_OTHER_SUCCESS);
                onSuccess(GET_FOLLOW_EACH_OTHER, null);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(FollowViewModel.GET_FOLLOW_EACH_OTHER_FAIL);
                onFail(GET_FOLLOW_EACH_OTHER, null);
            }
        });
    }

    /**
     * 取消关注指定用户
     *
     * @param userId 用户id
     */
    public void cancelFollowById(final String userId) {
        // Delegates with a null completion handler.
        cancelFollowById(userId, null);
    }

    public void cancelFollowById(final String userId, final IRunnableApiResult completeHandler) {
        // A blank id returns without a request or any event.
        if (StringUtils.isBlank(userId))
            return;

        // setCompleteHandler is chained on the callback, and its result is what the DAO receives;
        // the handler may be null when called through the one-argument overload.
        dao.cancelFollowById(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object o) {
                onSuccess(CANCEL_FOLLOW_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(CANCEL_FOLLOW_FAIL);
            }
        }.setCompleteHandler(completeHandler), userId);
    }

    /**
     * 获取互相关注用户的文章列表
     *
     * @param userId        用户id
     * @param loadEssayList 加载文章结果列表
     */
    public void getEssayByFollowUser(String userId, final List<CircleEssayItemModel> loadEssayList) {
        // Both a non-blank id and a list are required; otherwise nothing is cleared or reported.
        if (StringUtils.isBlank(userId) || loadEssayList == null)
            return;

        loadEssayList.clear();

        // The user id is sent together with the FOLLOW_EACH_OTHER relation value.
        dao.getEssayByFollowUser(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel circleEssayListModel) {
                // An empty link list counts as failure here, unlike the mutual-follow list, which
                // reports success when empty.
                if (circleEssayListModel != null && ObjectUtil.notEmpty(circleEssayListModel.getQqianLinks())) {
                    loadEssayList.addAll(circleEssayListModel.getQqianLinks());
                    onSuccess(GET_ESSAY_BY_FOLLOW_SUCCESS);
                } else {
                    onFail(GET_ESSAY_BY_FOLLOW_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ESSAY_BY_FOLLOW_FAIL);
            }
        }, userId, FollowUserEnum.FOLLOW_EACH_OTHER);
    }

    /**
     * 获取他人的关注列表
     *
     * @param userId 用户id
     */
    public void getFollowsPublic(String userId, final List<UserDetailModel> loadUserList) {
        // Both a non-blank id and a list are required; otherwise nothing is cleared or reported.
        if (StringUtils.isBlank(userId) || loadUserList == null)
            return;

        loadUserList.clear();

        dao.getFollowsPublic(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel userDetailListModel) {
                // A null model or an empty user list reports the FAIL key, with the list left
                // cleared.
                if (userDetailListModel != null && ObjectUtil.notEmpty(userDetailListModel.getUsers())) {
                    loadUserList.addAll(userDetailListModel.getUsers());
                    onSuccess(GET_FOLLOWS_PUBLIC_SUCCESS);
                } else {
                    onFail(GET_FOLLOWS_PUBLIC_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_FOLLOWS_PUBLIC_FAIL);
            }
        }, userId);
    }

    /**
     * 获取关注我的人的列表
     *
     * @param userId 用户id
     */
    public void getFollowMeUserList(String userId, final List<UserDetailModel> loadUserList) {
        // Unlike getFollowsPublic, the user id is not checked and is passed on as given, even if
        // blank.
        if (loadUserList == null)
            return;

        loadUserList.clear();

        // This callback is built with a flag and loading text, unlike the plain callbacks used by
        // most other methods here.
        dao.getFollowMeUserList(new RetrofitCallbackGson<UserDetailListModel>(true, "加载中...") {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel userDetailListModel) {
                if (userDetailListModel != null && ObjectUtil.notEmpty(userDetailListModel.getUsers())) {
                    loadUserList.addAll(userDetailListModel.getUsers());
                    onSuccess(GET_FOLLOW_ME_USER_LIST_SUCCESS);
                } else {
                    onFail(GET_FOLLOW_ME_USER_LIST_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_FOLLOW_ME_USER_LIST_FAIL);
            }
        }, userId);
    }

    /**
     * 获取我关注的人的列表
     *
     * @param userId       用户id
     * @param loadUserList 加载关注其他用户列表
     */
    public void getFollowOtherUserList(String userId, final List<UserDetailModel> loadUserList) {
        // Same flow as getFollowMeUserList: a null list returns silently, and an empty response
        // reports the FAIL key.
        if (loadUserList == null)
            return;
        loadUserList.clear();
        dao.getFollowOtherUserList(new RetrofitCallbackGson<UserDetailListModel>(true, "加载中...") {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel userDetailListModel) {
                if (userDetailListModel != null && ObjectUtil.notEmpty(userDetailListModel.getUsers())) {
                    loadUserList.addAll(userDetailListModel.getUsers());
                    onSuccess(GET_FOLLOW_OTHER_USER_LIST_SUCCESS);
                } else {
                    onFail(GET_FOLLOW_OTHER_USER_LIST_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_FOLLOW_OTHER_USER_LIST_FAIL);
            }
        }, userId);
    }

    // endregion


    /**
     * 发送关注用户请求
     *
     * @param userId 用户id
     */
    public void sendFollowRequest(final String userId, final IRunnableApiResult completeHandler) {
        // There is no blank-id check. On success a toast is shown on the current activity and
        // SA_FOLLOW is added to appData.successFlagSet before SEND_FOLLOW_SUCCESS, so the flag is
        // already set when listeners hear the key.
        dao.sendFollowRequest(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object o) {
                ToastUtils.showToast(AppManager.getInstance().currentActivity(), "关注成功", ToastTypeEnum.SUCCESS.getCode());
                appData.successFlagSet.add(SuccessAction.SA_FOLLOW);
                onSuccess(SEND_FOLLOW_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(SEND_FOLLOW_FAIL);
            }
        }.setToastServerError(true).setCompleteHandler(completeHandler), userId);
    }

    /**
     * 发送批量关注用户请求
     *
     * @param ids 用户id数组
     */
    public void sendFollowsRequest(final String[] ids, final IRunnableApiResult completeHandler) {
        // The whole id array goes out in one request, and a single key reports the result for all
        // ids. Unlike sendFollowRequest, no toast or success flag is set.
        dao.sendFollowsRequest(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object o) {
                onSuccess(SEND_FOLLOWS_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(SEND_FOLLOWS_FAIL);
            }
        }.setCompleteHandler(completeHandler).setToastServerError(true), ids);
    }

    /**
     * Declared after their first use; they are compile-time constants, so their position in the
     * class does not matter.
     */
    public static final String SEND_FOLLOWS_SUCCESS = "send_follows_success";
    public static final String SEND_FOLLOWS_FAIL = "send_follows_fail";

    /**
     * 回关用户
     * @param userId 用户id
     */
    public void followReverse(String userId) {
        // No id check and no completion handler; only the reverse-follow keys are reported.
        dao.followReverse(new RetrofitCallbackGson(){
            @Override
            public void onSuccessEvent(Response response, Object o) {
                onSuccess(FOLLOW_REVERSE_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(FOLLOW_REVERSE_FAIL);
            }
        },userId);
    }

    /**
     * 获取推荐用户列表
     *
     * @param userDetailListModels 加载推荐用户列表
     * @param mMaxCount            获取列表数量
     */
    public void getRecommendUsers(final List<UserDetailModel> userDetailListModels, int mMaxCount) {

        // A null list returns silently with no event.
        if (userDetailListModels == null)
            return;

        userDetailListModels.clear();

        // The location held in appData and the requested count are sent along with the request.
        dao.getRecommendUsers(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                if (ObjectUtil.notEmpty(model.getUsers())) {
                    userDetailListModels.addAll(model.getUsers());
                }
                // An empty result still reports both success keys; the keyed one carries
                // model.getUsers() as its data, which may be empty.
                onSuccess(GET_RECOMMEND_USER_LIST_SUCCESS);
                onSuccess( GET_RECOMMEND_USER_LIST, model.getUsers());
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_RECOMMEND_USER_LIST_FAIL);
                onFail( GET_RECOMMEND_USER_LIST, null);
            }
        }, appData.locationModel, mMaxCount);
    }

    /**
     * 获取推荐用户列表，结果通过回调返回
     *
     * @param mMaxCount 获取列表数量
     */
    public void getNewRecommendUsers(int mMaxCount, String userId,final IRunnableApiResult completeHandler) {
        // Results come back through completeHandler rather than a list: true with the users on
        // success, or false with null otherwise.
        dao.getNewRecommendUsers(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel userDetailListModel) {
                // Success reports GET_RECOMMEND_USER_LIST_SUCCESS, but an empty list or a failed
                // request reports GET_RECOMMEND_USER_LIST, so listeners must watch both keys.
                if (ObjectUtil.notEmpty(userDetailListModel.getUsers())) {
                    onSuccess(GET_RECOMMEND_USER_LIST_SUCCESS,null);
                    ObjectUtil.safetyRun(completeHandler,(listener)->{
                        listener.onResponseData(true,userDetailListModel.getUsers());
                    });
                }else{
                    onFail(GET_RECOMMEND_USER_LIST,null);
                    ObjectUtil.safetyRun(completeHandler,(listener)->{
                        listener.onResponseData(false, null);
                    });
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_RECOMMEND_USER_LIST,null);
                ObjectUtil.safetyRun(completeHandler,(listener)->{
                    listener.onResponseData(false, null);
                });

            }
        }, mMaxCount,userId);
    }


    /**
     * 通过手机号查找用户
     *
     * @param phoneNumber 手机号数组
     */
    public void searchUserByPhone(final List<UserDetailModel> mLoadUserDetailList, String[] phoneNumber) {
        // A null list returns silently with no event.
        if (mLoadUserDetailList == null)
            return;
        mLoadUserDetailList.clear();

        // The phone numbers are sent together with the fixed string "CDMA". An empty match still
        // reports GET_ADDRESS_BOOK_SUCCESS, with the list left empty.
        dao.searchUserByPhone(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                if (ObjectUtil.notEmpty(model.getUsers())) {
                    mLoadUserDetailList.addAll(model.getUsers());
                }
                onSuccess(GET_ADDRESS_BOOK_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ADDRESS_BOOK_FAIL);
            }
        }, "CDMA", phoneNumber);
    }

    /**
     * 在后台线程读取通讯录中每个联系人的手机号
     */
    public void getPhoneContacts(final List<String> loadPhones){
        if(loadPhones == null){
            return;
        }
        // The list is cleared on the caller's thread. With no observeOn, each onNext, and the
        // final success or failure event, run on the IO thread, so the list is filled off the main
        // thread.
        loadPhones.clear();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                ContentResolver cr = mContext.getContentResolver();
                Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
                // Walks every raw contact, then queries the data rows of each one by its _id.
                Cursor cursor = cr.query(uri, null, null, null, null);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    Uri contactDataUri = Uri.parse("content://com.android.contacts/raw_contacts/" + id + "/data");
                    Cursor contactData = cr.query(contactDataUri, null, null, null, null);
                    // A contact with no phone row emits this empty string. With several phone
                    // rows, only the last one read is kept.
                    String phoneString = "";
                    while (contactData.moveToNext()) {
                        String mimetype = contactData.getString(contactData.getColumnIndex("mimetype"));
                        if (mimetype.equals("vnd.android.cursor.item/phone_v2")) {
                            phoneString = contactData.getString(contactData.getColumnIndex("data1"));
                        }
                    }
                    contactData.close();
                    // One value is emitted per raw contact, so three contacts give three entries
                    // in loadPhones, including empty ones.
                    e.onNext(phoneString);
                }
                // onComplete follows the last emission, so GET_PHONE_NUMBER_SUCCESS arrives after
                // the list is full. An exception thrown inside subscribe goes to onError instead.
                cursor.close();
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                loadPhones.add(s);
            }

            @Override
            public void onError(Throwable e) {
                // Like the other events of this method, this one is reported from the IO thread.
                onFail(GET_PHONE_NUMBER_FAIL);
            }

            @Override
            public void onComplete() {
                onSuccess(GET_PHONE_NUMBER_SUCCESS);
            }
        });
    }

    /**
     * 获取推荐用户列表
     *
     * @param adviceFriendList 加载推荐用户列表
     */
    public void getSuggestUsers(List<UserDetailModel> adviceFriendList) {
        // A null list ends the call with no event. A null model or an empty user list reports
        // GET_SUGGEST_USERS through onFail. Success carries null data because the results are
        // already in the list.
        if (ObjectUtil.isNull(adviceFriendList)){
            return;
        }
        adviceFriendList.clear();
        dao.getSuggestUsers(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                if(ObjectUtil.notNull(model)){
                    if(ObjectUtil.notEmpty(model.getUsers())){
                        adviceFriendList.addAll(model.getUsers());
                        onSuccess(GET_SUGGEST_USERS, null);
                    }else{
                        onFail(GET_SUGGEST_USERS, null);
                    }
                }else{
                    onFail(GET_SUGGEST_USERS,null);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_SUGGEST_USERS,null);
            }
        });
    }

    /**
     * 获取热门用户列表
     *
     * @param adviceFriendList 加载推荐用户列表
     */
    public void getHotUsers(List<UserDetailModel> adviceFriendList) {
        // Same flow as getSuggestUsers, but it reads getHotUsers() from the response instead of
        // getUsers().
        if (ObjectUtil.isNull(adviceFriendList)){
            return;
        }
        adviceFriendList.clear();
        dao.getHotUsers(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                if(ObjectUtil.notNull(model)){
                    if(ObjectUtil.notEmpty(model.getHotUsers())){
                        adviceFriendList.addAll(model.getHotUsers());
                        onSuccess(GET_HOT_USERS, null);
                    }else{
                        onFail(GET_HOT_USERS, null);
                    }
                }else{
                    onFail(GET_HOT_USERS,null);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_HOT_USERS,null);
            }
        });
    }

    /**
     * Takes no list argument: the users travel as the data of onSuccess(GET_HTV_USERS, ...), and a
     * null model or an empty list reports onFail with null data.
     */
    public void getHTVUsers(){
        dao.getHtvUsers(new RetrofitCallbackGson<UserDetailListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                if(ObjectUtil.isNull(model) || ObjectUtil.isEmpty(model.getUsers())){
                    onFail(GET_HTV_USERS, null);
                }else{
                    onSuccess(GET_HTV_USERS, model.getUsers());
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_HTV_USERS, null);
            }
        });
    }

}
