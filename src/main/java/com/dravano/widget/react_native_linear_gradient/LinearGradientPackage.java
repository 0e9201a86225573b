/*
 * Registers one view manager, for BVLinearGradient, with React Native and adds no native modules.
 */
package com.dravano.widget.react_native_linear_gradient;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands the LinearGradient view manager (BVLinearGradient) to React Native.
 */
public class LinearGradientPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No native modules, so JS reaches this package only through the view.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager is built on each call.
        List<ViewManager> managers = new ArrayList<>();
        managers.add(new LinearGradientManager());
        return managers;
    }
}
