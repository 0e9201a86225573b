/*
 * Registers two native modules with React Native, LoginQQModuleBridge and LoginWechatModuleBridge,
 * each built with the same application context. No view managers are registered.
 */
package com.dravano.schoolsns.reactnative.reactpackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.dravano.schoolsns.reactnative.reactpackage.login3th.LoginQQModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.login3th.LoginWechatModuleBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RN 第三方登录模块包: QQ 和微信登录
 */
public class Login3thReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Both bridges are created fresh on every call and share the context they are given.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new LoginQQModuleBridge(reactContext));
        modules.add(new LoginWechatModuleBridge(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty because neither login bridge needs a native view.
        return Collections.emptyList();
    }
}
