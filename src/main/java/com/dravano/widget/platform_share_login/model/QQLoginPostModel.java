/*
 * QQ login request carrying the access token and open id, with the type preset from the QQ
 * platform entry.
 */
package com.dravano.widget.platform_share_login.model;

import com.dravano.widget.platform_share_login.type.PlatformEnum;

public class QQLoginPostModel extends BaseLoginPostModel {
    public String accessToken;
    public String openId;

    public QQLoginPostModel(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.type = PlatformEnum.TENCENT_QQ.getLoginPostType();
    }
}
