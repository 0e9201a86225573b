// Stand-in for the QQ Open SDK's log helpers (com.tencent.open.a.d): level filtering and storage state.
package com.tencent.open.a;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class d {

    private d() {
    }

    /** Level checks. Levels are bit flags: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert. */
    public static final class a {

        private a() {
        }

        /** True when priority is one of the levels set in the mask. */
        public static boolean a(int mask, int priority) {
            return priority != 0 && (mask & priority) == priority;
        }
    }

    /** External storage. */
    public static final class b {

        private b() {
        }

        /** The state of mounted, writable external storage, or null when there is none. */
        public static c_2 b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            File dir = Environment.getExternalStorageDirectory();
            if (dir == null || !dir.exists()) {
                return null;
            }
            StatFs stat = new StatFs(dir.getPath());
            long available = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
            return new c_2(available);
        }
    }

    /** The free space of a storage volume. */
    public static final class c_2 {

        private final long b;

        c_2(long availableBytes) {
            this.b = availableBytes;
        }

        /** Free bytes. */
        public long c() {
            return b;
        }
    }
}
