// Stand-in for the QQ Open SDK's log constants (com.tencent.open.a.c; named c_2 by the local
// decompiled files a.java and f.java, where a field named c hides the class name).
package com.tencent.open.a;

public final class c_2 {

    /** Levels written by default: debug, info, warn, error and assert (not verbose). */
    public static final int b = 2 | 4 | 8 | 16 | 32;

    /** Name of the file logger's flush thread. */
    public static final String c = "Tracer.File";

    /** Log directory name, under external storage or the app's files directory. */
    public static final String d = "tencent/openSDK_LOG";

    /** Log file extension. */
    public static final String e = ".log";

    /** Free external space (bytes) needed before logs go to external storage. */
    public static final long f = 8L * 1024 * 1024;

    /** Size (chars) of each in-memory buffer; a full buffer is flushed. */
    public static final int g = 8 * 1024;

    /** Days of log folders kept. */
    public static final int h = 7;

    /** Largest size (bytes) of one log block file before the next block is used. */
    public static final long i = 1024L * 1024;

    /** Most block files a day. */
    public static final int m = 24;

    /** Least time (ms) between two clean-ups of expired log folders. */
    public static final long n = 60L * 60 * 1000;

    private c_2() {
    }
}
