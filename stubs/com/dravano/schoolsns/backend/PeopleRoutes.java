// Stand-in for the app's REST server (which can't be had): the people and settings routes (hiding and
// reporting users, post notices, visitors, user search, hot and recommended users, alumni, feedback, the app version).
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
 * 用户相关接口: 数据在每个 BackEnd 各自的 People 里。用户列表形如 UserDetailListModel, 每个用户带相对当前用户的
 * followType; 都要登录, resource/appVersion 除外。
 */
public final class PeopleRoutes {

    public static final int CODE_BUSINESS = 1001;

    private static final Map<BackEnd, People> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private PeopleRoutes() {
    }

    /** 这个 BackEnd 的数据, 供测试查看 */
    public static People store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    /** 屏蔽、发布通知、访客、举报、反馈和发布的 App 版本。线程安全 */
    public static final class People {
        private final Map<String, LinkedHashSet<String>> hidden = new HashMap<>();
        private final Map<String, LinkedHashSet<String>> notices = new HashMap<>();
        private final Map<String, LinkedHashSet<String>> visitors = new HashMap<>();
        public final List<JSONObject> reports = new ArrayList<>();
        public final List<JSONObject> suggestions = new ArrayList<>();
        private final List<JSONObject> versions = new ArrayList<>();

        public synchronized boolean hides(String userId, String otherId) {
            return set(hidden, userId).contains(otherId);
        }

        public synchronized boolean notices(String userId, String otherId) {
            return set(notices, userId).contains(otherId);
        }

        /** 发布一个 App 版本(AppVersionModel 的字段), resource/appVersion 答最新的 */
        public synchronized void publishVersion(JSONObject version) {
            versions.add(version);
        }

        synchronized List<String> hiddenOf(String userId) {
            List<String> ids = new ArrayList<>(set(hidden, userId));
            Collections.reverse(ids);
            return ids;
        }

        /** 最近的访客在前 */
        synchronized List<String> visitorsOf(String userId) {
            List<String> ids = new ArrayList<>(set(visitors, userId));
            Collections.reverse(ids);
            return ids;
        }

        synchronized void visit(String visitorId, String userId) {
            Set<String> set = set(visitors, userId);
            set.remove(visitorId);
            set.add(visitorId);
        }

        synchronized void change(Map<String, LinkedHashSet<String>> map, String userId, String otherId, boolean add) {
            if (add) {
                set(map, userId).add(otherId);
            } else {
                set(map, userId).remove(otherId);
            }
        }

        private static LinkedHashSet<String> set(Map<String, LinkedHashSet<String>> map, String userId) {
            return map.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        }
    }

    static void register(BackEnd backEnd) {
        final Store store = backEnd.store;
        final People people = new People();
        STORES.put(backEnd, people);

        backEnd.route("POST", "user/hideUser", request -> {
            UserRecord me = request.user();
            UserRecord other = other(store, me, request);
            people.change(people.hidden, me.userId, other.userId, true);
            return null;
        });
        backEnd.route("POST", "user/removeHideUser", request -> {
            UserRecord me = request.user();
            people.change(people.hidden, me.userId, other(store, me, request).userId, false);
            return null;
        });
        // 屏蔽的用户, 分页(from, size); 答用户数组
        backEnd.route("POST", "user/searchHideUser", request -> {
            UserRecord me = request.user();
            return userList(backEnd, me, page(people.hiddenOf(me.userId), request)).getJSONArray("users");
        });

        // 举报用户: type, userId, message
        backEnd.route("POST", "user/report", request -> {
            UserRecord me = request.user();
            JSONObject report = new JSONObject(request.body());
            report.put("userId", other(store, me, request).userId);
            report.put("reporterId", me.userId);
            synchronized (people) {
                people.reports.add(report);
            }
            return null;
        });

        // 意见反馈: type(FeedbackEnum 的 code), message
        backEnd.route("POST", "user/suggest", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            String message = body.getString("message");
            if (body.getIntValue("type") < 1 || message == null || message.trim().isEmpty()) {
                throw new ApiError(CODE_BUSINESS, "请选择反馈类型并填写内容");
            }
            JSONObject suggestion = new JSONObject(body);
            suggestion.put("userId", me.userId);
            synchronized (people) {
                people.suggestions.add(suggestion);
            }
            return null;
        });

        // 某用户发帖时通知我
        backEnd.route("POST", "message/addMovementNotice", request -> {
            UserRecord me = request.user();
            people.change(people.notices, me.userId, other(store, me, request).userId, true);
            return null;
        });
        backEnd.route("POST", "message/removeMovementNotice", request -> {
            UserRecord me = request.user();
            people.change(people.notices, me.userId, other(store, me, request).userId, false);
            return null;
        });

        // 访问过某用户(未给时为我)主页的人
        backEnd.route("POST", "friend/queryAccessUserRecord", request -> {
            UserRecord me = request.user();
            String userId = request.body().getString("userId");
            return userList(backEnd, me, people.visitorsOf(userId == null ? me.userId : userId));
        });

        // 按昵称(允许按名字搜索的人)、账号或手机号搜索用户
        backEnd.route("POST", "friend/searchUsers", request -> {
            UserRecord me = request.user();
            String key = String.valueOf(request.body().getString("key")).trim();
            List<String> ids = new ArrayList<>();
            for (UserRecord u : store.users()) {
                boolean match = store.update(u, x -> key.equals(x.username) || key.equals(x.phone)
                        || (x.nickname != null && x.nickname.contains(key) && x.settings.getBooleanValue("searchByName")));
                if (match && !u.userId.equals(me.userId) && !people.hides(me.userId, u.userId)) {
                    ids.add(u.userId);
                }
            }
            Collections.sort(ids);
            return userList(backEnd, me, ids);
        });

        // 热门用户: 有人关注的人(不含我), 粉丝多的在前, 键为 hotUsers
        backEnd.route("POST", "follow/getHotUsers", request -> {
            UserRecord me = request.user();
            FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
            List<String> ids = others(store, people, me);
            ids.removeIf(id -> follows.followers(id).isEmpty());
            ids.sort((a, b) -> follows.followers(b).size() - follows.followers(a).size());
            JSONObject data = new JSONObject(true);
            data.put("hotUsers", userList(backEnd, me, ids.subList(0, Math.min(10, ids.size()))).get("users"));
            return data;
        });

        // 推荐关注(size): 我没关注的人, 我关注的人中关注他的越多越靠前
        backEnd.route("POST", "follow/getRecommendUsers", request -> {
            UserRecord me = request.user();
            return userList(backEnd, me, limit(recommend(backEnd, people, me), request));
        });
        // 推荐好友: 同上
        backEnd.route("POST", "friend/getRecommendUsers", request -> {
            UserRecord me = request.user();
            return userList(backEnd, me, recommend(backEnd, people, me));
        });

        // 类似用户(userId, size): 关注他的人也关注的人, 共同关注者多的在前; 不含我、他和我已关注的人
        backEnd.route("POST", "follow/getNewRecommendUsers", request -> {
            UserRecord me = request.user();
            FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
            String userId = request.body().getString("userId");
            Map<String, Integer> score = new HashMap<>();
            for (String fan : follows.followers(userId)) {
                for (String id : follows.followings(fan)) {
                    score.merge(id, 1, Integer::sum);
                }
            }
            List<String> ids = others(store, people, me);
            ids.removeIf(id -> !score.containsKey(id) || id.equals(userId) || follows.follows(me.userId, id));
            ids.sort((a, b) -> score.get(b) - score.get(a));
            return userList(backEnd, me, limit(ids, request));
        });

        // 通讯录里的手机号(phoneNumbers)中已注册的用户
        backEnd.route("POST", "follow/searchUserByPhone", request -> {
            UserRecord me = request.user();
            JSONArray phones = request.body().getJSONArray("phoneNumbers");
            List<String> ids = others(store, people, me);
            ids.removeIf(id -> phones == null || !phones.contains(store.userById(id).phone));
            return userList(backEnd, me, ids);
        });

        // 我和某用户共同的好友, 键为 friends
        backEnd.route("POST", "friend/getPublicFriends", request -> {
            UserRecord me = request.user();
            FriendsRoutes.Friends friends = FriendsRoutes.store(backEnd);
            List<String> ids = friends.friendsOf(other(store, me, request).userId);
            ids.removeIf(id -> !friends.areFriends(me.userId, id));
            JSONObject data = new JSONObject(true);
            data.put("friends", userList(backEnd, me, ids).get("users"));
            return data;
        });

        // 校友(AlumniModelList): 在我这一学历(level 为 SchoolLevelEnum 的 1-4: 高中、本科、硕士、博士)的学校读过同一学历的人
        backEnd.route("POST", "friend/getAlumni", request -> {
            UserRecord me = request.user();
            int level = request.body().getIntValue("level");
            if (level < 1 || level > SchoolRoutes.SCHOOL_KEYS.length) {
                throw new ApiError(CODE_BUSINESS, "学历不存在");
            }
            String key = SchoolRoutes.SCHOOL_KEYS[level - 1];
            String univId = store.update(me, u -> u.schools.getJSONObject(key) == null ? null : u.schools.getJSONObject(key).getString("univId"));
            JSONArray users = new JSONArray();
            for (String id : others(store, people, me)) {
                JSONObject user = store.update(store.userById(id), UserRecord::toJson);
                JSONObject school = user.getJSONObject(key);
                if (univId != null && school != null && univId.equals(school.getString("univId"))) {
                    user.put("univName", school.getString("name"));
                    users.add(user);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("users", users);
            return data;
        });

        // 最新的 App 版本(AppVersionModel), 没有时为 null; 不用登录
        backEnd.route("POST", "resource/appVersion", request -> {
            String os = request.body().getString("osCode");
            synchronized (people) {
                for (int i = people.versions.size() - 1; i >= 0; i--) {
                    JSONObject v = people.versions.get(i);
                    if (os == null || os.equalsIgnoreCase(v.getString("osCode"))) {
                        return v;
                    }
                }
            }
            return null;
        });
    }

    /** user/getOtherUser: 用户详情加上与我的关系(UserOtherInfoModel), 并记下我的访问 */
    static JSONObject otherUser(BackEnd backEnd, UserRecord me, UserRecord other) {
        People people = store(backEnd);
        FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
        JSONObject json = backEnd.store.update(other, UserRecord::toJson);
        List<String> followers = follows.followers(other.userId);
        json.put("hasFollowed", follows.follows(me.userId, other.userId));
        json.put("followType", follows.followType(me.userId, other.userId));
        json.put("hide", people.hides(me.userId, other.userId));
        json.put("notice", people.notices(me.userId, other.userId));
        json.put("friend", TopicRoutes.store(backEnd).followsPlatform(me.userId, other.userId));
        json.put("followedCount", followers.size());
        json.put("followByCount", follows.followings(other.userId).size());
        json.put("followUsersPart", userList(backEnd, me, followers.subList(0, Math.min(3, followers.size()))).get("users"));
        json.put("qqianCount", essayCount(CircleRoutes.store(backEnd), other));
        json.putIfAbsent("univs", new JSONArray());
        if (!me.userId.equals(other.userId)) {
            people.visit(me.userId, other.userId);
        }
        return json;
    }

    /** user 发的帖子数 */
    private static int essayCount(CircleStore circle, UserRecord user) {
        JSONArray links = circle.essayPage(user, 0, circle.essayCount()).getJSONArray("qqianLinks");
        int count = 0;
        for (int i = 0; i < links.size(); i++) {
            count += links.getJSONObject(i).getJSONArray("qqians").getJSONObject(0).getBooleanValue("self") ? 1 : 0;
        }
        return count;
    }

    /** 请求里的 userId: 须存在且不是我 */
    private static UserRecord other(Store store, UserRecord me, Request request) throws ApiError {
        UserRecord other = store.userById(request.body().getString("userId"));
        if (other == null) {
            throw new ApiError(2002, "用户不存在!");
        }
        if (other.userId.equals(me.userId)) {
            throw new ApiError(CODE_BUSINESS, "不能对自己操作");
        }
        return other;
    }

    /** 除我和我屏蔽的人以外的用户, 按 id */
    private static List<String> others(Store store, People people, UserRecord me) {
        List<String> ids = new ArrayList<>();
        for (UserRecord u : store.users()) {
            if (!u.userId.equals(me.userId) && !people.hides(me.userId, u.userId)) {
                ids.add(u.userId);
            }
        }
        Collections.sort(ids);
        return ids;
    }

    /** 推荐给 me 的人: 没关注、没屏蔽的; 我关注的人中关注他的越多越靠前 */
    private static List<String> recommend(BackEnd backEnd, People people, UserRecord me) {
        FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
        List<String> mine = follows.followings(me.userId);
        Map<String, Integer> score = new HashMap<>();
        List<String> ids = others(backEnd.store, people, me);
        ids.removeIf(id -> follows.follows(me.userId, id));
        for (String id : ids) {
            int n = 0;
            for (String f : mine) {
                n += follows.follows(f, id) ? 1 : 0;
            }
            score.put(id, n);
        }
        ids.sort((a, b) -> score.get(b) - score.get(a));
        return ids;
    }

    private static List<String> limit(List<String> ids, Request request) {
        int size = request.body().containsKey("size") ? request.body().getIntValue("size") : ids.size();
        return ids.subList(0, Math.min(ids.size(), Math.max(0, size)));
    }

    private static List<String> page(List<String> ids, Request request) {
        JSONObject body = request.body();
        int from = Math.min(Math.max(0, body.getIntValue("from")), ids.size());
        int size = body.containsKey("size") ? body.getIntValue("size") : ids.size();
        return ids.subList(from, Math.min(ids.size(), from + Math.max(0, size)));
    }

    static JSONObject userList(BackEnd backEnd, UserRecord viewer, List<String> ids) {
        return FollowRoutes.userList(backEnd.store, FollowRoutes.store(backEnd), viewer, ids);
    }
}
