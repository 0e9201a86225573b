/*
 * Stand-in for com.otaliastudios.cameraview.CameraOptions (CameraView 1.x): what an opened camera
 * supports. The stand-in camera never opens, so none is ever handed out.
 */
package com.otaliastudios.cameraview;

public class CameraOptions {

    CameraOptions() {
    }
}
