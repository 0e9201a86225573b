/*
 * Callback for a compression job, reporting the saved path on success, a reason on failure, or
 * progress as text.
 */
package com.dravano.schoolsns.videoProcess;

public interface CompressListener {

   void onExecSuccess(String savePath);

    void onExecFail(String reason);

    void onExecProgress(String progress);

}
