package com.dravano.widget.platform_share_login.model;

/**
 * 分享的回调
 */
public class ShareCallbackModel {
}
