// Stand-in for the Aria downloader's entry (com.arialyy.aria.core.Aria). An object listed in the
// generated ProxyClassCounter gets its "$$DownloadListenerProxy" class (when present) registered
// as the listener of the downloads it starts.
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.ProxyClassCounter;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class Aria {

    private static Context appContext;

    /** One proxy per registered object, so repeated download(obj) calls do not repeat events. */
    private static final Map<Object, AbsSchedulerListener<DownloadTask, DownloadEntity>> PROXIES = new WeakHashMap<>();

    private Aria() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(downloadProxyFor(obj));
    }

    @SuppressWarnings("unchecked")
    private static synchronized AbsSchedulerListener<DownloadTask, DownloadEntity> downloadProxyFor(Object obj) {
        if (obj == null) {
            return null;
        }
        if (PROXIES.containsKey(obj)) {
            return PROXIES.get(obj);
        }
        Set<String> names = new ProxyClassCounter().getDownloadCounter();
        String name = obj.getClass().getName();
        if (names == null || !names.contains(name)) {
            return null;
        }
        try {
            Class<?> proxyClass = Class.forName(name + "$$DownloadListenerProxy");
            AbsSchedulerListener<DownloadTask, DownloadEntity> proxy =
                    (AbsSchedulerListener<DownloadTask, DownloadEntity>) proxyClass.newInstance();
            proxy.setListener(obj);
            PROXIES.put(obj, proxy);
            return proxy;
        } catch (Exception e) {
            PROXIES.put(obj, null);
            return null;
        }
    }
}
