/*
 * Wraps the account and token endpoints: registration, password reset, ticket issue and check,
 * token renewal, SMS or email codes, and third-party login. Each method either forwards a prepared
 * post model as is or builds a string-keyed map with the inherited Builder. It then enqueues the
 * call through addToManager with the caller's callback. Only verifyTicket and verifyPlatform3th
 * change data before sending: one hashes the password, the other fills in location.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.TokenApi;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.model.RegisterPostModel;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.model.custom.TokenModel;
import com.dravano.schoolsns.model.post.ResetPasswordPostModel;
import com.dravano.schoolsns.utils.Md5Utils;
import com.dravano.widget.platform_share_login.model.BaseLoginPostModel;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 用户验证接口
 */

public class TokenDao extends BaseDao<TokenApi> {
    public TokenDao(Retrofit apiService) {
        super(apiService);
    }

    /**
     * This and the next method are overloads; Java picks one at compile time from the model's
     * static type, and both forward the model unchanged.
     */
    public void register(RetrofitCallback callback, RegisterPostModel registerPostModel) {
        addToManager(apiService.register(registerPostModel)).enqueue(callback);
    }

    public void register(RetrofitCallback callback, RegisterAccountPostModel registerAccountPostModel) {
        addToManager(apiService.register(registerAccountPostModel)).enqueue(callback);
    }

    /**
     * This overload takes RegisterAccountPostModel; the one at the end of the class takes
     * ResetPasswordPostModel, and the static argument type decides which is called.
     */
    public void resetPassword(RetrofitCallback callback, RegisterAccountPostModel registerAccountPostModel) {
        addToManager(apiService.resetPassword(registerAccountPostModel)).enqueue(callback);
    }

    public void getTicket(RetrofitCallback callback, int verifyMode, String phoneCode, String phoneNum, String email) {
        // All four fields are always added, so a caller using only phone or only email still sends
        // the unused ones with whatever value was passed.
        Builder builder = new Builder()
                .putElement("verifyMode", verifyMode)
                .putElement("email", email)
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumber", phoneNum);
        addToManager(apiService.getTicket(builder.builde())).enqueue(callback);
    }

    public void verifyTicket(RetrofitCallback callback, int verifyMode, String ticket, String password) {
        // The password never goes into the map. The signature is MD5(ticket + MD5(password)), with
        // the ticket first, so changing the concatenation order or hashing the raw password would
        // change every signature sent.
        String pswMd5 = Md5Utils.toMd5String(password);
        String signature = Md5Utils.toMd5String(ticket + pswMd5);
        Map<String, Object> fieldMap = new Builder()
                .putElement("ticket", ticket)
                .putElement("signature", signature)
                .putElement("verifyMode", verifyMode)
                .builde();
        addToManager(apiService.verifyTicket(fieldMap)).enqueue(callback);
    }

    /**
     * 续费token
     */
    public void verifyRenewal(RetrofitCallback callback, TokenModel tokenModel) {
        addToManager(apiService.verifyRenewal(tokenModel)).enqueue(callback);
    }

    /**
     * 发送短信验证码
     */
    public void sendVerifyCode(RetrofitCallback callback, VerifyEnum verifyEnum, String email, String phoneCode, String phoneNumber) {
        // The category comes from verifyEnum.getCode(), so a null verifyEnum throws before any
        // request. The code length requested is always 4.
        Map<String, Object> map = new Builder().putElement("category", verifyEnum.getCode())
                .putElement("email", email)
                .putElement("phoneCode", phoneCode)
                .putElement("phoneNumber", phoneNumber)
                .putElement("verifyCodeSize", 4).builde();
        addToManager(apiService.sendVerifyCode(map)).enqueue(callback);
    }

    /**
     * 第三方登录验证
     */
    public void verifyPlatform3th(RetrofitCallback callback, BaseLoginPostModel loginPostModel) {
        // This overwrites latLon on the caller's own model with the current location held by the
        // AppData singleton, so the caller sees that change after the call.
        loginPostModel.latLon = AppData.getInstance().locationModel;
        addToManager(apiService.verifyPlatform3th(loginPostModel)).enqueue(callback);
    }

    /**
     * 重置密码
     */
    public void resetPassword(RetrofitCallback callback, ResetPasswordPostModel resetPasswordPostModel) {
        addToManager(apiService.resetPassword(resetPasswordPostModel)).enqueue(callback);
    }
}
