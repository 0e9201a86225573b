package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 设置的缓存的RN活动
 */
@ReactModule(name = "SettingCacheRNActivity")
public class SettingCacheRNActivity extends BaseRNActivity {

}
