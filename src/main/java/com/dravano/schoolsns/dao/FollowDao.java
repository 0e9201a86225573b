/*
 * Wraps the follow-related calls of FollowApi. Most methods pack their arguments into a Map with
 * the inherited Builder, take the matching call from the inherited apiService, register it through
 * addToManager and enqueue it with the caller's RetrofitCallback. Results therefore arrive
 * asynchronously through that callback rather than as return values. Methods without parameters
 * pass the shared defaultObj instead of building a map.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.FollowApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.FollowUserEnum;
import com.dravano.schoolsns.model.LocationModel;

import java.util.Arrays;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 关注相关接口
 */
public class FollowDao extends BaseDao<FollowApi> {

    public FollowDao(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * 获取互相关注的用户
     */
    public void getFollowEachOther(RetrofitCallback callback) {
        // No parameters are added; the shared defaultObj is passed in place of a map.
        addToManager(apiService.getFollowEachOther(defaultObj)).enqueue(callback);
    }

    /**
     * 取消关注
     */
    public void cancelFollowById(RetrofitCallback callback, String userId) {
        // The request carries only userId, under the key the endpoint expects.
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.cancelFollowById(map)).enqueue(callback);
    }

    /**
     * 获取关注用户相关文章
     */
    public void getEssayByFollowUser(RetrofitCallback callback, String userId, FollowUserEnum followUserEnum) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .putElement("type", followUserEnum == null ? null : followUserEnum.getCode())
                .builde();
        addToManager(apiService.getEssayByFollowUser(map)).enqueue(callback);
    }

    /**
     * 获取用户公开的关注列表
     */
    public void getFollowsPublic(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        // Same single-key shape as the other userId requests; only the endpoint differs.
        addToManager(apiService.getFollowsPublic(map)).enqueue(callback);
    }

    /**
     * 获取关注我的用户
     */
    public void getFollowMeUserList(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getFollowMeUserList(map)).enqueue(callback);
    }

    /**
     * 获取我关注的用户
     */
    public void getFollowOtherUserList(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getFollowOtherUserList(map)).enqueue(callback);
    }

    /**
     * 发送关注请求
     */
    public void sendFollowRequest(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        // Identical in shape to followReverse; the two differ only in which endpoint receives the
        // userId.
        addToManager(apiService.sendFollowRequest(map)).enqueue(callback);
    }

    /**
     * 批量发送关注请求
     */
    public void sendFollowsRequest(RetrofitCallback callback, String[] ids) {
        Map<String, Object> map = new Builder()
                .putElement("userIds", ids == null ? null : Arrays.asList(ids))
                .builde();
        addToManager(apiService.sendFollowsRequest(map)).enqueue(callback);
    }

    /**
     * 回关
     */
    public void followReverse(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.followReverse(map)).enqueue(callback);
    }

    /**
     * 获取相似用户, 位置可以为空
     */
    public void getRecommendUsers(RetrofitCallback callback, LocationModel locationModel, int maxCount) {
        // size is always sent, while latitude and longitude are added only with a location, so a
        // request without one simply lacks both keys.
        Builder builder = new Builder().putElement("size", maxCount);
        if (locationModel != null) {
            builder.putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        // The builder is finished only after the optional location keys are added.
        addToManager(apiService.getRecommendUsers(builder.builde())).enqueue(callback);
    }

    /**
     * 获取新推荐用户列表
     */
    public void getNewRecommendUsers(RetrofitCallback callback, int maxCount, String userId) {
        // Sends both the requested count and the userId in a single map.
        Map<String, Object> map = new Builder()
                .putElement("size", maxCount)
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getNewRecommendUsers(map)).enqueue(callback);
    }

    /**
     * 根据手机号搜索用户
     */
    public void searchUserByPhone(RetrofitCallback callback, String phoneCode, String[] phoneNumbers) {
        Map<String, Object> map = new Builder()
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumbers", phoneNumbers == null ? null : Arrays.asList(phoneNumbers))
                .builde();
        addToManager(apiService.searchUserByPhone(map)).enqueue(callback);
    }

    /**
     * 获取可能感兴趣的用户
     */
    public void getSuggestUsers(RetrofitCallback callback) {
        // Like getFollowEachOther, this passes defaultObj because it takes no arguments.
        addToManager(apiService.getSuggestUsers(defaultObj)).enqueue(callback);
    }

    /**
     * 热门用户
     */
    public void getHotUsers(RetrofitCallback callback) {
        // Takes no arguments, so defaultObj stands in for the map.
        addToManager(apiService.getHotUsers(defaultObj)).enqueue(callback);
    }

    /**
     * 视频推荐用户
     */
    public void getHtvUsers(RetrofitCallback callback) {
        // Takes no arguments, so defaultObj stands in for the map.
        addToManager(apiService.getHtvUsers(defaultObj)).enqueue(callback);
    }
}
