package com.dravano.widget.platform_share_login.wechat;

import android.app.Activity;
import android.os.Bundle;

/**
 * 微信回调页面.
 * Stand-in for the WeChat SDK entry activity: there is no SDK to hand the intent to, so the page
 * closes at once.
 */
public class WechatCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
