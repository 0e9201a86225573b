// Stand-in for Aria's download target (com.arialyy.aria.core.download.DownloadTarget): the
// commands for the download of one URL.
package com.arialyy.aria.core.download;

public class DownloadTarget {

    private final String url;
    private final DownloadReceiver receiver;
    private String downloadPath;

    DownloadTarget(String url, DownloadReceiver receiver) {
        this.url = url;
        this.receiver = receiver;
    }

    /** True once a task for this URL has been started in this process. */
    public boolean taskExists() {
        return DownloadTask.get(url) != null;
    }

    public DownloadTarget setDownloadPath(String path) {
        this.downloadPath = path;
        return this;
    }

    public void start() {
        task().start();
    }

    public boolean isDownloading() {
        DownloadTask task = DownloadTask.get(url);
        return task != null && task.isRunning();
    }

    /** Continues a stopped or failed download from its partial file. */
    public void resume() {
        task().start();
    }

    /** Starts the download again, stopping the current run first. */
    public void reTry() {
        task().restart();
    }

    private DownloadTask task() {
        DownloadTask task = DownloadTask.getOrCreate(url);
        if (downloadPath != null && !task.isRunning()) {
            task.getEntity().setFilePath(downloadPath);
        }
        task.addListener(receiver.listener());
        return task;
    }
}
