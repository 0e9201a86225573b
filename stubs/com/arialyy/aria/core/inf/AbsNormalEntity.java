// Stand-in for Aria's task entity base (com.arialyy.aria.core.inf.AbsNormalEntity): the url, the
// local path, sizes and state of one transfer.
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {

    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;

    private final String url;
    private volatile String filePath;
    private volatile long fileSize = 0;
    private volatile long currentProgress = 0;
    private volatile int state = STATE_WAIT;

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

    /** Total bytes, or 0 while unknown. */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Percent done, 0 while the size is unknown. */
    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }
}
