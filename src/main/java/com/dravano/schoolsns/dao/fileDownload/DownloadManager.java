/*
 * Downloads a URL into AppConfig.CACHE_DOWNLOAD_ARTICLE_DIR on the RxJava io scheduler and
 * delivers progress on the Android main thread. One shared instance owns an OkHttpClient and a map
 * of in-flight calls keyed by task key, guarded by synchronizing on the map. download registers a
 * call before streaming and removes it in finally, and cancel removes and cancels it. Each chunk
 * read updates the same DownloadInfo and emits it again.
 */
package com.dravano.schoolsns.dao.fileDownload;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载管理: 用 OkHttp 下载到 AppConfig.CACHE_DOWNLOAD_ARTICLE_DIR, 进度通过 DownLoadObserver 回调(主线程)
 */
public class DownloadManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DownloadManager instance;

    private final OkHttpClient mClient;
    /**
     * 正在下载的任务, key 为任务标识
     */
    private final Map<String, Call> downCalls = new HashMap<>();

    private DownloadManager() {
        mClient = new OkHttpClient.Builder().build();
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载文件, 保存为 目录/key.扩展名(取自 url, 没有时为 txt)
     *
     * @param key 任务标识, 同一个 key 同时只下载一次
     */
    public void download(final String key, final String url, DownLoadObserver downLoadObserver) {
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                DownloadInfo info = new DownloadInfo(key, url);
                info.setFileName(buildFileName(key, url));
                synchronized (downCalls) {
                    // A key already in flight ends this stream at once with onComplete and no
                    // progress, so a second request for the same key starts no second download.
                    if (downCalls.containsKey(key)) {
                        emitter.onComplete();
                        return;
                    }
                }
                Call call = mClient.newCall(new Request.Builder().url(url).build());
                synchronized (downCalls) {
                    downCalls.put(key, call);
                }
                // The finally removes the key even when writing fails, so the same key can be
                // downloaded again; an exception thrown here reaches the observer's onError.
                try {
                    writeToFile(call, info, emitter);
                    emitter.onComplete();
                } finally {
                    synchronized (downCalls) {
                        downCalls.remove(key);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downLoadObserver);
    }

    /**
     * 取消下载
     */
    public void cancel(String key) {
        // Removing the key first makes a repeated cancel a no-op; OkHttp then fails the running
        // execute or read with an IOException, which ends the stream through onError.
        Call call;
        synchronized (downCalls) {
            call = downCalls.remove(key);
        }
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Cuts the query string, then takes the last path segment: key "a1" with a url ending in
     * "/doc.pdf?x=1" gives "a1.pdf"; a blank url, or a segment with no dot or a trailing dot,
     * gives "a1.txt".
     */
    private String buildFileName(String key, String url) {
        String extension = "txt";
        String urlName = StringUtils.isBlank(url) ? null : url;
        if (urlName != null) {
            int queryIndex = urlName.indexOf('?');
            if (queryIndex >= 0) {
                urlName = urlName.substring(0, queryIndex);
            }
            urlName = urlName.substring(urlName.lastIndexOf('/') + 1);
            int dot = urlName.lastIndexOf('.');
            if (dot >= 0 && dot < urlName.length() - 1) {
                extension = urlName.substring(dot + 1);
            }
        }
        return key + "." + extension;
    }

    private void writeToFile(Call call, DownloadInfo info, ObservableEmitter<DownloadInfo> emitter) throws IOException {
        // Blocking call, run on the io thread from download; a non-success status closes the
        // response and fails with the HTTP code.
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("download fail, http code " + response.code() + ": " + info.getUrl());
        }
        ResponseBody body = response.body();
        File dir = new File(AppConfig.CACHE_DOWNLOAD_ARTICLE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, info.getFileName());
        long total = body.contentLength();
        // OkHttp reports -1 when the length is unknown, and any negative value is stored as
        // TOTAL_ERROR.
        info.setTotal(total < 0 ? DownloadInfo.TOTAL_ERROR : total);
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            int len;
            long progress = 0;
            // Each read of up to 2048 bytes adds to progress and re-emits the same info; if every
            // read fills the buffer, a 5000-byte body emits at 2048, 4096 and 5000, then once more
            // after flush.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                progress += len;
                info.setProgress(progress);
                emitter.onNext(info);
            }
            fos.flush();
            emitter.onNext(info);
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
            body.close();
        }
    }
}
