/*
 * Stand-in for com.otaliastudios.cameraview.SessionType (CameraView 1.x): whether the view takes pictures or records videos.
 */
package com.otaliastudios.cameraview;

public enum SessionType {
    PICTURE, VIDEO
}
