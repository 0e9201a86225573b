/*
 * Sends the friend, follow, blacklist and recommendation requests of FriendsApi. Each request
 * method builds its argument, passes the call through the inherited addToManager and enqueues it,
 * so the result arrives on the given RetrofitCallback and nothing is returned. Methods that act on
 * one user send a one-entry userId map from userIdMap. Methods with no input send the inherited
 * defaultObj instead. The class keeps no state of its own beyond what BaseDao provides.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.FriendsApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.SchoolLevelEnum;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 好友相关接口
 */
public class FriendsDao extends BaseDao<FriendsApi> {

    /**
     * Passes retrofit straight to BaseDao; no setup of its own happens here.
     */
    public FriendsDao(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Shared by every per-user method, so the userId key name is written in one place; the value
     * is put into the map as given, even when null.
     */
    private Map<String, Object> userIdMap(String userId) {
        return new Builder().putElement("userId", userId).builde();
    }

    /**
     * 获取文章访问者列表
     */
    public void getUserListWithAccessRecord(RetrofitCallback callback, String userId) {
        addToManager(apiService.getUserListWithAccessRecord(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 获取朋友推荐列表
     */
    public void getRecommendFriends(RetrofitCallback callback) {
        // No parameters to send, so the shared defaultObj is passed; if defaultObj is a bare
        // Object, CustomConverterFactory writes it as an empty JSON object {}.
        addToManager(apiService.getRecommendFriends(defaultObj)).enqueue(callback);
    }

    /**
     * 删除推荐列表的用户
     */
    public void deleteRecommendFriendByUserId(RetrofitCallback callback, String userId) {
        addToManager(apiService.deleteRecommendFriendByUserId(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 按关键字搜索用户
     */
    public void searchFriendsByKey(RetrofitCallback callback, String key) {
        Map<String, Object> map = new Builder().putElement("key", key).builde();
        addToManager(apiService.searchFriendsByKey(map)).enqueue(callback);
    }

    /**
     * 获取某一学历阶段的校友列表
     */
    public void getAlumniFriendList(RetrofitCallback callback, SchoolLevelEnum schoolLevelEnum) {
        // A null schoolLevelEnum is allowed: the level entry is then put with a null value instead
        // of calling getLevel and throwing.
        Map<String, Object> map = new Builder()
                .putElement("level", schoolLevelEnum == null ? null : schoolLevelEnum.getLevel())
                .builde();
        addToManager(apiService.getAlumniFriendList(map)).enqueue(callback);
    }

    /**
     * 获取好友
     */
    public void getFriends(RetrofitCallback callback) {
        addToManager(apiService.getFriends(defaultObj)).enqueue(callback);
    }

    /**
     * 获取其他用户公开的好友
     */
    public void getPublicFriends(RetrofitCallback callback, String anotherUserId) {
        // anotherUserId is sent under the same userId key that the other per-user methods use.
        addToManager(apiService.getPublicFriends(userIdMap(anotherUserId))).enqueue(callback);
    }

    /**
     * 获取指定用户的文章
     */
    public void getEssayListByUserId(RetrofitCallback callback, String userId) {
        addToManager(apiService.getEssayListByUserId(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 删除好友
     */
    public void deleteFriendByUserId(RetrofitCallback callback, String userId) {
        addToManager(apiService.deleteFriendByUserId(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 加入黑名单
     */
    public void blockFriendByUserId(RetrofitCallback callback, String userId) {
        addToManager(apiService.blockFriendByUserId(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 获取黑名单
     */
    public void getBlockList(RetrofitCallback callback) {
        addToManager(apiService.getBlockList(defaultObj)).enqueue(callback);
    }

    /**
     * 从黑名单中移除
     */
    public void cancleBlockFriendByUserId(RetrofitCallback callback, String userId) {
        addToManager(apiService.cancleBlockFriendByUserId(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 关注用户
     */
    public void followUser(RetrofitCallback callback, String userId) {
        addToManager(apiService.followUser(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 取消关注用户
     */
    public void unFollowUser(RetrofitCallback callback, String userId) {
        addToManager(apiService.unFollowUser(userIdMap(userId))).enqueue(callback);
    }

    /**
     * 获取关注用户列表
     */
    public void getFollowUserList(RetrofitCallback callback) {
        addToManager(apiService.getFollowUserList(defaultObj)).enqueue(callback);
    }
}
