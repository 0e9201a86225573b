// Stand-in for Aria's download receiver (com.arialyy.aria.core.download.DownloadReceiver): the
// entry for downloads made on behalf of one object; its events go to that object's generated
// listener proxy, if it has one.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

public class DownloadReceiver {

    private final AbsSchedulerListener<DownloadTask, DownloadEntity> listener;

    public DownloadReceiver(AbsSchedulerListener<DownloadTask, DownloadEntity> listener) {
        this.listener = listener;
    }

    AbsSchedulerListener<DownloadTask, DownloadEntity> listener() {
        return listener;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url, this);
    }
}
