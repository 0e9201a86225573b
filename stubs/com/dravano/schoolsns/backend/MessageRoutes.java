// Stand-in for the app's REST server (which can't be had): the message/ routes of api/MessageApi that the
// main screen (new-message count), the message tab (comment and like lists, friend movements), the system
// messages and the essay behind a message use.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 消息接口: 消息由朋友圈数据(CircleRoutes 的 CircleStore)得出 ── 别人评论我的帖子或回复我的评论是评论消息
 * (MessageEnum.MSG_COMMENT = 3), 别人赞我的帖子是点赞消息(MSG_LIKE = 2)。本类只记每个用户哪些消息已计入
 * (新消息数清零或已读)、已读和已删除。
 */
public final class MessageRoutes {

    static final int MSG_ALL = -1;
    static final int MSG_LIKE = 2;
    static final int MSG_COMMENT = 3;
    /** 和我有关的全部消息(MessageViewModel.getMessagesAboutMe 发的 type) */
    static final int MSG_ABOUT_ME = 0;
    /** 消息的 category(EssayMessageEnum): 评论帖子、回复评论、点赞帖子 */
    static final int CATEGORY_REPLY_QQIAN = 1001;
    static final int CATEGORY_REPLY_REPLY = 1002;
    static final int CATEGORY_UP_QQIAN = 1003;
    /** 好友动态类型(MovementTypeEnum): 评论了、点赞了、发布了新的 */
    static final int MOVEMENT_COMMENT = 1;
    static final int MOVEMENT_UP = 7;
    static final int MOVEMENT_PUBLISH = 10;

    /** 每个服务器的系统消息: 用户id -> 消息(最新的在后) */
    private static final Map<BackEnd, Map<String, List<JSONObject>>> SYSTEM_MESSAGES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private MessageRoutes() {
    }

    /** 一个用户的消息状态 */
    private static final class UserState {
        final Set<String> counted = new HashSet<>();
        final Set<String> read = new HashSet<>();
        final Set<String> removed = new HashSet<>();
    }

    /** 一条消息(由朋友圈数据得出) */
    private static final class Message {
        String messageId;
        long refId;
        int type;
        int category;
        String qqianId;
        String content;
        String imageKey;
        UserRecord from;
        long createTime;
    }

    /** 运营方给一个用户发系统消息(后台的事, 没有 App 接口) */
    public static void sendSystemMessage(BackEnd backEnd, String userId, String content) {
        Map<String, List<JSONObject>> all = SYSTEM_MESSAGES.computeIfAbsent(backEnd, k -> new HashMap<>());
        synchronized (all) {
            List<JSONObject> list = all.computeIfAbsent(userId, k -> new ArrayList<>());
            JSONObject json = new JSONObject(true);
            json.put("messageId", "s" + userId + "-" + (list.size() + 1));
            json.put("refId", list.size() + 1);
            json.put("type", 0);
            json.put("category", 1000);
            json.put("content", content);
            json.put("contentPart", content);
            json.put("read", false);
            json.put("createTime", CircleStore.formatTime(System.currentTimeMillis()));
            list.add(json);
        }
    }

    static void register(BackEnd backEnd) {
        final Map<String, UserState> states = new HashMap<>();
        /** 点赞没有时间: 记下每条点赞消息第一次得出的时间 */
        final Map<String, Long> firstSeen = new HashMap<>();

        // 新消息数(NewMsgModel)
        backEnd.route("POST", "message/getNewCount", request -> {
            UserRecord me = request.user();
            int replyCount = 0;
            int upCount = 0;
            synchronized (states) {
                UserState state = state(states, me);
                for (Message m : messages(backEnd, me, firstSeen)) {
                    if (!state.counted.contains(m.messageId) && !state.removed.contains(m.messageId)) {
                        if (m.type == MSG_COMMENT) {
                            replyCount++;
                        } else if (m.type == MSG_LIKE) {
                            upCount++;
                        }
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("replyCount", replyCount);
            data.put("atCount", 0);
            data.put("forwardCount", 0);
            data.put("upCount", upCount);
            data.put("count", replyCount + upCount);
            data.put("totalCount", replyCount + upCount);
            return data;
        });

        // 新消息数清零: 现有的消息都算已计入
        backEnd.route("POST", "message/resetNewCount", request -> {
            UserRecord me = request.user();
            synchronized (states) {
                UserState state = state(states, me);
                for (Message m : messages(backEnd, me, firstSeen)) {
                    state.counted.add(m.messageId);
                }
            }
            return null;
        });

        // 某类消息一页(MessageListModel), 最新的在前; type 为 -1、0(和我有关)或没有时为全部
        backEnd.route("POST", "message/query", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            Integer type = body.getInteger("type");
            int from = Math.max(body.getIntValue("from"), 0);
            int size = CircleRoutes.pageSize(body);
            JSONArray messages = new JSONArray();
            synchronized (states) {
                UserState state = state(states, me);
                int index = 0;
                for (Message m : messages(backEnd, me, firstSeen)) {
                    if (state.removed.contains(m.messageId) || (type != null && type != MSG_ALL && type != MSG_ABOUT_ME && type != m.type)) {
                        continue;
                    }
                    if (index++ >= from && messages.size() < size) {
                        messages.add(toJson(m, state.read.contains(m.messageId)));
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("messages", messages);
            return data;
        });

        // 标记已读: messageId 可为逗号分隔的多个; 已读的不再算新消息
        backEnd.route("POST", "message/read", request -> {
            UserRecord me = request.user();
            synchronized (states) {
                UserState state = state(states, me);
                for (String id : ids(request.body().getString("messageId"))) {
                    state.read.add(id);
                    state.counted.add(id);
                }
            }
            return null;
        });

        // 系统消息一页(MessageListModel), 最新的在前, 删除的不算
        backEnd.route("POST", "message/querySystemMessage", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            int from = Math.max(body.getIntValue("from"), 0);
            int size = CircleRoutes.pageSize(body);
            Map<String, List<JSONObject>> all = SYSTEM_MESSAGES.computeIfAbsent(backEnd, k -> new HashMap<>());
            JSONArray messages = new JSONArray();
            synchronized (states) {
                UserState state = state(states, me);
                synchronized (all) {
                    List<JSONObject> list = new ArrayList<>(all.getOrDefault(me.userId, new ArrayList<>()));
                    java.util.Collections.reverse(list);
                    list.removeIf(m -> state.removed.contains(m.getString("messageId")));
                    for (int i = from; i < list.size() && messages.size() < size; i++) {
                        messages.add(list.get(i));
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("messages", messages);
            return data;
        });

        // 消息所说的帖子(MessageEssayModel)
        backEnd.route("POST", "message/getQQianByMessage", request -> {
            UserRecord me = request.user();
            String messageId = request.body().getString("messageId");
            for (Message m : messages(backEnd, me, firstSeen)) {
                if (m.messageId.equals(messageId)) {
                    JSONObject data = new JSONObject(true);
                    data.put("qqianLink", EssayRecord.item(CircleRoutes.store(backEnd).essayJson(me, m.qqianId)));
                    data.put("qQianVo", CircleRoutes.store(backEnd).essayJson(me, m.qqianId));
                    return data;
                }
            }
            throw new ApiError(CircleStore.CODE_BUSINESS, "消息不存在");
        });

        // 好友动态一页(MovementsModel): 我关注的人发帖、评论和点赞, 最新的在前
        backEnd.route("POST", "message/searchMovements", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            int from = Math.max(body.getIntValue("from"), 0);
            int size = CircleRoutes.pageSize(body);
            List<JSONObject> list = movements(backEnd, me);
            JSONArray movements = new JSONArray();
            for (int i = from; i < list.size() && movements.size() < size; i++) {
                movements.add(list.get(i));
            }
            JSONObject data = new JSONObject(true);
            data.put("movements", movements);
            return data;
        });

        // 删除消息: messageId 可为逗号分隔的多个
        backEnd.route("POST", "message/remove", request -> {
            UserRecord me = request.user();
            synchronized (states) {
                UserState state = state(states, me);
                state.removed.addAll(ids(request.body().getString("messageId")));
            }
            return null;
        });
    }

    private static UserState state(Map<String, UserState> states, UserRecord user) {
        return states.computeIfAbsent(user.userId, k -> new UserState());
    }

    private static List<String> ids(String messageId) throws ApiError {
        List<String> ids = new ArrayList<>();
        if (messageId != null) {
            for (String id : messageId.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        if (ids.isEmpty()) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "消息id为空");
        }
        return ids;
    }

    /** me 的全部消息, 最新的在前 */
    private static List<Message> messages(BackEnd backEnd, UserRecord me, Map<String, Long> firstSeen) throws ApiError {
        List<Message> list = new ArrayList<>();
        CircleStore circle = CircleRoutes.store(backEnd);
        if (circle == null) {
            return list;
        }
        // CircleStore 的方法都锁在它自己身上, 在同一把锁内读帖子、评论和点赞
        synchronized (circle) {
            JSONArray links = circle.essayPage(null, 0, Integer.MAX_VALUE).getJSONArray("qqianLinks");
            for (int i = 0; i < links.size(); i++) {
                String qqianId = links.getJSONObject(i).getJSONArray("qqians").getJSONObject(0).getString("qqianId");
                EssayRecord essay = circle.essay(qqianId);
                boolean mine = me.userId.equals(essay.creator.userId);
                for (CommentRecord comment : essay.comments) {
                    if (comment.fromUser.userId.equals(me.userId)) {
                        continue;
                    }
                    boolean toMe = comment.toUser != null ? me.userId.equals(comment.toUser.userId) : mine;
                    if (toMe) {
                        Message m = new Message();
                        m.messageId = "c" + comment.replyId;
                        m.refId = Long.parseLong(comment.replyId);
                        m.type = MSG_COMMENT;
                        m.category = comment.toUser != null ? CATEGORY_REPLY_REPLY : CATEGORY_REPLY_QQIAN;
                        m.qqianId = essay.qqianId;
                        m.content = comment.content;
                        m.imageKey = essay.imageKey;
                        m.from = comment.fromUser;
                        m.createTime = comment.createTime;
                        list.add(m);
                    }
                }
                if (mine) {
                    for (UserRecord up : essay.upUsers.values()) {
                        if (up.userId.equals(me.userId)) {
                            continue;
                        }
                        Message m = new Message();
                        m.messageId = "u" + essay.qqianId + "-" + up.userId;
                        m.refId = Long.parseLong(essay.qqianId);
                        m.type = MSG_LIKE;
                        m.category = CATEGORY_UP_QQIAN;
                        m.qqianId = essay.qqianId;
                        m.content = essay.content;
                        m.imageKey = essay.imageKey;
                        m.from = up;
                        synchronized (firstSeen) {
                            m.createTime = firstSeen.computeIfAbsent(m.messageId, k -> System.currentTimeMillis());
                        }
                        list.add(m);
                    }
                }
            }
        }
        list.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        return list;
    }

    /** me 关注的人的动态(形如 MovementsDetailModel), 最新的在前 */
    private static List<JSONObject> movements(BackEnd backEnd, UserRecord me) throws ApiError {
        List<JSONObject> list = new ArrayList<>();
        CircleStore circle = CircleRoutes.store(backEnd);
        FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
        if (circle == null || follows == null) {
            return list;
        }
        Set<String> followings = new HashSet<>(follows.followings(me.userId));
        synchronized (circle) {
            JSONArray links = circle.essayPage(null, 0, Integer.MAX_VALUE).getJSONArray("qqianLinks");
            for (int i = 0; i < links.size(); i++) {
                EssayRecord essay = circle.essay(links.getJSONObject(i).getJSONArray("qqians").getJSONObject(0).getString("qqianId"));
                if (followings.contains(essay.creator.userId)) {
                    list.add(movement("p" + essay.qqianId, MOVEMENT_PUBLISH, essay.creator, essay, null, essay.createTime));
                }
                for (CommentRecord comment : essay.comments) {
                    if (followings.contains(comment.fromUser.userId)) {
                        list.add(movement("c" + comment.replyId, MOVEMENT_COMMENT, comment.fromUser, essay, comment, comment.createTime));
                    }
                }
                for (UserRecord up : essay.upUsers.values()) {
                    if (followings.contains(up.userId)) {
                        list.add(movement("u" + essay.qqianId + "-" + up.userId, MOVEMENT_UP, up, essay, null, essay.createTime));
                    }
                }
            }
        }
        // 同一时刻的, 后发生的在前
        java.util.Collections.reverse(list);
        list.sort((x, y) -> y.getString("createTs").compareTo(x.getString("createTs")));
        return list;
    }

    private static JSONObject movement(String id, int type, UserRecord user, EssayRecord essay, CommentRecord comment, long time) {
        JSONObject ref = new JSONObject(true);
        ref.put("qqianId", essay.qqianId);
        ref.put("content", essay.content);
        if (essay.imageKey != null && !essay.imageKey.isEmpty()) {
            ref.put("picture", UserRecord.photo(essay.imageKey));
        }
        ref.put("refUser", essay.creator.toJson());
        if (comment != null) {
            JSONObject reply = new JSONObject(true);
            reply.put("replyId", comment.replyId);
            reply.put("content", comment.content);
            reply.put("user", comment.fromUser.toJson());
            ref.put("refReply", reply);
        }
        JSONArray refs = new JSONArray();
        refs.add(ref);
        JSONObject json = new JSONObject(true);
        json.put("movementId", id);
        json.put("type", type);
        json.put("createTs", CircleStore.formatTime(time));
        json.put("user", user.toJson());
        json.put("refQQians", refs);
        return json;
    }

    /** 形如 MessageDetailModel */
    private static JSONObject toJson(Message m, boolean read) {
        JSONObject json = new JSONObject(true);
        json.put("messageId", m.messageId);
        json.put("refId", m.refId);
        json.put("qqianId", m.qqianId);
        json.put("type", m.type);
        json.put("category", m.category);
        json.put("content", m.content);
        json.put("contentPart", m.content);
        json.put("user", m.from.toJson());
        json.put("read", read);
        if (m.imageKey != null && !m.imageKey.isEmpty()) {
            json.put("image", UserRecord.photo(m.imageKey));
        }
        json.put("createTime", CircleStore.formatTime(m.createTime));
        return json;
    }
}
