// Stand-in for the app's REST server (which can't be had): the essays, comments and likes of one BackEnd, held in memory.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * 朋友圈数据: 帖子(按发表先后)、评论和点赞。线程安全(方法都在本对象的锁内)。
 * 业务错误用 ApiError(1001 业务异常), 与 enums/base/ApiResponseStateCode 一致。
 */
public class CircleStore {

    public static final int CODE_BUSINESS = 1001;

    private static final DateTimeFormatter TIME_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, EssayRecord> essays = new LinkedHashMap<>();
    private final Map<String, CommentRecord> comments = new LinkedHashMap<>();
    private long nextEssayId = 1;
    private long nextCommentId = 1;
    /** 列表条目里和 essayJson 的帖子详情: 默认为 EssayRecord.toJson, EssayRoutes 换成带上收藏、转发数、文章和作者 followType 的 */
    BiFunction<UserRecord, EssayRecord, JSONObject> itemEssayJson = (viewer, essay) -> essay.toJson(viewer);

    /** 国际时间, 与 StringUtils.INTERNATIONAL_PATTERN 一致 */
    static String formatTime(long millis) {
        return TIME_FORMAT.format(Instant.ofEpochMilli(millis));
    }

    /** 用户简要信息, 形如 CircleUserSimpleModel */
    static JSONObject simpleUser(UserRecord user) {
        JSONObject detail = user.toJson();
        JSONObject json = new JSONObject(true);
        for (String key : new String[]{"userId", "username", "nickname", "nickName", "displayName",
                "fullName", "fullNameEn", "signature", "homeCity", "homeCityId", "picture", "backgroud",
                "privateAccount"}) {
            if (detail.get(key) != null) {
                json.put(key, detail.get(key));
            }
        }
        return json;
    }

    /**
     * 发帖: post 为 CirclePostEssayModel 的 JSON。内容和图片都没有时不能发。
     */
    public synchronized EssayRecord addEssay(UserRecord creator, JSONObject post) throws ApiError {
        String content = post.getString("content");
        String imageKey = post.getString("imageKey");
        if (isEmpty(content) && isEmpty(imageKey)) {
            throw new ApiError(CODE_BUSINESS, "发帖内容为空");
        }
        EssayRecord essay = new EssayRecord();
        essay.qqianId = String.valueOf(nextEssayId++);
        essay.creator = creator;
        essay.content = content;
        essay.imageKey = imageKey;
        essay.imageExt = post.getString("imageExt");
        essay.anonym = post.getBooleanValue("anonym");
        essay.mediaType = post.getIntValue("mediaType");
        // 多图帖的 content 是图集 JSON(CONTENT_MULTI_IMAGE), 其余按发来的 contentType, 缺省为新鲜事
        int contentType = post.getIntValue("contentType");
        if (post.getBooleanValue("multiImages")) {
            contentType = 5;
        } else if (contentType == 0) {
            contentType = 1;
        }
        essay.contentType = contentType;
        essay.address = post.getJSONObject("latLon");
        JSONArray topics = post.getJSONArray("topics");
        if (topics != null) {
            for (int i = 0; i < topics.size(); i++) {
                essay.topics.add(topics.getString(i));
            }
        }
        essays.put(essay.qqianId, essay);
        return essay;
    }

    public synchronized EssayRecord essay(String qqianId) throws ApiError {
        EssayRecord essay = qqianId == null ? null : essays.get(qqianId);
        if (essay == null) {
            throw new ApiError(CODE_BUSINESS, "帖子不存在");
        }
        return essay;
    }

    /**
     * 帖子列表一页, 最新的在前, 形如 CircleEssayListModel(qqianLinks 为 CircleEssayItemModel 列表)
     */
    public JSONObject essayPage(UserRecord viewer, int from, int size) {
        return essayPage(viewer, from, size, essay -> true, (a, b) -> 0);
    }

    /**
     * 评论帖子(replyId 为空)或回复评论; 返回新评论
     */
    public synchronized CommentRecord addComment(UserRecord fromUser, String qqianId, String replyId, String content)
            throws ApiError {
        EssayRecord essay = essay(qqianId);
        if (isEmpty(content) || content.trim().isEmpty()) {
            throw new ApiError(CODE_BUSINESS, "评论内容为空");
        }
        CommentRecord comment = new CommentRecord();
        comment.replyId = String.valueOf(nextCommentId++);
        comment.essay = essay;
        comment.fromUser = fromUser;
        comment.content = content;
        if (!isEmpty(replyId)) {
            CommentRecord parent = comment(essay, replyId);
            comment.parent = parent;
            comment.toUser = parent.fromUser;
            parent.floor().replies.add(comment);
        }
        essay.comments.add(comment);
        comments.put(comment.replyId, comment);
        return comment;
    }

    private CommentRecord comment(EssayRecord essay, String replyId) throws ApiError {
        CommentRecord comment = comments.get(replyId);
        if (comment == null || comment.essay != essay) {
            throw new ApiError(CODE_BUSINESS, "评论不存在");
        }
        return comment;
    }

    /**
     * 帖子的评论一页(楼层第一条评论, 最新的在前, 各带楼层里的回复), 形如 CircleCommentListModel
     */
    public synchronized JSONObject commentPage(UserRecord viewer, String qqianId, int from, int size) throws ApiError {
        EssayRecord essay = essay(qqianId);
        List<CommentRecord> floors = new ArrayList<>();
        for (int i = essay.comments.size() - 1; i >= 0; i--) {
            CommentRecord comment = essay.comments.get(i);
            if (comment.parent == null) {
                floors.add(comment);
            }
        }
        JSONArray replyVos = new JSONArray();
        for (int i = Math.max(from, 0); i < floors.size() && replyVos.size() < size; i++) {
            replyVos.add(floors.get(i).toJson(viewer, true));
        }
        JSONObject json = new JSONObject(true);
        json.put("replyVos", replyVos);
        return json;
    }

    /**
     * 一条评论所在的楼层(第一条评论带全部回复), 形如 CircleCommentListModel
     */
    public synchronized JSONObject conversation(UserRecord viewer, String qqianId, String replyId) throws ApiError {
        CommentRecord floor = comment(essay(qqianId), replyId).floor();
        JSONArray replyVos = new JSONArray();
        replyVos.add(floor.toJson(viewer, true));
        JSONObject json = new JSONObject(true);
        json.put("replyVos", replyVos);
        return json;
    }

    /**
     * 点赞(up 为 true)或取消点赞帖子(replyId 为空)或评论; 每个用户只算一次
     */
    public synchronized void up(UserRecord user, String qqianId, String replyId, boolean up) throws ApiError {
        EssayRecord essay = essay(qqianId);
        if (isEmpty(replyId)) {
            if (up) {
                essay.upUsers.put(user.userId, user);
            } else {
                essay.upUsers.remove(user.userId);
            }
        } else {
            CommentRecord comment = comment(essay, replyId);
            if (up) {
                comment.upUserIds.add(user.userId);
            } else {
                comment.upUserIds.remove(user.userId);
            }
        }
    }

    /**
     * 帖子的点赞用户一页, 形如 UserDetailListModel
     */
    public synchronized JSONObject upUserPage(String qqianId, int from, int size) throws ApiError {
        List<UserRecord> users = new ArrayList<>(essay(qqianId).upUsers.values());
        JSONArray upUserVos = new JSONArray();
        for (int i = Math.max(from, 0); i < users.size() && upUserVos.size() < size; i++) {
            upUserVos.add(users.get(i).toJson());
        }
        JSONObject json = new JSONObject(true);
        json.put("upUserVos", upUserVos);
        return json;
    }

    /** 帖子详情(当前用户视角), 供测试和其他路由读 */
    public synchronized JSONObject essayJson(UserRecord viewer, String qqianId) throws ApiError {
        return itemEssayJson.apply(viewer, essay(qqianId));
    }

    public synchronized int essayCount() {
        return essays.size();
    }

    public synchronized int commentCount() {
        return comments.size();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** 满足 filter 的帖子, 最新的在前再按 order 稳定排序, 从 from 起 size 条(形同 essayPage) */
    public synchronized JSONObject essayPage(UserRecord viewer, int from, int size,
                                             java.util.function.Predicate<EssayRecord> filter, java.util.Comparator<EssayRecord> order) {
        List<EssayRecord> found = new ArrayList<>();
        for (EssayRecord essay : essays.values()) {
            if (filter.test(essay)) {
                found.add(0, essay);
            }
        }
        found.sort(order);
        JSONArray links = new JSONArray();
        for (int i = Math.max(from, 0); i < found.size() && links.size() < size; i++) {
            links.add(EssayRecord.item(itemEssayJson.apply(viewer, found.get(i))));
        }
        JSONObject json = new JSONObject(true);
        json.put("qqianLinks", links);
        // 按请求的 from 分页, 不从头再来
        json.put("pageFormZero", false);
        return json;
    }

    /** 全部帖子, 按发表先后(视频路由筛选用) */
    public synchronized List<EssayRecord> essays() {
        return new ArrayList<>(essays.values());
    }

    /**
     * 作者删除自己的帖子(replyId 为空)或评论(楼层第一条评论连同楼层里的回复)
     */
    public synchronized void remove(UserRecord user, String qqianId, String replyId) throws ApiError {
        EssayRecord essay = essay(qqianId);
        UserRecord author = isEmpty(replyId) ? essay.creator : comment(essay, replyId).fromUser;
        if (!author.userId.equals(user.userId)) {
            throw new ApiError(CODE_BUSINESS, "只能删除自己发的内容");
        }
        if (isEmpty(replyId)) {
            essays.remove(qqianId);
            return;
        }
        CommentRecord comment = comments.remove(replyId);
        List<CommentRecord> gone = new ArrayList<>(comment.replies);
        gone.add(comment);
        comment.floor().replies.remove(comment);
        for (CommentRecord c : gone) {
            essay.comments.remove(c);
            comments.remove(c.replyId);
        }
    }
}
