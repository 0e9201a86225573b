/*
 * Stand-in for com.otaliastudios.cameraview.CameraException (CameraView 1.x): a camera failure,
 * reported through CameraListener.onCameraError.
 */
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {

    public CameraException(String message) {
        super(message);
    }
}
