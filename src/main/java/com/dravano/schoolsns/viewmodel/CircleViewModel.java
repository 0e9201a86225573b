/*
 * Holds the client-side logic for the social feed. It loads paged post lists, single posts,
 * comments, replies and likers, and it sends new posts, comments, likes, collections, reports,
 * forwards, hides and video records through a CircleDao built on the default Retrofit instance. A
 * typical public method checks its inputs, often clears the list the caller passed in, and issues
 * one asynchronous DAO call. Its callback then fills that list or an ObservableField and reports
 * through the BaseViewModel helpers onSuccess/onFail or
 * callbackSuccessWithPage/callbackFailWithPage, using the string event constants declared here.
 * Paged feeds keep their offsets in the public pageFrom* fields, which move by pageSize after a
 * successful load and go back to zero on refresh or when the server flags a restart. Many loaded
 * post lists pass through the static handEssayItemList, which parses JSON content and marks
 * forwards before the view reads the rows.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.CircleDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.dao.fileDownload.DownLoadObserver;
import com.dravano.schoolsns.dao.fileDownload.DownloadInfo;
import com.dravano.schoolsns.dao.fileDownload.DownloadManager;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.CircleEnums;
import com.dravano.schoolsns.enums.EssayCreateEnum;
import com.dravano.schoolsns.enums.EssayEnum;
import com.dravano.schoolsns.enums.TopEssayEnum;
import com.dravano.schoolsns.enums.TopicEnums;
import com.dravano.schoolsns.enums.UpdateUserEnum;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.model.AnonymityModel;
import com.dravano.schoolsns.model.ArticleInfoModel;
import com.dravano.schoolsns.model.CircleCommentListModel;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.ImageExtModel;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailListModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.CircleEssayListModel;
import com.dravano.schoolsns.model.custom.MultiImageContentModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;
import com.dravano.schoolsns.model.custom.UserVideoListModel;
import com.dravano.schoolsns.model.custom.VideoContentModel;
import com.dravano.schoolsns.module_find.model.ClassifyEssayListModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * QQian 朋友圈业务逻辑
 */
public class CircleViewModel extends BaseViewModel {

    /**
     * 地址分隔符
     */
    public static final String CIRCLE_ADDRESS_SPLIT = "\u00b7";
    /**
     * 拿好处发帖事件fail
     */
    public static final String CREATE_POST_FAIL = "create_post_fail";
    /**
     * 发帖成功
     */
    public static final String CREATE_POST_SUCCESS = "create_post_success";
    /**
     * 帖子评论或回复成功
     */
    public static final String COMMENT_ESSAY_OR_COMMENT_SUCCESS = "comment_essay_success";
    /**
     * 帖子评论或回复失败
     */
    public static final String COMMENT_ESSAY_OR_COMMENT_FAIL = "comment_essay_fail";
    /**
     * 删除帖子或评论成功
     */
    public static final String DELETE_ESSAY_OR_COMMENT_SUCCESS = "delete_essay_success";
    /**
     * 删除帖子或评论失败
     */
    public static final String DELETE_ESSAY_OR_COMMENT_FAIL = "delete_essay_fail";
    /**
     * 转发新鲜事成功
     */
    public static final String FORWARD_ESSAY_SUCCESS = "forward_essay_success";
    /**
     * 转发新鲜事失败
     */
    public static final String FORWARD_ESSAY_FAIL = "forward_essay_fail";
    /**
     * 取消转发新鲜事成功
     */
    public static final String FORWARD_CANCEL_ESSAY_SUCCESS = "forward_cancel_essay_success";
    /**
     * 取消转发新鲜事失败
     */
    public static final String FORWARD_CANCEL_ESSAY_FAIL = "forward_cancel_essay_fail";
    /**
     * 点赞成功
     */
    public static final String UP_ESSAY_OR_COMMENT_SUCCESS = "up_essay_success";
    /**
     * 点赞失败
     */
    public static final String UP_ESSAY_OR_COMMENT_FAIL = "up_essay_fail";
    /**
     * 取消点赞
     */
    public static final String UP_CANCEL_ESSAY_OR_COMMENT_SUCCESS = "up_cancel_essay_success";
    /**
     * 取消点赞
     */
    public static final String UP_CANCEL_ESSAY_OR_COMMENT_FAIL = "up_cancel_essay_fail";
    /**
     * 收藏或取消触发成功
     */
    public static final String COLL_CANCEL_ESSAY_OR_COLL_SUCCESS = "coll_cancel_essay_or_coll_success";
    /**
     * 收藏或取消触发失败
     */
    public static final String COLL_CANCEL_ESSAY_OR_COLL_FAIL = "coll_cancel_essay_or_coll_fail";
    /**
     * 举报成功
     */
    public static final String REPORT_ESSAY_OR_COMMENT_SUCCESS = "report_essay_success";
    /**
     * 举报失败
     */
    public static final String REPORT_ESSAY_OR_COMMENT_FAIL = "report_essay_fail";
    /**
     * 获取近期回复列表成功
     */
    public static final String GET_HEIGHT_REPLY_LIST_SUCCESS = "get_height_reply_list_success";
    /**
     * 获取近期回复列表失败
     */
    public static final String GET_HEIGHT_REPLY_LIST_FAIL = "get_height_reply_list_fail";
    /**
     * 获取最新回复列表成功
     */
    public static final String GET_REPLY_LIST_SUCCESS = "get_reply_list_success";
    /**
     * 获取最新回复列表失败
     */
    public static final String GET_REPLY_LIST_FAIL = "get_reply_list_fail";

    /**
     * 获取热门评论列表成功
     */
    public static final String GET_COMMENT_HOT_LIST_SUCCESS = "get_comment_hot_list_success";
    /**
     * 获取热门评论列表失败
     */
    public static final String GET_COMMENT_HOT_LIST_FAIL = "get_comment_hot_list_fail";
    /**
     * 隐藏新鲜事成功
     */
    public static final String HIDE_ESSAY_SUCCESS = "hide_essay_uccess";
    /**
     * 隐藏新鲜事失败
     */
    public static final String HIDE_ESSAY_FAIL = "hide_essay_fail";

    /**
     * 获取简要的新鲜事列表结果
     */
    public static final String GET_ESSAY_LIST_FRIEND_SUCCESS = "get_essay_list_friend_success";
    /**
     * Failure event for the friend-intersection list. Both getEssayListFriend overloads send this
     * text as a literal string to onFail, both when the server returns no rows and when the
     * request itself fails.
     */
    public static final String GET_ESSAY_LIST_FRIEND_FAIL = "get_essay_list_friend_fail";
    /**
     * 获取推荐的新鲜事列表结果
     */
    public static final String GET_ESSAY_LIST_COMMEND_FRIEND_SUCCESS = "get_essay_list_commend_friend_success";
    /**
     * Failure counterpart used by getEssayListCommendFriend. That method reports the same text as
     * a literal when the model is null, when the list is empty and when the request fails, so a
     * listener cannot tell the three cases apart.
     */
    public static final String GET_ESSAY_LIST_COMMEND_FRIEND_FAIL = "get_essay_list_commend_friend_fail";
    /**
     * 获取热门话题列表
     */
    public static final String GET_ESSAY_LIST_TOP_SUCCESS = "get_essay_list_top_success";
    /**
     * searchEssayByTop appends the TopEssayEnum name to this constant and to the success constant
     * above it. A listener therefore receives one distinct event string per top-list type and must
     * match on the combined text, not on this prefix alone.
     */
    public static final String GET_ESSAY_LIST_TOP_FAIL = "get_essay_list_top_fail";
    /**
     * 通过身份认证获取拿好处开通匿名发帖状态
     */
    public static final String GET_ANONYMITY_SUCCESS = "get_anonymity_success";
    /**
     * Reported by getAnonymityStatus when the request fails or returns a null model. In both cases
     * the caller's observable field keeps whatever value it held before.
     */
    public static final String GET_ANONYMITY_FAIL = "get_anonymity_fail";
    /**
     * 根据id获取文章类型新鲜事
     */
    public static final String GET_ARTICLE_ESSAY_BY_IDS_FAIL = "get_article_essay_by_ids_fail";
    /**
     * Reported by getArticleEssayById when the request fails or the returned link list is empty.
     * In both cases the observable detail field is not changed.
     */
    public static final String GET_ARTICLE_ESSAY_BY_IDS_SUCCESS = "get_article_essay_by_ids_success";
    /**
     * 根据ids获取帖子列表
     */
    public static final String GET_ESSAY_LIST_BY_IDS_FAIL = "get_essay_list_by_ids_fail";
    /**
     * Shared by getEssayListByQqianIds and getEssayByQqianId. A listener that has both kinds of
     * request running cannot tell from the event name alone which one finished.
     */
    public static final String GET_ESSAY_LIST_BY_IDS_SUCCESS = "get_essay_list_by_ids_success";
    /**
     * 缓存文章html成功
     */
    public static final String CACHE_ARTICLE_ESSAY_HTML_SUCCESS = "cache_article_essay_html_success";

    /**
     * 动态相关接口
     */
    public static final String FLAG_DYNAMIC_ONE = "flag_dynamic_one";
    /**
     * handleAfterFlag maps ESSAY_CITY to this flag. searchEssayByLocation, searchEssayByHot and
     * getEssayByArea also report their pages and failures under it.
     */
    public static final String FLAG_DYNAMIC_TWO = "flag_dynamic_two";
    /**
     * handleAfterFlag maps ESSAY_NEWS to this flag, and getVideoEssays reports under it as well.
     * Every other EssayEnum value handled by getEssayPageList falls to FLAG_DYNAMIC_ONE.
     */
    public static final String FLAG_DYNAMIC_THREE = "flag_dynamic_three";

    /**
     * 话题广场--获取分类列表帖子
     */
    public static final String FLAG_TOPIC_CLASSIFY_ESSAY = "flag_topic_classify_essay";
    public static final String GET_ESSAY_BY_TOPIC_CLASSIFY_FAIL = "get_essay_by_topic_classify_fail";
    public static final String GET_ESSAY_BY_TOPIC_CLASSIFY_SUCCESS = "get_essay_by_topic_classify_success";
    /**
     * 话题广场--获取分类推荐帖子
     */
    public static final String FLAG_TOPIC_RECOMMEND_ESSAY = "flag_topic_recommend_essay";

    /**
     * 话题广场--话题相关的帖子
     */
    public static final String FLAG_TOPIC_ESSAY = "flag_my_colloected_essay";
    /**
     * 个人中心--用户原创帖子列表
     */
    public static final String FLAG_MY_PERSONAL_ESSAY = "flag_my_personal_essay";

    public static final String FLAG_MY_COLLOECTED_ESSAY = "flag_my_colloected_essay";

    /**
     * 个人中心--一级查看分类查看用户所有相关帖子
     */
    public static final String FLAG_USER_ALL_ESSAY = "flag_user_all_essay";
    /**
     * 个人中心--一级查看分类查看用户创建的帖子
     */
    public static final String FLAG_USER_CREATE_ESSAY = "flag_user_create_essay";
    /**
     * 个人中心--一级查看分类查看用户转发的帖子
     */
    public static final String FLAG_USER_FORWARD_ESSAY = "flag_user_forward_essay";

    /**
     * 按城市查询帖子列表
     */
    public static final String FLAG_LOCATION_ESSAY = "flag_location_essay";

    public static final String FLAG_FORWARD_ORIGINAL_ESSAY = "flag_forward_original_essay";
    public static final String FLAG_FRIEND_RELATION_FORWARD_ORIGINAL = "flag_friend_relation_forward_original";

    /**
     * Page-end flag used by getPersonalOriginEssay, whose offset is kept in
     * pageFromOriginalPersonal and moves forward only after a successful response.
     */
    public static final String FLAG_OWN_PERSONAL_ESSAY = "flag_own_personal_essay";
    public static final String GET_OWN_PERSONAL_ESSAY_LIST_FAIL = "get_personal_essay_list_fail";
    public static final String GET_OWN_PERSONAL_ESSAY_LIST_SUCCESS = "get_personal_essay_list_success";

    public static final String GET_RECOMMEND_LONG_VIDEO="get_recommend_long_video";
    public static final String GET_FOLLOW_LONG_VIDEO="get_follow_long_video";
    /**
     * Event names for the picked-video calls. Together with PUBLISH_TV, these are sent through the
     * two-argument onSuccess/onFail, and each call carries either a payload list or null.
     */
    public static final String GET_QIAN_CARE_CHOOSE="get_qian_care_choose";
    public static final String SAVE_QIAN_CARE_CHOOSE="save_qian_care_choose";
    public static final String REMOVE_QIAN_CARE_CHOOSE="remove_qian_care_choose";
    public static final String PUBLISH_TV="publish_tv";
    /**
     * Event name that saveVideoPlay reports for both outcomes. It goes through the two-argument
     * onSuccess/onFail with a null payload.
     */
    private static final String SAVE_VIDEO_PLAY="save_video_play";


    /**
     * Reported by publishArticle once the article request succeeds. The failure constant on the
     * next line is reported otherwise.
     */
    public static final String PUBLISH_ARTICLE_ESSAY_SUCCESS = "publish_article_essayu_success";
    public static final String PUBLISH_ARTICLE_ESSAY_FAIL = "publish_article_essay_fail";
    /**
     * 时间间隔，可发两次拿好处事件大于此值
     */
    public static final int TIME_INTERVAL_POST_ESSAY = 5000;
    /**
     * 上一次发帖成功的时间
     */
    public static long lastTimePostEssay = 0L;
    /**
     * 视频符合要求的最小时间值
     */
    public static final int MIN_DURATION_VIDEO = 3;
    /**
     * 视频符合要求的最大时间值
     */
    public static final int MAX_DURATION_VIDEO = 60;
    /**
     * 发帖图集描述功能允许发送的最大字数
     */
    public static final int MAX_COUNT_DESCRIPTION_WORDS_POST_IMAGE = 1000;
    /**
     * 发帖（文本）最大字数
     */
    public static final int MAX_COUNT_WORDS_POST_TEXT = 1000;
    /**
     * 评论最大字数
     */
    public static final int MAX_COUNT_WORDS_COMMENT = 125;

    /**
     * Set from the "replyId" key of the JSON body that commentEssayOrComment receives. org.json's
     * optString gives an empty string when the key is absent, and a null body leaves the previous
     * value in place. Read it after COMMENT_ESSAY_OR_COMMENT_SUCCESS arrives.
     */
    public String replyId;

    /**
     * 分页当前查询页数
     */
    public int pageFromPersonal;
    /**
     * 原创分页当前查询页数
     */
    public int pageFromOriginalPersonal;
    /**
     * 同学分页当前查询页数
     */
    public int pageFromSchoolFriends;
    /**
     * 同校分页当前查询页数
     */
    public int pageFromSchoolIng;
    /**
     * 朋友分页当前查询页数
     */
    public int pageFromFriends;
    /**
     * 同城分页当前查询页数
     */
    public int pageFromCity;
    /**
     * 新区分页当前查询页数
     */
    public int pageFromNews;
    /**
     * 同校分页当前查询页数
     */
    public int pageFromSchoolSame;
    /**
     * 话题广场--话题推荐帖子列表，热点Tab
     */
    public int pageFromSearchHot;

    /**
     * 话题广场--话题推荐帖子列表，关注Tab
     */
    public int pageFromSearchFollow;
    /**
     * 话题广场--话题精选或带话题帖子列表，关注Tab
     */
    public int pageFromSearchFocus;

    /**
     * 话题广场--地区话题+地区帖子列表
     */
    public int pageFromSearchArea;
    /**
     * 话题广场--按地区查询当前页，当前页大小
     */
    public int pageFromSearchLocation;

    /**
     * Offset used only by searchSaerchLocationEssay. It is kept apart from pageFromSearchLocation,
     * which searchEssayByLocation and getEssayByArea both move, so paging the city search does not
     * disturb those two.
     */
    public int pageFromSearchLocationQian;

    /**
     *话题广场
     */
    public int pageFromSearchTopic;
    /**
     * 分类查询帖子当前页数
     */
    public int pageFromSearchClassify;
    /**
     * 社区推荐--分页查询当前页数
     */
    public int pageFromSearchRecommend;
    /**
     * 话题广场--话题推荐帖子列表，最新Tab
     */
    public int pageFromSearchPost;

    /**
     * Offset for getVideoEssays. A refresh resets it to zero before the request. After that it is
     * changed only inside the runnable posted to the background handler: it goes back to 0 on a
     * restart flag or moves forward by pageSize.
     */
    public int pageFromSearchVideos;


    /**
     * Only forwards the context. The dao field initializer further down runs after this super call
     * returns, so it reads mContext as the BaseViewModel constructor left it.
     */
    public CircleViewModel(Context _context) {
        super(_context);
    }

    /**
     * 用于记录上一次类型id，当前与之前不一致对从头开始查询，一致就从存储的页数开始查询
     */
    private EssayEnum preEssayEnum = EssayEnum.ESSAY_FRIENDS;
    /**
     * Default page length for most feeds. searchUserEssayList, getColloctedEssay and the
     * four-argument queryCircleEssayByTopicName declare their own local pageSize, so changing this
     * field does not change those requests.
     */
    public int pageSize = 20;
    /**
     * Built once for each view model from the default Retrofit instance. Because this is a field
     * initializer, it runs after the superclass constructor has finished.
     */
    CircleDao dao = new CircleDao(RetrofitBuilder.getDefaultRetrofit(mContext));

    /**
     * 获取新鲜事新鲜事列表
     */
    public void getEssayPageList(final EssayEnum essayEnum, final List<CircleEssayItemModel> currentEssayList) {
        // Cleared first, so after the callback this list holds only the rows of this one page, not
        // a running total.
        currentEssayList.clear();
        // handleBeforePageNum picks the stored offset for the feed type and, on a switch of type,
        // zeroes the offset of the type shown before. For example, going from ESSAY_FRIENDS to
        // ESSAY_SCHOOL_SAME zeroes pageFromFriends and this request starts at 0.
        final int pageFrom = handleBeforePageNum(essayEnum);
        dao.getEssayPageList(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // The offset moves forward only when rows arrive, so an empty page leaves the next
                // request at the same offset.
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    handleAfterPageNum(essayEnum);
                    currentEssayList.addAll(model.getQqianLinks());
                }
                // pageFrom == 0 tells the page callback that this was the first page.
                // handleAfterFlag supplies the end flag, and the failure path below uses the same
                // mapping, so success and failure for one feed type share one flag.
                callbackSuccessWithPage(pageFrom == 0, pageSize, model.getQqianLinks(), handleAfterFlag(essayEnum));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(handleAfterFlag(essayEnum));
            }
        }, pageFrom, pageSize, essayEnum);
    }




    /**
     * 获取朋友类新鲜事列表
     */
    public void getFriendsEssayPageList(final List<CircleEssayItemModel> currentEssayList) {
        currentEssayList.clear();
        // Sent with the current pageFromFriends directly, bypassing handleBeforePageNum. As a
        // result preEssayEnum is not updated here and no other feed's offset is reset.
        dao.getEssayPageList(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null && ObjectUtil.notEmpty(model.getQqianLinks())) {
                    // Moved forward before the callback, so the first-page test below compares
                    // against pageSize. Starting from 0, a filled page moves it to 20, and 20 ==
                    // 20 marks the page as first. The next page moves it to 40 and counts as a
                    // load-more. An empty first page leaves it at 0, so the test is false.
                    pageFromFriends += pageSize;
                    currentEssayList.addAll(model.getQqianLinks());
                }
                callbackSuccessWithPage(pageFromFriends == pageSize, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_ONE);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_DYNAMIC_ONE);
            }
        }, pageFromFriends, pageSize, EssayEnum.ESSAY_FRIENDS);
    }
    /**
     * 获取周围贴子列表,用于同城
     */
    public void getEssayListByLocation(LocationModel locationModel, final List<CircleEssayItemModel> loadEssayList) {
        // A latitude or longitude of exactly 0 is treated as no position. The method then logs and
        // returns without clearing the list and without calling the server.
        if (locationModel == null || locationModel.getLatitude() == 0 || locationModel.getLongitude() == 0) {
            LogUtil.e("获取周围帖子列表,用于同城--地址坐标为空");
            return;
        }
        loadEssayList.clear();
        dao.getEssayListByLocation(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.notEmpty(model, model.getQqianLinks())) {
                    // Same first-page test as the friends feed: pageFromCity goes from 0 to 20 on
                    // the first filled page, which equals pageSize. The field is shared with
                    // getEssayPageList for ESSAY_CITY, which moves it through handleAfterPageNum.
                    pageFromCity += pageSize;
                    loadEssayList.addAll(model.getQqianLinks());
                }
                callbackSuccessWithPage(pageFromCity == pageSize, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_TWO);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                // toastMessage receives the failed response before the page failure is reported
                // under FLAG_DYNAMIC_TWO.
                toastMessage(response);
                callbackFailWithPage(FLAG_DYNAMIC_TWO);
            }
        }, locationModel, pageFromCity, pageSize);
    }

    /**
     * 获取广场--推荐列表
     */
    public void getRecommendEssayList(final List<CircleEssayItemModel> loadCollectEssaysList, final boolean isRefresh) {
        // Rows are parsed by handEssayItemList before the callback runs. The caller's isRefresh,
        // not the offset, decides whether the callback treats this as the first page.
        loadCollectEssaysList.clear();
        dao.getRecommendEssayList(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // A null model sends no callback at all, neither success nor failure, and the
                // offset stays where it was.
                if (model != null) {
                    if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                        loadCollectEssaysList.addAll(model.getQqianLinks());
                        handEssayItemList(loadCollectEssaysList);
                    }
                    // isPageFormZero lets the server restart paging. When it is set, the next
                    // request starts at 0. Otherwise the offset moves by pageSize, so 40 becomes
                    // 60, while a restart page sets it to 0.
                    if (model.isPageFormZero()) {
                        pageFromSearchRecommend = 0;
                    } else {
                        pageFromSearchRecommend += pageSize;
                    }
                    callbackSuccessWithPage(isRefresh, pageSize, model.getQqianLinks(), FLAG_TOPIC_RECOMMEND_ESSAY);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                callbackFailWithPage(FLAG_DYNAMIC_THREE);
            }
        }, appData.locationModel, pageFromSearchRecommend, pageSize);
    }

    /**
     * 获取推荐好友帖子和推荐好友
     *
     * @param userId
     * @param loadEssayModelList
     * @param loadUserSimpleModel
     */
    public void getEssayListCommendFriend(String userId, final List<CircleEssayItemModel> loadEssayModelList, final ObservableField<CircleUserSimpleModel> loadUserSimpleModel) {
        // A blank userId returns before the list is cleared, so the caller's list keeps its
        // previous contents and no event is sent.
        if (StringUtils.isBlank(userId)) {
            return;
        }

        loadEssayModelList.clear();
        dao.getEssayListCommendFriend(new RetrofitCallbackGson<CircleEssayListModel>("") {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null && !ObjectUtil.isEmpty(model.getQqianLinks())) {
                    // The user is stored only once. When the observable already holds a user,
                    // later responses add posts but leave the user unchanged.
                    if (loadUserSimpleModel.get() == null) {
                        loadUserSimpleModel.set(model.getUser());
                    }

                    loadEssayModelList.addAll(model.getQqianLinks());
                    handEssayItemList(loadEssayModelList);
                    // The event name is written as a literal whose text matches
                    // GET_ESSAY_LIST_COMMEND_FRIEND_SUCCESS. If the constant's value is changed,
                    // this call still sends the old text.
                    onSuccess("get_essay_list_commend_friend_success");
                } else {
                    onFail("get_essay_list_commend_friend_fail");
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail("get_essay_list_commend_friend_fail");
            }
        }, userId);
    }

    /**
     * 获取和好友产生交集的帖子列表
     *
     * @param userId
     * @param loadEssayList
     */
    @Deprecated
    public void getEssayListFriend(String userId, final List<CircleEssayItemModel> loadEssayList) {
        // The first returned row stays in the list and every row is passed through
        // handEssayItemList. The overload below instead moves the first row into an
        // ObservableField.
        if (StringUtils.isEmpty(userId)) {
            LogUtil.e("获取和好友产生交集的帖子列表--userId为空");
            return;
        }
        loadEssayList.clear();
        dao.getEssayListFriend(new RetrofitCallbackGson<CircleEssayListModel>(null) {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null && !ObjectUtil.isEmpty(model.getQqianLinks())) {
                    loadEssayList.addAll(model.getQqianLinks());
                    handEssayItemList(loadEssayList);
                    // The literal matches GET_ESSAY_LIST_FRIEND_SUCCESS. Both overloads send the
                    // same text, so listeners cannot tell them apart by event.
                    onSuccess("get_essay_list_friend_success");
                } else {
                    onFail("get_essay_list_friend_fail");
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                onFail("get_essay_list_friend_fail");
            }
        }, userId);
    }

    /**
     * 获取和好友产生交集的帖子列表
     *
     * @param userId
     * @param loadEssayList
     */
    public void getEssayListFriend(String userId, final List<CircleEssayItemModel> loadEssayList, final ObservableField<CircleEssayItemModel> firstEssayModel) {
        if (StringUtils.isEmpty(userId)) {
            LogUtil.e("获取和好友产生交集的帖子列表--userId为空");
            return;
        }

        loadEssayList.clear();
        dao.getEssayListFriend(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null && !ObjectUtil.isEmpty(model.getQqianLinks())) {
                    //第一条数据单独取出，不放入列表
                    firstEssayModel.set(model.getQqianLinks().remove(0));
                    // remove(0) above changes the list returned by the server, so the rows added
                    // here start at the second item. A one-item response fills the header and
                    // leaves the list empty. These rows do not pass through handEssayItemList.
                    loadEssayList.addAll(model.getQqianLinks());

                    onSuccess("get_essay_list_friend_success");
                } else {
                    onFail("get_essay_list_friend_fail");
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                onFail("get_essay_list_friend_fail");
            }
        }, userId);
    }

    /**
     * 转发帖子
     *
     * @param essayForward
     */
    public void forwardEssay(ParamEssayForward essayForward) {
        // empty() on ParamEssayForward decides whether the forward has a target id. A null or
        // empty parameter returns after logging, without a request and without an event.
        if (essayForward == null || essayForward.empty()) {
            LogUtil.e("转发帖子error--转发评论或转发帖子Id为空");
            return;
        }
        dao.forwardEssay(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(FORWARD_ESSAY_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                // Only a failure shows the server message through toastMessage. A success reports
                // FORWARD_ESSAY_SUCCESS with no payload.
                toastMessage(response);
                onFail(FORWARD_ESSAY_FAIL);
            }
        }, essayForward);
    }


    /**
     * 取消转发新鲜事
     *
     * @param qqianId
     */
    public void forwardCancelEssay(String qqianId) {
        if (StringUtils.isBlank(qqianId)) {
            LogUtil.e("取消转发新鲜事error--要取消转发的新鲜事qqianId为空");
            return;
        }

        // Failure is reported without toastMessage, unlike forwardEssay, so any user-facing
        // message has to come from the listener.
        dao.forwardCancelEssay(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(FORWARD_CANCEL_ESSAY_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(FORWARD_CANCEL_ESSAY_FAIL);
            }
        }, qqianId);
    }

    /**
     * 拿好处中发新帖方法，发帖成功会更新视图
     *
     * @param model
     */
    synchronized public void postEssay(final CirclePostEssayModel model) {
        // Synchronized on this instance, so calls that share one view model run the address
        // building and the interval check one at a time. A null or empty model returns after
        // logging.
        if (ObjectUtil.isNull(model) || model.empty()) {
            LogUtil.e("发帖error--发帖图片或内容为空");
            return;
        }
        Log.d("publish", model.toString());
        // When a place was selected, the stored address becomes country, separator, city,
        // separator, place, and a blank country or city is skipped together with its separator.
        // For example, country A, city B and place C give A, sep, B, sep, C. With no selected
        // place the address is set to null.
        LocationModel postLocationModel = model.getLatLon();
        if (postLocationModel != null) {
            String postAddress = postLocationModel.getSelectAddress();
            if (StringUtils.notBlank(postAddress)) {
                StringBuilder sbAddress = new StringBuilder();
                String country = postLocationModel.getCountry();
                if (StringUtils.notBlank(country)) {
                    sbAddress.append(country);
                    sbAddress.append(CIRCLE_ADDRESS_SPLIT);
                }
                String city = postLocationModel.getCity();
                if (StringUtils.notBlank(city)) {
                    // Every occurrence of one fixed character is removed from the city name before
                    // it is joined into the address.
                    sbAddress.append(city.replaceAll("市", ""));
                    sbAddress.append(CIRCLE_ADDRESS_SPLIT);
                }
                sbAddress.append(postAddress);

                postLocationModel.setAddress(sbAddress.toString());
            } else {
                postLocationModel.setAddress(null);
            }
        }

        // lastTimePostEssay is static and is set only in the success callback, so the 5000 ms gap
        // counts from the last confirmed post of any instance. For example, a success at 10000 ms
        // and a new call at 13000 ms give 3000 < 5000, so only a toast is shown.
        if (System.currentTimeMillis() - lastTimePostEssay < TIME_INTERVAL_POST_ESSAY) {
            ToastUtils.showToast(mContext, "发新鲜事过于频繁!", Toast.LENGTH_SHORT);
        } else {
            // setToastServerError(true) is chained onto the callback before it is passed to the
            // DAO. A failure reports only CREATE_POST_FAIL and leaves the timestamp unchanged, so
            // the user can retry at once.
            dao.postEssay(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    lastTimePostEssay = System.currentTimeMillis();
                    onSuccess(CREATE_POST_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(CREATE_POST_FAIL);
                }
            }.setToastServerError(true), model);
        }
    }

    /**
     * 发新鲜事--用于更新用户信息时以新鲜事动态方式告知他人
     *
     * @param imageKey
     * @param contentText
     * @param updateUserEnum 更新用户信息类型
     * @param isFirst        首次设置图片（头像、背景图使用）
     */
    public void postEssay(String imageKey, String contentText, UpdateUserEnum updateUserEnum, boolean isFirst) {
        // The guard runs before the switch, so the caller's text is checked even for types whose
        // text is then replaced. A null update type also returns without posting.
        if (StringUtils.isEmpty(imageKey, contentText) || updateUserEnum == null) {
            return;
        }

        // Photo and background updates replace the caller's text with fixed messages, and the
        // photo message depends on isFirst. A sign update keeps the caller's text and drops the
        // image key. Every other type keeps both values as given.
        switch (updateUserEnum) {
            case UPDATE_PHOTO:
                if (isFirst) {
                    contentText = "设置了第一个头像！";
                } else {
                    contentText = "头像更新啦！";
                }
                break;
            case UPDATE_BACKGROUND:
                contentText = "主页背景图更新啦！";
                break;
            case UPDATE_SIGN:
                //个性签名，不需要图片
                imageKey = null;
                break;
            default:
                break;
        }

        // The built post is never anonymous and always uses media type 1. It goes through the
        // synchronized postEssay above, so the 5000 ms throttle and its toast apply here too.
        CirclePostEssayModel model = new CirclePostEssayModel();
        boolean isAnonym = false;
        model.setAnonym(isAnonym);
        model.setContent(contentText);
        model.setImageKey(imageKey);
        model.setMediaType(1);
        postEssay(model);
    }

    /**
     * 删除帖子/删除评论(传id为爱代表删除帖子)
     *
     * @param essayId
     */
    public void deleteEssayOrComment(String essayId, String commentId) {
        // Only the essay id is required. commentId is passed to the DAO unchecked, including null,
        // and the DAO call receives both values in that order.
        if (StringUtils.isEmpty(essayId)) {
            LogUtil.e("删除帖子或帖子评论error--帖子id为空");
            return;
        }

        dao.deleteEssayOrComment(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                LogUtil.i("删除帖子或帖子评论--SUCCESS");
                onSuccess(DELETE_ESSAY_OR_COMMENT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                LogUtil.e("error--删除帖子或帖子评论--FAIL");
                onFail(DELETE_ESSAY_OR_COMMENT_FAIL);
            }
        }, essayId, commentId);
    }

    /**
     * 回复帖子或评论(传id为爱代表评论帖子)
     *
     * @param commentText
     * @param essayId
     * @param commentId
     */
    public void commentEssayOrComment(String commentText, String essayId, String commentId) {
        // Runs of newlines collapse to one before the emptiness check, so "a\n\n\nb" becomes
        // "a\nb". The notBlank guard keeps replaceAll from being called on null.
        if (StringUtils.notBlank(commentText)) {
            commentText = commentText.replaceAll("\n+", "\n");
        }
        // isEmptyOr rejects the call when the text or the essay id is empty. commentId may be
        // absent.
        if (StringUtils.isEmptyOr(commentText, essayId)) {
            LogUtil.e("回复帖子或评论error--帖子Id或回复评论为空");
            return;
        }

        // The callback is typed to JSONObject so the reply id can be read from the body. The text
        // is trimmed as it is passed to the DAO, so leading and trailing spaces and newlines are
        // not sent.
        dao.commentEssayOrComment(new RetrofitCallback<JSONObject>(true, "正在发送..") {
            @Override
            public void  onSuccessEvent(Response rse, JSONObject model) {
                if (model != null) {
                    replyId = model.optString("replyId");
                }
                onSuccess(COMMENT_ESSAY_OR_COMMENT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(COMMENT_ESSAY_OR_COMMENT_FAIL);
            }
        }, commentText.trim(), essayId, commentId);
    }

    /**
     * 为帖子或评论点赞
     *
     * @param essayId       帖子id
     * @param commentId     父评论id
     * @param completeHandler
     */
    public void upEssayOrComment(final String essayId, String commentId, IRunnableApiResult completeHandler) {
        if (StringUtils.isEmpty(essayId)) {
            LogUtil.e("为帖子或评论点赞error--帖子Id为空");
            return;
        }

        // setCompleteHandler attaches the caller's handler to the callback, while the overridden
        // methods send the view model's own like events. An empty essay id returns before either
        // of them is involved.
        dao.upEssayOrComment(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(UP_ESSAY_OR_COMMENT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(UP_ESSAY_OR_COMMENT_FAIL);
            }
        }.setCompleteHandler(completeHandler), essayId, commentId);
    }

    /**
     * 为帖子或评论取消点赞
     *
     * @param essayId
     * @param commentId
     * @param completeHandler
     */
    public void upCancelEssayOrComment(final String essayId, String commentId, IRunnableApiResult completeHandler) {
        if (StringUtils.isEmpty(essayId)) {
            LogUtil.e("为帖子或评论取消赞error--帖子Id为空");
            return;
        }

        // Mirrors upEssayOrComment: the same id check, the same handler attachment and a separate
        // pair of cancel events.
        dao.upCancelEssayOrComment(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(UP_CANCEL_ESSAY_OR_COMMENT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(UP_CANCEL_ESSAY_OR_COMMENT_FAIL);
            }
        }.setCompleteHandler(completeHandler), essayId, commentId);
    }

    /**
     * 收藏或取消帖子
     * @param createReply
     * @param qqianId
     * @param completeHandler
     */
    public void collectionEssayOrCancel(boolean createReply, String qqianId, IRunnableApiResult completeHandler){
        // Only null is rejected, so an empty id is still sent. createReply is passed unchanged as
        // the last DAO argument, after the id.
        if (qqianId == null) {
            return;
        }

        dao.collectionEssayOrCancel(new RetrofitCallbackGson() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(COLL_CANCEL_ESSAY_OR_COLL_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(COLL_CANCEL_ESSAY_OR_COLL_FAIL);
            }
        }.setToastServerError(true).setCompleteHandler(completeHandler), qqianId, createReply);
    }

    /**
     * 举报帖子或评论
     *
     * @param currentReportModel
     */
    public void reportEssayOrComment(final CircleReportModel currentReportModel) {
        // empty() on the report model decides whether the request is sent. The success toast is
        // shown here before the event is reported, so listeners do not need to show their own.
        if (ObjectUtil.isNull(currentReportModel) || currentReportModel.empty()) {
            LogUtil.e("举报帖子或评论error--举报的帖子或举报类型为空");
            return;
        }

        dao.reportEssayOrComment(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                ToastUtils.showToast(mContext, "举报成功", Toast.LENGTH_LONG);
                onSuccess(REPORT_ESSAY_OR_COMMENT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(REPORT_ESSAY_OR_COMMENT_FAIL);
            }
        }, currentReportModel);
    }

    /**
     * 获取最近回复列表
     *
     * @param heightCommentList
     * @param qqianId
     */
    public void getCommentListHeight(final List<CircleCommentModel> heightCommentList, String qqianId) {
        if (StringUtils.isEmpty(qqianId) || heightCommentList == null) {
            return;
        }
        // The list is cleared before the request, so after a failure or an empty response it stays
        // empty.
        heightCommentList.clear();

        dao.getCommentListHeight(new RetrofitCallbackGson<CircleCommentListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleCommentListModel model) {
                // An empty reply list is reported as GET_HEIGHT_REPLY_LIST_FAIL, not as an empty
                // success, so listeners handle "no replies" on the fail path.
                if (ObjectUtil.isEmpty(model.getReplyVos())) {
                    onFail(GET_HEIGHT_REPLY_LIST_FAIL);
                } else {
                    heightCommentList.addAll(model.getReplyVos());
                    onSuccess(GET_HEIGHT_REPLY_LIST_SUCCESS);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_HEIGHT_REPLY_LIST_FAIL);
            }
        }, qqianId);
    }

    /**
     * 获取热点评论
     *
     * @param essayId
     * @param hotCommentList
     */
    public void getCommentListHot(String essayId, final List<CircleCommentModel> hotCommentList) {
        if (StringUtils.isEmpty(essayId) || hotCommentList == null) {
            LogUtil.e("error--获取评论列表--传入的essayId为空，或传入的集合为空");
            return;
        }
        hotCommentList.clear();
        dao.getCommentListHot(new RetrofitCallbackGson<CircleCommentListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleCommentListModel model) {
                // As with the recent-reply list, an empty or null result is a failure event. The
                // list was cleared earlier, so it stays empty in that case.
                if (model != null && !ObjectUtil.isEmpty(model.getReplyVos())) {
                    hotCommentList.addAll(model.getReplyVos());
                    onSuccess(GET_COMMENT_HOT_LIST_SUCCESS);
                } else {
                    onFail(GET_COMMENT_HOT_LIST_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_COMMENT_HOT_LIST_FAIL);
            }
        }, essayId);
    }

    /**
     * 获取评论列表(随机或时间排序)
     *
     * @param pageFrom
     * @param pageSize
     * @param loadCommentList
     */
    public void getCommentPageList(final int pageFrom, final int pageSize, String essayId, final List<CircleCommentModel> loadCommentList) {
        // pageFrom and pageSize come from the caller and are not stored. pageFrom == 0 marks the
        // first page, and the page callbacks are given no end flag.
        if (StringUtils.isEmpty(essayId) || loadCommentList == null) {
            LogUtil.e("error--获取评论列表--传入的essayId为空，或传入的集合为空");
            return;
        }
        loadCommentList.clear();

        // The callback is built with true and a loading text, unlike most list loaders here, which
        // use the no-argument constructor.
        dao.getCommentPageList(new RetrofitCallbackGson<CircleCommentListModel>(true, "加载中...") {
            @Override
            public void onSuccessEvent(Response response, CircleCommentListModel model) {
                if (ObjectUtil.notEmpty(model, model.getReplyVos())) {
                    loadCommentList.addAll(model.getReplyVos());
                }
                callbackSuccessWithPage(pageFrom == 0, pageSize, ObjectUtil.getList(model, model.getReplyVos()));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, pageFrom, pageSize, essayId);
    }

    /**
     * 获取最新回复列表
     *
     * @param essayId
     * @param commentId
     * @param loadReplyList
     */
    public void getReplyList(String essayId, String commentId, final List<CircleCommentModel> loadReplyList, final ObservableField<CircleCommentModel> firstCommentModel) {
        // Both the essay id and the comment id are required, because replies are fetched for one
        // comment of one post.
        if (StringUtils.isEmptyOr(essayId, commentId) || loadReplyList == null) {
            LogUtil.e("error--获取回复列表--传入的essayId或commentId为空，或传入的集合为空");
            return;
        }
        loadReplyList.clear();

        dao.getReplyList(new RetrofitCallbackGson<CircleCommentListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleCommentListModel model) {
                // Only the first returned comment is used. It becomes the header, and its
                // conversationArray becomes the reply list. An empty response still reports
                // success, with the list left empty.
                if (model != null && ObjectUtil.notEmpty(model.getReplyVos())) {
                    CircleCommentModel commentModel = model.getReplyVos().get(0);
                    firstCommentModel.set(commentModel);
                    loadReplyList.addAll(commentModel.getConversationArray());
                }
                onSuccess(GET_REPLY_LIST_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_REPLY_LIST_FAIL);
            }
        }, essayId, commentId);
    }

    /**
     * 获取点赞列表
     *
     * @param pageFrom
     * @param pageSize
     * @param essayId
     */
    public void getLikedPageList(final int pageFrom, final int pageSize, String essayId, IRunnableApiResult<List<UserDetailModel>> completeHandler) {
        if (StringUtils.isEmpty(essayId)) {
            LogUtil.e("error--获取点赞列表--传入的essayId为空，或传入的集合为空");
            return;
        }

        // No list is filled here. The rows go to the page callback and then to completeHandler.
        // The first constructor argument is true only when pageFrom is 0.
        dao.getLikedPageList(new RetrofitCallbackGson<UserDetailListModel>(pageFrom == 0, null) {
            @Override
            public void onSuccessEvent(Response response, UserDetailListModel model) {
                callbackSuccessWithPage(pageFrom == 0, pageSize, model.getUpUserVos());
                if (completeHandler != null) {
                    completeHandler.onResponseData(true, model.getUpUserVos());
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
                if (completeHandler != null) {
                    completeHandler.onResponseData(false, null);
                }
            }
        }, pageFrom, pageSize, essayId);
    }

    /**
     * 帖子分页处理，根据跳转页面不同作相应处理
     *
     * @param essayEnum
     * @return
     */
    private int handleBeforePageNum(EssayEnum essayEnum) {
        int pageFrom = 0;
        // City and news keep their own offsets and do not take part in switch tracking, so
        // preEssayEnum stays as it was for them.
        if (essayEnum == EssayEnum.ESSAY_CITY) {
            pageFrom = pageFromCity;
        } else if (essayEnum == EssayEnum.ESSAY_NEWS) {
            pageFrom = pageFromNews;
        } else {
            // A change of feed type zeroes the offset of the type shown before and returns 0 for
            // the new type, without reading the new type's stored offset. For example, with
            // preEssayEnum FRIENDS and pageFromFriends 40, a call for SCHOOL_SAME sets
            // pageFromFriends to 0 and requests from 0.
            if (essayEnum != preEssayEnum) {
                switch (preEssayEnum) {
                    case ESSAY_FRIENDS:
                        pageFromFriends = 0;
                        break;
                    case ESSAY_SCHOOL_FRIENDS:
                        pageFromSchoolFriends = 0;
                        break;
                    case ESSAY_SCHOOL_SAME:
                        pageFromSchoolSame = 0;
                        break;
                    case ESSAY_SCHOOL_ING:
                        pageFromSchoolIng = 0;
                        break;
                    default:
                        break;
                }
            } else {
                // Same type as last time, so paging continues from that type's stored offset. Any
                // type other than the three named here falls through to pageFromSchoolIng.
                if (essayEnum == EssayEnum.ESSAY_FRIENDS) {
                    pageFrom = pageFromFriends;
                } else if (essayEnum == EssayEnum.ESSAY_SCHOOL_FRIENDS) {
                    pageFrom = pageFromSchoolFriends;
                } else if (essayEnum == EssayEnum.ESSAY_SCHOOL_SAME) {
                    pageFrom = pageFromSchoolSame;
                } else {
                    pageFrom = pageFromSchoolIng;
                }
            }
            // Recorded after the offset is chosen, so the next call can detect a switch by
            // comparing against it.
            preEssayEnum = essayEnum;
        }

        return pageFrom;
    }

    /**
     * 用于获取帖子api接收返回参数后，根据事件不同返回回调静态变量
     * @param essayEnum
     * @return
     */
    private String handleAfterFlag(EssayEnum essayEnum) {
        return essayEnum == EssayEnum.ESSAY_CITY ? FLAG_DYNAMIC_TWO : essayEnum == EssayEnum.ESSAY_NEWS ? FLAG_DYNAMIC_THREE : FLAG_DYNAMIC_ONE;
    }

    /**
     * 帖子分页处理
     * @param essayEnum
     */
    private void handleAfterPageNum(EssayEnum essayEnum) {
        // Called only after a page that returned rows. Each type moves its own offset by pageSize,
        // so pageFromNews goes from 20 to 40. A type that is not listed leaves every offset
        // unchanged.
        switch (essayEnum) {
            case ESSAY_FRIENDS:
                pageFromFriends += pageSize;
                break;
            case ESSAY_SCHOOL_FRIENDS:
                pageFromSchoolFriends += pageSize;
                break;
            case ESSAY_SCHOOL_SAME:
                pageFromSchoolSame += pageSize;
                break;
            case ESSAY_SCHOOL_ING:
                pageFromSchoolIng += pageSize;
                break;
            case ESSAY_CITY:
                pageFromCity += pageSize;
                break;
            case ESSAY_NEWS:
                pageFromNews += pageSize;
                break;
            default:
                break;
        }
    }

    /**
     * 同城里即同国家的，显示时只显示同城市名【例：未来明月，上海】
     * 不同国家的帖子显示【例：未来明月，美国、上海】
     * @return 格式化后的地址
     */
    public static String getFormatAddress(String address) {
        // Blank or null input yields an empty string, so callers never get null back.
        if (StringUtils.isBlank(address)) {
            address = "";
        } else {
            LocationModel currentLocation = AppData.getInstance().locationModel;
            // The country is dropped only when the current location has a country, the address
            // contains the separator, and splitting gives exactly two parts whose first part
            // equals that country. With current country X, "X sep Y" becomes "Y". A three-part
            // country, city and place address comes back unchanged.
            if (currentLocation != null && !StringUtils.isBlank(currentLocation.getCountry()) && address.contains(CIRCLE_ADDRESS_SPLIT)) {
                String[] addArr = address.split(CIRCLE_ADDRESS_SPLIT);
                if (addArr.length == 2 && currentLocation.getCountry().equals(addArr[0])) {
                    address = addArr[1];
                }
            }
        }
        return address;
    }

    /**
     * 获取认证后匿名发帖状态
     *
     * @param loadModel
     */
    public void getAnonymityStatus(final ObservableField<AnonymityModel> loadModel) {
        dao.getAnonymStatus(new RetrofitCallbackGson<AnonymityModel>() {
            @Override
            public void onSuccessEvent(Response response, AnonymityModel model) {
                // The observable is set only for a non-null model, so a listener for
                // GET_ANONYMITY_SUCCESS can read it straight away.
                if (model == null) {
                    onFail(GET_ANONYMITY_FAIL);
                } else {
                    loadModel.set(model);
                    onSuccess(GET_ANONYMITY_SUCCESS);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ANONYMITY_FAIL);
            }
        });
    }

    /**
     * 根据拿好处文章的qqianId获取内容文本
     *
     * @param loadQqianId
     */
    public void getArticleEssayById(String loadQqianId, final ObservableField<CircleEssayDetailModel> obsEssayModel) {
        if (loadQqianId == null || obsEssayModel == null) {
            return;
        }
        // The single id is wrapped in an array so the list-by-ids endpoint can be used. The
        // article is then taken as the first post of the first returned link.
        String[] ids = new String[]{loadQqianId};

        // Built with false and null, whereas getEssayListByQqianIds passes true and a loading text
        // for the same DAO method.
        dao.getEssayListByQqianIds(new RetrofitCallbackGson<CircleEssayListModel>(false, null) {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    obsEssayModel.set(model.getQqianLinks().get(0).getQqians().get(0));
                    onSuccess(GET_ARTICLE_ESSAY_BY_IDS_SUCCESS);
                } else {
                    onFail(GET_ARTICLE_ESSAY_BY_IDS_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ARTICLE_ESSAY_BY_IDS_FAIL);
            }
        }, ids);
    }

    /**
     * 根据ids获取帖子列表
     * @param qqianIdArr
     * @param loadEssayDetailList
     */
    public void getEssayListByQqianIds(String[] qqianIdArr, final List<CircleEssayItemModel> loadEssayDetailList) {
        if (ObjectUtil.isEmpty(qqianIdArr) || loadEssayDetailList == null) {
            return;
        }

        // Cleared before the request, so a failed or empty lookup leaves the list empty rather
        // than showing stale posts.
        loadEssayDetailList.clear();
        dao.getEssayListByQqianIds(new RetrofitCallbackGson<CircleEssayListModel>(true, "加载中...") {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    loadEssayDetailList.addAll(model.getQqianLinks());
                    handEssayItemList(loadEssayDetailList);
                    onSuccess(GET_ESSAY_LIST_BY_IDS_SUCCESS);
                } else {
                    onFail(GET_ESSAY_LIST_BY_IDS_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ESSAY_LIST_BY_IDS_FAIL);
            }
        }, qqianIdArr);
    }

    /**
     * 根据qqianId获取帖子详情
     *
     * @param qqianId
     */
    public void getEssayByQqianId(final String qqianId, final ObservableField<CircleEssayDetailModel> loadEssayDetailModel) {
        if (StringUtils.isBlank(qqianId) || loadEssayDetailModel == null) {
            return;
        }

        // Uses the same DAO method name as the array lookups, but passes a single id and reads the
        // response as one CircleEssayItemModel. The first entry of its getQqians() becomes the
        // detail.
        dao.getEssayListByQqianIds(new RetrofitCallbackGson<CircleEssayItemModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayItemModel model) {
                if (model != null && !ObjectUtil.isEmpty(model.getQqians())) {
                    loadEssayDetailModel.set(model.getQqians().get(0));
                    onSuccess(GET_ESSAY_LIST_BY_IDS_SUCCESS);
                } else {
                    onFail(GET_ESSAY_LIST_BY_IDS_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ESSAY_LIST_BY_IDS_FAIL);
            }
        }, qqianId);
    }

    /**
     * 公共方法，对帖子条目结合数据做一些处理，比如同城、混合、置顶模块列表根据字段不同对条目做一些状态设置
     * @param essayItemModelList
     */
    public static void handEssayItemList(final List<CircleEssayItemModel> essayItemModelList) {
        // A null or empty list returns at once, which is why callers can pass a list that got no
        // rows.
        if (ObjectUtil.isEmpty(essayItemModelList)) {
            return;
        }
        final Gson gson = new Gson();
        // The whole loop sits in one try. An exception from any item, such as unparsable JSON
        // content, stops processing of that item and of every item after it, and is only printed.
        try {
            for (CircleEssayItemModel itemModel : essayItemModelList) {
                // An item with more than one entry in getQqians() counts as a forward chain. For
                // example, a post with one forward gives size 2, so the flag is true.
                final boolean isForwardList = ObjectUtil.getSize(itemModel.getQqians()) > 1;

                //获取帖子原贴model
                final CircleEssayDetailModel originModel = itemModel.getOriginalEssayModel();
                //添加是否在转发列表中，用于删除处区分删除帖子或删除转发帖子
                originModel.isInForwardList = isForwardList;

                // An item whose content type code matches no CircleContentTypeEnum is skipped
                // entirely. It gets no media enum, no parsing, no view sizes and no forward marks.
                final CircleContentTypeEnum contentTypeEnum = ObjectUtil.getEnumByCode(CircleContentTypeEnum.values(), originModel.getContentType());
                if (contentTypeEnum == null) {
                    continue;
                }
                //添加原始媒体类型
                itemModel.contentTypeOriginEnum = contentTypeEnum;

                //原帖一定不会是转发帖
                originModel.setForward(false);

                // Only multi-image, plain essay and TV video content is parsed. Any other known
                // type goes straight on to the size calculation below.
                switch (contentTypeEnum) {
                    case CONTENT_MULTI_IMAGE:
                        // Multi-image content is JSON. It is kept on the origin model, and the
                        // content string is replaced by its text part, so a second pass over the
                        // same model would parse plain text as JSON. This case has no break and
                        // falls into CONTENT_ESSAY, so image tags are applied to the gallery too.
                        MultiImageContentModel multiImageModel = gson.fromJson(originModel.getContent(), MultiImageContentModel.class);
                        //多图新鲜事，保存内容实体类，并赋值图集描述
                        originModel.multiImageModel = multiImageModel;
                        originModel.setContent(multiImageModel.getContent());
                    case CONTENT_ESSAY:
                        // Tags come from the JSON in getImageExt(). A null parse or an empty tag
                        // array breaks out early and leaves isHasTopicInImage at its previous
                        // value.
                        if (StringUtils.notEmpty(originModel.getImageExt())) {
                            ImageExtModel imageExtModel = gson.fromJson(originModel.getImageExt(), ImageExtModel.class);
                            if (imageExtModel == null || !ObjectUtil.notEmpty(imageExtModel.getImageTagArr())) {
                                break;
                            }

                            List<ImageTagArrModel> tagModelList = imageExtModel.getImageTagArr();
                            // Only the first tag array's getTagInfoArr() decides whether the item
                            // shows topics on its image. The single image then receives the whole
                            // tag list.
                            if (ObjectUtil.isEmpty(tagModelList) || ObjectUtil.isEmpty(tagModelList.get(0).getTagInfoArr())) {
                                //绑定话题集合需为空时代表无话题标签
                                itemModel.isHasTopicInImage = false;
                            } else {
                                //单图如果不为空，评论界赋值话题标签集合
                                itemModel.isHasTopicInImage = true;

                                PhotoModel singleImageModel = originModel.getImage();
                                if (singleImageModel != null) {
                                    //图片赋值话题标签集合
                                    singleImageModel.setImageTagList(tagModelList, false);
                                }
                            }

                            //处理图集图片话题标签
                            if (originModel.multiImageModel != null &&
                                    ObjectUtil.notEmpty(originModel.multiImageModel.getImageArr())) {
                                // Each tag array is passed to each gallery photo in turn. With 2
                                // tag arrays and 3 photos that makes 6 setImageTagArrModel calls,
                                // ordered by tag array.
                                List<PhotoModel> multiPhotoList = originModel.multiImageModel.getImageArr();
                                //遍历图集邦定话题标签
                                for (ImageTagArrModel tagArrModel : tagModelList) {
                                    for (PhotoModel photoModel : multiPhotoList) {
                                        photoModel.setImageTagArrModel(tagArrModel);
                                    }
                                }
                            }
                        }
                        break;
                    case CONTENT_TV_VIDEO:
                        // Video content JSON supplies the title and the introduction, which are
                        // copied to their own fields. The content string itself is left as it is.
                        final VideoContentModel contentModel = gson.fromJson(originModel.getContent(), VideoContentModel.class);
                        originModel.setVideoTitle(contentModel.getTitle());
                        originModel.setVideoIntroduce(contentModel.getContent());
                        break;
                }

                //计算图片view尺寸
                ObjectUtil.safetyRun(originModel.getImage(), item -> item.calculateViewSize());
                // View sizes are computed after the tags are set: the single image through
                // safetyRun, which allows it to be null, and every gallery photo through map.
                if (originModel.multiImageModel != null) {
                    ObjectUtil.map(originModel.multiImageModel.getImageArr(), item -> item.calculateViewSize());
                }
                // Every forward entry is marked as in the forward list and as a forward. The
                // origin model was set to not-forward above, so only the original stays unmarked.
                ObjectUtil.map(itemModel.getForwardEssayList(), item -> {
                    item.isInForwardList = true;
                    item.setForward(true);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载html文件保存到本地
     *
     * @param circleEssayDetailModel
     */
    public void cacheArticles(CircleEssayDetailModel circleEssayDetailModel) {
        Log.d("cache", circleEssayDetailModel.toString());
        // The article's content is JSON that holds the content URL. Gson parses it into
        // ArticleInfoModel before any cache check.
        String content = circleEssayDetailModel.getContent();
        String qqianId = circleEssayDetailModel.getQqianId();
        ArticleInfoModel infoModel = new Gson().fromJson(content, ArticleInfoModel.class);
        String contentUrl = infoModel.getContentUrl();

        // Hawk maps the post id to a local file path. If a stored path still points to an existing
        // file, the method reports success without downloading.
        String path = Hawk.get(qqianId);
        if (StringUtils.notEmpty(path)) {
            if (new File(path).exists()) {
                onSuccess(CACHE_ARTICLE_ESSAY_HTML_SUCCESS);
                return;
            }
        }
        // A missing or stale entry is deleted before the download starts, so the key stays absent
        // until onComplete stores the new path.
        Hawk.delete(qqianId);

        // DownloadManager is keyed by the post id. onNext and onError only defer to the base
        // observer, so no fail event is sent from here and listeners hear only about success.
        DownloadManager.getInstance().download(qqianId, contentUrl, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo value) {
                super.onNext(value);
            }

            @Override
            public void onComplete() {
                //自定义存储处理
                String filePath = AppConfig.CACHE_DOWNLOAD_ARTICLE_DIR + "/";

                // The path is rebuilt from AppConfig.CACHE_DOWNLOAD_ARTICLE_DIR plus the
                // observer's downloadInfo file name. When no name is known, it falls back to the
                // post id followed by ".txt".
                if (downloadInfo == null || downloadInfo.getFileName() == null) {
                    filePath += qqianId + ".txt";
                } else {
                    filePath += downloadInfo.getFileName();
                }
                // Storing the path makes the next call for this id finish at the existence check,
                // as long as the file is still on disk.
                Hawk.put(qqianId, filePath);
                onSuccess(CACHE_ARTICLE_ESSAY_HTML_SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 根据条件查询条目
     *
     * @param isRefresh
     * @param loadEssayList
     */
    public void searchEssayByLocation(final boolean isRefresh, final List<CircleEssayItemModel> loadEssayList) {
        if (loadEssayList == null) {
            return;
        }
        loadEssayList.clear();
        // pageFromSearchLocation is shared with getEssayByArea, so paging either list moves the
        // offset the other one sends next.
        dao.searchEssayByLocation(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    int size = ObjectUtil.getSize(model.getQqianLinks());

                    // List filling, item parsing and the offset update run in a runnable on
                    // AppContext.backHandler. Only then is the page callback posted to
                    // AppContext.mainHandler, so the callback sees the filled list and the new
                    // offset.
                    AppContext.backHandler.post(() -> {
                        if (model.isPageFormZero()) {
                            pageFromSearchLocation = 0;
                        } else {
                            pageFromSearchLocation += pageSize;
                        }

                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadEssayList.addAll(model.getQqianLinks());
                            CircleViewModel.handEssayItemList(loadEssayList);
                        }

                        AppContext.mainHandler.post(() -> callbackSuccessWithPage(isRefresh, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_TWO));
                    });
                } else {
                    // A null model is reported as a page failure right away, without going through
                    // either handler.
                    callbackFailWithPage(FLAG_DYNAMIC_TWO);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                callbackFailWithPage(FLAG_DYNAMIC_TWO);
            }
        }, appData.locationModel, pageFromSearchLocation, pageSize);
    }

    /**
     * 搜说置顶请求（包括拿好处文章）
     *
     * @param loadTopEssayList
     * @param topEssayEnum
     */
    public void searchEssayByTop(final List<CircleEssayItemModel> loadTopEssayList, TopEssayEnum topEssayEnum) {
        if (loadTopEssayList == null) {
            return;
        }

        loadTopEssayList.clear();
        dao.searchEssayByTop(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    loadTopEssayList.addAll(model.getQqianLinks());
                    handEssayItemList(loadTopEssayList);
                }
                // The event is the constant followed by the TopEssayEnum name. Success is reported
                // even when no rows came back, and the list is then left empty.
                onSuccess(GET_ESSAY_LIST_TOP_SUCCESS + topEssayEnum.name());
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ESSAY_LIST_TOP_FAIL + topEssayEnum.name());
            }
        }, topEssayEnum);
    }

    /**
     * 根据条件查询条目
     *
     * @param isRefresh
     * @param loadEssayList
     */
    public void searchEssayByHot(final boolean isRefresh, final List<CircleEssayItemModel> loadEssayList) {
        if (loadEssayList == null) {
            return;
        }
        loadEssayList.clear();
        dao.searchEssayByHot(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    // Follows the same background-then-main pattern as searchEssayByLocation, with
                    // its own offset pageFromSearchHot and the end flag FLAG_DYNAMIC_TWO.
                    AppContext.backHandler.post(() -> {
                        if (model.isPageFormZero()) {
                            pageFromSearchHot = 0;
                        } else {
                            pageFromSearchHot += pageSize;
                        }

                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadEssayList.addAll(model.getQqianLinks());
                            CircleViewModel.handEssayItemList(loadEssayList);
                        }

                        AppContext.mainHandler.post(() -> callbackSuccessWithPage(isRefresh, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_TWO));
                    });
                } else {
                    callbackFailWithPage(FLAG_DYNAMIC_TWO);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                callbackFailWithPage(FLAG_DYNAMIC_TWO);
            }
        }, appData.locationModel, pageFromSearchHot, pageSize);
    }

    /**
     * 搜说--关注轮询
     *
     * @param isRefresh
     * @param loadEssayList
     */
    public void searchEssayPollingByFollow(final boolean isRefresh, final List<CircleEssayItemModel> loadEssayList) {
        if (loadEssayList == null) {
            return;
        }

        // Shares pageFromSearchFollow with searchEssayByFollow but never resets it on refresh. A
        // refresh continues from the stored offset unless the server sets isPageFormZero.
        loadEssayList.clear();
        dao.searchEssayByFollow(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    int size = ObjectUtil.getSize(model.getQqianLinks());

                    AppContext.backHandler.post(() -> {
                        // The thread id is logged in both runnables, which shows the handler each
                        // stage actually ran on.
                        LogUtil.i("threadId=" + Thread.currentThread().getId());

                        if (model.isPageFormZero()) {
                            pageFromSearchFollow = 0;
                        } else {
                            pageFromSearchFollow += pageSize;
                        }

                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            // Rows are added without handEssayItemList, so contentTypeOriginEnum,
                            // parsed media and forward marks are not set on them.
                            loadEssayList.addAll(model.getQqianLinks());
                        }

                        AppContext.mainHandler.post(() -> {
                            LogUtil.i("threadId=" + Thread.currentThread().getId());

                            // The raw server list, not the caller's list, is passed to the page
                            // callback. It can be null or empty.
                            callbackSuccessWithPage(isRefresh, pageSize, model.getQqianLinks(), CircleViewModel.FLAG_DYNAMIC_ONE);
                        });
                    });
                } else {
                    callbackFailWithPage(FLAG_DYNAMIC_ONE);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                toastMessage(response);
                callbackFailWithPage(FLAG_DYNAMIC_ONE);
            }
        }, pageFromSearchFollow, pageSize);
    }

    /**
     * 根据条件查询条目
     *
     * @param refresh
     * @param loadFriendList
     */
    public void searchEssayByFollow(final boolean refresh, final List<CircleEssayItemModel> loadFriendList) {
        if (loadFriendList == null) {
            return;
        }
        // A refresh zeroes the offset before the request is built, so a refreshed first page is
        // always requested from 0.
        if (refresh) {
            pageFromSearchFollow = 0;
        }
        loadFriendList.clear();

        dao.searchEssayByFollow(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    if (model.isPageFormZero()) {
                        pageFromSearchFollow = 0;
                    } else {
                        pageFromSearchFollow += pageSize;
                    }

                    if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                        loadFriendList.addAll(model.getQqianLinks());
                    }
                    // Called even when nothing was added; with an empty list handEssayItemList
                    // returns at once.
                    handEssayItemList(loadFriendList);

                    callbackSuccessWithPage(refresh, pageSize, model.getQqianLinks(), CircleViewModel.FLAG_DYNAMIC_ONE);
                } else {
                    callbackFailWithPage(FLAG_DYNAMIC_ONE);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_DYNAMIC_ONE);
            }
        }, pageFromSearchFollow, pageSize);
    }

    /**
     * 拿好处--区域查询
     * @param isRefresh
     * @param loadAreaEssayList
     * @param areaCode
     */
    public void getEssayByArea(final boolean isRefresh, final List<CircleEssayItemModel> loadAreaEssayList, String areaCode) {
        if (loadAreaEssayList == null) {
            return;
        }

        loadAreaEssayList.clear();
        dao.searchEssayByArea(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    AppContext.backHandler.post(() -> {
                        if (model.isPageFormZero()) {
                            // Written inside the background runnable. This is the same field that
                            // searchEssayByLocation pages with, and areaCode goes to the DAO ahead
                            // of the location.
                            pageFromSearchLocation = 0;
                        } else {
                            pageFromSearchLocation += pageSize;
                        }

                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadAreaEssayList.addAll(model.getQqianLinks());
                            handEssayItemList(loadAreaEssayList);
                        }

                        AppContext.mainHandler.post(() -> callbackSuccessWithPage(isRefresh, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_TWO));
                    });
                } else {
                    callbackFailWithPage(FLAG_DYNAMIC_TWO);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_DYNAMIC_TWO);
            }
        }, areaCode, appData.locationModel, pageFromSearchLocation, pageSize);
    }


    /**
     * 发现--根据城市查询区域
     * @param refresh
     * @param loadFriendList
     */
    public void searchSaerchLocationEssay(final boolean refresh, final List<CircleEssayItemModel> loadFriendList, String cityCode) {
        if (loadFriendList == null) {
            return;
        }

        loadFriendList.clear();
        // A refresh zeroes pageFromSearchLocationQian before the DAO call reads it, so the request
        // uses 0.
        if (refresh) {
            pageFromSearchLocationQian = 0;
        }
        dao.searchLocationEssay(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model == null) {
                    callbackFailWithPage(FLAG_LOCATION_ESSAY);
                    return;
                }
                // The offset moves or resets for every non-null response, even one with no rows,
                // because this runs before the emptiness check.
                boolean isPageZero = model.isPageFormZero();
                if (isPageZero) {
                    pageFromSearchLocationQian = 0;
                } else {
                    pageFromSearchLocationQian += pageSize;
                }

                // An empty page is reported as a failure under FLAG_LOCATION_ESSAY. On success,
                // the caller's list, not the raw server list, is passed on.
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    loadFriendList.addAll(model.getQqianLinks());
                    handEssayItemList(loadFriendList);
                    callbackSuccessWithPage(refresh, pageSize, loadFriendList, FLAG_LOCATION_ESSAY);
                } else {
                    callbackFailWithPage(FLAG_LOCATION_ESSAY);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_LOCATION_ESSAY);
            }
        }, cityCode, appData.locationModel, pageFromSearchLocationQian, pageSize);
    }


    /**
     * 获取视频新鲜事
     *
     * @param isRefresh
     * @param loadAreaEssayList
     * @param topic
     */
    public void getVideoEssays(final boolean isRefresh, final List<CircleEssayItemModel> loadAreaEssayList, String topic) {
        if (loadAreaEssayList == null) {
            return;
        }
        // A refresh zeroes the offset before the request, so the first video page is requested
        // from 0 regardless of earlier paging.
        if (isRefresh) {
            pageFromSearchVideos = 0;
        }

        loadAreaEssayList.clear();
        dao.searchVideoEssays(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    AppContext.backHandler.post(() -> {
                        if (model.isPageFormZero()) {
                            pageFromSearchVideos = 0;
                        } else {
                            pageFromSearchVideos += pageSize;
                        }

                        if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                            loadAreaEssayList.addAll(model.getQqianLinks());
                            handEssayItemList(loadAreaEssayList);
                        }

                        AppContext.mainHandler.post(() -> callbackSuccessWithPage(isRefresh, pageSize, ObjectUtil.getList(model, model.getQqianLinks()), FLAG_DYNAMIC_THREE));
                    });
                } else {
                    callbackFailWithPage(FLAG_DYNAMIC_THREE);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_DYNAMIC_THREE);
            }
        }, topic, appData.locationModel, pageFromSearchVideos, pageSize);
    }

    /**
     * 搜索用户帖子列表
     * @param loadEssayList
     * @param userId
     * @param pageFrom
     * @param createEnum
     */
    public void searchUserEssayList(final List<CircleEssayItemModel> loadEssayList, String userId, String classifyId, final int pageFrom, EssayCreateEnum createEnum) {
        if (loadEssayList == null) {
            return;
        }
        // This local 30 shadows the field pageSize for both the request and the page callback. The
        // caller keeps the offset and tests the first page itself through pageFrom == 0.
        final int pageSize = 30;
        loadEssayList.clear();

        dao.searchUserEssayList(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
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
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, userId, classifyId, pageFrom, pageSize, createEnum, CircleEnums.EssayTypePostEnum.ESSAY);
    }

    /**
     * 个人中心--分页查询用户所有相关帖子（原创和转发），结果以 FLAG_USER_ALL_ESSAY 结尾
     * @param pageFrom 调用方记录的偏移，成功后由调用方增加 pageSize
     */
    public void getUserAllEssayPageList(int pageFrom, String userId, final List<CircleEssayItemModel> loadEssayList) {
        // No onPageLoaded runnable is passed, so this view model stores no offset for the list and
        // the caller must move pageFrom itself.
        getUserEssayPage(pageFrom, userId, null, EssayCreateEnum.CREATE_ALL, loadEssayList, FLAG_USER_ALL_ESSAY, null);
    }

    /**
     * 个人中心--分页查询用户创建的帖子，结果以 FLAG_USER_CREATE_ESSAY 结尾
     * @param isMine 是否登录用户自己的列表，是且未给 userId 时查询登录用户
     */
    public void getUserCreateEssayPageList(boolean isMine, int pageFrom, String userId, final List<CircleEssayItemModel> loadEssayList) {
        // The logged-in user's id is used only when isMine is true and no id was given. Without
        // userInfoModel the empty id is sent as it is.
        if (isMine && StringUtils.isEmpty(userId) && appData.userInfoModel != null) {
            userId = appData.userInfoModel.getUserId();
        }
        getUserEssayPage(pageFrom, userId, null, EssayCreateEnum.CREATE_AUTHOR, loadEssayList, FLAG_USER_CREATE_ESSAY, null);
    }

    /**
     * 个人中心--分页查询用户转发的帖子，结果以 FLAG_USER_FORWARD_ESSAY 结尾
     */
    public void getUserForwardEssayPageList(int pageFrom, String userId, final List<CircleEssayItemModel> loadEssayList) {
        getUserEssayPage(pageFrom, userId, null, EssayCreateEnum.CREATE_FORWARD, loadEssayList, FLAG_USER_FORWARD_ESSAY, null);
    }

    /**
     * 个人主页--我的发表，页数记在 pageFromPersonal，结果以 FLAG_MY_PERSONAL_ESSAY 结尾
     * @param type EssayCreateEnum 的 code
     */
    public void getPersonalEssay(boolean refresh, final List<CircleEssayItemModel> loadEssayList, String classifyId, int type, String userId) {
        if (refresh) {
            pageFromPersonal = 0;
        }
        // The runnable moves pageFromPersonal by pageSize only after a successful response, empty
        // or not. The first page takes it from 0 to 20, and a refresh sets it back to 0 before the
        // request.
        getUserEssayPage(pageFromPersonal, userId, classifyId, getEssayCreateEnum(type), loadEssayList, FLAG_MY_PERSONAL_ESSAY,
                () -> pageFromPersonal += pageSize);
    }

    /**
     * 个人主页--我的原创，页数记在 pageFromOriginalPersonal，结果以 FLAG_OWN_PERSONAL_ESSAY 结尾
     * @param type EssayCreateEnum 的 code
     */
    public void getPersonalOriginEssay(boolean refresh, final List<CircleEssayItemModel> loadEssayList, String classifyId, int type, String userId) {
        if (refresh) {
            pageFromOriginalPersonal = 0;
        }
        // Same pattern as getPersonalEssay, but with pageFromOriginalPersonal and
        // FLAG_OWN_PERSONAL_ESSAY, so the two personal lists page independently.
        getUserEssayPage(pageFromOriginalPersonal, userId, classifyId, getEssayCreateEnum(type), loadEssayList, FLAG_OWN_PERSONAL_ESSAY,
                () -> pageFromOriginalPersonal += pageSize);
    }

    /**
     * Searches the values in order by code. An unknown code falls back to CREATE_ALL rather than
     * failing, so a bad type still loads every related post.
     */
    private static EssayCreateEnum getEssayCreateEnum(int code) {
        for (EssayCreateEnum createEnum : EssayCreateEnum.values()) {
            if (createEnum.getCode() == code) {
                return createEnum;
            }
        }
        return EssayCreateEnum.CREATE_ALL;
    }

    /**
     * 分页查询用户帖子，每页 pageSize 条，pageFrom 为 0 是第一页
     * @param onPageLoaded 成功后执行（推进页数），可为 null
     */
    private void getUserEssayPage(final int pageFrom, String userId, String classifyId, EssayCreateEnum createEnum,
                                  final List<CircleEssayItemModel> loadEssayList, final String endFlag, final Runnable onPageLoaded) {
        if (loadEssayList == null) {
            return;
        }
        loadEssayList.clear();

        dao.searchUserEssayList(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // A null model counts as a failure under endFlag. Otherwise rows are parsed, the
                // offset runnable runs, and then the page callback receives the caller's list with
                // pageFrom == 0 as the first-page test.
                if (model == null) {
                    callbackFailWithPage(endFlag);
                } else {
                    if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                        loadEssayList.addAll(model.getQqianLinks());
                        handEssayItemList(loadEssayList);
                    }
                    // Running onPageLoaded first means the offset has already moved by the time
                    // the page callback runs.
                    if (onPageLoaded != null) {
                        onPageLoaded.run();
                    }
                    callbackSuccessWithPage(pageFrom == 0, pageSize, loadEssayList, endFlag);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(endFlag);
            }
        }, userId, classifyId, pageFrom, pageSize, createEnum, CircleEnums.EssayTypePostEnum.ESSAY);
    }

    /**
     * 获取我的收藏帖子
     * @param loadEssayList
     */
    public void getColloctedEssay(final List<CircleEssayItemModel> loadEssayList, final int pageFrom) {
        if (loadEssayList == null) {
            return;
        }
        // A local 20, independent of the field pageSize even though the value matches.
        final int pageSize = 20;
        loadEssayList.clear();

        dao.searchColloectedEssay(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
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
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, appData.locationModel, pageFrom, pageSize);
    }

    /**
     * 查询帖子根据ids 集合
     * @param essayDetailModelList
     * @param ids
     */
    public void queryCircleEssayByIds(final List<CircleEssayItemModel> essayDetailModelList, String[] ids) {
        if (essayDetailModelList == null) {
            return;
        }
        essayDetailModelList.clear();

        // Fills the list without sending any event, neither success nor failure, and the rows are
        // not passed through handEssayItemList.
        dao.searchEssayByIds(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                    essayDetailModelList.addAll(model.getQqianLinks());
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {

            }
        }, ids);
    }

    /**
     * 查询带话题的帖子
     * @param loadEssayList
     * @param topicName
     * @param pageFrom
     * @param type
     */
    public void queryCircleEssayByTopicName(final List<CircleEssayItemModel> loadEssayList, String topicName, final int pageFrom, TopicEnums.TopicZoneEssayTypeEnum type) {
        if (loadEssayList == null) {
            return;
        }
        // This local 30 shadows the field for both the request and the page callback. pageFrom ==
        // 0 marks the first page.
        final int pageSize = 30;
        loadEssayList.clear();

        dao.searchEssayByTopicName(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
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
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, appData.locationModel, topicName, pageFrom, pageSize , type);
    }

    /**
     * 话题广场--话题相关的帖子，页数记在 pageFromSearchTopic，结果以 FLAG_TOPIC_ESSAY 结尾
     * @param type TopicZoneEssayTypeEnum 的 code
     */
    public void queryCircleEssayByTopicName(final List<CircleEssayItemModel> loadEssayList, String topicName, int type, final boolean refresh) {
        if (loadEssayList == null) {
            return;
        }
        if (refresh) {
            pageFromSearchTopic = 0;
        }
        // Picks the enum whose code equals type, and uses HOT when none matches. The loop does not
        // stop early, so with duplicate codes the last match wins.
        TopicEnums.TopicZoneEssayTypeEnum typeEnum = TopicEnums.TopicZoneEssayTypeEnum.HOT;
        for (TopicEnums.TopicZoneEssayTypeEnum item : TopicEnums.TopicZoneEssayTypeEnum.values()) {
            if (item.code == type) {
                typeEnum = item;
            }
        }
        loadEssayList.clear();

        dao.searchEssayByTopicName(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model == null) {
                    callbackFailWithPage(FLAG_TOPIC_ESSAY);
                } else {
                    if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                        loadEssayList.addAll(model.getQqianLinks());
                        handEssayItemList(loadEssayList);
                    }
                    // The offset moves after every non-null response, even an empty one: 0, then
                    // 20, then 40.
                    pageFromSearchTopic += pageSize;
                    callbackSuccessWithPage(refresh, pageSize, loadEssayList, FLAG_TOPIC_ESSAY);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_TOPIC_ESSAY);
            }
        }, appData.locationModel, topicName, pageFromSearchTopic, pageSize, typeEnum);
    }

    /**
     * 广场根据分类id查询帖子
     * @param loadCollectEssaysList
     * @param classifyId
     * @param isRefresh
     */
    public void queryCircleEssayByTopicClassify(final List<CircleEssayItemModel> loadCollectEssaysList, String classifyId, final boolean isRefresh) {
        if (loadCollectEssaysList == null) {
            return;
        }

        loadCollectEssaysList.clear();
        dao.searchEssayByClassifyId(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (model != null) {
                    if (ObjectUtil.notEmpty(model.getQqianLinks())) {
                        loadCollectEssaysList.addAll(model.getQqianLinks());
                        handEssayItemList(loadCollectEssaysList);
                    }

                    // Same restart rule as the recommend feed. A null model sends no callback.
                    if (model.isPageFormZero()) {
                        pageFromSearchClassify = 0;
                    } else {
                        pageFromSearchClassify += pageSize;
                    }
                    callbackSuccessWithPage(isRefresh, pageSize, model.getQqianLinks(), FLAG_TOPIC_CLASSIFY_ESSAY);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(FLAG_TOPIC_CLASSIFY_ESSAY);
            }
        }, appData.locationModel, classifyId, pageFromSearchClassify, pageSize);
    }

    /**
     * 广场根据分类获取帖子--话题广场新样式 个人信息，视频，+1个话题，图片
     * @param loadCollectEssaysList
     * @param classifyId
     * @param pageFrom
     */
    public void searchEssayListByClassifyIdV2(final List<CircleEssayItemModel> loadCollectEssaysList, String classifyId, final int pageFrom, final boolean isRefresh) {
        if (loadCollectEssaysList == null) {
            return;
        }

        loadCollectEssaysList.clear();
        dao.searchEssayListByClassifyIdV2(new RetrofitCallbackGson<ClassifyEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, ClassifyEssayListModel model) {
                if (model != null) {
                    // The merged layout is built only for exactly 16 images and 2 videos. It runs
                    // image 0, video 0, images 1 to 7, video 1, images 8 to 15, for 18 rows. Any
                    // other count is logged and reported as a page failure, and a null model
                    // reports nothing.
                    if ((ObjectUtil.getSize(model.imgQians) == 16 && ObjectUtil.getSize(model.videoQians) == 2)) {
                        loadCollectEssaysList.addAll(model.imgQians.subList(0, 1));
                        loadCollectEssaysList.add(ObjectUtil.getFirst(model.videoQians));
                        loadCollectEssaysList.addAll(model.imgQians.subList(1, 8));
                        loadCollectEssaysList.add(ObjectUtil.getLast(model.videoQians));
                        loadCollectEssaysList.addAll(model.imgQians.subList(8, 16));

                        handEssayItemList(loadCollectEssaysList);

                        //绑定话题内容
                        if (ObjectUtil.notEmpty(model.topics)) {
                            // Topics are placed on rows 3 and 5 of the merged list, which in this
                            // layout are images 2 and 4.
                            ObjectUtil.get(loadCollectEssaysList, 3).recommendTopic = ObjectUtil.get(model.topics, 0);
                            ObjectUtil.get(loadCollectEssaysList, 5).recommendTopic = ObjectUtil.get(model.topics, 1);
                        }

                        // 18 is passed as the page size, matching the 16 images plus 2 videos.
                        callbackSuccessWithPage(isRefresh, 18, loadCollectEssaysList, null);
                    } else {
                        LogUtil.e("数据结构错误");
                        callbackFailWithPage(null);
                    }
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, classifyId, pageFrom , isRefresh);
    }

    /**
     * 获取关注的长视频，视频列表用于新闻专区，列表中只获取长视频
     * @param loadVideoList
     * @param pageFrom
     * @param pageSize
     * @param endFlag
     */
    public void searchFollowLongVideo(final List<CircleEssayItemModel> loadVideoList, final int pageFrom, final int pageSize, String endFlag, IRunnableApiResult<List<CircleEssayItemModel>> completeHandler) {
        //清空数据
        ObjectUtil.safetyRun(loadVideoList, item -> item.clear());

        // The safetyRun above allows loadVideoList to be null, and the request does not read it.
        dao.searchFollowLongVideo(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                // A null model or an empty list counts as a failure for both the page callback and
                // completeHandler.
                if (ObjectUtil.isNull(model) || ObjectUtil.isEmpty(model.getQqianLinks())) {
                    callbackFailWithPage(endFlag);
                    if (completeHandler != null) {
                        completeHandler.onResponseData(false, null);
                    }
                    return;
                }

                List<CircleEssayItemModel> resultList = model.getQqianLinks();
                // The server list itself is parsed and then added to the caller's list, so both
                // hold the same item objects.
                handEssayItemList(resultList);
                //加入临时集合
                ObjectUtil.safetyRun(loadVideoList, item -> item.addAll(resultList));

                // The page callback runs before completeHandler, and both receive the same parsed
                // list.
                callbackSuccessWithPage(pageFrom == 0, pageSize, resultList, endFlag);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, resultList));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(endFlag);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
            }
        }, appData.locationModel, pageFrom, pageSize);
    }

    /**
     * 获取推荐的长视频，视频列表用于新闻专区，列表中只获取长视频
     * @param loadVideoList
     * @param pageFrom
     * @param pageSize
     * @param endFlag
     */
    public void searchRecommendLongVideo(final List<CircleEssayItemModel> loadVideoList, final int pageFrom, final int pageSize, String endFlag, IRunnableApiResult<List<CircleEssayItemModel>> completeHandler) {
        //清空数据
        ObjectUtil.safetyRun(loadVideoList, item -> item.clear());

        dao.searchRecommendLongVideo(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.isNull(model) || ObjectUtil.isEmpty(model.getQqianLinks())) {
                    callbackFailWithPage(endFlag);
                    ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
                    return;
                }

                List<CircleEssayItemModel> resultList = model.getQqianLinks();
                // Same flow as searchFollowLongVideo: the list is parsed, copied to the caller's
                // list, then passed to the page callback and afterwards to the handler.
                handEssayItemList(resultList);
                //加入临时集合
                ObjectUtil.safetyRun(loadVideoList, item -> item.addAll(resultList));

                callbackSuccessWithPage(pageFrom == 0, pageSize, resultList, endFlag);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, resultList));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(endFlag);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
            }
        }, appData.locationModel, pageFrom, pageSize);
    }

    /**
     * 根据用户id获取用户相关的长视频
     * @param userId
     * @param from
     * @param size
     */
    public void searchUserLongVideo(String userId, final int from, final int size) {
        // Nothing is stored here. Results go only to the three-argument page callback, with from
        // == 0 as the first-page test.
        dao.searchUserLongVideo(new RetrofitCallbackGson<CircleEssayListModel>() {
            @Override
            public void onSuccessEvent(Response response, CircleEssayListModel model) {
                if (ObjectUtil.isNull(model) || ObjectUtil.isEmpty(model.getQqianLinks())) {
                    callbackFailWithPage(null);
                    return;
                }

                List<CircleEssayItemModel> qqianLinks = model.getQqianLinks();
                handEssayItemList(qqianLinks);
                callbackSuccessWithPage(from == 0, size, qqianLinks);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                callbackFailWithPage(null);
            }
        }, userId, from, size);
    }

    /**
     * 获取钱关注
     * @param userId
     */
    public void getQianCareChosen(String userId) {
        dao.getQianCareChoose(new RetrofitCallbackGson<UserVideoListModel>() {
            @Override
            public void onSuccessEvent(Response response, UserVideoListModel model) {
                // An empty chosen list is a failure with a null payload. On success, the list is
                // the payload of the two-argument onSuccess.
                if (ObjectUtil.isNull(model) || ObjectUtil.isEmpty(model.getChosens())) {
                    onFail(GET_QIAN_CARE_CHOOSE, null);
                    return;
                }

                onSuccess(GET_QIAN_CARE_CHOOSE, model.getChosens());
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_QIAN_CARE_CHOOSE, null);
            }
        }, userId);
    }


    /**
     * 收藏钱关注精选
     */
    public void saveQianCareChoose(String qianqianId, String mediaKey, String title) {
        // The three values go to the DAO unchecked. Both outcomes carry a null payload.
        dao.saveQianCareChoose(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(SAVE_QIAN_CARE_CHOOSE, null);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(SAVE_QIAN_CARE_CHOOSE, null);
            }
        }, qianqianId, mediaKey, title);
    }

    /**
     * 移除钱关注精选
     */
    public void removeQianCareChoose(String qianqianId) {
        // The id goes to the DAO unchecked, even when blank, unlike hideEssay.
        dao.removeQianCareChoose(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REMOVE_QIAN_CARE_CHOOSE, null);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(REMOVE_QIAN_CARE_CHOOSE, null);
            }
        }, qianqianId);
    }

    /**
     * onSuccess/onFail is called first. Then completeHandler learns the outcome with a null
     * payload, and safetyRun allows the handler to be null.
     */
    public void publishTv(CirclePostEssayModel model, IRunnableApiResult completeHandler) {
        dao.publishVgtv(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(PUBLISH_TV, null);

                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, null));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(PUBLISH_TV, null);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
            }
        }, model);
    }

    /**
     * playTime and qianId go to the DAO unchecked. Events and handler follow the same order as in
     * publishTv.
     */
    public void saveVideoPlay(int playTime, String qianId, IRunnableApiResult completeHandler){
        dao.saveVideoPlay(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(SAVE_VIDEO_PLAY, null);

                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(true, null));
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(SAVE_VIDEO_PLAY, null);
                ObjectUtil.safetyRun(completeHandler, item -> item.onResponseData(false, null));
            }
        }, playTime, qianId);
    }

    /**
     * 隐藏新鲜事
     */
    public void hideEssay(String qianqianId) {
        // A blank id returns without a request and without an event.
        if (StringUtils.isBlank(qianqianId)) {
            return;
        }

        dao.hideEssay(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(HIDE_ESSAY_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(HIDE_ESSAY_FAIL);
            }
        }, qianqianId);
    }


    public void readArticle(String qianqianID){
        if (StringUtils.isBlank(qianqianID)) {
            return;
        }
        // Both callback methods are empty, so neither outcome reaches any listener.
        dao.readArticle(new RetrofitCallback(){
            @Override
            public void onSuccessEvent(Response response, Object model) {
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
            }
        }, qianqianID);
    }

    public void publishArticle(String activeTime, String address, String block, String[] classifyIds, String content, String title){
        // Only blank content stops the request. Every other argument, classifyIds included, is
        // passed to the DAO unchecked.
        if(StringUtils.isBlank(content)){
            return;
        }
        dao.publishArticle(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(PUBLISH_ARTICLE_ESSAY_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(PUBLISH_ARTICLE_ESSAY_FAIL);
            }
        },activeTime, address, block, classifyIds, content, title);
    }


}
