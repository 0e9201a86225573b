// Stand-in for Aria's task entity base (com.arialyy.aria.core.inf.AbsNormalEntity): the url, the
// local path and progress of one transfer.
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {

    private final String url;
    private volatile String filePath;
    private volatile long currentProgress = 0;

    protected AbsNormalEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }
}
