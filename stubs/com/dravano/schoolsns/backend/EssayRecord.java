// Stand-in for the app's REST server (which can't be had): one essay (帖子) held in memory.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子: 内容、作者、评论和点赞; toJson() 的字段与 model/CircleEssayDetailModel 一致。
 * 由 CircleStore 在自己的锁内读写。
 */
public class EssayRecord {

    /** 帖子详情里带出的最近评论和点赞用户的条数 */
    static final int PART_SIZE = 3;

    public String qqianId;
    public UserRecord creator;
    public String content;
    public String imageKey;
    public String imageExt;
    public boolean anonym;
    public int mediaType;
    public int contentType;
    public JSONObject address;
    public List<String> topics = new ArrayList<>();
    public final long createTime = System.currentTimeMillis();
    /** 全部评论和回复, 按发表先后 */
    public final List<CommentRecord> comments = new ArrayList<>();
    /** 点赞用户, 按点赞先后, 每个用户一次 */
    public final Map<String, UserRecord> upUsers = new LinkedHashMap<>();

    /** 帖子详情, 形如 CircleEssayDetailModel; viewer 为当前登录用户(决定 up 和 self) */
    public JSONObject toJson(UserRecord viewer) {
        String viewerId = viewer == null ? null : viewer.userId;
        JSONObject json = new JSONObject(true);
        json.put("qqianId", qqianId);
        json.put("contentType", contentType);
        json.put("mediaType", mediaType);
        json.put("content", content);
        json.put("createTime", CircleStore.formatTime(createTime));
        if (imageKey != null && !imageKey.isEmpty()) {
            json.put("image", UserRecord.photo(imageKey));
        }
        json.put("imageExt", imageExt);
        if (address != null) {
            json.put("address", address);
        }
        JSONArray topicArray = new JSONArray();
        for (String topic : topics) {
            JSONObject topicJson = new JSONObject(true);
            topicJson.put("topicName", topic);
            topicArray.add(topicJson);
        }
        json.put("topics", topicArray);
        // 匿名时不带作者
        if (!anonym) {
            json.put("creator", CircleStore.simpleUser(creator));
            json.put("owner", CircleStore.simpleUser(creator));
        }
        json.put("self", creator.userId.equals(viewerId));

        json.put("replyCount", comments.size());
        JSONArray partReplay = new JSONArray();
        for (int i = comments.size() - 1; i >= 0 && partReplay.size() < PART_SIZE; i--) {
            partReplay.add(comments.get(i).toJson(viewer, false));
        }
        json.put("partReplay", partReplay);

        json.put("up", viewerId != null && upUsers.containsKey(viewerId));
        json.put("upCount", upUsers.size());
        JSONArray partUp = new JSONArray();
        for (UserRecord user : upUsers.values()) {
            if (partUp.size() >= PART_SIZE) {
                break;
            }
            partUp.add(CircleStore.simpleUser(user));
        }
        json.put("partUp", partUp);
        json.put("upUser", partUp);

        json.put("forward", false);
        json.put("hasForward", false);
        json.put("forwardCount", 0);
        return json;
    }

    /** 只有这条帖子详情的列表条目, 形如 CircleEssayItemModel: qqians 只有原帖一条 */
    static JSONObject item(JSONObject essayJson) {
        JSONObject item = new JSONObject(true);
        JSONArray qqians = new JSONArray();
        qqians.add(essayJson);
        item.put("qqians", qqians);
        return item;
    }
}
