package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 关于我们的RN活动
 */
@ReactModule(name = "SettingAboutMeRNActivity")
public class SettingAboutMeRNActivity extends BaseRNActivity {

}
