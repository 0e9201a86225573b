/*
 * Holds the three login credential strings and a user id as plain fields with getters and setters;
 * nothing is checked or derived here.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 登录凭证: token 用于请求头, secret 用于签名, renewal 用于续期
 */
public class TokenModel extends BaseModel {

    private String token;
    private String secret;
    private String renewal;
    /**
     * The user id is kept beside the credentials, so one stored object supplies both.
     */
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getRenewal() {
        return renewal;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
