/*
 * Keeps a local cache of .mp4 videos in AppConfig.CACHE_DOWNLOAD_VIDEO_DIR, fetched through the
 * Aria download library and played through the current JZVideoPlayer. Every method builds a URL's
 * local path the same way, as the cache dir plus the file name that StringUtils.getFileNameByPath
 * takes from the URL, so a file saved by one method is found by the others. init() must run before
 * addDownLoadUrl, which returns early while the context is unset. clearVideoCache prunes files
 * older than two days.
 */
package com.dravano.schoolsns.app;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTarget;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.videoPlay.JZVideoPlayer;
import com.dravano.widget.videoPlay.JZVideoPlayerManager;

import java.io.File;

public class AppDownload {

    /**
     * 视频缓存时间是2天
     */
    public static final int MAX_TIME_CACHE_VIDEO = 2 * 24 * 60 * 60 * 1000;

    /**
     * Created eagerly at class load; the private constructor makes it the only instance.
     */
    private static AppDownload instance = new AppDownload();

    private Context mContext;

    private AppDownload() {
    }

    public static AppDownload getInstance() {
        return instance;
    }

    /**
     * Stores the application context rather than an activity's; addDownLoadUrl does nothing until
     * this has run.
     */
    public void init() {
        this.mContext = AppContext.getInstance().getApplicationContext();
    }


    /**
     * Codes skip 6 to 8 (FAIL is 9, COMPLETE is 10). The setters change the single shared enum
     * constant, so every user of that constant sees the change.
     */
    public enum DownloadState {
        PRE(0, "pre"), START(1, "start"), RESUME(2, "resume"), RUNNING(3, "running")
        , STOP(4, "stop"), CANCEL(5, "cancel"), FAIL(9, "fail"),COMPLETE(10, "complete");

        private int code;
        private String msg;

        DownloadState(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * Deletes only direct entries of the cache dir whose last-modified time is more than
     * MAX_TIME_CACHE_VIDEO before now. A missing dir, or a plain file at that path, leaves
     * everything untouched. Example: a file modified 3 days ago is 259,200,000 ms old, which is
     * above 172,800,000, so it is deleted.
     */
    public void clearVideoCache() {
        File cacheDir = new File(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR);
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            return;
        }
        File deleteFileArr[] = cacheDir.listFiles(pathname -> {
            long startTime = System.currentTimeMillis();
            long lastModifiedTime = pathname.lastModified();
            return startTime - lastModifiedTime > MAX_TIME_CACHE_VIDEO;
        });

        for (File deleteFile : deleteFileArr) {
            if (deleteFile.exists()) {
                deleteFile.delete();
            }
        }
    }


    /**
     * Only URLs whose file name ends in .mp4 are handled. If the file is cached and existsPlay is
     * true, the current player plays it at once. If it is cached and existsPlay is false, nothing
     * happens. If it is not cached, a download to the cache path starts unless Aria already has a
     * task for this URL.
     */
    public void addDownLoadUrl(String downLoadUrl, boolean existsPlay) {
        if (mContext == null) {
            return;
        }
        String fileName = StringUtils.getFileNameByPath(downLoadUrl);
        if (StringUtils.isBlank(fileName) || !fileName.endsWith(".mp4")) {
            return;
        }
        String localPath = AppConfig.CACHE_DOWNLOAD_VIDEO_DIR + fileName;
        LogUtil.i("localPath_" + localPath);
        if (new File(localPath).exists()) {
            if (existsPlay) {
                //已经存在，开始播放
                JZVideoPlayer player = JZVideoPlayerManager.getCurrentJzvd();
                player.startPlayer(localPath);
                return;
            }
        } else if (!Aria.download(AppContext.getInstance()).load(downLoadUrl).taskExists()) {
            Aria.download(AppContext.getInstance())
                    .load(downLoadUrl)
                    .setDownloadPath(localPath)
                    .start();
            return;
        }
    }

    /**
     * 后台做缓存
     */
    public void putDownloadUrl(String downloadUrl) {
        if (StringUtils.isBlank(downloadUrl)) {
            return;
        }

        // Unlike addDownLoadUrl, there is no .mp4 check and no mContext check. A new task
        // downloads to getLocalVideoPath; an existing task that is not downloading is resumed, and
        // one that is downloading gets reTry().
        DownloadTarget downloadTarget = Aria.download(AppContext.getInstance()).load(downloadUrl);
        if (!downloadTarget.taskExists()) {
            downloadTarget.setDownloadPath(getLocalVideoPath(downloadUrl)).start();
        } else {
            if (!downloadTarget.isDownloading()) {
                downloadTarget.resume();
            } else {
                downloadTarget.reTry();
            }
        }
    }

    /**
     * Answers only whether the cached file exists, not whether its download finished; a blank URL,
     * or one with no file name, gives false.
     */
    public boolean isExistVideoWithUrl(String mediaUrl) {
        if (StringUtils.isBlank(mediaUrl)) {
            return false;
        }
        String fileName = StringUtils.getFileNameByPath(mediaUrl);
        if (StringUtils.isBlank(fileName)) {
            return false;
        }
        String url = AppConfig.CACHE_DOWNLOAD_VIDEO_DIR + fileName;
        return new File(url).exists();
    }

    public String getLocalVideoPath(String url) {
        String fileName = StringUtils.getFileNameByPath(url);
        return AppConfig.CACHE_DOWNLOAD_VIDEO_DIR + fileName;
    }


}
