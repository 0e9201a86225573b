// Stand-in for the app's REST server (which can't be had): the user/ routes of api/UserApi
// (the logged-in user's detail, settings, profile, password, account name and bound phone).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 用户接口(UserApi); 除 getOtherUser 外都作用于请求头 token 对应的用户
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackEnd backEnd) {
        Store store = backEnd.store;

        // 当前登录用户的详情(UserDetailModel)
        backEnd.route("POST", "user/getUser", request -> {
            UserRecord user = request.user();
            return store.update(user, UserRecord::toJson);
        });

        // 其他用户的信息(UserOtherModel.UserOtherInfoModel)
        backEnd.route("POST", "user/getOtherUser", request -> {
            UserRecord me = request.user();
            UserRecord other = store.userById(request.body().getString("userId"));
            if (other == null) {
                throw new ApiError(2002, "用户不存在!");
            }
            return PeopleRoutes.otherUser(backEnd, me, other);
        });

        // 用户设置(UserSettingModel)
        backEnd.route("POST", "user/getUserSetting", request -> {
            UserRecord user = request.user();
            return store.update(user, u -> new JSONObject(u.settings));
        });

        // 修改用户设置: 只改 UserSettingModel 中有的字段
        backEnd.route("POST", "user/modifyUserSetting", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            return store.update(user, u -> {
                for (Map.Entry<String, Object> e : body.entrySet()) {
                    if (u.settings.containsKey(e.getKey()) && e.getValue() != null) {
                        u.settings.put(e.getKey(), e.getValue());
                    }
                }
                return new JSONObject(u.settings);
            });
        });

        // 修改用户信息和完善用户信息: 改请求中给出的字段
        BackEnd.Handler modifyUser = request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String nickName = body.getString("nickName");
            if (nickName != null && nickName.trim().isEmpty()) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "昵称不能为空");
            }
            return store.update(user, u -> {
                if (nickName != null) {
                    u.nickname = nickName.trim();
                }
                if (body.containsKey("signature")) {
                    u.signature = body.getString("signature");
                }
                if (body.getIntValue("sex") > 0) {
                    u.sex = body.getIntValue("sex");
                }
                if (body.getString("imageKey") != null) {
                    u.imageKey = body.getString("imageKey");
                }
                if (body.getString("backgroud") != null) {
                    u.backgroundKey = body.getString("backgroud");
                }
                if (body.getString("homeCity") != null) {
                    u.homeCity = body.getString("homeCity");
                }
                if (body.getString("homeCityId") != null) {
                    u.homeCityId = body.getString("homeCityId");
                }
                if (body.getString("abroadCity") != null) {
                    u.abroadCity = body.getString("abroadCity");
                    u.abroadCityId = body.getString("abroadCityId");
                }
                String lastName = body.getString("lastName");
                String firstName = body.getString("firstName");
                if (lastName != null || firstName != null) {
                    u.fullName = (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
                }
                String lastNameEn = body.getString("lastNameEn");
                String firstNameEn = body.getString("firstNameEn");
                if (lastNameEn != null || firstNameEn != null) {
                    // 名、中间名、姓, 以空格隔开(同 UserUpdatePostModel.getFullNameEn)
                    String middleNameEn = body.getString("middleNameEn");
                    u.fullNameEn = ((firstNameEn == null ? "" : firstNameEn) + " " + (middleNameEn == null ? "" : middleNameEn)
                            + " " + (lastNameEn == null ? "" : lastNameEn)).trim().replaceAll(" +", " ");
                }
                // 常驻地: 请求给出时整个换掉
                JSONArray homes = body.getJSONArray("homes");
                if (homes != null) {
                    u.homes.clear();
                    for (int i = 0; i < homes.size(); i++) {
                        JSONObject home = homes.getJSONObject(i);
                        JSONObject kept = new JSONObject(true);
                        kept.put("code", home.getString("code"));
                        kept.put("name", home.getString("name"));
                        u.homes.add(kept);
                    }
                }
                // 填写的手机号(UpdateOtherActivity 的海外手机号), 未核对验证码
                String phoneNumber = body.getString("phoneNumber");
                if (phoneNumber != null && !phoneNumber.trim().isEmpty()) {
                    u.setPhone(AuthRoutes.phoneCode(body), phoneNumber.trim(), false);
                }
                SchoolRoutes.keepSchools(backEnd, u, body);
                // 版本: 请求给出时照改; 未完善资料的新用户(-1)完善后为当前版本 2
                u.version = body.getIntValue("version") > 0 ? body.getIntValue("version")
                        : u.version < 0 && request.path.equals("user/complete") ? 2 : u.version;
                return u.toJson();
            });
        };
        backEnd.route("POST", "user/modifyUser", modifyUser);
        backEnd.route("POST", "user/complete", modifyUser);

        // 个性签名
        backEnd.route("POST", "user/modifySign", request -> {
            UserRecord user = request.user();
            String sign = request.body().getString("sign");
            return store.update(user, u -> {
                u.signature = sign;
                return u.toJson();
            });
        });

        // 修改密码: 旧密码须正确
        backEnd.route("POST", "user/modifyPassword", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String newPassword = body.getString("newPassword");
            AuthRoutes.checkPasswordFormat(newPassword);
            String oldPassword = body.getString("oldPassword");
            if (!store.update(user, u -> u.password.equals(oldPassword))) {
                throw new ApiError(1007, "密码不正确");
            }
            store.update(user, u -> u.password = newPassword);
            return null;
        });

        // 修改账号: 账号不能与别人的相同
        backEnd.route("POST", "user/modUsername", request -> {
            UserRecord user = request.user();
            String username = request.body().getString("username");
            if (username == null || username.trim().isEmpty()) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "账号不能为空");
            }
            synchronized (store) {
                UserRecord owner = store.userByUsername(username.trim());
                if (owner != null && owner != user) {
                    throw new ApiError(2001, "用户存在");
                }
                return store.update(user, u -> {
                    u.username = username.trim();
                    return u.toJson();
                });
            }
        });

        // 已登录用户发验证码(绑定或解绑手机号、邮箱)
        backEnd.route("POST", "user/sendVerifyCode", request -> {
            request.user();
            JSONObject body = request.body();
            int category = body.getIntValue("category");
            if (category == AuthRoutes.V_BIND) {
                UserRecord owner = AuthRoutes.findUserOrNull(store, body);
                if (owner != null) {
                    throw new ApiError(2004, "手机号已被使用!");
                }
            }
            store.issueVerifyCode(category, AuthRoutes.verifyTarget(body), body.getIntValue("verifyCodeSize"));
            return null;
        });

        // 绑定手机号或邮箱
        backEnd.route("POST", "user/bind", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String target = AuthRoutes.verifyTarget(body);
            synchronized (store) {
                UserRecord owner = AuthRoutes.findUserOrNull(store, body);
                if (owner != null && owner != user) {
                    throw new ApiError(2004, "手机号已被使用!");
                }
                if (!store.checkVerifyCode(AuthRoutes.V_BIND, target, body.getString("verifyCode"))) {
                    throw new ApiError(1008, "验证码不正确");
                }
                return store.update(user, u -> {
                    String phone = body.getString("phoneNumber");
                    if (phone != null && !phone.trim().isEmpty()) {
                        // 国内和海外手机号各一个: 绑定的换掉同一种的那个
                        u.setPhone(target.substring(0, target.indexOf(' ')), phone.trim(), true);
                    } else {
                        u.email = body.getString("email").trim();
                    }
                    return u.toJson();
                });
            }
        });

        // 解绑手机号或邮箱: 须是自己绑定的, 且至少留下一个
        backEnd.route("POST", "user/unbind", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            String target = AuthRoutes.verifyTarget(body);
            synchronized (store) {
                if (AuthRoutes.findUserOrNull(store, body) != user) {
                    throw new ApiError(1501, "操作不允许");
                }
                boolean phone = body.getString("phoneNumber") != null && !body.getString("phoneNumber").trim().isEmpty();
                // 解绑后至少留下一个手机号或邮箱
                int left = (user.phone == null ? 0 : 1) + (user.abroadPhone == null ? 0 : 1) + (user.email == null ? 0 : 1);
                if (left < 2) {
                    throw new ApiError(1501, "操作不允许");
                }
                if (!store.checkVerifyCode(AuthRoutes.V_UNBIND, target, body.getString("verifyCode"))) {
                    throw new ApiError(1008, "验证码不正确");
                }
                return store.update(user, u -> {
                    if (phone) {
                        u.setPhone(target.substring(0, target.indexOf(' ')), null, false);
                    } else {
                        u.email = null;
                    }
                    return u.toJson();
                });
            }
        });
    }
}
