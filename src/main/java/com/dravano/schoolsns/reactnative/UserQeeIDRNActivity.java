package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 用户Qee号的RN活动
 */
@ReactModule(name = "UserQeeIDRNActivity")
public class UserQeeIDRNActivity extends BaseRNActivity {

}
