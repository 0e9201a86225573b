/*
 * Stand-in for com.otaliastudios.cameraview.CameraListener (CameraView 1.x): the events of a
 * CameraView; override the ones wanted.
 */
package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Focus and zoom callbacks are absent.
 */
public abstract class CameraListener {

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}
