// Stand-in for the QQ Open SDK's logger base (com.tencent.open.a.i): filters by level, then hands
// each entry to the subclass.
package com.tencent.open.a;

public abstract class i {

    private volatile int a;
    private volatile boolean b;
    private h c;

    public i(int level, boolean showDetails, h strategy) {
        this.a = level;
        this.b = showDetails;
        this.c = strategy == null ? h.a : strategy;
    }

    /** Writes one entry that passed the level filter. */
    protected abstract void a(int priority, Thread thread, long time, String tag, String msg, Throwable tr);

    /** Logs one entry when its priority is among this logger's levels. */
    public void b(int priority, Thread thread, long time, String tag, String msg, Throwable tr) {
        if (d.a.a(a, priority)) {
            a(priority, thread, time, tag, msg, tr);
        }
    }

    /** The formatter. */
    public h e() {
        return c;
    }

    /** Whether the throwable's details are written. */
    public boolean d() {
        return b;
    }
}
