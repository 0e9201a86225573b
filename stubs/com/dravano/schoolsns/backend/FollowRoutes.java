// Stand-in for the app's REST server (which can't be had): the follow/ routes of api/FollowApi that the
// follow buttons and the follow lists use (follow, follow back, unfollow, my followings, followers, mutual follows).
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
 * 关注接口: 关注关系在每个 BackEnd 各自的 Follows 里。请求体与 dao/FollowDao 发的一致, 都要登录(token)。
 * 用户列表形如 UserDetailListModel({"users":[UserDetailModel]}), 每个用户带 followType(FollowUserEnum,
 * 相对于当前登录用户)。
 */
public final class FollowRoutes {

    public static final int CODE_BUSINESS = 1001;
    /** FollowUserEnum 的 code */
    static final int NONE = 0;
    static final int FOLLOW_OTHER = 1;
    static final int FOLLOW_ME = 2;
    static final int FOLLOW_EACH_OTHER = 3;

    private static final Map<BackEnd, Follows> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private FollowRoutes() {
    }

    /** 这个 BackEnd 的关注关系, 供测试和其他路由查看 */
    public static Follows store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    /** 关注关系: userId -> 他关注的用户 id(按关注先后)。线程安全 */
    public static final class Follows {
        private final Map<String, LinkedHashSet<String>> following = new HashMap<>();

        /** follower 关注 followee; 不能关注自己, 重复关注只算一次 */
        public synchronized void follow(UserRecord follower, UserRecord followee) throws ApiError {
            if (follower.userId.equals(followee.userId)) {
                throw new ApiError(CODE_BUSINESS, "不能关注自己");
            }
            following.computeIfAbsent(follower.userId, k -> new LinkedHashSet<>()).add(followee.userId);
        }

        public synchronized void unfollow(UserRecord follower, String followeeId) {
            Set<String> set = following.get(follower.userId);
            if (set != null) {
                set.remove(followeeId);
            }
        }

        public synchronized boolean follows(String followerId, String followeeId) {
            Set<String> set = following.get(followerId);
            return set != null && set.contains(followeeId);
        }

        /** userId 关注的用户 id, 最近关注的在前 */
        public synchronized List<String> followings(String userId) {
            List<String> ids = new ArrayList<>(following.getOrDefault(userId, new LinkedHashSet<>()));
            Collections.reverse(ids);
            return ids;
        }

        /** 关注 userId 的用户 id */
        public synchronized List<String> followers(String userId) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, LinkedHashSet<String>> e : following.entrySet()) {
                if (e.getValue().contains(userId)) {
                    ids.add(e.getKey());
                }
            }
            Collections.sort(ids);
            return ids;
        }

        /** viewer 与 other 的关注关系, FollowUserEnum 的 code */
        public synchronized int followType(String viewerId, String otherId) {
            boolean out = follows(viewerId, otherId);
            boolean in = follows(otherId, viewerId);
            return out && in ? FOLLOW_EACH_OTHER : out ? FOLLOW_OTHER : in ? FOLLOW_ME : NONE;
        }
    }

    static void register(BackEnd backEnd) {
        final Store store = backEnd.store;
        final Follows follows = new Follows();
        STORES.put(backEnd, follows);

        // 关注一个用户; 回关(reSendFollow)也一样
        BackEnd.Handler follow = request -> {
            UserRecord me = request.user();
            UserRecord other = existingUser(store, request.body().getString("userId"));
            follows.follow(me, other);
            JSONObject data = new JSONObject(true);
            data.put("userId", other.userId);
            data.put("followType", follows.followType(me.userId, other.userId));
            return data;
        };
        backEnd.route("POST", "follow/sendFollow", follow);
        backEnd.route("POST", "follow/reSendFollow", follow);

        // 批量关注: userIds; 自己和不存在的用户跳过
        backEnd.route("POST", "follow/sendFollows", request -> {
            UserRecord me = request.user();
            JSONArray ids = request.body().getJSONArray("userIds");
            int count = 0;
            for (int i = 0; ids != null && i < ids.size(); i++) {
                UserRecord other = store.userById(ids.getString(i));
                if (other != null && !other.userId.equals(me.userId)) {
                    follows.follow(me, other);
                    count++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("count", count);
            return data;
        });

        // 取消关注
        backEnd.route("POST", "follow/cancelFollow", request -> {
            UserRecord me = request.user();
            UserRecord other = existingUser(store, request.body().getString("userId"));
            follows.unfollow(me, other.userId);
            return null;
        });

        // 某用户(未给 userId 时为我)关注的人
        backEnd.route("POST", "follow/selfFollow", request -> {
            UserRecord me = request.user();
            return userList(store, follows, me, follows.followings(subject(store, me, request)));
        });

        // 关注某用户(未给 userId 时为我)的人
        backEnd.route("POST", "follow/otherFollow", request -> {
            UserRecord me = request.user();
            return userList(store, follows, me, follows.followers(subject(store, me, request)));
        });

        // 与我互相关注的人
        backEnd.route("POST", "follow/allFollow", request -> {
            UserRecord me = request.user();
            List<String> mutual = new ArrayList<>();
            for (String id : follows.followings(me.userId)) {
                if (follows.follows(id, me.userId)) {
                    mutual.add(id);
                }
            }
            return userList(store, follows, me, mutual);
        });
    }

    private static UserRecord existingUser(Store store, String userId) throws ApiError {
        UserRecord user = store.userById(userId);
        if (user == null) {
            throw new ApiError(2002, "用户不存在!");
        }
        return user;
    }

    /** 请求里的 userId(须存在), 空时为当前用户 */
    private static String subject(Store store, UserRecord me, Request request) throws ApiError {
        String userId = request.body().getString("userId");
        return userId == null || userId.trim().isEmpty() ? me.userId : existingUser(store, userId).userId;
    }

    /** 形如 UserDetailListModel, 每个用户带相对 viewer 的 followType */
    static JSONObject userList(Store store, Follows follows, UserRecord viewer, List<String> ids) {
        JSONArray users = new JSONArray();
        for (String id : ids) {
            UserRecord user = store.userById(id);
            if (user != null) {
                JSONObject json = store.update(user, UserRecord::toJson);
                json.put("followType", follows.followType(viewer.userId, id));
                users.add(json);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("users", users);
        return data;
    }
}
