package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 添加标签的RN活动
 */
@ReactModule(name = "AddTagRNActivity")
public class AddTagRNActivity extends BaseRNActivity {

}
