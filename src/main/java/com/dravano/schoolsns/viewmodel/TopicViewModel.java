/*
 * Wraps the topic endpoints of TopicDao and turns each reply into string event keys sent through
 * the inherited onSuccess and onFail. Most methods take a caller-owned list and clear it at once.
 * They start an asynchronous request and, when the reply has a non-empty topic list, copy it into
 * that list in place before raising the success key. Callers therefore read results from the list
 * they passed in, once the matching key arrives. A null list skips the request entirely and raises
 * no event.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.dao.TopicDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.custom.TopicListModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.model.custom.UserTopicModel;
import com.dravano.schoolsns.module_find.enums.TagGroupPostType;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

public class TopicViewModel extends BaseViewModel {

    public TopicViewModel(Context _context) {
        super(_context);
    }


    /**
     * The bare keys GET_TOPIC_CLASSIFY, SEARCH_TOPIC and GET_HOT_TOPIC are always sent alongside a
     * matching _SUCCESS or _FAIL key. The bare key carries the data or null, and the other carries
     * none.
     */
    public static final String GET_TOPIC_CLASSIFY = "get_topic_classify";
    public static final String GET_TOPIC_CLASSIFY_SUCCESS = "get_topic_classify_success";
    public static final String GET_TOPIC_CLASSIFY_FAIL = "get_topic_classify_fail";

    public static final String GET_USER_TOPIC_SUCCESS = "get_user_topic_success";
    public static final String GET_USER_TOPIC_FAIL = "get_user_topic_fail";

    public static final String FOLLOW_TOPIC_SUCCESS = "follow_topic_success";
    public static final String FOLLOW_TOPIC_FAIL = "follow_topic_fail";

    public static final String CANCLE_FOLLOW_TOPIC_SUCCESS = "cancle_follow_topic_success";
    public static final String CANCLE_FOLLOW_TOPIC_FAIL = "cancle_follow_topic_fail";

    public static final String GET_EXT_TOPIC_SUCCESS = "get_ext_topic_success";
    public static final String GET_EXT_TOPIC_FAIL = "get_ext_topic_fail";

    public static final String SEARCH_ESSAY_TOPIC_BY_NAME_SUCCESS = "search_essay_topic_by_name_success";
    public static final String SEARCH_ESSAY_TOPIC_BY_NAME_FAIL = "search_essay_topic_by_name_fail";

    public static final String Search_TOPIC_FAIL = "search_topic_fail";
    public static final String SEARCH_TOPIC_SUCCESS = "search_topic_success";
    public static final String SEARCH_TOPIC = "search_topic";

    public static final String SEARCH_ESSAY_TOPIC_FAIL = "search_essay_topic_fail";
    public static final String SEARCH_ESSAY_TOPIC_SUCCESS = "search_essay_topic_success";

    public static final String GET_HOT_TOPICS_FAIL = "get_hot_topics_fail";
    public static final String GET_HOT_TOPICS_SUCCESS = "get_hot_topics_success";
    public static final String GET_HOT_TOPIC = "get_hot_topic";

    public static final String QUERY_TOPIC_SUCCESS = "query_topic_success";
    public static final String QUERY_TOPIC_FAIL = "query_topic_fail";

    public static final String SEARCH_VIDEO_TOPIC_FAIL = "get_video_topic_fail";
    public static final String SEARCH_VIDEO_TOPIC_SUCCESS = "get_video_topic_success";

    /**
     * This field initializer runs only after super(_context) has returned, so whatever mContext
     * the base constructor sets is already visible when the Retrofit client is built.
     */
    private final TopicDao mTopicDao = new TopicDao(new RetrofitBuilder(mContext).build());

    //get topic classify
    public void getTopicClassify(final List<TopicSubListModel> topicListModels, TagGroupPostType typeEnum) {
        // Without a target list nothing is fetched, and listeners get no event at all.
        if (topicListModels != null) {
            // The list is cleared before the request goes out, so old entries are gone even if the
            // call later fails.
            topicListModels.clear();
            mTopicDao.searchTopClassify(new RetrofitCallbackGson<TopicListModel>() {
                @Override
                public void onSuccessEvent(Response response, TopicListModel model) {
                    // A null body raises neither key, so listeners waiting on this call hear
                    // nothing.
                    if (model != null) {
                        // An empty classify list counts as failure: the list stays empty, and
                        // GET_TOPIC_CLASSIFY with null is sent, followed by
                        // GET_TOPIC_CLASSIFY_FAIL.
                        if (!ObjectUtil.isEmpty(model.getTopicClassifys())) {
                            topicListModels.addAll(model.getTopicClassifys());
                            // The data key carries the model's own list, and those same elements
                            // were just added to topicListModels.
                            onSuccess(GET_TOPIC_CLASSIFY, model.getTopicClassifys());
                            onSuccess(GET_TOPIC_CLASSIFY_SUCCESS);
                        } else {
                            onFail(GET_TOPIC_CLASSIFY, null);
                            onFail(GET_TOPIC_CLASSIFY_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_TOPIC_CLASSIFY, null);
                    onFail(GET_TOPIC_CLASSIFY_FAIL);
                }
            }, typeEnum);
        }
    }

    /**
     * Unlike the other list loaders here, a null body is also reported as GET_USER_TOPIC_FAIL, so
     * every reply ends in exactly one of the two keys.
     */
    public void searchUserTopic(final List<TopicModel> userTopicModels) {
        if (userTopicModels != null) {
            userTopicModels.clear();
            mTopicDao.searchUserTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    // Both the null body and the empty topic list end in the same fail key, so
                    // listeners cannot tell the two cases apart.
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            userTopicModels.addAll(model.getTopics());
                            onSuccess(GET_USER_TOPIC_SUCCESS);
                        } else {
                            onFail(GET_USER_TOPIC_FAIL);
                        }
                    } else {
                        onFail(GET_USER_TOPIC_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_USER_TOPIC_FAIL);
                }
            });
        }
    }


    public void followTopic(String[] topids) {

        // A null or zero-length id array sends nothing and raises no key. Each id is passed to
        // TopicDao in one call.
        if (topids != null && topids.length != 0) {
            mTopicDao.followTopic(new RetrofitCallback() {

                @Override
                public void onSuccessEvent(Response response, Object model) {
                    // The response body is ignored, so success only means the request itself
                    // succeeded.
                    onSuccess(FOLLOW_TOPIC_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(FOLLOW_TOPIC_FAIL);
                }
            }, topids);
        }

    }

    public void removeUserTopic(String topicId) {
        // Only null is rejected, and an empty id string is still sent.
        if (topicId != null) {
            mTopicDao.removeUserTopic(new RetrofitCallback() {

                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(CANCLE_FOLLOW_TOPIC_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(CANCLE_FOLLOW_TOPIC_FAIL);
                }
            }, topicId);
        }

    }


    /**
     * This follows the same clear, fetch and fill pattern, keyed by topicName, which is passed
     * through unchecked.
     */
    public void getExtTopic(final List<TopicModel> extTopicList, final String topicName) {
        if (extTopicList != null) {
            extTopicList.clear();
            mTopicDao.getExtTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        // An empty topic list is treated as failure even though the request
                        // succeeded, and the cleared list stays empty.
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            extTopicList.addAll(model.getTopics());
                            onSuccess(GET_EXT_TOPIC_SUCCESS);
                        } else {
                            onFail(GET_EXT_TOPIC_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_EXT_TOPIC_FAIL);
                }
            }, topicName);
        }
    }

    /**
     * Only the target list is checked; topicNames goes to the dao as given, null included.
     */
    public void getTopicByName(final List<TopicModel> topicModels, final String[] topicNames) {
        if (topicModels != null) {
            topicModels.clear();
            mTopicDao.getTopicByName(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            topicModels.addAll(model.getTopics());
                            // The success key is raised after addAll, so listeners reading
                            // topicModels on this key see the new entries.
                            onSuccess(SEARCH_ESSAY_TOPIC_BY_NAME_SUCCESS);
                        } else {
                            onFail(SEARCH_ESSAY_TOPIC_BY_NAME_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(SEARCH_ESSAY_TOPIC_BY_NAME_FAIL);
                }
            }, topicNames);
        }
    }


    /**
     * This runs a keyword search with key. Each outcome raises the plain SEARCH_TOPIC_SUCCESS or
     * Search_TOPIC_FAIL key and then SEARCH_TOPIC with null.
     */
    public void searchTopic(final List<TopicModel> topicModels, String key) {
        if (topicModels != null) {
            topicModels.clear();
            mTopicDao.searchTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            topicModels.addAll(model.getTopics());
                            onSuccess(SEARCH_TOPIC_SUCCESS);
                            onSuccess(SEARCH_TOPIC,null);
                        } else {
                            onFail(Search_TOPIC_FAIL);
                            onFail(SEARCH_TOPIC,null);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(Search_TOPIC_FAIL);
                    onFail(SEARCH_TOPIC,null);
                }
            }, key);
        }
    }

    /**
     * This is the same pattern keyed by qianqianId, and it reports with the SEARCH_ESSAY_TOPIC
     * keys.
     */
    public void searchQianTopic(final List<TopicModel> modelList, String qianqianId) {
        if (modelList != null) {
            modelList.clear();
            mTopicDao.searchQianTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            modelList.addAll(model.getTopics());
                            onSuccess(SEARCH_ESSAY_TOPIC_SUCCESS);
                        } else {
                            onFail(SEARCH_ESSAY_TOPIC_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(SEARCH_ESSAY_TOPIC_FAIL);
                }
            }, qianqianId);
        }
    }

    /**
     * The int type is forwarded unchanged to the dao. Results raise both GET_HOT_TOPICS_* and
     * GET_HOT_TOPIC.
     */
    public void getHotTopics(final List<TopicModel> modelList, int type) {
        if (modelList != null) {
            modelList.clear();
            mTopicDao.getHotTopics(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            modelList.addAll(model.getTopics());
                            onSuccess(GET_HOT_TOPICS_SUCCESS);
                            onSuccess(GET_HOT_TOPIC,null);
                        } else {
                            onFail(GET_HOT_TOPICS_FAIL);
                            onFail(GET_HOT_TOPIC,null);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_HOT_TOPICS_FAIL);
                    onFail(GET_HOT_TOPIC,null);
                }
            }, type);
        }
    }

    /**
     * This clears the list and sends the request; neither callback touches the list or raises a
     * key.
     */
    public void searchSchoolTopic(final List<TopicModel> modelList) {
        if (modelList != null) {
            modelList.clear();
            mTopicDao.searchSchoolTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {


                }

                @Override
                public void onFailEvent(Response response, Object failData) {

                }
            });
        }
    }


    /**
     * This builds a list whose first entry is always a locally made topic, followed by the
     * server's topics.
     */
    public void searchVideoTopic(final List<TopicModel> modelList) {
        if (modelList != null) {
            modelList.clear();

            // This entry has only its name set and is added before the request, so even on failure
            // the list holds one item. For example, a reply with 3 topics leaves 4 entries.
            TopicModel topicModel = new TopicModel();
            topicModel.setTopicName("最新");
            modelList.add(topicModel);

            mTopicDao.searchVideoTopic(new RetrofitCallbackGson<UserTopicModel>() {
                @Override
                public void onSuccessEvent(Response response, UserTopicModel model) {
                    if (model != null) {
                        if (!ObjectUtil.isEmpty(model.getTopics())) {
                            // Server topics are appended after the fixed entry, never before it.
                            modelList.addAll(model.getTopics());
                            onSuccess(SEARCH_VIDEO_TOPIC_SUCCESS);
                        } else {
                            // When the reply has no topics, the list keeps just the fixed entry,
                            // yet the fail key is still raised.
                            onFail(SEARCH_VIDEO_TOPIC_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(SEARCH_VIDEO_TOPIC_FAIL);
                }
            });
        }
    }


}
