// Stand-in for the app's REST server (which can't be had): the block (版块) routes of api/BlockApi that the block search,
// the block page and the block lists use.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 版块接口: 版块是服务器的版块表, 关注关系存在每个 BackEnd 自己的 BlockStore 里。都要登录(token)。
 */
public final class BlockRoutes {

    /** 服务器的版块表: 版块 id, 名称, 简介, 分类 id, 分类名 */
    private static final String[][] BLOCKS = {
            {"1", "校园生活", "学校里的日常", "1", "校园"},
            {"2", "学习交流", "课程、考试和资料", "1", "校园"},
            {"3", "二手市场", "闲置物品", "2", "生活"},
            {"4", "失物招领", "丢了的和捡到的", "2", "生活"},
    };

    /** 每个 BackEnd 的版块关注关系 */
    private static final Map<BackEnd, BlockStore> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    /** 关注版块的用户, 按版块名 */
    public static final class BlockStore {
        private final Map<String, Set<String>> followers = new LinkedHashMap<>();

        public synchronized boolean follows(String userId, String block) {
            return followers.getOrDefault(block, Collections.emptySet()).contains(userId);
        }

        public synchronized void follow(String userId, String block, boolean follow) {
            if (follow) {
                followers.computeIfAbsent(block, b -> new LinkedHashSet<>()).add(userId);
            } else if (followers.containsKey(block)) {
                followers.get(block).remove(userId);
            }
        }
    }

    private BlockRoutes() {
    }

    /** 这个 BackEnd 的版块关注关系, 供测试查看 */
    public static BlockStore store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    static void register(BackEnd backEnd) {
        final BlockStore blocks = new BlockStore();
        STORES.put(backEnd, blocks);

        // 搜索版块(BlockListModel): 名字含 key 的版块, key 为空时为全部
        backEnd.route("POST", "block/searchBlock", request -> {
            UserRecord user = request.user();
            String key = String.valueOf(request.body().getString("key") == null ? "" : request.body().getString("key"));
            JSONArray list = new JSONArray();
            for (String[] b : BLOCKS) {
                if (b[1].contains(key)) {
                    list.add(blockJson(blocks, user, b));
                }
            }
            return blockList(list);
        });

        // 我关注的版块(BlockListModel)
        backEnd.route("POST", "block/searchUserBlock", request -> {
            UserRecord user = request.user();
            JSONArray list = new JSONArray();
            for (String[] b : BLOCKS) {
                if (blocks.follows(user.userId, b[1])) {
                    list.add(blockJson(blocks, user, b));
                }
            }
            return blockList(list);
        });

        // 按名字取版块(BlockListModel)
        backEnd.route("POST", "block/getBlockByNames", request -> {
            UserRecord user = request.user();
            JSONArray names = request.body().getJSONArray("names");
            JSONArray list = new JSONArray();
            for (String[] b : BLOCKS) {
                if (names != null && names.contains(b[1])) {
                    list.add(blockJson(blocks, user, b));
                }
            }
            return blockList(list);
        });

        // 版块分类({blockClassifys}: BlockSubListModel, 二级分类下为 BlockSubInnerModel)
        backEnd.route("POST", "block/searchBlockClassify", request -> {
            UserRecord user = request.user();
            Map<String, JSONObject> classifys = new LinkedHashMap<>();
            for (String[] b : BLOCKS) {
                JSONObject classify = classifys.computeIfAbsent(b[3], id -> {
                    JSONObject c = new JSONObject(true);
                    c.put("classifyId", id);
                    c.put("name", b[4]);
                    c.put("displayName", b[4]);
                    JSONObject sub = new JSONObject(true);
                    sub.put("name", b[4]);
                    sub.put("subs", new JSONArray());
                    JSONArray subs = new JSONArray();
                    subs.add(sub);
                    c.put("subs", subs);
                    return c;
                });
                JSONObject inner = new JSONObject(true);
                inner.put("block", blockJson(blocks, user, b));
                classify.getJSONArray("subs").getJSONObject(0).getJSONArray("subs").add(inner);
            }
            JSONObject data = new JSONObject(true);
            data.put("blockClassifys", new JSONArray(new java.util.ArrayList<>(classifys.values())));
            return data;
        });

        // 关注版块: blocks 为版块名数组
        backEnd.route("POST", "block/followBlock", request -> {
            UserRecord user = request.user();
            JSONArray names = request.body().getJSONArray("blocks");
            for (int i = 0; names != null && i < names.size(); i++) {
                find(names.getString(i));
            }
            for (int i = 0; names != null && i < names.size(); i++) {
                blocks.follow(user.userId, names.getString(i), true);
            }
            return null;
        });

        // 取消关注版块: block 为版块名
        backEnd.route("POST", "block/removeUserBlock", request -> {
            UserRecord user = request.user();
            String name = request.body().getString("block");
            if (!blocks.follows(user.userId, name)) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "没有关注这个版块");
            }
            blocks.follow(user.userId, name, false);
            return null;
        });
    }

    private static String[] find(String name) throws ApiError {
        for (String[] b : BLOCKS) {
            if (b[1].equals(name)) {
                return b;
            }
        }
        throw new ApiError(CircleStore.CODE_BUSINESS, "版块不存在");
    }

    /** 帖子所在的版块(BlockModel): 表里的版块, 表里没有时只有名字 */
    static JSONObject blockJson(BackEnd backEnd, UserRecord viewer, String name) {
        for (String[] b : BLOCKS) {
            if (b[1].equals(name)) {
                return blockJson(store(backEnd), viewer, b);
            }
        }
        JSONObject block = new JSONObject(true);
        block.put("blockName", name);
        return block;
    }

    /** 版块(BlockModel), 图和背景图为上传服务器上的 block-<id>.png */
    private static JSONObject blockJson(BlockStore store, UserRecord viewer, String[] b) {
        JSONObject block = new JSONObject(true);
        block.put("blockId", b[0]);
        block.put("blockName", b[1]);
        block.put("describe", b[2]);
        block.put("picture", UserRecord.photo("block-" + b[0] + ".png"));
        block.put("bgPicture", UserRecord.photo("block-" + b[0] + ".png"));
        block.put("follow", store.follows(viewer.userId, b[1]));
        return block;
    }

    private static JSONObject blockList(JSONArray list) {
        JSONObject data = new JSONObject(true);
        data.put("blocks", list);
        return data;
    }
}
