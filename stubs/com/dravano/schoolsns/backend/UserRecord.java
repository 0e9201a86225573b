// Stand-in for the app's REST server (which can't be had): one user account held in memory.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 用户: 账号、密码和资料; toJson() 的字段与 model/UserDetailModel 一致, settings 与 model/UserSettingModel 一致。
 * 由 Store 在自己的锁内读写。
 */
public class UserRecord {

    public String userId;
    /** 国内手机号(区号 86)和海外手机号(区号和号码), 各带是否核对过验证码 */
    public String phone;
    public boolean phoneVerified;
    public String abroadPhoneCode;
    public String abroadPhone;
    public boolean abroadPhoneVerified;
    public String email;
    public String password;
    public String nickname;
    public String username;
    public String signature;
    public int sex;
    public String fullName;
    public String fullNameEn;
    public String homeCity;
    public String homeCityId;
    /** 头像和背景图在上传服务器上的 key */
    public String imageKey;
    public String backgroundKey;
    public int version;
    /** 上传文件的下载地址前缀(Store 设置) */
    String fileBaseUrl = "/file/";
    public final long createTime = System.currentTimeMillis();
    /** 用户设置, 字段同 UserSettingModel */
    public final JSONObject settings = defaultSettings();

    static JSONObject defaultSettings() {
        JSONObject s = new JSONObject(true);
        s.put("notifyApply", true);
        s.put("notifyAt", true);
        s.put("notifyReply", true);
        s.put("notifyUp", true);
        s.put("notifyForward", true);
        s.put("notifyAgree", true);
        s.put("movementNotice", true);
        s.put("searchByName", true);
        s.put("systemNotice", true);
        s.put("privateAccount", false);
        s.put("showQQianAlumni", false);
        s.put("showQQianStranger", true);
        s.put("showUniv", true);
        s.put("displayNameMode", 1);
        return s;
    }

    /** 显示名: 昵称, 没有时用账号, 再没有时用手机号 */
    public String displayName() {
        if (nickname != null && !nickname.isEmpty()) {
            return nickname;
        }
        return username != null && !username.isEmpty() ? username : phone;
    }

    /** 用户详情, 形如 UserDetailModel */
    public JSONObject toJson() {
        JSONObject json = new JSONObject(true);
        json.put("userId", userId);
        json.put("username", username);
        json.put("nickname", nickname);
        json.put("nickName", nickname);
        json.put("displayName", displayName());
        json.put("fullName", fullName);
        json.put("fullNameEn", fullNameEn);
        json.put("signature", signature);
        json.put("sex", sex);
        json.put("homeCity", homeCity);
        json.put("homeCityId", homeCityId);
        json.put("homes", homes.clone());
        json.put("email", email);
        json.put("emailStatus", email == null ? 0 : 1);
        json.put("phoneCn", phone);
        json.put("phoneCnVerify", phone != null && phoneVerified);
        // 海外手机号形如 "区号-号码"(SettingBindPhoneActivity 按 "-" 拆开)
        json.put("phoneAbroad", abroadPhone == null ? null : abroadPhoneCode + "-" + abroadPhone);
        json.put("phoneAbroadVerify", abroadPhone != null && abroadPhoneVerified);
        if (imageKey != null) {
            json.put("picture", photo(fileBaseUrl, imageKey));
        }
        if (backgroundKey != null) {
            json.put("backgroud", photo(fileBaseUrl, backgroundKey));
        }
        json.put("version", version);
        json.put("privateAccount", settings.getBooleanValue("privateAccount"));
        json.put("creaetTime", String.valueOf(createTime));
        json.putAll(schools);
        return json;
    }

    /** 记下手机号(number 为 null 时去掉): 区号 86 的为国内手机号, 其余为海外手机号 */
    void setPhone(String phoneCode, String number, boolean verified) {
        if ("86".equals(phoneCode)) {
            phone = number;
            phoneVerified = verified;
        } else {
            abroadPhoneCode = number == null ? null : phoneCode;
            abroadPhone = number;
            abroadPhoneVerified = verified;
        }
    }

    /** 图片, 形如 PhotoModel; 地址为 key 本身(有 Store 时用 photo(store 的地址前缀, key)) */
    static JSONObject photo(String key) {
        return photo("", key);
    }

    /** 图片, 形如 PhotoModel, 地址为上传服务器上的下载地址 */
    static JSONObject photo(String fileBaseUrl, String key) {
        JSONObject photo = new JSONObject(true);
        photo.put("key", key);
        photo.put("srcUrl", fileBaseUrl + key);
        photo.put("thumbUrl", fileBaseUrl + key);
        return photo;
    }

    /** 国外的城市(设置页选的), 名字和代码 */
    public String abroadCity;
    public String abroadCityId;
    /** 常驻地(编辑主页选的, 最多 3 个), 每个形如 CityModel: code, name */
    public final JSONArray homes = new JSONArray();
    /** 学校(SchoolRoutes.keepSchools): highSchool, bachelorUniv, masterUniv, doctorUniv, 其专业 id 和 univ2s */
    public final JSONObject schools = new JSONObject(true);
}
