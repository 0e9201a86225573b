package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 设置的意见反馈的RN活动
 */
@ReactModule(name = "SettingFeedbackRNActivity")
public class SettingFeedbackRNActivity extends BaseRNActivity {

}
