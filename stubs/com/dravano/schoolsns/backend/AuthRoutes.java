// Stand-in for the app's REST server (which can't be had): the auth/ routes of api/TokenApi
// (ticket login, verify codes, register, reset password, token renewal).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONObject;

/**
 * 登录验证接口(TokenApi)
 */
final class AuthRoutes {

    /** 验证码类别, 同 enums/VerifyEnum */
    static final int V_REGISTER = 1;
    static final int V_FORWARD_PASSWORD = 2;
    static final int V_BIND = 3;
    static final int V_UNBIND = 4;

    /** ticket 的验证方式: 手机号(AccessTokenViewModel.VERIFY_MODE_PHONE) */
    static final int VERIFY_MODE_PHONE = 1;

    private AuthRoutes() {
    }

    static void register(BackEnd backEnd) {
        Store store = backEnd.store;

        // 单点登录第一步: 按手机号(或邮箱)给出 ticket
        backEnd.route("POST", "auth/getTicket", request -> {
            JSONObject body = request.body();
            UserRecord user = findUser(store, body);
            JSONObject data = new JSONObject(true);
            data.put("ticket", store.issueTicket(user));
            return data;
        });

        // 第二步: signature = md5(ticket + md5(密码)), 对则发令牌(TokenModel)
        backEnd.route("POST", "auth/verifyTicket", request -> {
            JSONObject body = request.body();
            UserRecord user = store.takeTicket(body.getString("ticket"));
            if (user == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "ticket无效或已过期, 请重新登录");
            }
            String password = store.update(user, u -> u.password);
            String expected = Request.md5(body.getString("ticket") + Request.md5(password));
            if (!expected.equalsIgnoreCase(String.valueOf(body.getString("signature")))) {
                throw new ApiError(1007, "密码不正确");
            }
            return tokenJson(store, store.issueToken(user));
        });

        // 令牌续期: 用 renewal 换新令牌
        backEnd.route("POST", "auth/verifyRenewal", request -> {
            Store.Token old = store.tokenByRenewal(request.body().getString("renewal"));
            UserRecord user = old == null ? null : store.userById(old.userId);
            if (user == null) {
                throw new ApiError(1002, "Token失效或不存在");
            }
            return tokenJson(store, store.issueToken(user));
        });

        // 发验证码: 注册时手机号不能已被使用, 找回密码时用户必须存在
        backEnd.route("POST", "auth/sendVerifyCode", request -> {
            JSONObject body = request.body();
            int category = body.getIntValue("category");
            String target = verifyTarget(body);
            boolean exists = findUserOrNull(store, body) != null;
            if (category == V_REGISTER && exists) {
                throw new ApiError(2004, "手机号已被使用!");
            }
            if (category == V_FORWARD_PASSWORD && !exists) {
                throw new ApiError(2002, "用户不存在!");
            }
            store.issueVerifyCode(category, target, body.getIntValue("verifyCodeSize"));
            return null;
        });

        // 注册: 核对注册验证码, 新建用户
        backEnd.route("POST", "auth/register", request -> {
            JSONObject body = request.body();
            String password = body.getString("password");
            checkPasswordFormat(password);
            if (findUserOrNull(store, body) != null) {
                throw new ApiError(2004, "手机号已被使用!");
            }
            if (!store.checkVerifyCode(V_REGISTER, verifyTarget(body), body.getString("verifyCode"))) {
                throw new ApiError(1008, "验证码不正确");
            }
            String nickname = body.getString("nickName");
            UserRecord user = store.addUser(phoneCode(body), trim(body.getString("phoneNumber")), password, nickname);
            store.update(user, u -> {
                // 资料未完善(user/complete 之前)
                u.version = -1;
                u.email = body.getString("email");
                u.homeCityId = body.getString("homeCityId");
                u.imageKey = body.getString("imageKey");
                if (body.getInteger("sex") != null) {
                    u.sex = body.getIntValue("sex");
                }
                String lastName = body.getString("lastName");
                String firstName = body.getString("firstName");
                if (lastName != null || firstName != null) {
                    u.fullName = (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
                }
                return null;
            });
            JSONObject data = new JSONObject(true);
            data.put("userId", user.userId);
            return data;
        });

        // 重置密码: 用找回密码的验证码(未登录), 或用旧密码(已登录, ResetPasswordPostModel)
        backEnd.route("POST", "auth/resetPassword", request -> {
            JSONObject body = request.body();
            String newPassword = body.getString("newPassword");
            checkPasswordFormat(newPassword);
            UserRecord user;
            if (body.containsKey("phoneNumber") || body.containsKey("email")) {
                user = findUser(store, body);
                if (!store.checkVerifyCode(V_FORWARD_PASSWORD, verifyTarget(body), body.getString("verifyCode"))) {
                    throw new ApiError(1008, "验证码不正确");
                }
            } else {
                user = request.user();
                String old = body.getString("oldPassword");
                if (!store.update(user, u -> u.password.equals(old))) {
                    throw new ApiError(1007, "密码不正确");
                }
            }
            store.update(user, u -> u.password = newPassword);
            store.revokeTokens(user);
            return null;
        });
    }

    /** 令牌, 形如 model/custom/TokenModel */
    static JSONObject tokenJson(Store store, String token) {
        Store.Token t = store.token(token);
        JSONObject data = new JSONObject(true);
        data.put("token", t.token);
        data.put("secret", t.secret);
        data.put("renewal", t.renewal);
        data.put("userId", t.userId);
        return data;
    }

    /** 密码: 6 到 20 位 */
    static void checkPasswordFormat(String password) throws ApiError {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new ApiError(1004, "密码格式不正确!");
        }
    }

    /** 验证码发往的手机号("区号 手机号")或邮箱 */
    static String verifyTarget(JSONObject body) throws ApiError {
        String phone = body.getString("phoneNumber");
        if (phone != null && !phone.trim().isEmpty()) {
            return phoneCode(body) + " " + phone.trim();
        }
        String email = body.getString("email");
        if (email != null && !email.trim().isEmpty()) {
            return email.trim().toLowerCase();
        }
        throw new ApiError(CircleStore.CODE_BUSINESS, "手机号或邮箱不能为空");
    }

    static UserRecord findUser(Store store, JSONObject body) throws ApiError {
        UserRecord user = findUserOrNull(store, body);
        if (user == null) {
            throw new ApiError(2002, "用户不存在!");
        }
        return user;
    }

    static UserRecord findUserOrNull(Store store, JSONObject body) throws ApiError {
        String phone = body.getString("phoneNumber");
        if (phone != null && !phone.trim().isEmpty()) {
            return store.userByPhone(phoneCode(body), phone.trim());
        }
        String email = body.getString("email");
        if (email != null && !email.trim().isEmpty()) {
            return store.userByEmail(email.trim());
        }
        throw new ApiError(CircleStore.CODE_BUSINESS, "手机号或邮箱不能为空");
    }

    private static String trim(String text) {
        return text == null ? null : text.trim();
    }

    static String phoneCode(JSONObject body) {
        String code = body.getString("phoneCode");
        code = code == null || code.trim().isEmpty() ? "86" : code.trim();
        return code.startsWith("+") ? code.substring(1) : code;
    }
}
