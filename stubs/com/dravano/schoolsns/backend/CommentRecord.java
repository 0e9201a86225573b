// Stand-in for the app's REST server (which can't be had): one comment on an essay, or a reply to a comment, held in memory.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 评论: 评论帖子时 parent 为 null, 回复评论时 parent 为被回复的评论(楼层的第一条评论收下全部回复);
 * toJson() 的字段与 model/CircleCommentModel 一致。由 CircleStore 在自己的锁内读写。
 */
public class CommentRecord {

    public String replyId;
    public EssayRecord essay;
    public CommentRecord parent;
    public UserRecord fromUser;
    /** 被回复的用户, 评论帖子时为 null */
    public UserRecord toUser;
    public String content;
    public final long createTime = System.currentTimeMillis();
    /** 楼层里的回复(仅楼层第一条评论有), 按回复先后 */
    public final List<CommentRecord> replies = new ArrayList<>();
    /** 点赞用户 id */
    public final Set<String> upUserIds = new LinkedHashSet<>();

    /** 楼层第一条评论 */
    public CommentRecord floor() {
        return parent == null ? this : parent.floor();
    }

    /**
     * 形如 CircleCommentModel; withReplies 为 true 时带出楼层里的回复(conversationArray)
     */
    public JSONObject toJson(UserRecord viewer, boolean withReplies) {
        JSONObject json = new JSONObject(true);
        json.put("replayId", replyId);
        json.put("replayParentId", parent == null ? null : parent.replyId);
        json.put("content", content);
        json.put("createTime", CircleStore.formatTime(createTime));
        json.put("fromUser", fromUser.toJson());
        if (toUser != null) {
            json.put("toUser", toUser.toJson());
        }
        json.put("up", viewer != null && upUserIds.contains(viewer.userId));
        json.put("upCount", upUserIds.size());
        if (withReplies) {
            JSONArray conversation = new JSONArray();
            for (CommentRecord reply : replies) {
                conversation.add(reply.toJson(viewer, false));
            }
            json.put("conversationArray", conversation);
        }
        return json;
    }
}
