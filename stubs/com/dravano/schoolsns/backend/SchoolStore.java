// Stand-in for the app's REST server (which can't be had): its schools, majors, faculties, associations, their
// members and join applications, held in memory.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校数据: 服务器的大学表和中学表(city 1 国内, 2 国外), 专业表(小专业 id / 1000 为大专业 id), 院系, 社团和成员、入社申请。
 * 所有方法同步。
 */
public final class SchoolStore {

    /** 社团成员类型(AssocMemeberTypeEnum): 0 未加入, 1 创建者(超级管理员), 2 管理员, 3 普通成员 */
    public static final int NONE = 0, CREATOR = 1, ADMIN = 2, MEMBER = 3;

    /** 大学: univId, 名称, city */
    private static final String[][] UNIVS = {
            {"1001", "北京大学", "1"}, {"1002", "清华大学", "1"}, {"1003", "复旦大学", "1"}, {"1004", "北京师范大学", "1"},
            {"2001", "哈佛大学", "2"}, {"2002", "斯坦福大学", "2"}, {"2003", "加州大学洛杉矶分校", "2"}, {"2004", "多伦多大学", "2"},
    };
    private static final String[][] HIGH_SCHOOLS = {
            {"501", "北京四中", "1"}, {"502", "北京八中", "1"}, {"503", "上海中学", "1"}, {"504", "温哥华高中", "2"},
    };
    /** 大专业和它的小专业, 中文名|英文名 */
    private static final String[][] MAJORS = {
            {"工学|Engineering", "计算机科学与技术|Computer Science", "软件工程|Software Engineering", "电子信息工程|Electronic Engineering"},
            {"理学|Science", "数学与应用数学|Mathematics", "物理学|Physics"},
            {"经济学|Economics", "经济学|Economics", "金融学|Finance"},
    };
    private static final String[] DEPTS = {"信息科学技术学院", "数学科学学院", "经济学院"};
    /** 社团: assocId, univId, 名称 */
    private static final String[][] ASSOCS = {
            {"71", "1001", "山鹰社"}, {"72", "1001", "吉他社"}, {"73", "1002", "学生天文协会"}, {"74", "2001", "中国学生学者联合会"},
    };

    public static final class Apply {
        public final String applyId;
        public final String assocId;
        public final UserRecord user;
        public final String message;
        public final long createTime = System.currentTimeMillis();
        public int status;

        Apply(String applyId, String assocId, UserRecord user, String message) {
            this.applyId = applyId;
            this.assocId = assocId;
            this.user = user;
            this.message = message;
        }
    }

    private final Store store;
    /** assocId -> (userId -> 成员类型), 按加入先后 */
    private final Map<String, Map<String, Integer>> members = new LinkedHashMap<>();
    private final Map<String, Apply> applies = new LinkedHashMap<>();
    private int nextApplyId = 1;

    SchoolStore(Store store) {
        this.store = store;
        for (String[] a : ASSOCS) {
            members.put(a[0], new LinkedHashMap<>());
        }
    }

    /** 学校, 形如 SchoolModel */
    static JSONObject school(String[] s) {
        JSONObject json = new JSONObject(true);
        json.put("univId", s[0]);
        json.put("name", s[1]);
        json.put("city", Integer.parseInt(s[2]));
        json.put("iconUrl", "");
        return json;
    }

    /** 大学(highSchool 为 true 时为中学)中名称含 key 的(key 为 null 时全部), 形如 SchoolSearchListModel */
    public synchronized JSONObject schools(boolean highSchool, String key) {
        JSONArray list = new JSONArray();
        for (String[] s : highSchool ? HIGH_SCHOOLS : UNIVS) {
            if (key == null || s[1].contains(key)) {
                list.add(school(s));
            }
        }
        JSONObject json = new JSONObject(true);
        json.put("universities", list);
        return json;
    }

    /** 大学, 没有时为 null */
    public synchronized String[] univ(String univId) {
        for (String[] s : UNIVS) {
            if (s[0].equals(univId)) {
                return s;
            }
        }
        return null;
    }

    /** id 为 univId 的大学或中学(SchoolModel 的 univId, name, city, iconUrl), 没有时为空 */
    public synchronized JSONObject school(String univId) {
        for (String[][] table : new String[][][]{UNIVS, HIGH_SCHOOLS}) {
            for (String[] s : table) {
                if (s[0].equals(univId)) {
                    return school(s);
                }
            }
        }
        return new JSONObject();
    }

    /** 院系(DeptModel), 没有时为 null */
    public synchronized JSONObject dept(String deptId) {
        for (String[] univ : UNIVS) {
            for (Object dept : depts(univ[0]).getJSONArray("depts")) {
                if (((JSONObject) dept).getString("id").equals(deptId)) {
                    return (JSONObject) dept;
                }
            }
        }
        return null;
    }

    /** 推荐的大学: 国内(type 0)或国外(其它), 读的用户多的在前 */
    public synchronized JSONObject recommended(int type) {
        List<String[]> list = new ArrayList<>();
        for (String[] s : UNIVS) {
            if (s[2].equals(type == 0 ? "1" : "2") || type > 1) {
                list.add(s);
            }
        }
        list.sort((a, b) -> students(b[0]).size() - students(a[0]).size());
        JSONArray array = new JSONArray();
        for (String[] s : list) {
            array.add(school(s));
        }
        JSONObject json = new JSONObject(true);
        json.put("universities", array);
        return json;
    }

    /** 专业表, 形如 MajorBaseModel */
    public synchronized JSONObject majors() {
        JSONArray large = new JSONArray();
        for (int i = 0; i < MAJORS.length; i++) {
            JSONObject major = major(String.valueOf(i + 1), null, MAJORS[i][0]);
            JSONArray small = new JSONArray();
            for (int j = 1; j < MAJORS[i].length; j++) {
                small.add(major(String.valueOf((i + 1) * 1000 + j), String.valueOf(i + 1), MAJORS[i][j]));
            }
            major.put("majors", small);
            large.add(major);
        }
        JSONObject json = new JSONObject(true);
        json.put("majors", large);
        return json;
    }

    private static JSONObject major(String id, String parentId, String names) {
        JSONObject json = new JSONObject(true);
        json.put("majorId", id);
        json.put("parentId", parentId);
        json.put("nameCn", names.split("\\|")[0]);
        json.put("nameEn", names.split("\\|")[1]);
        return json;
    }

    /** 大学的院系, 形如 DeptListModel; 没有这所大学时为空列表 */
    public synchronized JSONObject depts(String univId) {
        JSONArray depts = new JSONArray();
        if (univ(univId) != null) {
            for (int i = 0; i < DEPTS.length; i++) {
                JSONObject dept = new JSONObject(true);
                dept.put("id", univId + "0" + (i + 1));
                dept.put("name", DEPTS[i]);
                dept.put("univId", univId);
                depts.add(dept);
            }
        }
        JSONObject json = new JSONObject(true);
        json.put("depts", depts);
        return json;
    }

    /** 学校里读过或在读的用户(本科、硕士、博士任一) */
    public synchronized List<UserRecord> students(String univId) {
        List<UserRecord> list = new ArrayList<>();
        for (UserRecord user : store.users()) {
            if (SchoolRoutes.univIds(user).contains(univId)) {
                list.add(user);
            }
        }
        return list;
    }

    /** 社团, 形如 AssocModel; 没有时为 null */
    public synchronized JSONObject assoc(String assocId) {
        for (String[] a : ASSOCS) {
            if (a[0].equals(assocId)) {
                JSONObject json = new JSONObject(true);
                json.put("assocId", a[0]);
                json.put("univId", a[1]);
                json.put("name", a[2]);
                json.put("iconUrl", "");
                json.put("describe", univ(a[1])[1] + a[2]);
                json.put("memberCount", members.get(a[0]).size());
                return json;
            }
        }
        return null;
    }

    /** 学校的社团 */
    public synchronized List<JSONObject> assocs(String univId) {
        List<JSONObject> list = new ArrayList<>();
        for (String[] a : ASSOCS) {
            if (a[1].equals(univId)) {
                list.add(assoc(a[0]));
            }
        }
        return list;
    }

    /** 用户在社团里的类型, 不是成员时为 NONE */
    public synchronized int memberType(String assocId, String userId) {
        Map<String, Integer> m = members.get(assocId);
        Integer type = m == null ? null : m.get(userId);
        return type == null ? NONE : type;
    }

    /** 加入或改变成员类型(测试也用它放入社团的创建者) */
    public synchronized void putMember(String assocId, String userId, int type) {
        members.get(assocId).put(userId, type);
    }

    public synchronized boolean removeMember(String assocId, String userId) {
        return members.get(assocId).remove(userId) != null;
    }

    /** 社团成员, 按加入先后 */
    public synchronized List<String> memberIds(String assocId) {
        return new ArrayList<>(members.get(assocId).keySet());
    }

    public synchronized Apply addApply(String assocId, UserRecord user, String message) {
        Apply apply = new Apply(String.valueOf(nextApplyId++), assocId, user, message);
        applies.put(apply.applyId, apply);
        return apply;
    }

    public synchronized Apply apply(String applyId) {
        return applyId == null ? null : applies.get(applyId);
    }

    /** 社团未处理的申请, 按申请先后 */
    public synchronized List<Apply> openApplies(String assocId) {
        List<Apply> list = new ArrayList<>();
        for (Apply apply : applies.values()) {
            if (apply.assocId.equals(assocId) && apply.status == 0) {
                list.add(apply);
            }
        }
        return list;
    }
}
