/*
 * React Native login screen. Creating it runs the base setup, then calls UserViewModel.logout,
 * then logs the token model that app data holds after logout.
 */
package com.dravano.schoolsns.reactnative;

import android.os.Bundle;

import com.facebook.react.module.annotations.ReactModule;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.viewmodel.UserViewModel;

/**
 * 登陆的RN活动
 */
@ReactModule(name = "UserLoginRNActivity")
public class UserLoginRNActivity extends BaseRNActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserViewModel.logout();
        LogUtil.i(appData.tokenModel);
    }
}
