// Stand-in for JCore's internal logger (cn.jiguang.log.Logger): writes to logcat under a "JIGUANG-" tag.
package cn.jiguang.log;

import android.util.Log;

public final class Logger {

    private static final String PREFIX = "JIGUANG-";

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    /** A reminder to the developer about wrong usage; always shown. */
    public static void remind(String tag, String msg) {
        Log.w(PREFIX + tag, "[remind] " + msg);
    }
}
