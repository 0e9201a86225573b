package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 设置的通知相关的RN活动
 */
@ReactModule(name = "SettingNotificationRNActivity")
public class SettingNotificationRNActivity extends BaseRNActivity {

}
