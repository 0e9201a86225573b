// Stand-in for the app's REST server (which can't be had): the video routes of api/CircleApi, TopicApi and
// FollowApi that the TV screens, the video feed and the care videos use.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * 视频接口: 视频帖子(mediaType 2)存在 CircleStore 里, 长视频(TV)是 contentType 101 的视频帖子;
 * 这里另记播放次数和每个用户的"钱关注精选"。都要登录(token)。
 */
public final class VideoRoutes {

    /** MediaTypeEnum.MEDIA_VIDEO 和 CircleContentTypeEnum.CONTENT_TV_VIDEO 的 code */
    static final int MEDIA_VIDEO = 2;
    static final int CONTENT_TV_VIDEO = 101;
    /** 上传到视频的 key 上的封面存在 key + COVER 下(见 UploadRoutes) */
    public static final String COVER = "-cover";

    private static final Map<BackEnd, Videos> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private VideoRoutes() {
    }

    /** 这个 BackEnd 的视频数据, 供测试查看 */
    public static Videos store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    /** 播放次数和精选。线程安全 */
    public static final class Videos {
        private final Map<String, Integer> plays = new HashMap<>();
        private final Map<String, Integer> playSeconds = new HashMap<>();
        private final Map<String, LinkedHashMap<String, JSONObject>> chosens = new HashMap<>();

        synchronized void play(String qqianId, int seconds) {
            plays.merge(qqianId, 1, Integer::sum);
            playSeconds.merge(qqianId, seconds, Integer::sum);
        }

        public synchronized int plays(String qqianId) {
            return plays.getOrDefault(qqianId, 0);
        }

        public synchronized int playSeconds(String qqianId) {
            return playSeconds.getOrDefault(qqianId, 0);
        }

        /** 用户的精选, 形如 UserVideoModel, 按加入先后 */
        public synchronized List<JSONObject> chosens(String userId) {
            return new ArrayList<>(chosens.getOrDefault(userId, new LinkedHashMap<>()).values());
        }

        synchronized void choose(String userId, JSONObject chosen) {
            chosens.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(chosen.getString("qqianId"), chosen);
        }

        synchronized boolean remove(String userId, String qqianId) {
            Map<String, JSONObject> map = chosens.get(userId);
            return map != null && map.remove(qqianId) != null;
        }
    }

    static void register(BackEnd backEnd) {
        final Videos videos = new Videos();
        STORES.put(backEnd, videos);
        final Store store = backEnd.store;

        // 发布长视频, 请求体为 CirclePostEssayModel(imageKey 为视频的 key, content 为 ArticleContentModel 的 JSON, 要有标题)
        backEnd.route("POST", "qqian/publishVgtv", request -> {
            JSONObject post = request.body();
            if (post.getIntValue("mediaType") != MEDIA_VIDEO || store.file(post.getString("imageKey")) == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "视频不存在");
            }
            String content = post.getString("content");
            String title = content == null || !content.trim().startsWith("{") ? null : JSON.parseObject(content).getString("title");
            if (title == null || title.trim().isEmpty()) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "标题不能为空");
            }
            EssayRecord essay = CircleRoutes.store(backEnd).addEssay(request.user(), post);
            JSONObject data = new JSONObject(true);
            data.put("qqianId", essay.qqianId);
            return data;
        });

        // 推荐的长视频: 全部长视频, 最新的在前
        backEnd.route("POST", "qqian/search/searchRecLongVideoQian", request -> {
            UserRecord me = request.user();
            return page(backEnd, videos, me, request.body(), VideoRoutes::isTv);
        });

        // 关注的用户的长视频
        backEnd.route("POST", "qqian/search/searchFollowLongVideoQian", request -> {
            UserRecord me = request.user();
            FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
            return page(backEnd, videos, me, request.body(), e -> isTv(e) && follows.follows(me.userId, e.creator.userId));
        });

        // 一个用户的长视频
        backEnd.route("POST", "qqian/search/searchUserLongVideoQian", request -> {
            UserRecord me = request.user();
            String userId = request.body().getString("userId");
            return page(backEnd, videos, me, request.body(), e -> isTv(e) && e.creator.userId.equals(userId));
        });

        // 视频帖子(长短都算), 可按话题筛选
        backEnd.route("POST", "qqian/search/searchVideoQian", request -> {
            UserRecord me = request.user();
            String topic = request.body().getString("topic");
            return page(backEnd, videos, me, request.body(),
                    e -> e.mediaType == MEDIA_VIDEO && (topic == null || topic.isEmpty() || e.topics.contains(topic)));
        });

        // 视频话题: 视频帖子用过的话题, 带帖子数, 按首次使用先后
        backEnd.route("POST", "topic/searhVideoTopic", request -> {
            request.user();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (EssayRecord e : CircleRoutes.store(backEnd).essays()) {
                if (e.mediaType == MEDIA_VIDEO) {
                    for (String topic : e.topics) {
                        counts.merge(topic, 1, Integer::sum);
                    }
                }
            }
            JSONArray topics = new JSONArray();
            for (Map.Entry<String, Integer> t : counts.entrySet()) {
                JSONObject topic = new JSONObject(true);
                topic.put("topicName", t.getKey());
                topic.put("qqianCount", t.getValue());
                topics.add(topic);
            }
            JSONObject data = new JSONObject(true);
            data.put("topics", topics);
            return data;
        });

        // 记一次播放和播放时长(秒)
        backEnd.route("POST", "qqian/saveVideoPlay", request -> {
            request.user();
            JSONObject body = request.body();
            CircleRoutes.store(backEnd).essay(body.getString("qqianId"));
            videos.play(body.getString("qqianId"), body.getIntValue("playTime"));
            return null;
        });

        // 关注的用户中发过长视频的, 形如 UserDetailListModel
        backEnd.route("POST", "follow/getHTVUsers", request -> {
            UserRecord me = request.user();
            FollowRoutes.Follows follows = FollowRoutes.store(backEnd);
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            for (EssayRecord e : CircleRoutes.store(backEnd).essays()) {
                if (isTv(e) && follows.follows(me.userId, e.creator.userId)) {
                    ids.add(e.creator.userId);
                }
            }
            JSONObject data = FollowRoutes.userList(store, follows, me, new ArrayList<>(ids));
            for (Object user : data.getJSONArray("users")) {
                ((JSONObject) user).put("htvStatus", 2);
            }
            return data;
        });

        // 把自己的一个视频放进精选: qqianId, mediaKey(精选封面的 key), title
        backEnd.route("POST", "qqian/saveQianCareChosen", request -> {
            UserRecord me = request.user();
            JSONObject body = request.body();
            EssayRecord essay = CircleRoutes.store(backEnd).essay(body.getString("qqianId"));
            if (essay.mediaType != MEDIA_VIDEO || !essay.creator.userId.equals(me.userId)) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "只能精选自己的视频");
            }
            JSONObject chosen = new JSONObject(true);
            chosen.put("qqianId", essay.qqianId);
            chosen.put("title", body.getString("title"));
            chosen.put("content", essay.content);
            // 没换封面时 mediaKey 是视频自己的 key, 用视频的封面
            String mediaKey = body.getString("mediaKey");
            String coverKey = mediaKey == null || mediaKey.equals(essay.imageKey) ? essay.imageKey + COVER : mediaKey;
            chosen.put("image", photo(store, coverKey, coverKey));
            chosen.put("video", photo(store, essay.imageKey, null));
            videos.choose(me.userId, chosen);
            return null;
        });

        // 一个用户的精选, 形如 UserVideoListModel
        backEnd.route("POST", "qqian/getQianCareChosen", request -> {
            UserRecord me = request.user();
            String userId = request.body().getString("userId");
            JSONObject data = new JSONObject(true);
            data.put("chosens", videos.chosens(userId == null || userId.isEmpty() ? me.userId : userId));
            return data;
        });

        // 从自己的精选中移除
        backEnd.route("POST", "qqian/removeQianCareChosen", request -> {
            UserRecord me = request.user();
            if (!videos.remove(me.userId, request.body().getString("qqianId"))) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "精选中没有这个视频");
            }
            return null;
        });
    }

    static boolean isTv(EssayRecord essay) {
        return essay.mediaType == MEDIA_VIDEO && essay.contentType == CONTENT_TV_VIDEO;
    }

    /** 图片, 形如 PhotoModel; thumbKey 为空时缩略图用 key + COVER(有这个文件时) */
    static JSONObject photo(Store store, String key, String thumbKey) {
        JSONObject photo = new JSONObject(true);
        photo.put("key", key);
        photo.put("srcUrl", store.fileUrl(key));
        String thumb = thumbKey != null ? thumbKey : store.file(key + COVER) != null ? key + COVER : null;
        photo.put("thumbUrl", thumb == null ? "" : store.fileUrl(thumb));
        // 宽高取封面图片的(PhotoModel 用来算显示大小)
        try {
            BufferedImage image = thumb == null ? null : ImageIO.read(new ByteArrayInputStream(store.file(thumb)));
            if (image != null) {
                photo.put("srcWidth", image.getWidth());
                photo.put("srcHeight", image.getHeight());
            }
        } catch (IOException e) {
            // 不是图片: 没有宽高
        }
        return photo;
    }

    /** 满足 filter 的帖子一页, 最新的在前, 形如 CircleEssayListModel; 视频带播放地址、封面和播放次数 */
    private static JSONObject page(BackEnd backEnd, Videos videos, UserRecord viewer, JSONObject body,
                                   Predicate<EssayRecord> filter) {
        CircleStore circle = CircleRoutes.store(backEnd);
        List<EssayRecord> newestFirst = new ArrayList<>();
        for (EssayRecord e : circle.essays()) {
            if (filter.test(e)) {
                newestFirst.add(0, e);
            }
        }
        int size = CircleRoutes.pageSize(body);
        JSONArray links = new JSONArray();
        for (int i = Math.max(body.getIntValue("from"), 0); i < newestFirst.size() && links.size() < size; i++) {
            EssayRecord e = newestFirst.get(i);
            JSONObject item = EssayRecord.item(circle.itemEssayJson.apply(viewer, e));
            JSONObject essay = item.getJSONArray("qqians").getJSONObject(0);
            if (e.mediaType == MEDIA_VIDEO) {
                essay.put("image", photo(backEnd.store, e.imageKey, null));
            }
            essay.put("readCount", videos.plays(e.qqianId));
            links.add(item);
        }
        JSONObject json = new JSONObject(true);
        json.put("qqianLinks", links);
        json.put("pageFormZero", false);
        return json;
    }
}
