// Stand-in for Aria's download task (com.arialyy.aria.core.download.DownloadTask): downloads one
// URL with HttpURLConnection on a background thread into "<path>.part" (resuming a partial file
// with a Range request), renames it to the path when complete, and reports start, progress,
// completion and failure to its listeners on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DownloadTask {

    /**
     * Tasks are kept only in this in-memory map, so they last just for the process, unlike Aria,
     * which keeps its task records in its database across restarts.
     */
    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AriaDownload");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final int MAX_REDIRECTS = 5;

    private final DownloadEntity entity;
    private final Set<AbsSchedulerListener<DownloadTask, DownloadEntity>> listeners = new CopyOnWriteArraySet<>();
    private final Object fileLock = new Object();
    private volatile int generation = 0;
    private volatile boolean running = false;

    private DownloadTask(String url) {
        this.entity = new DownloadEntity(url);
    }

    static synchronized DownloadTask get(String url) {
        return TASKS.get(url);
    }

    static synchronized DownloadTask getOrCreate(String url) {
        DownloadTask task = TASKS.get(url);
        if (task == null) {
            task = new DownloadTask(url);
            TASKS.put(url, task);
        }
        return task;
    }

    public DownloadEntity getEntity() {
        return entity;
    }

    public boolean isRunning() {
        return running;
    }

    void addListener(AbsSchedulerListener<DownloadTask, DownloadEntity> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Starts the download unless it is already running. */
    synchronized void start() {
        if (running) {
            return;
        }
        launch();
    }

    /** Stops a running download and starts it again, continuing from the partial file. */
    synchronized void restart() {
        generation++;
        running = false;
        launch();
    }

    private void launch() {
        final int myGeneration = ++generation;
        running = true;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (fileLock) {
                    if (myGeneration != generation) {
                        return;
                    }
                    download(myGeneration);
                }
            }
        });
    }

    private void download(int myGeneration) {
        String path = entity.getFilePath();
        try {
            if (path == null || path.length() == 0) {
                throw new IOException("no download path set");
            }
            File target = new File(path);
            File part = new File(path + ".part");
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            post(Event.START, null);

            long offset = part.exists() ? part.length() : 0;
            HttpURLConnection conn = open(entity.getUrl(), offset);
            int code = conn.getResponseCode();
            if (code == 416 && offset > 0) {
                // the partial file already holds the whole resource
                conn.disconnect();
                finish(part, target, offset);
                return;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                conn.disconnect();
                throw new IOException("HTTP " + code + " for " + entity.getUrl());
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && offset > 0;
            if (!append) {
                offset = 0;
            }
            entity.setCurrentProgress(offset);

            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part, append);
            try {
                byte[] buffer = new byte[16 * 1024];
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (myGeneration != generation) {
                        // stopped or restarted: keep the partial file, report nothing
                        return;
                    }
                    out.write(buffer, 0, n);
                    entity.setCurrentProgress(entity.getCurrentProgress() + n);
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        post(Event.RUNNING, null);
                    }
                }
            } finally {
                closeQuietly(out);
                closeQuietly(in);
                conn.disconnect();
            }
            finish(part, target, entity.getCurrentProgress());
        } catch (Exception e) {
            if (myGeneration != generation) {
                return;
            }
            running = false;
            post(Event.FAIL, e);
        }
    }

    private void finish(File part, File target, long size) throws IOException {
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot move " + part + " to " + target);
        }
        entity.setCurrentProgress(size);
        running = false;
        post(Event.COMPLETE, null);
    }

    private static HttpURLConnection open(String url, long offset) throws IOException {
        String location = url;
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection conn = (HttpURLConnection) new URL(location).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(false);
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            if (code >= 300 && code < 400 && conn.getHeaderField("Location") != null) {
                location = new URL(new URL(location), conn.getHeaderField("Location")).toString();
                conn.disconnect();
                continue;
            }
            return conn;
        }
        throw new IOException("too many redirects for " + url);
    }

    private enum Event { START, RUNNING, COMPLETE, FAIL }

    private void post(final Event event, final Exception error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (AbsSchedulerListener<DownloadTask, DownloadEntity> listener : listeners) {
                    switch (event) {
                        case START:
                            listener.onTaskStart(DownloadTask.this);
                            break;
                        case RUNNING:
                            listener.onTaskRunning(DownloadTask.this);
                            break;
                        case COMPLETE:
                            listener.onTaskComplete(DownloadTask.this);
                            break;
                        default:
                            listener.onTaskFail(DownloadTask.this, error);
                            break;
                    }
                }
            }
        });
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException ignored) {
        }
    }
}
