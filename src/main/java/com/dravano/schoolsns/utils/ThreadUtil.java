/*
 * Runs work on the main thread through AppContext's main Handler, or on a static pool of two
 * background threads that queues any extra tasks.
 */
package com.dravano.schoolsns.utils;

import android.os.Build;
import android.os.Looper;

import com.dravano.schoolsns.app.AppContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static ExecutorService bgService = Executors.newFixedThreadPool(2);

    public static void runOnUiThread(Runnable runnable) {
        // Looper.isCurrentThread exists only from API 23, so below that level even main-thread
        // callers are posted and run later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Looper.getMainLooper().isCurrentThread()) {
            runnable.run();
        } else {
            AppContext.getInstance().getMainHandler().post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayTimeMillion) {
        AppContext.getInstance().getMainHandler().postDelayed(runnable, delayTimeMillion);
    }

    //True if the current thread is ui thread.
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void runBgThread(Runnable task) {
        bgService.execute(task);
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. The pool is never recreated, so
     * later runBgThread calls are rejected.
     */
    public static void destroy() {
        bgService.shutdownNow();
    }
}
