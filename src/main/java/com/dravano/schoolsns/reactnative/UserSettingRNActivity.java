package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 设置的RN活动
 */
@ReactModule(name = "UserSettingRNActivity")
public class UserSettingRNActivity extends BaseRNActivity {

}
