/*
 * Runs the sign-in token flow against an unsigned TokenDao and reports each outcome to listeners
 * through string flags. Registering with either model fires REGISTER_SUCCESS and then, from inside
 * that callback, requests a ticket with the registered phone and password. That request chains
 * straight into verification under the REGISTER_VERIFY_TICKET flags. For a plain sign-in the
 * caller must call getTicket first and verifyTicket after GET_TICKET_SUCCESS, because the ticket
 * is kept only in this instance's field between the two requests. A verified token is stored in
 * AppData and, as JSON, in the per-user preferences.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.TokenDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.RegisterPostModel;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.model.custom.TokenModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 登录令牌: 注册、重置密码、获取 ticket、用密码验证 ticket 换取令牌, 令牌保存到本地。
 * 注册成功后自动用注册的手机号和密码获取并验证 ticket, 最后回调 VERIFY_TICKET_success。
 */
public class AccessTokenViewModel extends BaseViewModel {

    public static final String REGISTER_SUCCESS = "register_success";
    public static final String REGISTER_FAIL = "register_fail";
    public static final String RESET_PASSWORD_SUCCESS = "reset_password_success";
    public static final String RESET_PASSWORD_FAIL = "reset_password_fail";
    public static final String GET_TICKET_SUCCESS = "get_ticket_success";
    public static final String GET_TICKET_FAIL = "get_ticket_fail";
    /** 登录时单独验证 ticket */
    public static final String VERIFY_TICKET_SUCCESS = "verify_ticket_success";
    public static final String VERIFY_TICKET_FAIL = "verify_ticket_fail";
    /** 注册后自动验证 ticket */
    public static final String REGISTER_VERIFY_TICKET_SUCCESS = "VERIFY_TICKET_success";
    public static final String REGISTER_VERIFY_TICKET_FAIL = "VERIFY_TICKET_fail";

    /** ticket 的验证方式: 手机号 */
    public static final int VERIFY_MODE_PHONE = 1;

    /**
     * Same key string as the token key UserViewModel clears on logout, so the two must stay equal.
     */
    private static final String SP_KEY_TOKEN = "user_token_model_json";

    private TokenDao dao;

    /** 最近一次获取到的 ticket */
    private String ticket;

    public AccessTokenViewModel(Context _context) {
        super(_context);
        // 登录和注册时还没有令牌, 请求不签名
        dao = new TokenDao(new RetrofitBuilder(mContext).setNeedSignature(false).build());
    }

    /**
     * 注册(账号注册)
     */
    public void register(final RegisterAccountPostModel registerModel) {
        // A null model only logs and returns; no REGISTER_FAIL is sent, so a waiting screen gets
        // no callback.
        if (registerModel == null) {
            LogUtil.e("error--注册信息为空");
            return;
        }
        dao.register(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REGISTER_SUCCESS);
                // Email is null and the password is non-null, which makes requestTicket go on to
                // verify the ticket; REGISTER_SUCCESS has already fired by then.
                requestTicket(registerModel.getPhoneCode(), registerModel.getPhoneNumber(), null, registerModel.getPassword());
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(REGISTER_FAIL);
            }
        }.setToastServerError(true), registerModel);
    }

    /**
     * 注册(完整信息注册)
     */
    public void register(final RegisterPostModel registerModel) {
        if (registerModel == null) {
            LogUtil.e("error--注册信息为空");
            return;
        }
        dao.register(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REGISTER_SUCCESS);
                requestTicket(registerModel.getPhoneCode(), registerModel.getPhoneNumber(), null, registerModel.getPassword());
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(REGISTER_FAIL);
            }
        }.setToastServerError(true), registerModel);
    }

    /**
     * 重置密码
     */
    public void resetPassword(RegisterAccountPostModel registerModel) {
        if (registerModel == null) {
            LogUtil.e("error--重置密码信息为空");
            return;
        }
        dao.resetPassword(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(RESET_PASSWORD_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(RESET_PASSWORD_FAIL);
            }
        }.setToastServerError(true), registerModel);
    }

    /**
     * 获取登录 ticket(手机号)
     */
    public void getTicket(String phoneCode, String phoneNum) {
        if (StringUtils.isEmptyOr(phoneCode, phoneNum)) {
            LogUtil.e("error--获取ticket--手机号为空");
            onFail(GET_TICKET_FAIL);
            return;
        }
        // With no password the flow stops once the ticket is stored, and verification waits for a
        // later verifyTicket call.
        requestTicket(phoneCode, phoneNum, null, null);
    }

    /**
     * 获取 ticket; password 不为空时(注册后)接着验证 ticket
     */
    private void requestTicket(String phoneCode, String phoneNum, String email, final String password) {
        dao.getTicket(new RetrofitCallback<String>() {
            @Override
            public void onSuccessEvent(Response response, String data) {
                // The field is overwritten on every success, so a second getTicket replaces the
                // ticket an earlier one fetched.
                ticket = parseTicket(data);
                onSuccess(GET_TICKET_SUCCESS);
                if (password != null) {
                    requestVerifyTicket(password, REGISTER_VERIFY_TICKET_SUCCESS, REGISTER_VERIFY_TICKET_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object data) {
                onFail(GET_TICKET_FAIL);
                // In the registration chain a ticket failure also sends the verify failure flag,
                // so a screen that waits only for the final verify outcome still hears one.
                if (password != null) {
                    onFail(REGISTER_VERIFY_TICKET_FAIL);
                }
            }
        }.setToastServerError(true), VERIFY_MODE_PHONE, phoneCode, phoneNum, email);
    }

    /** data 为 ticket 本身或含 ticket 字段的 JSON */
    private static String parseTicket(String data) {
        if (data == null) {
            return null;
        }
        String text = data.trim();
        // JSON branch: {"ticket":"ab12"} gives ab12, and an object without that key gives null. If
        // parsing throws, the trimmed text falls through and is returned unchanged, since it
        // starts with a brace and not a quote.
        if (text.startsWith("{")) {
            try {
                return new JSONObject(text).optString("ticket", null);
            } catch (JSONException e) {
                LogUtil.e("error--ticket解析失败");
            }
        }
        // Strips one pair of surrounding quotes, so "ab12" becomes ab12 and bare ab12 stays as it
        // is. The length check keeps a lone quote character, which both starts and ends with a
        // quote, from reaching substring(1, 0), which would throw.
        if (text.startsWith("\"") && text.endsWith("\"") && text.length() > 1) {
            text = text.substring(1, text.length() - 1);
        }
        return text;
    }

    /**
     * 用密码验证上一步获取的 ticket, 成功后保存令牌
     */
    public void verifyTicket(String password) {
        // Uses the ticket stored by the most recent getTicket, not a parameter.
        requestVerifyTicket(password, VERIFY_TICKET_SUCCESS, VERIFY_TICKET_FAIL);
    }

    /**
     * The caller's flags let one request serve both sign-in and the post-registration chain; the
     * empty check reports failFlag without making a request.
     */
    private void requestVerifyTicket(String password, final String successFlag, final String failFlag) {
        if (StringUtils.isEmpty(ticket) || StringUtils.isEmpty(password)) {
            LogUtil.e("error--验证ticket--ticket或密码为空");
            onFail(failFlag);
            return;
        }
        dao.verifyTicket(new RetrofitCallbackGson<TokenModel>() {
            @Override
            public void onSuccessEvent(Response response, TokenModel tokenModel) {
                // A success with no parsed token counts as a failure, and nothing is written.
                if (tokenModel == null) {
                    onFail(failFlag);
                    return;
                }
                // Written before the success flag so listeners can already read the new token from
                // AppData.
                writeTokenModelToLocal(tokenModel);
                onSuccess(successFlag);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(failFlag);
            }
        }.setToastServerError(true), VERIFY_MODE_PHONE, ticket, password);
    }

    /**
     * 保存令牌到内存和本地
     */
    public static void writeTokenModelToLocal(TokenModel tokenModel) {
        AppData appData = AppData.getInstance();
        appData.tokenModel = tokenModel;
        if (appData.spUtilForUser != null) {
            // Memory is updated even when the preferences helper is missing; a null token is
            // stored as an empty string rather than removing the key.
            appData.spUtilForUser.put(SP_KEY_TOKEN, tokenModel == null ? "" : new Gson().toJson(tokenModel));
        }
    }
}
