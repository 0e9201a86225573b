/*
 * Receives Cockroach's reports through four package-private final methods. Each method calls one
 * overridable hook inside a catch of Throwable, so a failing hook can escape neither into the
 * main-thread recovery loop nor into the background-thread handler. Subclasses must implement
 * three hooks; onMayBeBlackScreen is optional and does nothing by default.
 */
package com.dravano.schoolsns.app.protect;

/**
 * Cockroach 捕获到异常时的回调
 */
public abstract class ExceptionHandler {

    /**
     * 子线程抛出异常时在子线程回调, 主线程抛出异常时在主线程回调
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程的异常已经被捕获, 主线程恢复运行(Looper 重新 loop)
     * 这个 throwable 可能是最开始导致问题的异常
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 主线程在 Activity 生命周期中出错, 进入安全模式
     */
    protected abstract void onEnterSafeMode();

    /**
     * Activity 生命周期出错, 可能会黑屏
     */
    protected void onMayBeBlackScreen(Throwable e) {
    }

    final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        try {
            onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable t) {
            // 回调本身不能再抛出异常
        }
    }

    final void bandageExceptionHappened(Throwable throwable) {
        try {
            onBandageExceptionHappened(throwable);
        } catch (Throwable t) {
            // 回调本身不能再抛出异常
        }
    }

    final void enterSafeMode() {
        try {
            onEnterSafeMode();
        } catch (Throwable t) {
            // 回调本身不能再抛出异常
        }
    }

    /**
     * Cockroach calls this right after enterSafeMode, with the same throwable.
     */
    final void mayBeBlackScreen(Throwable e) {
        try {
            onMayBeBlackScreen(e);
        } catch (Throwable t) {
            // 回调本身不能再抛出异常
        }
    }
}
