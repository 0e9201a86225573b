package com.dravano.schoolsns.wxapi;

import com.dravano.widget.platform_share_login.wechat.WechatCallbackActivity;

/**
 * description: 微信页面
 */

public class WXEntryActivity extends WechatCallbackActivity {
}
