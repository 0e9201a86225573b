/*
 * Records one download task: its source URL, the file name, the local path it is written to, its
 * length and its progress state. Other code reads and writes these fields as the task advances.
 * The object is kept locally as JSON, so every field here is part of the stored format.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 视频下载任务信息, 以 JSON 形式保存在本地
 * downloadState: 1 等待, 2 下载中, 3 下载完成
 */
public class DownloadInfoModel extends BaseModel {

    private String downloadUrl;
    private String fileName;
    private String localFilePath;
    private long fileLength;
    /**
     * An int field defaults to 0 until set, and 0 is not among the three states the class comment
     * lists, so a fresh task has no listed state.
     */
    private int downloadState;

    public DownloadInfoModel() {
    }

    /**
     * Starts a task from its URL only; the name and path stay null and the length and state stay 0
     * until they are set.
     */
    public DownloadInfoModel(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
