// Stand-in for the QQ Open SDK's log line formatter (com.tencent.open.a.h).
package com.tencent.open.a;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class h {

    /** The default formatter. */
    public static final h a = new h();

    private final SimpleDateFormat format = new SimpleDateFormat("yy.MM.dd.HH:mm:ss.SSS", Locale.US);

    /** Formats one entry as a line: level, time, thread, tag, message and the throwable's stack. */
    public String a(int priority, Thread thread, long time, String tag, String msg, Throwable tr) {
        StringBuilder sb = new StringBuilder();
        sb.append(levelName(priority)).append('/');
        synchronized (format) {
            sb.append(format.format(new Date(time)));
        }
        sb.append(" [").append(thread == null ? "N/A" : thread.getName()).append("][")
                .append(tag).append("] ").append(msg).append('\n');
        if (tr != null) {
            sb.append("* Exception : \n").append(Log.getStackTraceString(tr)).append('\n');
        }
        return sb.toString();
    }

    static String levelName(int priority) {
        switch (priority) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            case 32:
                return "A";
            default:
                return "-";
        }
    }
}
