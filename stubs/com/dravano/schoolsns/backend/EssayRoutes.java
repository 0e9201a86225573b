// Stand-in for the app's REST server (which can't be had): the essay action, detail, list and article routes of api/CircleApi and api/AnswerApi.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * 帖子的操作(转发、收藏、隐藏、删除、举报)、详情、个人与城市的帖子列表、热门评论、匿名状态和文章。
 * 帖子和评论在 CircleRoutes 的 CircleStore 里; 转发、收藏、隐藏、举报、文章和阅读数在本类的 EssayActions 里。
 * 请求体与 dao/CircleDao、dao/AnswerDao 发的一致, 都要登录(token)。
 */
public final class EssayRoutes {

    /** 每天可匿名发帖的次数 */
    static final int ANONYM_PER_DAY = 3;

    /** 本区域的数据: 转发、收藏、隐藏、举报、文章 */
    public static final class EssayActions {
        /** 转发帖(qqianId) -> 原帖 qqianId */
        public final Map<String, String> forwardOf = new LinkedHashMap<>();
        public final Map<String, EssayRecord> forwards = new LinkedHashMap<>();
        /** 用户 id -> 收藏的帖子 id(按收藏先后) */
        public final Map<String, Set<String>> collected = new LinkedHashMap<>();
        /** 用户 id -> 对他隐藏的帖子 id */
        public final Map<String, Set<String>> hidden = new LinkedHashMap<>();
        /** 举报: 每条为 CircleReportModel 加上 userId */
        public final List<JSONObject> reports = new ArrayList<>();
        /** 文章 qqianId -> 标题、正文 HTML、板块、阅读数 */
        public final Map<String, JSONObject> articles = new LinkedHashMap<>();
        private long nextForwardId = 1;
        private Store store;
        private FollowRoutes.Follows follows;

        Set<String> of(Map<String, Set<String>> map, UserRecord user) {
            return map.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
        }
    }

    private static final Map<BackEnd, EssayActions> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private EssayRoutes() {
    }

    /** 这个 BackEnd 的本区域数据, 供测试查看 */
    public static EssayActions store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    static void register(BackEnd backEnd) {
        final CircleStore circle = CircleRoutes.store(backEnd);
        final EssayActions actions = new EssayActions();
        actions.store = backEnd.store;
        actions.follows = FollowRoutes.store(backEnd);
        STORES.put(backEnd, actions);
        // 朋友圈列表的条目也带上本区域的状态
        circle.itemEssayJson = (viewer, essay) -> toJson(circle, actions, viewer, essay);

        // 转发帖子并附言(ParamEssayForward)
        backEnd.route("POST", "qqian/forward", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            EssayRecord original = circle.essay(body.getString("qqianId"));
            String content = body.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "转发内容为空");
            }
            synchronized (actions) {
                EssayRecord forward = new EssayRecord();
                forward.qqianId = "F" + actions.nextForwardId++;
                forward.creator = user;
                forward.content = content.trim();
                forward.contentType = 1;
                forward.address = body.getJSONObject("latLon");
                actions.forwards.put(forward.qqianId, forward);
                actions.forwardOf.put(forward.qqianId, original.qqianId);
                JSONObject data = new JSONObject(true);
                data.put("qqianId", forward.qqianId);
                return data;
            }
        });

        // 取消转发: qqianId 为自己的转发帖, 或自己转发过的原帖
        backEnd.route("POST", "qqian/forwardCancel", request -> {
            UserRecord user = request.user();
            String qqianId = request.body().getString("qqianId");
            synchronized (actions) {
                String forwardId = null;
                for (EssayRecord forward : actions.forwards.values()) {
                    if (forward.creator == user && (forward.qqianId.equals(qqianId)
                            || actions.forwardOf.get(forward.qqianId).equals(qqianId))) {
                        forwardId = forward.qqianId;
                    }
                }
                if (forwardId == null) {
                    throw new ApiError(CircleStore.CODE_BUSINESS, "没有转发过这条帖子");
                }
                actions.forwards.remove(forwardId);
                actions.forwardOf.remove(forwardId);
            }
            return null;
        });

        backEnd.route("POST", "qqian/colQQian", request -> collect(request, circle, actions, true));
        backEnd.route("POST", "qqian/cancelCol", request -> collect(request, circle, actions, false));

        // 收藏的帖子, 最近收藏的在前
        backEnd.route("POST", "qqian/searchColQian", request -> {
            UserRecord user = request.user();
            List<String> ids;
            synchronized (actions) {
                ids = new ArrayList<>(actions.of(actions.collected, user));
            }
            Collections.reverse(ids);
            List<EssayRecord> essays = new ArrayList<>();
            for (String id : ids) {
                EssayRecord essay = find(circle, id);
                if (essay != null) {
                    essays.add(essay);
                }
            }
            return page(request, circle, actions, user, essays);
        });

        // 不再给自己看这条帖子
        backEnd.route("POST", "qqian/hide", request -> {
            UserRecord user = request.user();
            EssayRecord essay = circle.essay(request.body().getString("qqianId"));
            synchronized (actions) {
                actions.of(actions.hidden, user).add(essay.qqianId);
            }
            return null;
        });

        // 删除自己的帖子(replyId 为空)或评论
        backEnd.route("POST", "qqian/remove", request -> {
            JSONObject body = request.body();
            circle.remove(request.user(), body.getString("qqianId"), body.getString("replyId"));
            return null;
        });

        // 举报帖子(或评论), type 为 ReportEssayEnum 的 1..6
        backEnd.route("POST", "qqian/report", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            circle.essay(body.getString("qqianId"));
            int type = body.getIntValue("type");
            if (type < 1 || type > 6) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "举报类型不对");
            }
            body.put("userId", user.userId);
            synchronized (actions) {
                actions.reports.add(body);
            }
            return null;
        });

        // 按 id 取帖子, 不在的跳过
        backEnd.route("POST", "qqian/queryByIds", request -> {
            UserRecord user = request.user();
            JSONArray ids = request.body().getJSONArray("qqianIds");
            List<EssayRecord> essays = new ArrayList<>();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                EssayRecord essay = find(circle, ids.getString(i));
                if (essay != null) {
                    essays.add(essay);
                }
            }
            return list(circle, actions, user, essays, 0, essays.size());
        });

        // 一个用户最热的帖子(点赞加评论最多的在前)
        backEnd.route("POST", "qqian/query/personMostHot", request -> {
            UserRecord user = request.user();
            String userId = request.body().getString("userId");
            List<EssayRecord> essays = select(circle, actions, user, e -> e.creator.userId.equals(userId));
            essays.sort(Comparator.comparingInt((EssayRecord e) -> e.upUsers.size() + e.comments.size()).reversed());
            return page(request, circle, actions, user, essays);
        });

        // 一个朋友的帖子, 最新的在前
        backEnd.route("POST", "qqian/query/friend", request -> {
            UserRecord user = request.user();
            String userId = request.body().getString("userId");
            return page(request, circle, actions, user,
                    select(circle, actions, user, e -> e.creator.userId.equals(userId)));
        });

        // 一个用户的帖子: type 1 全部(原创和转发), 2 原创, 3 转发; 最新的在前
        backEnd.route("POST", "qqian/query/person", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String userId = body.getString("userId");
            return page(request, circle, actions, user, essaysBy(circle, actions, user, userId::equals, body.getIntValue("type")));
        });

        // 关注页的帖子列表(主页 DynamicFriendsFragment): 我关注的人和我自己的帖子和转发, 最新的在前
        backEnd.route("POST", "qqian/search/searchFollowQQian", request -> {
            UserRecord user = request.user();
            Set<String> authors = new LinkedHashSet<>(actions.follows.followings(user.userId));
            authors.add(user.userId);
            return page(request, circle, actions, user, essaysBy(circle, actions, user, authors::contains, 1));
        });

        // 一个城市的帖子(帖子位置的 cityCode), 最新的在前
        backEnd.route("POST", "qqian/search/searchCityQQian", request -> {
            UserRecord user = request.user();
            String cityCode = request.body().getString("cityCode");
            return page(request, circle, actions, user, select(circle, actions, user,
                    e -> e.address != null && cityCode != null && cityCode.equals(e.address.getString("cityCode"))));
        });

        // 帖子最近的评论(楼层), 请求的键为 qianId
        backEnd.route("POST", "qqian/queryHighReply", request -> {
            return circle.commentPage(request.user(), request.body().getString("qianId"), 0, CircleRoutes.DEFAULT_PAGE_SIZE);
        });

        // 帖子的热门评论: 有人点赞的楼层, 点赞多的在前
        backEnd.route("POST", "qqian/getReplyHot", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            JSONObject all = circle.commentPage(user, body.getString("qqianId"), 0, Integer.MAX_VALUE);
            List<JSONObject> hot = new ArrayList<>();
            for (Object reply : all.getJSONArray("replyVos")) {
                if (((JSONObject) reply).getIntValue("upCount") > 0) {
                    hot.add((JSONObject) reply);
                }
            }
            hot.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("upCount")).reversed());
            int from = Math.min(Math.max(body.getIntValue("from"), 0), hot.size());
            JSONObject json = new JSONObject(true);
            json.put("replyVos", new JSONArray(new ArrayList<>(hot.subList(from, Math.min(hot.size(), from + CircleRoutes.pageSize(body))))));
            return json;
        });

        // 今天还能匿名发帖的次数
        backEnd.route("POST", "qqian/getAnonymStatus", request -> {
            UserRecord user = request.user();
            long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
            int used = 0;
            for (EssayRecord essay : circle.essays()) {
                if (essay.anonym && essay.creator == user && essay.createTime >= dayStart) {
                    used++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("remainCount", Math.max(ANONYM_PER_DAY - used, 0));
            data.put("anonym", used < ANONYM_PER_DAY);
            data.put("message", used < ANONYM_PER_DAY ? "今天还可匿名发帖" + (ANONYM_PER_DAY - used) + "次" : "今天的匿名次数已用完");
            return data;
        });

        // 发表文章: 标题、正文 HTML、板块; 帖子的内容形如 ArticleContentModel(标题和正文地址 contentUrl)
        backEnd.route("POST", "qqian/publishArticle", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String title = body.getString("title");
            if (title == null || title.trim().isEmpty()) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "标题为空");
            }
            JSONObject post = new JSONObject();
            post.put("content", title);
            post.put("contentType", 2);
            post.put("topics", body.getJSONArray("topics"));
            EssayRecord essay = circle.addEssay(user, post);
            JSONObject content = new JSONObject(true);
            content.put("title", title);
            content.put("contentUrl", articleUrl(actions, essay.qqianId));
            synchronized (circle) {
                essay.content = content.toJSONString();
            }
            JSONObject article = new JSONObject(true);
            article.put("title", title);
            article.put("html", body.getString("content"));
            article.put("block", body.getString("block"));
            article.put("readCount", 0);
            synchronized (actions) {
                actions.articles.put(essay.qqianId, article);
            }
            JSONObject data = new JSONObject(true);
            data.put("qqianId", essay.qqianId);
            return data;
        });

        // 文章正文(ArticleWebViewActivity 加载的 contentUrl)
        backEnd.route("GET", "qqian/article/{qqianId}", request -> {
            JSONObject article;
            synchronized (actions) {
                article = actions.articles.get(request.param("qqianId"));
            }
            if (article == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "文章不存在");
            }
            return new BackEnd.RawFile(article.getString("html").getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "text/html; charset=UTF-8");
        });

        // 阅读文章: 阅读数加一
        backEnd.route("POST", "qqian/readArticle", request -> {
            request.user();
            synchronized (actions) {
                JSONObject article = actions.articles.get(request.body().getString("qqianId"));
                if (article == null) {
                    throw new ApiError(CircleStore.CODE_BUSINESS, "文章不存在");
                }
                article.put("readCount", article.getIntValue("readCount") + 1);
            }
            return null;
        });

        // 版块的帖子(版块页 BlockPageFragment): 发表到 block 版块的文章; 全部版块的(社区页 CommunityFragment)
        backEnd.route("POST", "qqian/search/querySingleSubjectQian", request ->
                posts(backEnd, request, circle, actions, request.body().getString("block")));
        backEnd.route("POST", "qqian/search/searchSubjectQian", request -> posts(backEnd, request, circle, actions, null));

        // 帮助与反馈页(LoginFeedbackWebActivity): 列出已登录用户可用的反馈入口
        backEnd.rootRoute("GET", "help/index.html", request -> new BackEnd.RawFile(
                "<html><body><h1>帮助与反馈</h1><p>请描述遇到的问题, 可附上截图</p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "text/html; charset=UTF-8"));

        // 显示一条回答或问题(answerOrQuestionId)
        backEnd.route("POST", "qqian/answer/showAnswer", request -> {
            UserRecord user = request.user();
            EssayRecord essay = circle.essay(request.body().getString("answerOrQuestionId"));
            return list(circle, actions, user, Collections.singletonList(essay), 0, 1);
        });
    }

    private static Object collect(Request request, CircleStore circle, EssayActions actions, boolean col) throws ApiError {
        UserRecord user = request.user();
        EssayRecord essay = circle.essay(request.body().getString("qqianId"));
        synchronized (actions) {
            Set<String> ids = actions.of(actions.collected, user);
            if (col) {
                ids.add(essay.qqianId);
            } else {
                ids.remove(essay.qqianId);
            }
        }
        return null;
    }

    /** 帖子, 不在时为 null */
    private static EssayRecord find(CircleStore circle, String qqianId) {
        try {
            return circle.essay(qqianId);
        } catch (ApiError e) {
            return null;
        }
    }

    /** 没有对 viewer 隐藏、符合条件的帖子, 最新的在前 */
    private static List<EssayRecord> select(CircleStore circle, EssayActions actions, UserRecord viewer, Predicate<EssayRecord> filter) {
        List<EssayRecord> essays = new ArrayList<>();
        Set<String> hidden;
        synchronized (actions) {
            hidden = new LinkedHashSet<>(actions.of(actions.hidden, viewer));
        }
        for (EssayRecord essay : circle.essays()) {
            if (!hidden.contains(essay.qqianId) && filter.test(essay)) {
                essays.add(0, essay);
            }
        }
        return essays;
    }

    /** 作者满足 authors 的帖子: type 1 全部(原创和转发), 2 原创, 3 转发; 最新的在前 */
    private static List<EssayRecord> essaysBy(CircleStore circle, EssayActions actions, UserRecord viewer, Predicate<String> authors, int type) {
        List<EssayRecord> essays = new ArrayList<>();
        if (type != 3) {
            essays.addAll(select(circle, actions, viewer, e -> authors.test(e.creator.userId)));
        }
        if (type != 2) {
            synchronized (actions) {
                for (EssayRecord forward : actions.forwards.values()) {
                    if (authors.test(forward.creator.userId)) {
                        essays.add(forward);
                    }
                }
            }
        }
        essays.sort(Comparator.comparingLong((EssayRecord e) -> e.createTime).reversed());
        return essays;
    }

    /**
     * 版块的文章(block 为 null 时为全部版块), 形如 CirclePostListModel, 按 from/size 分页:
     * type 1 最新回复(最近评论的在前, 没有评论的按发表时间), 2 最新发布(最新发表的在前)
     */
    private static JSONObject posts(BackEnd backEnd, Request request, CircleStore circle, EssayActions actions, String block) throws ApiError {
        UserRecord user = request.user();
        JSONObject body = request.body();
        Map<String, String> blocks = new LinkedHashMap<>();
        synchronized (actions) {
            actions.articles.forEach((id, article) -> blocks.put(id, article.getString("block")));
        }
        List<EssayRecord> essays = select(circle, actions, user,
                e -> blocks.containsKey(e.qqianId) && (block == null || block.equals(blocks.get(e.qqianId))));
        if (body.getIntValue("type") == 1) {
            essays.sort(Comparator.comparingLong((EssayRecord e) -> lastReply(circle, e)).reversed());
        }
        JSONArray qians = new JSONArray();
        for (int i = Math.max(body.getIntValue("from"), 0); i < essays.size() && qians.size() < CircleRoutes.pageSize(body); i++) {
            JSONObject post = toJson(circle, actions, user, essays.get(i));
            post.put("block", BlockRoutes.blockJson(backEnd, user, blocks.get(essays.get(i).qqianId)));
            post.put("highRelyCount", post.getIntValue("replyCount"));
            qians.add(post);
        }
        JSONObject json = new JSONObject(true);
        json.put("qians", qians);
        json.put("pageFormZero", false);
        return json;
    }

    /** 帖子最近一次评论的时间, 没有评论时为发表时间 */
    private static long lastReply(CircleStore circle, EssayRecord essay) {
        synchronized (circle) {
            return essay.comments.isEmpty() ? essay.createTime : essay.comments.get(essay.comments.size() - 1).createTime;
        }
    }

    private static JSONObject page(Request request, CircleStore circle, EssayActions actions, UserRecord viewer, List<EssayRecord> essays) {
        JSONObject body = request.body();
        return list(circle, actions, viewer, essays, body.getIntValue("from"), CircleRoutes.pageSize(body));
    }

    /** 帖子列表的一页, 形如 CircleEssayListModel; 转发帖的条目为 [原帖, 转发帖] */
    private static JSONObject list(CircleStore circle, EssayActions actions, UserRecord viewer, List<EssayRecord> essays, int from, int size) {
        JSONArray links = new JSONArray();
        for (int i = Math.max(from, 0); i < essays.size() && links.size() < size; i++) {
            EssayRecord essay = essays.get(i);
            JSONArray qqians = new JSONArray();
            String originalId;
            synchronized (actions) {
                originalId = actions.forwardOf.get(essay.qqianId);
            }
            // 先锁 circle 再锁 actions(与 CircleStore.essayPage 的条目一致)
            EssayRecord original = originalId == null ? null : find(circle, originalId);
            if (original != null) {
                qqians.add(toJson(circle, actions, viewer, original));
            }
            qqians.add(toJson(circle, actions, viewer, essay));
            JSONObject item = new JSONObject(true);
            item.put("qqians", qqians);
            links.add(item);
        }
        JSONObject json = new JSONObject(true);
        json.put("qqianLinks", links);
        json.put("pageFormZero", false);
        return json;
    }

    /** 帖子详情加上本区域的状态: 收藏、转发数、文章的标题、正文地址和阅读数, 作者相对 viewer 的 followType */
    private static JSONObject toJson(CircleStore circle, EssayActions actions, UserRecord viewer, EssayRecord essay) {
        JSONObject json;
        synchronized (circle) {
            json = essay.toJson(viewer);
        }
        synchronized (actions) {
            json.put("col", viewer != null && actions.of(actions.collected, viewer).contains(essay.qqianId));
            int forwardCount = Collections.frequency(actions.forwardOf.values(), essay.qqianId);
            json.put("forwardCount", forwardCount);
            json.put("hasForward", forwardCount > 0);
            JSONObject article = actions.articles.get(essay.qqianId);
            if (article != null) {
                json.put("title", article.getString("title"));
                json.put("readCount", article.getIntValue("readCount"));
                json.put("contentUrl", articleUrl(actions, essay.qqianId));
            }
        }
        JSONObject creator = json.getJSONObject("creator");
        if (creator != null && viewer != null) {
            // FriendStatusEnum: 1 自己发的, 2 已关注, 0 未关注
            creator.put("followType", essay.creator.userId.equals(viewer.userId) ? 1
                    : actions.follows.follows(viewer.userId, essay.creator.userId) ? 2 : 0);
        }
        return json;
    }

    /** 文章正文的地址 */
    private static String articleUrl(EssayActions actions, String qqianId) {
        return actions.store.fileUrl("").replace("/file/", BackEnd.API_PREFIX) + "qqian/article/" + qqianId;
    }
}
