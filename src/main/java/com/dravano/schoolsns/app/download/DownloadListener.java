/*
 * Callback contract for DownLoadUtil: whole-number progress, completion, or one of four numbered
 * failure codes.
 */
package com.dravano.schoolsns.app.download;

public interface DownloadListener {

    int ERROR_CODE_CONNECTION_FAIL = 1;
    int ERROR_CODE_RENAME = 2;
    int ERROR_CODE_EXISTS = 3;
    int ERROR_CODE_SAVE_LOCAL = 4;

    void onProgress(int progress);

    void onFailure(int errorCode);

    void onComplete();

}
