/*
 * Logging wrappers that send every message under the fixed TAG to android.util.Log, but only while
 * the public isPrintLog switch is on. That switch starts from AppConfig.DEBUG and can be changed
 * at runtime.
 */
package com.dravano.schoolsns.utils;

import android.util.Log;

import com.dravano.schoolsns.app.AppConfig;

/**
 * 日志工具, isPrintLog 为 false 时不输出
 */
public class LogUtil {

    /**
     * A single shared tag, so all output from the app can be filtered as one stream in logcat.
     */
    public static final String TAG = "SchoolSns";

    /**
     * 是否输出日志(调试版输出)
     */
    public static boolean isPrintLog = AppConfig.DEBUG;

    private LogUtil() {
    }

    public static void v(Object msg) {
        // The switch is read on each call, so changing it takes effect at once. String.valueOf
        // turns a null message into the text "null" instead of throwing.
        if (isPrintLog) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        if (isPrintLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        if (isPrintLog) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        if (isPrintLog) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg, Throwable tr) {
        if (isPrintLog) {
            Log.w(TAG, String.valueOf(msg), tr);
        }
    }

    public static void e(Object msg) {
        if (isPrintLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg, Throwable tr) {
        if (isPrintLog) {
            Log.e(TAG, String.valueOf(msg), tr);
        }
    }
}
