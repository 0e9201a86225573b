/*
 * Stand-in for com.otaliastudios.cameraview.Size (CameraView 1.x): a width and height in pixels.
 */
package com.otaliastudios.cameraview;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
