// Stand-in for the app's REST server (which can't be had): friend applications (friendApply/ of api/ApplyApi)
// and the friend list (friend/ of api/FriendsApi) that MainActivity loads at start.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 好友接口: 从一条帖子向其作者申请加好友(friendApply/apply: qqianId, replyId 为 ApplyViewModel 传来的附言),
 * 作者同意(friendApply/agree: friendId 为申请人)后双方互为好友。数据在每个 BackEnd 各自的 Friends 里。
 */
public final class FriendsRoutes {

    public static final int CODE_BUSINESS = 1001;
    /** 申请状态: 待处理, 已同意 */
    static final int APPLY_PENDING = 0;
    static final int APPLY_AGREED = 1;
    /** FriendStatusEnum.FS_FRIEND_IS_CURRENT */
    static final int FS_FRIEND_IS_CURRENT = 5;

    private static final Map<BackEnd, Friends> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private FriendsRoutes() {
    }

    /** 这个 BackEnd 的好友数据, 供测试查看 */
    public static Friends store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    /** 一条好友申请 */
    static final class Apply {
        String fromId;
        String toId;
        String qqianId;
        String message;
        int status = APPLY_PENDING;
        long createTime = System.currentTimeMillis();
    }

    /** 好友关系(双向)和好友申请。线程安全 */
    public static final class Friends {
        private final Map<String, LinkedHashSet<String>> friends = new HashMap<>();
        private final List<Apply> applies = new ArrayList<>();

        public synchronized boolean areFriends(String a, String b) {
            Set<String> set = friends.get(a);
            return set != null && set.contains(b);
        }

        /** userId 的好友 id, 按成为好友的先后 */
        public synchronized List<String> friendsOf(String userId) {
            return new ArrayList<>(friends.getOrDefault(userId, new LinkedHashSet<>()));
        }

        /** from 向 to 申请加好友; 对同一人的待处理申请只留一条(更新附言和帖子) */
        synchronized void apply(UserRecord from, UserRecord to, String qqianId, String message) throws ApiError {
            if (from.userId.equals(to.userId)) {
                throw new ApiError(CODE_BUSINESS, "不能加自己为好友");
            }
            if (areFriends(from.userId, to.userId)) {
                throw new ApiError(CODE_BUSINESS, "你们已经是好友");
            }
            Apply apply = pending(from.userId, to.userId);
            if (apply == null) {
                apply = new Apply();
                apply.fromId = from.userId;
                apply.toId = to.userId;
                applies.add(apply);
            }
            apply.qqianId = qqianId;
            apply.message = message;
            apply.createTime = System.currentTimeMillis();
        }

        /** me 同意 fromId 的申请, 双方互为好友 */
        synchronized void agree(UserRecord me, String fromId) throws ApiError {
            Apply apply = pending(fromId, me.userId);
            if (apply == null) {
                throw new ApiError(CODE_BUSINESS, "好友申请不存在");
            }
            apply.status = APPLY_AGREED;
            friends.computeIfAbsent(me.userId, k -> new LinkedHashSet<>()).add(fromId);
            friends.computeIfAbsent(fromId, k -> new LinkedHashSet<>()).add(me.userId);
        }

        synchronized void remove(String a, String b) {
            if (friends.containsKey(a)) {
                friends.get(a).remove(b);
            }
            if (friends.containsKey(b)) {
                friends.get(b).remove(a);
            }
        }

        /** 收到(received 为 true)或发出的申请, 最新的在前 */
        synchronized List<Apply> applies(String userId, boolean received) {
            List<Apply> list = new ArrayList<>();
            for (Apply apply : applies) {
                if (userId.equals(received ? apply.toId : apply.fromId)) {
                    list.add(apply);
                }
            }
            list.sort((x, y) -> Long.compare(y.createTime, x.createTime));
            return list;
        }

        private Apply pending(String fromId, String toId) {
            for (Apply apply : applies) {
                if (apply.status == APPLY_PENDING && apply.fromId.equals(fromId) && apply.toId.equals(toId)) {
                    return apply;
                }
            }
            return null;
        }
    }

    static void register(BackEnd backEnd) {
        final Store store = backEnd.store;
        final Friends friends = new Friends();
        STORES.put(backEnd, friends);

        // 向帖子的作者申请加好友
        backEnd.route("POST", "friendApply/apply", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            CircleStore circle = CircleRoutes.store(backEnd);
            if (circle == null) {
                throw new ApiError(CODE_BUSINESS, "帖子不存在");
            }
            EssayRecord essay = circle.essay(body.getString("qqianId"));
            friends.apply(me, essay.creator, essay.qqianId, body.getString("replyId"));
            return null;
        });

        // 同意 friendId 的申请
        backEnd.route("POST", "friendApply/agree", request -> {
            UserRecord me = request.user();
            friends.agree(me, request.body().getString("friendId"));
            return null;
        });

        // 别人加我的申请(ApplyUserListModel)
        backEnd.route("POST", "friendApply/user/receive", request -> {
            UserRecord me = request.user();
            return applyList(store, friends.applies(me.userId, true), true);
        });

        // 我加别人的申请
        backEnd.route("POST", "friendApply/user/send", request -> {
            UserRecord me = request.user();
            return applyList(store, friends.applies(me.userId, false), false);
        });

        // 我的好友(UserDetailListModel)
        backEnd.route("POST", "friend/getFriends", request -> {
            UserRecord me = request.user();
            JSONArray users = new JSONArray();
            for (String id : friends.friendsOf(me.userId)) {
                UserRecord user = store.userById(id);
                if (user != null) {
                    JSONObject json = store.update(user, UserRecord::toJson);
                    json.put("friendStatus", FS_FRIEND_IS_CURRENT);
                    users.add(json);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("users", users);
            return data;
        });

        // 删除好友(双方)
        backEnd.route("POST", "friend/removeFriend", request -> {
            UserRecord me = request.user();
            String userId = request.body().getString("userId");
            if (userId == null || !friends.areFriends(me.userId, userId)) {
                throw new ApiError(CODE_BUSINESS, "不是好友");
            }
            friends.remove(me.userId, userId);
            return null;
        });
    }

    /** 形如 ApplyUserListModel: users 为 ApplyUserMode(对方的资料, 附言, 状态) */
    private static JSONObject applyList(Store store, List<Apply> applies, boolean received) {
        JSONArray users = new JSONArray();
        for (Apply apply : applies) {
            UserRecord other = store.userById(received ? apply.fromId : apply.toId);
            if (other == null) {
                continue;
            }
            JSONObject detail = store.update(other, UserRecord::toJson);
            JSONObject json = new JSONObject(true);
            json.put("userId", other.userId);
            json.put("nickname", detail.getString("nickname"));
            json.put("displayName", detail.getString("displayName"));
            json.put("picture", detail.get("picture"));
            json.put("message", apply.message);
            json.put("status", apply.status);
            json.put("qqianId", apply.qqianId);
            json.put("createTime", CircleStore.formatTime(apply.createTime));
            users.add(json);
        }
        JSONObject data = new JSONObject(true);
        data.put("users", users);
        return data;
    }
}
