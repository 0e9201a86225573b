/*
 * Callback reporting that a loading step succeeded, or that it failed with a reason text.
 */
package com.dravano.schoolsns.videoProcess;

public interface InitListener {

    void onLoadSuccess();

    void onLoadFail(String reason);
}
