/*
 * Keeps a background queue of video URLs, downloads them one at a time into the video cache
 * directory, and remembers finished downloads so later lookups can return a local path instead of
 * the online URL. init must run first: it reloads the saved list of finished downloads from shared
 * preferences and starts the single download thread, and until then addDownloadUrl ignores calls.
 * The thread sleeps on a condition while the queue is empty, and is woken on enqueue when Wi-Fi is
 * up or the caller forces it. Each success is added to the capped local list, and the whole list
 * is written back as JSON.
 */
package com.dravano.schoolsns.app.download;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.DownloadInfoModel;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SPUtils;
import com.dravano.schoolsns.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppDownloadManager {

    public static final String TAG = "AppDownloadManager_";

    /**
     * The lock is held by the download thread for each whole iteration, including the network
     * transfer; the condition wakes that thread from its empty-queue wait.
     */
    private Lock lock;
    private Condition condition;
    private boolean isRelease;

    /**
     * True while the thread is handling an item; wake requests are skipped then, because the
     * thread re-checks the queue itself on its next loop.
     */
    private boolean isRunning;

    private Context mContext;
    /**
     * Pending downloads, at most 30; enqueuing a 31st drops the oldest pending one.
     */
    private FixCountList<DownloadInfoModel> downloadModelQueue = new FixCountList<>(30);
    /**
     * Finished downloads, capped at 20 and mirrored to preferences; when a 21st succeeds the
     * oldest record is dropped, so getLocalUrl stops finding it and clearCache will delete its
     * file.
     */
    private FixCountList<DownloadInfoModel> localDownInfoList = new FixCountList<>(20);
    private DownloadThread downloadThread;

    private SPUtils spUtils;

    private AppContext appContext = null;

    private static AppDownloadManager downloadManager;

    private AppDownloadManager() {
        lock = new ReentrantLock();
        condition = lock.newCondition();
        appContext = AppContext.getInstance();

    }

    public static AppDownloadManager getInstance() {
        if (downloadManager == null) {
            downloadManager = new AppDownloadManager();
        }
        return downloadManager;
    }

    /**
     * If more than 20 records were saved, addAll keeps only the last 20; each call starts another
     * DownloadThread sharing the same queue and lock.
     */
    public void init(Context appContext) {
        this.mContext = appContext;
        spUtils = new SPUtils(mContext, "cache-app-info");

        //init local video download info
        String downloadSuccessJson = spUtils.getString("video_download_urls_json_string");
        if (StringUtils.notBlank(downloadSuccessJson)) {
            LogUtil.i(TAG + "LocalDownloadVideos_" + downloadSuccessJson);
            List<DownloadInfoModel> allDownloadSuccessList = JSON.parseArray(downloadSuccessJson, DownloadInfoModel.class);
            localDownInfoList.addAll(allDownloadSuccessList);

        }
        LogUtil.i(TAG + "LocalVideoSize_" + localDownInfoList.size());
        downloadThread = new DownloadThread();
        downloadThread.start();

    }

    /**
     * Deletes each file in the video cache directory whose name has no finished-download record;
     * with no records, getFileNameList returns null and nothing is deleted.
     */
    public void clearCache() {
        File videoDownLoadDir = new File(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR);
        if (videoDownLoadDir.exists() && videoDownLoadDir.isDirectory()) {
            File[] cacheVideoList = videoDownLoadDir.listFiles();
            if (!ObjectUtil.isEmpty(cacheVideoList)) {
                List<String> fileNameList = getFileNameList();
                if (!ObjectUtil.isEmpty(fileNameList)) {
                    for (File file : cacheVideoList) {
                        if (!fileNameList.contains(file.getName())) {
                            FileUtils.deleteFile(file);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null rather than an empty list when no downloads are recorded.
     */
    public List<String> getFileNameList() {
        List<String> fileNameList = null;
        if (localDownInfoList.size() > 0) {
            fileNameList = new ArrayList<>();
            Iterator<DownloadInfoModel> iterator = localDownInfoList.getAll().iterator();
            while (iterator.hasNext()) {
                fileNameList.add(iterator.next().getFileName());
            }
        }
        return fileNameList;
    }

    public void release() {
        this.isRelease = true;
    }

    /**
     * Before init the thread is null and the call does nothing; a URL queued without a wake-up
     * stays pending until a later wake-up lets the thread drain the queue.
     */
    public void addDownloadUrl(boolean forceDownload, String url) {
        if (downloadThread != null) {
            DownloadInfoModel downloadInfoModel = new DownloadInfoModel(url);
            downloadInfoModel.setDownloadState(1);
            LogUtil.i(TAG + "addDownloadUrl:" + url);
            downloadModelQueue.add(downloadInfoModel);
            beginDownload(forceDownload);
        }

    }

    /**
     * Signals only when the thread is idle and not released; signalAll must be called while
     * holding the lock.
     */
    private void downloadThreadAwake() {
        if (isRelease || isRunning) {
            return;
        }
        lock.lock();
        try {
            condition.signalAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    private void downloadThreadAwait() {
        if (isRelease) {
            return;
        }
        lock.lock();
        try {
            isRunning = false;
            condition.await();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Without forceDownload, downloads start only on a Wi-Fi network; otherwise the URL just waits
     * in the queue.
     */
    private void beginDownload(boolean forceDownload) {
        if (forceDownload || appContext.isWifiNetwork()) {
            downloadThreadAwake();
        }
    }

    /**
     * Returns the path of the first record whose download URL equals onlineUrl, or null when the
     * URL is blank, unrecorded or has a blank path, or when the file is no longer on disk.
     */
    public String getLocalUrl(String onlineUrl) {
        String localUrl = null;
        if (StringUtils.isBlank(onlineUrl)) {
            return localUrl;
        }
        Iterator<DownloadInfoModel> iterator = localDownInfoList.getAll().iterator();
        while (iterator.hasNext()) {
            DownloadInfoModel downloadInfoModel = iterator.next();
            if (downloadInfoModel.getDownloadUrl().equals(onlineUrl)) {
                localUrl = downloadInfoModel.getLocalFilePath();
                break;
            }
        }

        if (StringUtils.isBlank(localUrl)) {
            return null;
        }
        File localFile = new File(localUrl);
        if (!localFile.exists()) {
            localUrl = null;
        }
        return localUrl;
    }

    /**
     * The only consumer of downloadModelQueue; since it holds the lock through each item, another
     * thread can signal only while this one is waiting or between items.
     */
    private class DownloadThread extends Thread {

        private DownloadInfoModel currentModel;

        @Override
        public void run() {
            while (!isRelease) {
                LogUtil.i(TAG + "DownloadThread_lock");
                lock.lock();
                try {
                    if (downloadModelQueue.size() <= 0) {
                        isRunning = false;
                        LogUtil.i(TAG + "DownloadThread_await");
                        // await releases the lock until a signal arrives.
                        condition.await();
                    }
                    isRunning = true;
                    // get returns null on an empty queue; the next call then throws, and the catch
                    // below logs it before the loop repeats.
                    currentModel = downloadModelQueue.get();

                    String fileName = StringUtils.getFileNameByPath(currentModel.getDownloadUrl());
                    String savePath = AppConfig.CACHE_DOWNLOAD_VIDEO_DIR + fileName;
                    // An existing file at the save path counts as done: the item is skipped
                    // without adding a record, and finally still resets isRunning and unlocks.
                    if (new File(savePath).exists()) {
                        continue;
                    }

                    currentModel.setFileName(fileName);
                    OkHttpClient httpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(currentModel.getDownloadUrl()).build();
                    Response response = httpClient.newCall(request).execute();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        LogUtil.i(TAG + "DownloadThread_fileName:" + fileName + "_contentLength:" + body.contentLength());
                        currentModel.setFileLength(body.contentLength());
                        currentModel.setDownloadState(2);
                        boolean downloadSuccess = FileUtils.writeFile(savePath, body.byteStream());
                        if (downloadSuccess) {
                            LogUtil.i(TAG + "DownloadThread——downloadSuccess:" + savePath);
                            currentModel.setDownloadState(3);
                            currentModel.setLocalFilePath(savePath);
                            // The full capped list is saved each time, so preferences hold the
                            // same at most 20 entries as memory.
                            localDownInfoList.add(currentModel);
                            spUtils.put("video_download_urls_json_string", JSON.toJSONString(localDownInfoList.getAll()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG + "DownloadThread_Exception");
                } finally {
                    // Reset so the next enqueue can signal again; unlocking here gives other
                    // threads a chance at the lock between items.
                    isRunning = false;
                    lock.unlock();
                    LogUtil.i(TAG + "DownloadThread_unlock");
                }
            }
        }
    }
}
