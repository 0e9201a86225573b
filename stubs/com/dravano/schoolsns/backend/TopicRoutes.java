// Stand-in for the app's REST server (which can't be had): the topic (话题) routes of api/TopicApi and the topic essay
// lists of api/CircleApi that the discovery tab, the topic pages and the topic search use; following official
// accounts (平台) from their article page and the list of those followed (friend/ of api/FriendsApi).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 话题接口: 话题是服务器的分类表里的话题和帖子里带的话题(帖子的 topics 和正文里的 "#话题"),
 * 帖子数、图片和相关话题都从朋友圈的帖子算出; 关注关系存在每个 BackEnd 自己的 TopicStore 里。都要登录(token)。
 */
public final class TopicRoutes {

    /** 正文里的话题, 与 SpanStringUtil 的 topicPattern 一致 */
    private static final Pattern TOPIC_IN_CONTENT = Pattern.compile("#[^{\\s,#}]+");

    /** 服务器的话题分类表: 分类 id, 名称, 显示名, 二级分类名, 其下的话题 */
    private static final String[][] CLASSIFYS = {
            {"1", "campus", "校园", "校园生活", "开学季,食堂,图书馆"},
            {"2", "travel", "旅行", "出游", "毕业旅行,周末去哪"},
            {"3", "sport", "运动", "球类", "篮球,足球"},
    };

    /** 发现页一页的图片帖和视频帖数, 与 CircleViewModel.searchEssayListByClassifyIdV2 一致 */
    private static final int PAGE_IMAGES = 16;
    private static final int PAGE_VIDEOS = 2;

    /** 每个 BackEnd 的话题关注关系 */
    private static final Map<BackEnd, TopicStore> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    /** 话题的 id(按名字第一次出现的先后)和关注的用户; 运营设的热榜广告和推荐大学 */
    public static final class TopicStore {
        /** 热榜页的广告(AdvertsModel), 先设的在前 */
        public final List<JSONObject> hotAdverts = Collections.synchronizedList(new ArrayList<>());
        /** 推荐的大学(SchoolModel), 按名次 */
        public final List<JSONObject> hotSchools = Collections.synchronizedList(new ArrayList<>());
        private final Map<String, String> ids = new LinkedHashMap<>();
        private final Map<String, Set<String>> followers = new LinkedHashMap<>();

        synchronized String id(String name) {
            return ids.computeIfAbsent(name, n -> String.valueOf(ids.size() + 1));
        }

        public synchronized boolean follows(String userId, String topic) {
            return followers.getOrDefault(topic, Collections.emptySet()).contains(userId);
        }

        public synchronized void follow(String userId, String topic, boolean follow) {
            if (follow) {
                followers.computeIfAbsent(topic, t -> new LinkedHashSet<>()).add(userId);
            } else if (followers.containsKey(topic)) {
                followers.get(topic).remove(userId);
            }
        }

        /** 关注的平台(公众号): 用户 id 到他在平台文章页关注(friend/fllowingUser)的用户 id, 按关注先后 */
        private final Map<String, Set<String>> platforms = new LinkedHashMap<>();

        public synchronized boolean followsPlatform(String userId, String platformId) {
            return platforms.getOrDefault(userId, Collections.emptySet()).contains(platformId);
        }

        public synchronized void followPlatform(String userId, String platformId, boolean follow) {
            if (follow) {
                platforms.computeIfAbsent(userId, u -> new LinkedHashSet<>()).add(platformId);
            } else if (platforms.containsKey(userId)) {
                platforms.get(userId).remove(platformId);
            }
        }

        synchronized List<String> platformsOf(String userId) {
            return new ArrayList<>(platforms.getOrDefault(userId, Collections.emptySet()));
        }
    }

    private TopicRoutes() {
    }

    /** 这个 BackEnd 的话题关注关系, 供测试查看 */
    public static TopicStore store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    static void register(BackEnd backEnd) {
        BlockRoutes.register(backEnd);
        final TopicStore topics = new TopicStore();
        STORES.put(backEnd, topics);

        // 在平台(公众号)的文章页关注和取消关注它; userId 为平台
        backEnd.route("POST", "friend/fllowingUser", request -> {
            topics.followPlatform(request.user().userId, platform(backEnd, request), true);
            return null;
        });
        backEnd.route("POST", "friend/unfllowingUser", request -> {
            topics.followPlatform(request.user().userId, platform(backEnd, request), false);
            return null;
        });

        // 我关注的平台(UserDetailListModel), 按关注先后
        backEnd.route("POST", "friend/getFllow", request -> {
            UserRecord me = request.user();
            return PeopleRoutes.userList(backEnd, me, topics.platformsOf(me.userId));
        });

        // 话题分类(TopicListModel): 分类表, 二级分类下带话题
        backEnd.route("POST", "topic/searchTopicClassify", request -> {
            UserRecord user = request.user();
            List<JSONObject> essays = essays(backEnd, user);
            JSONArray classifys = new JSONArray();
            for (String[] c : CLASSIFYS) {
                JSONArray subTopics = new JSONArray();
                for (String name : c[4].split(",")) {
                    subTopics.add(topicJson(topics, user, name, essays));
                }
                JSONObject sub = new JSONObject(true);
                sub.put("name", c[3]);
                sub.put("subs", subTopics);
                JSONArray subs = new JSONArray();
                subs.add(sub);
                JSONObject classify = new JSONObject(true);
                classify.put("classifyId", c[0]);
                classify.put("name", c[1]);
                classify.put("displayName", c[2]);
                classify.put("subs", subs);
                classifys.add(classify);
            }
            JSONObject data = new JSONObject(true);
            data.put("topicClassifys", classifys);
            return data;
        });

        // 发现页一页(ClassifyEssayListModel): 分类(没有 classifyId 时为全部)话题的图片帖 16 条和视频帖 2 条, 和两个推荐话题
        backEnd.route("POST", "qqian/search/queryNewRecommendQian", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            List<JSONObject> essays = essays(backEnd, user);
            Set<String> classifyTopics = classifyTopics(body.getString("classifyId"));
            JSONArray images = new JSONArray();
            JSONArray videos = new JSONArray();
            for (JSONObject item : essays) {
                JSONObject essay = item.getJSONArray("qqians").getJSONObject(0);
                if (essay.get("image") == null
                        || (classifyTopics != null && Collections.disjoint(classifyTopics, topicsOf(essay)))) {
                    continue;
                }
                int mediaType = essay.getIntValue("mediaType");
                (mediaType == VideoRoutes.MEDIA_VIDEO || mediaType == 3 ? videos : images).add(item);
            }
            int page = Math.max(body.getIntValue("from"), 0) / Math.max(body.getIntValue("size"), 1);
            JSONArray recommend = new JSONArray();
            for (String name : classifyTopics == null ? allTopics(essays) : classifyTopics) {
                JSONObject topic = topicJson(topics, user, name, essays);
                if (topic.get("picture") != null && recommend.size() < 2) {
                    recommend.add(topic);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("imgQians", slice(images, page * PAGE_IMAGES, PAGE_IMAGES));
            data.put("videoQians", slice(videos, page * PAGE_VIDEOS, PAGE_VIDEOS));
            data.put("topics", recommend);
            return data;
        });

        // 话题的帖子(CircleEssayListModel): type 2 最新的在前, 1 最热(点赞和评论多)的在前
        backEnd.route("POST", "qqian/search/queryByTopicName", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String topic = body.getString("topic");
            List<JSONObject> matches = new ArrayList<>();
            for (JSONObject item : essays(backEnd, user)) {
                if (topicsOf(item.getJSONArray("qqians").getJSONObject(0)).contains(topic)) {
                    matches.add(item);
                }
            }
            if (body.getIntValue("type") == 1) {
                matches.sort((a, b) -> heat(b) - heat(a));
            }
            JSONObject data = new JSONObject(true);
            data.put("qqianLinks", slice(new JSONArray(new ArrayList<>(matches)), body.getIntValue("from"), CircleRoutes.pageSize(body)));
            data.put("pageFormZero", false);
            return data;
        });

        // 按名字取话题(UserTopicModel): 分类表或帖子里有的才有
        backEnd.route("POST", "topic/getTopicByNames", request -> {
            UserRecord user = request.user();
            List<JSONObject> essays = essays(backEnd, user);
            Set<String> known = knownTopics(essays);
            List<String> names = new ArrayList<>();
            JSONArray asked = request.body().getJSONArray("names");
            for (int i = 0; asked != null && i < asked.size(); i++) {
                if (known.contains(asked.getString(i))) {
                    names.add(asked.getString(i));
                }
            }
            return topicList(topics, user, names, essays);
        });

        // 相关话题(UserTopicModel): 同一二级分类里的和同一帖子里出现过的其他话题
        backEnd.route("POST", "topic/extTopic", request -> {
            UserRecord user = request.user();
            String topic = request.body().getString("topic");
            List<JSONObject> essays = essays(backEnd, user);
            Set<String> related = new LinkedHashSet<>();
            for (String[] c : CLASSIFYS) {
                List<String> names = Arrays.asList(c[4].split(","));
                if (names.contains(topic)) {
                    related.addAll(names);
                }
            }
            for (JSONObject item : essays) {
                Set<String> essayTopics = topicsOf(item.getJSONArray("qqians").getJSONObject(0));
                if (essayTopics.contains(topic)) {
                    related.addAll(essayTopics);
                }
            }
            related.remove(topic);
            return topicList(topics, user, related, essays);
        });

        // 关注话题: topics 为话题名数组
        backEnd.route("POST", "topic/followTopic", request -> {
            UserRecord user = request.user();
            JSONArray names = request.body().getJSONArray("topics");
            Set<String> known = knownTopics(essays(backEnd, user));
            for (int i = 0; names != null && i < names.size(); i++) {
                if (!known.contains(names.getString(i))) {
                    throw new ApiError(CircleStore.CODE_BUSINESS, "话题不存在");
                }
            }
            for (int i = 0; names != null && i < names.size(); i++) {
                topics.follow(user.userId, names.getString(i), true);
            }
            return null;
        });

        // 取消关注话题: topic 为话题名
        backEnd.route("POST", "topic/removeUserTopic", request -> {
            UserRecord user = request.user();
            String topic = request.body().getString("topic");
            if (!topics.follows(user.userId, topic)) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "没有关注这个话题");
            }
            topics.follow(user.userId, topic, false);
            return null;
        });

        // 热门话题(UserTopicModel): 帖子多的在前(type 为范围, 这里不分)
        backEnd.route("POST", "topic/searchHotTopic", request -> {
            UserRecord user = request.user();
            List<JSONObject> essays = essays(backEnd, user);
            JSONObject data = topicList(topics, user, knownTopics(essays), essays);
            data.getJSONArray("topics").sort((a, b) ->
                    ((JSONObject) b).getIntValue("qqianCount") - ((JSONObject) a).getIntValue("qqianCount"));
            return data;
        });

        // 搜索话题(UserTopicModel): 名字含 key 的话题
        backEnd.route("POST", "topic/searchTopic", request -> {
            UserRecord user = request.user();
            String key = String.valueOf(request.body().getString("key")).trim();
            List<JSONObject> essays = essays(backEnd, user);
            List<String> names = new ArrayList<>();
            for (String name : knownTopics(essays)) {
                if (!key.isEmpty() && name.contains(key)) {
                    names.add(name);
                }
            }
            return topicList(topics, user, names, essays);
        });

        // 热榜页的广告(AdvertsListModel), 不带请求体
        backEnd.route("POST", "advert/getHotAdvert", request -> {
            request.user();
            JSONObject data = new JSONObject(true);
            data.put("adverts", new JSONArray(new ArrayList<>(topics.hotAdverts)));
            return data;
        });

        // 推荐的大学(SchoolListModel), 与其他资源接口一样不用登录
        backEnd.route("POST", "resource/univ/searchHot", request -> {
            JSONObject data = new JSONObject(true);
            data.put("universities", new JSONArray(new ArrayList<>(topics.hotSchools)));
            return data;
        });

        // 帖子的话题(UserTopicModel)
        backEnd.route("POST", "topic/searchQianTopic", request -> {
            UserRecord user = request.user();
            List<JSONObject> essays = essays(backEnd, user);
            JSONObject essay = CircleRoutes.store(backEnd).essayJson(user, request.body().getString("qqianId"));
            return topicList(topics, user, topicsOf(essay), essays);
        });
    }

    /** 全部帖子(CircleEssayItemModel), 最新的在前 */
    /** 请求里的平台 userId: 须存在且不是我 */
    private static String platform(BackEnd backEnd, Request request) throws ApiError {
        UserRecord platform = backEnd.store.userById(request.body().getString("userId"));
        if (platform == null || platform.userId.equals(request.user().userId)) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "平台不存在");
        }
        return platform.userId;
    }

    private static List<JSONObject> essays(BackEnd backEnd, UserRecord viewer) {
        JSONArray links = CircleRoutes.store(backEnd).essayPage(viewer, 0, Integer.MAX_VALUE).getJSONArray("qqianLinks");
        List<JSONObject> essays = new ArrayList<>();
        for (int i = 0; i < links.size(); i++) {
            essays.add(links.getJSONObject(i));
        }
        return essays;
    }

    /** 帖子(CircleEssayDetailModel)的话题: topics 和正文里的 "#话题" */
    private static Set<String> topicsOf(JSONObject essay) {
        Set<String> names = new LinkedHashSet<>();
        JSONArray topicArray = essay.getJSONArray("topics");
        for (int i = 0; topicArray != null && i < topicArray.size(); i++) {
            names.add(topicArray.getJSONObject(i).getString("topicName"));
        }
        Matcher m = TOPIC_IN_CONTENT.matcher(String.valueOf(essay.getString("content")));
        while (m.find()) {
            names.add(m.group().substring(1));
        }
        return names;
    }

    private static Set<String> allTopics(List<JSONObject> essays) {
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject item : essays) {
            names.addAll(topicsOf(item.getJSONArray("qqians").getJSONObject(0)));
        }
        return names;
    }

    /** 分类表里的和帖子里的话题 */
    private static Set<String> knownTopics(List<JSONObject> essays) {
        Set<String> names = new LinkedHashSet<>();
        for (String[] c : CLASSIFYS) {
            names.addAll(Arrays.asList(c[4].split(",")));
        }
        names.addAll(allTopics(essays));
        return names;
    }

    /** 分类的话题; classifyId 为空时为 null(全部) */
    private static Set<String> classifyTopics(String classifyId) throws ApiError {
        if (classifyId == null || classifyId.isEmpty()) {
            return null;
        }
        for (String[] c : CLASSIFYS) {
            if (c[0].equals(classifyId)) {
                return new LinkedHashSet<>(Arrays.asList(c[4].split(",")));
            }
        }
        throw new ApiError(CircleStore.CODE_BUSINESS, "分类不存在");
    }

    /** 话题(TopicModel): 帖子数, 最新一条有图的帖子的图, 当前用户是否关注 */
    private static JSONObject topicJson(TopicStore store, UserRecord viewer, String name, List<JSONObject> essays) {
        int count = 0;
        JSONObject picture = null;
        for (JSONObject item : essays) {
            JSONObject essay = item.getJSONArray("qqians").getJSONObject(0);
            if (topicsOf(essay).contains(name)) {
                count++;
                if (picture == null) {
                    picture = essay.getJSONObject("image");
                }
            }
        }
        JSONObject topic = new JSONObject(true);
        topic.put("topicId", store.id(name));
        topic.put("topicName", name);
        topic.put("picture", picture);
        topic.put("qqianCount", count);
        topic.put("type", 1);
        topic.put("follow", store.follows(viewer.userId, name));
        return topic;
    }

    private static JSONObject topicList(TopicStore store, UserRecord viewer, Iterable<String> names, List<JSONObject> essays) {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.add(topicJson(store, viewer, name, essays));
        }
        JSONObject data = new JSONObject(true);
        data.put("topics", array);
        return data;
    }

    /** 点赞数加评论数 */
    private static int heat(JSONObject item) {
        JSONObject essay = item.getJSONArray("qqians").getJSONObject(0);
        return essay.getIntValue("upCount") + essay.getIntValue("replyCount");
    }

    private static JSONArray slice(JSONArray all, int from, int size) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(from, 0); i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
