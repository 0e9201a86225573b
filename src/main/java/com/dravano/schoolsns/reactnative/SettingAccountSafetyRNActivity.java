package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 设置的我的账号的RN活动
 */
@ReactModule(name = "SettingAccountSafetyRNActivity")
public class SettingAccountSafetyRNActivity extends BaseRNActivity {

}
