/*
 * Keeps the app running after uncaught throwables. install posts a task to the main looper that
 * calls Looper.loop() inside an endless try/catch, so a throwable escaping any message lands in
 * the catch and the loop is re-entered. Background-thread throwables go to a replacement default
 * handler instead. install, uninstall and that loop share all the static state. uninstall restores
 * the previous default handler and posts a QuitCockroachException that ends the outer loop. The
 * first main-thread failure traced to an Activity lifecycle method switches to safe mode, after
 * which later main-thread throwables, apart from the quit signal, are reported as bandage
 * exceptions.
 */
package com.dravano.schoolsns.app.protect;

import android.os.Handler;
import android.os.Looper;

/**
 * 捕获主线程和子线程的未处理异常, 让 App 不崩溃继续运行:
 * install() 在主线程的消息循环外再包一层 try/catch, 主线程抛出异常后重新进入 Looper.loop();
 * 子线程的异常通过默认的 UncaughtExceptionHandler 交给 ExceptionHandler
 */
public final class Cockroach {

    /**
     * Null after uninstall, so each report checks it before use.
     */
    private static ExceptionHandler sExceptionHandler;
    private static Thread.UncaughtExceptionHandler sUncaughtExceptionHandler;
    /**
     * Guards against a second install, which would nest another loop and save the wrapper itself
     * as the handler to restore.
     */
    private static boolean sInstalled = false;
    /**
     * 是否已经进入安全模式(主线程在 Activity 生命周期中出错)
     */
    private static boolean sIsSafeMode;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;

        // Posting starts the loop from inside a main-thread message; the nested Looper.loop() then
        // dispatches all later messages, and a throwable escaping it is caught here instead of
        // ending the thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        // Returning lets the outer Looper.loop(), which dispatched this Runnable,
                        // carry on without the catch.
                        if (e instanceof QuitCockroachException) {
                            return;
                        }
                        // In safe mode no classification happens: the throwable is reported and
                        // the looper re-entered.
                        if (sIsSafeMode) {
                            if (sExceptionHandler != null) {
                                sExceptionHandler.bandageExceptionHappened(e);
                            }
                            continue;
                        }
                        // Example: a throwable whose stack holds
                        // ActivityThread.handleResumeActivity enters safe mode, while one from a
                        // click handler goes to uncaughtExceptionHappened with the main thread and
                        // the loop resumes.
                        if (isActivityLifecycleException(e)) {
                            // Activity 生命周期出错, 界面可能无法显示
                            sIsSafeMode = true;
                            if (sExceptionHandler != null) {
                                sExceptionHandler.enterSafeMode();
                                sExceptionHandler.mayBeBlackScreen(e);
                            }
                        } else if (sExceptionHandler != null) {
                            sExceptionHandler.uncaughtExceptionHappened(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });

        // Saved before replacement so uninstall can restore it; the replacement does not forward
        // to it.
        sUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (sExceptionHandler != null) {
                    sExceptionHandler.uncaughtExceptionHappened(t, e);
                }
            }
        });
    }

    /**
     * 卸载: 恢复原来的 UncaughtExceptionHandler, 并让主线程退出外层的循环
     */
    public static synchronized void uninstall() {
        if (!sInstalled) {
            return;
        }
        sInstalled = false;
        // Clearing safe mode lets a later install classify failures afresh.
        sIsSafeMode = false;
        sExceptionHandler = null;
        Thread.setDefaultUncaughtExceptionHandler(sUncaughtExceptionHandler);
        // The quit signal is posted rather than thrown here so it is raised on the main thread
        // inside the nested loop, where the catch recognises it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                throw new QuitCockroachException("Quit Cockroach.....");
            }
        });
    }

    public static boolean isSafeMode() {
        return sIsSafeMode;
    }

    /**
     * 异常是否发生在 Activity 的生命周期方法中
     */
    private static boolean isActivityLifecycleException(Throwable e) {
        // Walks the cause chain too, so a lifecycle failure wrapped in another exception still
        // counts.
        Throwable cause = e;
        while (cause != null) {
            for (StackTraceElement element : cause.getStackTrace()) {
                if ("android.app.ActivityThread".equals(element.getClassName())) {
                    String method = element.getMethodName();
                    // Prefix matching also accepts longer method names that begin with these.
                    if (method.startsWith("handleLaunchActivity") || method.startsWith("handleResumeActivity")
                            || method.startsWith("handlePauseActivity") || method.startsWith("handleStopActivity")
                            || method.startsWith("handleRelaunchActivity") || method.startsWith("handleStartActivity")
                            || method.startsWith("performLaunchActivity") || method.startsWith("performResumeActivity")) {
                        return true;
                    }
                }
                // Any Instrumentation.callActivityOn* frame also counts as a lifecycle call.
                if ("android.app.Instrumentation".equals(element.getClassName())
                        && element.getMethodName().startsWith("callActivityOn")) {
                    return true;
                }
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * 用于退出外层循环
     */
    static final class QuitCockroachException extends RuntimeException {
        QuitCockroachException(String message) {
            super(message);
        }
    }
}
