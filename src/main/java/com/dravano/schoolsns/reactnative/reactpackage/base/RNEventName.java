/*
 * Constant event names that native code sends to React Native to report location success or
 * failure.
 */
package com.dravano.schoolsns.reactnative.reactpackage.base;

/**
 * (Desc     说明:该类用于记录一些RN页面的通知名称)
 */

public class RNEventName {
    public static final String NATIVE_LOCATION_SUCCESS = "native_location_success";
    public static final String NATIVE_LOCATION_FAIL    = "native_location_fail";
}
