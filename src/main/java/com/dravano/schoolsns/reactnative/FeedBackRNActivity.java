package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 反馈的RN活动
 */
@ReactModule(name = "FeedBackRNActivity")
public class FeedBackRNActivity extends BaseRNActivity {

}
