/*
 * Registers MediaModuleBridge as the only native module of this React Native package; the package
 * exposes no view managers.
 */
package com.dravano.schoolsns.reactnative.reactpackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.dravano.schoolsns.reactnative.reactpackage.media.MediaModuleBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RN 媒体模块包: 图片、视频选择
 */
public class MediaReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module bound to the given context instead of reusing an instance.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new MediaModuleBridge(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty because this package provides no native UI components.
        return Collections.emptyList();
    }
}
