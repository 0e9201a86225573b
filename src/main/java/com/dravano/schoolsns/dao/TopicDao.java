/*
 * Wraps the topic endpoints: looking up, searching, following and removing topics, plus the hot,
 * recommended, user, video and school topic lists. Methods with arguments put them into a
 * string-keyed map with the inherited Builder. The others pass null or nothing. Every call is
 * enqueued through addToManager with the caller's callback, and results arrive only there.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.TopicApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.module_find.enums.TagGroupPostType;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 内容分类操作
 */

public class TopicDao extends BaseDao<TopicApi> {
    public TopicDao(Retrofit apiService) {
        super(apiService);
    }

    /**
     * 获取下一个主题
     */
    public void getExtTopic(RetrofitCallback callback, String topic) {
        Map<String, Object> map = new Builder().putElement("topic", topic).builde();
        addToManager(apiService.getExtTopic(map)).enqueue(callback);
    }

    /**
     * 关注主题
     */
    public void followTopic(RetrofitCallback callback, String[] topics) {
        // The whole array is stored as one map value under "topics"; how it is encoded depends on
        // TopicApi's declaration.
        Map<String, Object> map = new Builder().putElement("topics", topics).builde();
        addToManager(apiService.followTopic(map)).enqueue(callback);
    }

    /**
     * 获取数组里的主题
     */
    public void getTopicByName(RetrofitCallback callback, String[] names) {
        Map<String, Object> map = new Builder().putElement("names", names).builde();
        // The names go to the searchTopicByName API method as one array value.
        addToManager(apiService.searchTopicByName(map)).enqueue(callback);
    }

    /**
     * 删除用户某个主题
     */
    public void removeUserTopic(RetrofitCallback callback, String topic) {
        Map<String, Object> map = new Builder().putElement("topic", topic).builde();
        addToManager(apiService.removeUserTopic(map)).enqueue(callback);
    }

    /**
     * 搜索热门主题
     */
    public void searchHotTopic(RetrofitCallback callback) {
        // Null is passed in place of a parameter map, so the request carries no parameters.
        addToManager(apiService.searchHotTopic(null)).enqueue(callback);
    }

    /**
     * 获取嵌嵌的主题
     */
    public void searchQianTopic(RetrofitCallback callback, String qianqianId) {
        // The map key is "qqianId", not the parameter name, so renaming it would break the
        // request.
        Map<String, Object> map = new Builder().putElement("qqianId", qianqianId).builde();
        addToManager(apiService.searchQianTopic(map)).enqueue(callback);
    }

    /**
     * 获取推荐主题
     */
    public void searchRecommendTopic(RetrofitCallback callback) {
        // As with the hot topics, null stands in for the parameter map.
        addToManager(apiService.searchRecommendTopic(null)).enqueue(callback);
    }

    /**
     * 搜索主题
     */
    public void searchTopic(RetrofitCallback callback, String key) {
        Map<String, Object> map = new Builder().putElement("key", key).builde();
        addToManager(apiService.searchTopic(map)).enqueue(callback);
    }

    /**
     * 搜索主题分类
     *
     * @param typeEnum 1,2,3（学院，视频，关注）
     */
    public void searchTopClassify(RetrofitCallback callback, TagGroupPostType typeEnum) {
        // Only the enum's code field is sent, so a null typeEnum throws before the call is made.
        Map<String, Object> map = new Builder().putElement("type", typeEnum.code).builde();
        addToManager(apiService.searchTopicClassify(map)).enqueue(callback);
    }

    /**
     * 搜索用户话题
     */
    public void searchUserTopic(RetrofitCallback callback) {
        addToManager(apiService.searchUserTopic()).enqueue(callback);
    }

    /**
     * 搜索视频话题
     */
    public void searchVideoTopic(RetrofitCallback callback) {
        addToManager(apiService.searchVideoTopic()).enqueue(callback);
    }

    /**
     * 关注话题,取关话题
     */
    public void upTopic(RetrofitCallback callback, String topic) {
        Map<String, Object> map = new Builder().putElement("topic", topic).builde();
        // Only the topic name is sent; nothing on this side chooses follow or unfollow.
        addToManager(apiService.upTopic(map)).enqueue(callback);
    }

    /**
     * 获取话题标签
     *
     * @param type 表示分类  1（同校区话题），2（省份话题），3（全国范围话题），4（景点热点）
     */
    public void getHotTopics(RetrofitCallback callback, int type) {
        // The type is passed through unchecked, so values outside 1 to 4 reach the server
        // unchanged.
        Map<String, Object> map = new Builder().putElement("type", type).builde();
        addToManager(apiService.getHotTopics(map)).enqueue(callback);
    }

    /**
     * 搜索校园话题
     */
    public void searchSchoolTopic(RetrofitCallback callback) {
        addToManager(apiService.searchSchoolTopic()).enqueue(callback);
    }
}
