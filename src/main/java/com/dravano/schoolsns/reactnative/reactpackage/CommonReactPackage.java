/*
 * Supplies React Native with two native modules, CommomModuleBridge and CommonModuleBridge, built
 * on the same ReactApplicationContext. It registers no view managers.
 */
package com.dravano.schoolsns.reactnative.reactpackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.dravano.schoolsns.reactnative.reactpackage.common.CommomModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.common.CommonModuleBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RN 公共模块包: 导航、加载框等公共桥接模块
 */
public class CommonReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new list with new module instances, so every React context gets its
        // own bridges.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new CommomModuleBridge(reactContext));
        modules.add(new CommonModuleBridge(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No native views are exposed, so an immutable empty list is returned.
        return Collections.emptyList();
    }
}
