/*
 * Forwards upload-task events from the Aria scheduler to the UserTvActivity given to setListener.
 * Running, fail, complete and start callbacks each call the matching onUpload method. The
 * failure's exception is not passed on, and every callback needs setListener to have run first, or
 * obj is null.
 */
package com.dravano.schoolsns.module_video.activity;

import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;
import com.arialyy.aria.core.upload.UploadTask;

public final class UserTvActivity$$UploadListenerProxy extends AbsSchedulerListener<UploadTask, AbsNormalEntity> {

    private UserTvActivity obj;

    @Override
    public void onTaskRunning(UploadTask task) {
        obj.onUploadRunning(task);
    }

    @Override
    public void onTaskFail(UploadTask task, Exception e) {
        obj.onUploadFail(task);
    }

    @Override
    public void onTaskComplete(UploadTask task) {
        obj.onUploadComplete(task);
    }

    @Override
    public void onTaskStart(UploadTask task) {
        obj.onUploadStart(task);
    }

    /**
     * The scheduler hands over the listening object as a plain Object, so the cast throws
     * ClassCastException for anything other than a UserTvActivity.
     */
    @Override
    public void setListener(Object obj) {
        this.obj = (UserTvActivity) obj;
    }
}
