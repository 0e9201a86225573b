// Stand-in for the app's REST server (which can't be had): the essay (帖子) routes of api/CircleApi that the feed, posting, comments and likes use.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 朋友圈接口: 发帖、帖子列表、评论和点赞, 数据在每个 BackEnd 各自的 CircleStore 里。
 * 请求体与 dao/CircleDao 发的一致, 都要登录(token)。
 */
public final class CircleRoutes {

    /** 请求没带 size 时的页大小, 与 CircleViewModel.pageSize 一致 */
    static final int DEFAULT_PAGE_SIZE = 20;

    /** 每个 BackEnd 的朋友圈数据(BackEnd 没有放它的字段) */
    private static final Map<BackEnd, CircleStore> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private CircleRoutes() {
    }

    /** 这个 BackEnd 的朋友圈数据, 供测试查看 */
    public static CircleStore store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    static void register(BackEnd backEnd) {
        final CircleStore circle = new CircleStore();
        STORES.put(backEnd, circle);

        // 发帖, 请求体为 CirclePostEssayModel
        backEnd.route("POST", "qqian/publish", request -> {
            EssayRecord essay = circle.addEssay(request.user(), request.body());
            JSONObject data = new JSONObject(true);
            data.put("qqianId", essay.qqianId);
            return data;
        });

        // 帖子列表(发现/朋友等, type 为 EssayEnum 的 flag): 这里不区分类型, 全部帖子最新的在前
        backEnd.route("POST", "qqian/query", request -> {
            JSONObject body = request.body();
            return circle.essayPage(request.user(), body.getIntValue("from"), pageSize(body));
        });

        // 评论帖子或回复评论: content, qqianId, replyId(回复评论时)
        backEnd.route("POST", "qqian/reply", request -> {
            JSONObject body = request.body();
            CommentRecord comment = circle.addComment(request.user(), body.getString("qqianId"),
                    body.getString("replyId"), body.getString("content"));
            JSONObject data = new JSONObject(true);
            data.put("replyId", comment.replyId);
            return data;
        });

        // 帖子的评论列表
        backEnd.route("POST", "qqian/getReply", request -> {
            JSONObject body = request.body();
            return circle.commentPage(request.user(), body.getString("qqianId"), body.getIntValue("from"), pageSize(body));
        });

        // 一条评论所在楼层的全部回复
        backEnd.route("POST", "qqian/getConversationAll", request -> {
            JSONObject body = request.body();
            return circle.conversation(request.user(), body.getString("qqianId"), body.getString("replyId"));
        });

        // 点赞帖子(replyId 为空)或评论
        backEnd.route("POST", "qqian/up", request -> {
            JSONObject body = request.body();
            circle.up(request.user(), body.getString("qqianId"), body.getString("replyId"), true);
            return null;
        });

        // 取消点赞
        backEnd.route("POST", "qqian/upCancel", request -> {
            JSONObject body = request.body();
            circle.up(request.user(), body.getString("qqianId"), body.getString("replyId"), false);
            return null;
        });

        // 帖子的点赞用户列表
        backEnd.route("POST", "qqian/getUpUsers", request -> {
            JSONObject body = request.body();
            request.user();
            return circle.upUserPage(body.getString("qqianId"), body.getIntValue("from"), pageSize(body));
        });
    }

    /** 请求的 size, 没有时 DEFAULT_PAGE_SIZE */
    static int pageSize(JSONObject body) {
        int size = body.getIntValue("size");
        return size > 0 ? size : DEFAULT_PAGE_SIZE;
    }
}
