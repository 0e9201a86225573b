/*
 * Wraps the university and association (club) endpoints: fetching a university, its posts and
 * clubs, club members, and the join-request flow. The join-request flow covers applying, listing
 * applications and approving one. Each method packs its arguments into a string-keyed map with the
 * inherited Builder and enqueues the call through addToManager with the caller's callback. Paged
 * methods all send the page under "from" and the size under "size". No range check is made on any
 * value before sending.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.SchoolApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.utils.LogUtil;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 社团接口
 */

public class SchoolDao extends BaseDao<SchoolApi> {
    public SchoolDao(Retrofit apiService) {
        super(apiService);
    }

    /**
     * 获取单个大学
     */
    public void getSingleUniv(RetrofitCallback callback, String univId) {
        Map<String, Object> map = new Builder().putElement("univId", univId).builde();
        addToManager(apiService.getUniv(map)).enqueue(callback);
        // This logs a fixed text after enqueueing, so the log line does not include the univId or
        // the outcome of the request.
        LogUtil.d("TapiService.getUniv(map)");
    }

    /**
     * 获取该分类或者所有的比话
     *
     * @param univId  大学ID
     * @param type    0（表示全部），1（表示官方），2（表示广场），3（表示寻物），4（表示失物）
     * @param page    页码
     * @param maxSize 最大返回条数
     */
    public void getUnivEssay(RetrofitCallback callback, String univId, int type, int page, int maxSize) {
        // The page number goes out under the key "from" and maxSize under "size"; type is passed
        // unchecked, so a value outside 0 to 4 still reaches the server.
        Map<String, Object> map = new Builder().putElement("univId", univId)
                .putElement("type", type)
                .putElement("size", maxSize)
                .putElement("from", page).builde();
        // The university posts are fetched through the getUnivQian API method.
        addToManager(apiService.getUnivQian(map)).enqueue(callback);
    }

    /**
     * 获取大学的社团
     *
     * @param univId  大学ID
     * @param page    页码
     * @param maxSize 最大返回数目
     */
    public void getUnivAssoc(RetrofitCallback callback, String univId, int page, int maxSize) {
        // The map keys match getUnivEssay's paging keys, but no type is sent, so clubs are not
        // filtered by category.
        Map<String, Object> map = new Builder().putElement("from", page)
                .putElement("size", maxSize)
                .putElement("univId", univId).builde();
        addToManager(apiService.getunivAssoc(map)).enqueue(callback);
    }

    /**
     * 获取单个社团信息
     *
     * @param assocId 社团ID
     */
    public void getSingleAssoc(RetrofitCallback callback, String assocId) {
        Map<String, Object> map = new Builder().putElement("assocId", assocId).builde();
        addToManager(apiService.getSingleAssoc(map)).enqueue(callback);
    }

    /**
     * @param assocId 社团ID
     * @param type    0（表示全部），1（表示官方），2（表示广场），3（表示寻物），4（表示失物）
     * @param page    页码
     * @param maxSize 最大大小
     */
    public void getAssocEssay(RetrofitCallback callback, String assocId, int type, int page, int maxSize) {
        // This is the same request shape as getUnivEssay, keyed by assocId instead of univId.
        Map<String, Object> map = new Builder().putElement("assocId", assocId)
                .putElement("type", type)
                .putElement("size", maxSize)
                .putElement("from", page).builde();
        addToManager(apiService.getAssocQian(map)).enqueue(callback);
    }

    /**
     * 获取社团的用户许可
     * 1（表示普通用户）；2（表示管理员用户）；3（表示创建用户）；4（表示待加入用户）；5（表示请求被拒绝）
     */
    public void getUnivAssocUsers(RetrofitCallback callback, int page, int maxSize, String assocId) {
        // The parameter order here is page, maxSize, assocId, unlike the other paged methods, so
        // callers must not swap them. The 1 to 5 values in the doc describe the returned users; no
        // type is sent.
        Map<String, Object> map = new Builder().putElement("assocId", assocId)
                .putElement("size", maxSize)
                .putElement("from", page).builde();
        addToManager(apiService.getUnivAssocUsers(map)).enqueue(callback);
    }

    /**
     * 加入社团，创建社团时调用，加入属性固定为3（表示创建用户）
     *
     * @param assocId 社团ID
     * @param univId  大学ID
     * @param userId  用户ID
     */
    public void addAssocUser(RetrofitCallback callback, String assocId, String univId, String userId) {
        // The type is always 3, so this method only fits the creator joining right after creation;
        // other join types go through applyAssoc.
        Map<String, Object> map = new Builder().putElement("assocId", assocId)
                .putElement("type", 3)
                .putElement("univId", univId)
                .putElement("userId", userId).builde();
        addToManager(apiService.addAssocUser(map)).enqueue(callback);
    }

    /**
     * 删除自己或者其他人的社团
     *
     * @param userIds 社团用户
     */
    public void removeAssocUser(RetrofitCallback callback, String associd, String userIds) {
        // The type is also fixed at 3 here, and userIds is sent as a single value under "userId",
        // so any joining of several ids must already be done by the caller.
        Map<String, Object> map = new Builder().putElement("assocId", associd)
                .putElement("type", 3)
                .putElement("userId", userIds).builde();
        addToManager(apiService.removeAssocUser(map)).enqueue(callback);
    }

    /**
     * 提交入社请求
     */
    public void applyAssoc(RetrofitCallback callback, String assocId, String describe) {
        // The describe text is sent as given, with no length or empty check.
        Map<String, Object> map = new Builder().putElement("assocId", assocId)
                .putElement("describe", describe).builde();
        addToManager(apiService.applyAssoc(map)).enqueue(callback);
    }

    /**
     * 获取入社请求列表
     */
    public void queryApplyUsers(RetrofitCallback callback, String assocId, int page, int pageSize) {
        Map<String, Object> map = new Builder().putElement("assocId", assocId)
                .putElement("from", page)
                .putElement("size", pageSize).builde();
        addToManager(apiService.queryApplyUsers(map)).enqueue(callback);
    }

    /**
     * 同意入社
     */
    public void applyAssocPass(RetrofitCallback callback, String applyId) {
        // Only the application id is sent; the server must resolve the club and user from it.
        Map<String, Object> map = new Builder().putElement("applyId", applyId).builde();
        addToManager(apiService.applyAssocPass(map)).enqueue(callback);
    }
}
