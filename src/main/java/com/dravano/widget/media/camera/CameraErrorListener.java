/*
 * Callback for camera failures, with a code from the constants below.
 */
package com.dravano.widget.media.camera;

/**
 * 相机错误回调
 */
public interface CameraErrorListener {

    int ERROR_OPEN = 1;
    int ERROR_PREVIEW = 2;
    int ERROR_FOCUS = 3;

    void onCameraError(int code, String message);
}
