// Stand-in for the QQ Open SDK's file log config (com.tencent.open.a.b): where the log files go,
// the buffer size and the flush thread. Logs go to <root>/<yyyy-MM-dd>/<blocks>; a block that
// reaches the block size is followed by the next one, and day folders older than the kept days are
// deleted.
package com.tencent.open.a;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class b {

    private static final String FILE_PREFIX = "com.tencent.open.sdk";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final File a;
    private final int b;
    private final int c;
    private final int d;
    private final String e;
    private final long f;
    private final int g;
    private final String h;
    private final long i;
    private long j = 0;

    /**
     * @param root           log root directory
     * @param maxBlockCount  most block files a day
     * @param bufferSize     chars buffered before a flush
     * @param keepDays       days of log folders kept
     * @param threadName     name of the flush thread
     * @param maxBlockSize   largest size (bytes) of one block file
     * @param threadPriority priority of the flush thread
     * @param fileExt        file extension, e.g. ".log"
     * @param cleanInterval  least time (ms) between two clean-ups
     */
    public b(File root, int maxBlockCount, int bufferSize, int keepDays, String threadName, long maxBlockSize,
             int threadPriority, String fileExt, long cleanInterval) {
        this.a = root;
        this.b = maxBlockCount;
        this.c = bufferSize;
        this.d = keepDays;
        this.e = threadName;
        this.f = maxBlockSize;
        this.g = threadPriority;
        this.h = fileExt;
        this.i = cleanInterval;
    }

    /** The file to write to now, or null when the root cannot be used. */
    public File a() {
        if (a == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        if (now - j >= i) {
            j = now;
            clean(now);
        }
        File dayDir = new File(a, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now)));
        if (!dayDir.exists() && !dayDir.mkdirs()) {
            return null;
        }
        int count = Math.max(1, b);
        for (int index = 0; index < count; index++) {
            File block = new File(dayDir, FILE_PREFIX + "." + index + h);
            if (!block.exists() || block.length() < f || index == count - 1) {
                return block;
            }
        }
        return null;
    }

    private void clean(long now) {
        File[] days = a.listFiles();
        if (days == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (File day : days) {
            if (!day.isDirectory()) {
                continue;
            }
            try {
                Date date = format.parse(day.getName());
                if (date != null && now - date.getTime() > (long) d * DAY) {
                    File[] files = day.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    day.delete();
                }
            } catch (Exception ignored) {
                // not a day folder
            }
        }
    }

    /** Thread name. */
    public String c() {
        return e;
    }

    /** Buffer size in chars. */
    public int d() {
        return c;
    }

    /** Thread priority. */
    public int f() {
        return g;
    }
}
