/*
 * React Native screen that, once the base onCreate has set up the delegate, calls
 * appManager.finishAllActivity with its own class.
 */
package com.dravano.schoolsns.reactnative;

import android.os.Bundle;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 完善补充个人信息的RN活动
 */
@ReactModule(name = "UserCompleteInfoRNActivity")
public class UserCompleteInfoRNActivity extends BaseRNActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.finishAllActivity(UserCompleteInfoRNActivity.class);
    }
}
