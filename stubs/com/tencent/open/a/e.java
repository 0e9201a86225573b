// Stand-in for the QQ Open SDK's console logger (com.tencent.open.a.e): writes entries to logcat.
package com.tencent.open.a;

import android.util.Log;

public class e extends i {

    /** The shared console logger. */
    public static final e a = new e();

    public e() {
        super(c_2.b, true, h.a);
    }

    @Override
    protected void a(int priority, Thread thread, long time, String tag, String msg, Throwable tr) {
        String text = String.valueOf(msg);
        if (tr != null && d()) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(androidPriority(priority), tag, text);
    }

    private static int androidPriority(int priority) {
        switch (priority) {
            case 1:
                return Log.VERBOSE;
            case 2:
                return Log.DEBUG;
            case 4:
                return Log.INFO;
            case 8:
                return Log.WARN;
            case 16:
                return Log.ERROR;
            case 32:
                return Log.ASSERT;
            default:
                return Log.INFO;
        }
    }
}
