// Stand-in for the app's REST server (which can't be had): the message/ routes of api/MessageApi that the
// main screen (new-message count) and the message tab (comment and like lists) use.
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
final class MessageRoutes {

    static final int MSG_ALL = -1;
    static final int MSG_LIKE = 2;
    static final int MSG_COMMENT = 3;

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
        String qqianId;
        String content;
        String imageKey;
        UserRecord from;
        long createTime;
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

        // 某类消息一页(MessageListModel), 最新的在前; type 为 -1 或没有时为全部
        backEnd.route("POST", "message/query", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            Integer type = body.getInteger("type");
            int from = Math.max(body.getIntValue("from"), 0);
            int size = body.getIntValue("size") > 0 ? body.getIntValue("size") : 20;
            JSONArray messages = new JSONArray();
            synchronized (states) {
                UserState state = state(states, me);
                int index = 0;
                for (Message m : messages(backEnd, me, firstSeen)) {
                    if (state.removed.contains(m.messageId) || (type != null && type != MSG_ALL && type != m.type)) {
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
            throw new ApiError(1001, "消息id为空");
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

    /** 形如 MessageDetailModel */
    private static JSONObject toJson(Message m, boolean read) {
        JSONObject json = new JSONObject(true);
        json.put("messageId", m.messageId);
        json.put("refId", m.refId);
        json.put("qqianId", m.qqianId);
        json.put("type", m.type);
        json.put("category", 1000 + m.type);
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
