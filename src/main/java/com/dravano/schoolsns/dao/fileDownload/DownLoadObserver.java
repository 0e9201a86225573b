/*
 * Base observer for download progress. It keeps the Disposable and the latest DownloadInfo in
 * protected fields for subclasses and logs errors. onComplete is left for subclasses to implement.
 */
package com.dravano.schoolsns.dao.fileDownload;

import com.dravano.schoolsns.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 下载进度观察者, 最近一次的进度保存在 downloadInfo 中
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {

    protected Disposable d;
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("DownLoadObserver_error", e);
    }
}
