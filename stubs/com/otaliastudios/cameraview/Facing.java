/*
 * Stand-in for com.otaliastudios.cameraview.Facing (CameraView 1.x): which camera of the device is used.
 */
package com.otaliastudios.cameraview;

public enum Facing {
    BACK, FRONT
}
