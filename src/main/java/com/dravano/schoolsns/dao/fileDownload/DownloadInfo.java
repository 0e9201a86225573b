/*
 * Mutable progress record for one download, identified by its task key and source url.
 * DownloadManager updates total, progress and fileName on this object in place as the transfer
 * runs.
 */
package com.dravano.schoolsns.dao.fileDownload;

/**
 * 一个下载任务的进度信息
 */
public class DownloadInfo {

    /**
     * Stored as total when the response reports no content length, so a total of -1 means the size
     * is unknown.
     */
    public static final long TOTAL_ERROR = -1;

    private String key;
    private String url;
    private long total;
    private long progress;
    private String fileName;

    public DownloadInfo(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
