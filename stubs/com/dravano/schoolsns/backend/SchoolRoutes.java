// Stand-in for the app's REST server (which can't be had): the school routes of api/ResourcesApi, api/SchoolApi,
// api/SubjectApi and user/modifyUniv (school and major lists, a user's schools, school and association pages,
// association members and join applications).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 学校和社团接口; 数据在每个 BackEnd 各自的 SchoolStore 里, 用户的学校在 UserRecord.schools 里。
 */
public final class SchoolRoutes {

    /** 用户的学校字段(AllSchoolModel) */
    static final String[] SCHOOL_KEYS = {"highSchool", "bachelorUniv", "masterUniv", "doctorUniv"};
    static final String[] MAJOR_KEYS = {"bachelorUnivMajorIds", "masterUnivMajorIds", "doctorUnivMajorIds"};

    private static final Map<BackEnd, SchoolStore> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private SchoolRoutes() {
    }

    /** 这个 BackEnd 的学校数据, 供测试查看和放入社团创建者 */
    public static SchoolStore store(BackEnd backEnd) {
        return STORES.get(backEnd);
    }

    /** 用户读过或在读的大学 id(本科、硕士、博士) */
    static List<String> univIds(UserRecord user) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i < SCHOOL_KEYS.length; i++) {
            JSONObject school = user.schools.getJSONObject(SCHOOL_KEYS[i]);
            if (school != null && school.getString("univId") != null) {
                ids.add(school.getString("univId"));
            }
        }
        return ids;
    }

    /**
     * user/modifyUser、user/complete 和 user/modifyUniv: 留下请求给出的学校和专业; univ2s 为请求给出的教育经历
     * (SchoolPostModel, 补上学校名称和院系), 没给时为其中的大学; 请求没给学校时(如编辑资料、设置的所在地)学校照旧
     */
    static void keepSchools(BackEnd backEnd, UserRecord user, JSONObject body) {
        JSONArray posted = body.getJSONArray("univ2s");
        if (posted != null) {
            JSONArray univ2s = new JSONArray();
            for (int i = 0; i < posted.size(); i++) {
                JSONObject school = new JSONObject(true);
                school.putAll(posted.getJSONObject(i));
                school.putAll(store(backEnd).school(school.getString("univId")));
                school.put("dept", store(backEnd).dept(school.getString("deptId")));
                univ2s.add(school);
            }
            user.schools.put("univ2s", univ2s);
            return;
        }
        boolean schoolGiven = false;
        for (String key : SCHOOL_KEYS) {
            if (body.containsKey(key)) {
                user.schools.put(key, body.getJSONObject(key));
                schoolGiven = true;
            }
        }
        for (String key : MAJOR_KEYS) {
            if (body.containsKey(key)) {
                user.schools.put(key, body.getJSONArray(key));
            }
        }
        if (!schoolGiven) {
            return;
        }
        JSONArray univ2s = new JSONArray();
        for (int i = 1; i < SCHOOL_KEYS.length; i++) {
            if (user.schools.get(SCHOOL_KEYS[i]) != null) {
                univ2s.add(user.schools.get(SCHOOL_KEYS[i]));
            }
        }
        user.schools.put("univ2s", univ2s);
    }

    static void register(BackEnd backEnd) {
        Store store = backEnd.store;
        SchoolStore schools = new SchoolStore(store);
        STORES.put(backEnd, schools);

        // 全部大学(type 0)或中学(type 1), SchoolSearchListModel
        backEnd.route("POST", "resource/univ/getAll", request ->
                schools.schools(request.body().getIntValue("type") == 1, null));
        // 名称含 key 的大学、中学
        backEnd.route("POST", "resource/univ/search", request -> schools.schools(false, key(request)));
        backEnd.route("POST", "resource/highSchool/search", request -> schools.schools(true, key(request)));
        // 推荐的大学, SchoolListModel
        backEnd.route("POST", "resource/univ/getRecAll", request -> schools.recommended(request.body().getIntValue("type")));
        // 专业表, MajorBaseModel
        backEnd.route("POST", "resource/major/getAll", request -> schools.majors());
        // 大学的院系, DeptListModel
        backEnd.route("POST", "resource/univ_dept/query", request -> schools.depts(request.body().getString("univId")));

        // 修改用户的全部学校(AllSchoolModel)
        backEnd.route("POST", "user/modifyUniv", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            if (body.getJSONObject("bachelorUniv") == null && body.getJSONObject("highSchool") == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "本科学校为必填!");
            }
            return store.update(user, u -> {
                keepSchools(backEnd, u, body);
                return u.toJson();
            });
        });

        // 学校主页, SingleUnivModel: 学校和它的学生
        BackEnd.Handler singleUniv = request -> {
            request.user();
            String univId = request.body().getString("univId");
            String[] univ = schools.univ(univId);
            if (univ == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "学校不存在");
            }
            JSONObject json = SchoolStore.school(univ);
            json.put("describe", univ[1]);
            JSONArray users = new JSONArray();
            for (UserRecord user : schools.students(univId)) {
                users.add(store.update(user, UserRecord::toJson));
            }
            json.put("users", users);
            json.put("hotUsers", users);
            JSONObject data = new JSONObject(true);
            data.put("univ", json);
            return data;
        };
        backEnd.route("POST", "univ/getUniv", singleUniv);
        backEnd.route("POST", "subject/univ/singleUniv", singleUniv);

        // 学校圈子的帖子(学校的学生发的), CircleEssayListModel
        backEnd.route("POST", "univ/getUnivQian", request -> {
            UserRecord viewer = request.user();
            List<String> authors = new ArrayList<>();
            for (UserRecord user : schools.students(request.body().getString("univId"))) {
                authors.add(user.userId);
            }
            return essays(backEnd, viewer, authors, request.body());
        });

        // 学校的社团, AssocListModle
        backEnd.route("POST", "univ/getUnivAssoc", request -> {
            request.user();
            JSONObject body = request.body();
            List<JSONObject> all = schools.assocs(body.getString("univId"));
            JSONObject data = new JSONObject(true);
            data.put("assocs", page(all, body));
            return data;
        });

        // 单个社团和我在其中的类型, SchoolAssocModel
        backEnd.route("POST", "univ/getSingleUnivAssoc", request -> {
            UserRecord user = request.user();
            JSONObject assoc = assoc(schools, request.body().getString("assocId"));
            JSONObject data = new JSONObject(true);
            data.put("accType", schools.memberType(assoc.getString("assocId"), user.userId));
            data.put("univAssoc", assoc);
            return data;
        });

        // 社团的帖子(成员发的)
        backEnd.route("POST", "univ/getUnivAssocQian", request -> {
            UserRecord viewer = request.user();
            JSONObject assoc = assoc(schools, request.body().getString("assocId"));
            return essays(backEnd, viewer, schools.memberIds(assoc.getString("assocId")), request.body());
        });

        // 社团成员, UserDetailListModel(accType 为成员类型)
        backEnd.route("POST", "univ/getUnivAssocUser", request -> {
            request.user();
            JSONObject body = request.body();
            String assocId = assoc(schools, body.getString("assocId")).getString("assocId");
            List<JSONObject> users = new ArrayList<>();
            for (String userId : schools.memberIds(assocId)) {
                JSONObject json = store.update(store.userById(userId), UserRecord::toJson);
                json.put("accType", schools.memberType(assocId, userId));
                users.add(json);
            }
            JSONObject data = new JSONObject(true);
            data.put("users", page(users, body));
            return data;
        });

        // 申请加入社团: 已是成员或已在申请中时不行
        backEnd.route("POST", "univ/applyAssoc", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String assocId = assoc(schools, body.getString("assocId")).getString("assocId");
            synchronized (schools) {
                if (schools.memberType(assocId, user.userId) != SchoolStore.NONE) {
                    throw new ApiError(1501, "已是社团成员");
                }
                for (SchoolStore.Apply apply : schools.openApplies(assocId)) {
                    if (apply.user == user) {
                        throw new ApiError(1501, "已提交申请");
                    }
                }
                schools.addApply(assocId, user, body.getString("describe"));
            }
            return null;
        });

        // 社团未处理的入社申请(管理员看), AssocApplyListModel
        backEnd.route("POST", "univ/applyAssocUsers", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String assocId = assoc(schools, body.getString("assocId")).getString("assocId");
            checkAdmin(schools, assocId, user);
            List<JSONObject> list = new ArrayList<>();
            for (SchoolStore.Apply apply : schools.openApplies(assocId)) {
                JSONObject json = new JSONObject(true);
                json.put("applyId", apply.applyId);
                json.put("assocId", apply.assocId);
                json.put("message", apply.message);
                json.put("createTime", CircleStore.formatTime(apply.createTime));
                json.put("status", apply.status);
                json.put("user", store.update(apply.user, UserRecord::toJson));
                list.add(json);
            }
            JSONObject data = new JSONObject(true);
            data.put("applyUsers", page(list, body));
            return data;
        });

        // 通过入社申请: 申请人成为普通成员
        backEnd.route("POST", "univ/applyAssocPass", request -> {
            UserRecord user = request.user();
            SchoolStore.Apply apply = schools.apply(request.body().getString("applyId"));
            if (apply == null || apply.status != 0) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "申请不存在");
            }
            checkAdmin(schools, apply.assocId, user);
            synchronized (schools) {
                apply.status = 1;
                schools.putMember(apply.assocId, apply.user.userId, SchoolStore.MEMBER);
            }
            return null;
        });

        // 管理员加入成员
        backEnd.route("POST", "univ/addUnivAssocUser", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String assocId = assoc(schools, body.getString("assocId")).getString("assocId");
            checkAdmin(schools, assocId, user);
            UserRecord member = store.userById(body.getString("userId"));
            if (member == null) {
                throw new ApiError(2002, "用户不存在!");
            }
            if (schools.memberType(assocId, member.userId) == SchoolStore.NONE) {
                schools.putMember(assocId, member.userId, SchoolStore.MEMBER);
            }
            return null;
        });

        // 移除成员: 管理员移除别人, 或自己退出; 创建者不能被移除
        backEnd.route("POST", "univ/removeUnivAssocUser", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String assocId = assoc(schools, body.getString("assocId")).getString("assocId");
            String userId = body.getString("userId");
            if (!user.userId.equals(userId)) {
                checkAdmin(schools, assocId, user);
            }
            if (schools.memberType(assocId, userId) == SchoolStore.CREATOR || !schools.removeMember(assocId, userId)) {
                throw new ApiError(1501, "操作不允许");
            }
            return null;
        });
    }

    private static String key(Request request) throws ApiError {
        String key = request.body().getString("key");
        if (key == null || key.trim().isEmpty()) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "关键字为空");
        }
        return key.trim();
    }

    private static JSONObject assoc(SchoolStore schools, String assocId) throws ApiError {
        JSONObject assoc = schools.assoc(assocId);
        if (assoc == null) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "社团不存在");
        }
        return assoc;
    }

    private static void checkAdmin(SchoolStore schools, String assocId, UserRecord user) throws ApiError {
        int type = schools.memberType(assocId, user.userId);
        if (type != SchoolStore.CREATOR && type != SchoolStore.ADMIN) {
            throw new ApiError(1501, "操作不允许");
        }
    }

    /** 列表的一页(from, size) */
    private static <T> JSONArray page(List<T> all, JSONObject body) {
        int size = body.containsKey("size") ? body.getIntValue("size") : 20;
        JSONArray page = new JSONArray();
        for (int i = Math.max(body.getIntValue("from"), 0); i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** 作者在 authors 中的帖子一页, 最新的在前, 形如 CircleEssayListModel */
    private static JSONObject essays(BackEnd backEnd, UserRecord viewer, List<String> authors, JSONObject body) {
        JSONArray all = CircleRoutes.store(backEnd).essayPage(viewer, 0, Integer.MAX_VALUE).getJSONArray("qqianLinks");
        List<Object> mine = new ArrayList<>();
        for (Object link : all) {
            JSONObject creator = ((JSONObject) link).getJSONArray("qqians").getJSONObject(0).getJSONObject("creator");
            if (creator != null && authors.contains(creator.getString("userId"))) {
                mine.add(link);
            }
        }
        JSONObject json = new JSONObject(true);
        json.put("qqianLinks", page(mine, body));
        json.put("pageFormZero", false);
        return json;
    }
}
