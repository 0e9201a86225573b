/*
 * Reports whether the device model string starts with the SM prefix, treating any exception while
 * reading it as false.
 */
package com.dravano.schoolsns.app;

import android.os.Build;

public class DeviceType {

    /**
     * 三星手机
     */
    public static final String SAN_XING_PREFIX = "SM";

    public static boolean isSamsung(){
        try {
           return Build.MODEL.startsWith(SAN_XING_PREFIX);
        }catch (Exception e){
        }
        return false;
    }
}
