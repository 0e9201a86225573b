/*
 * Stand-in for com.yalantis.ucrop.model.ImageState (the app's uCrop 2.2 fork): where the picture
 * and the crop frame stand on the screen when a crop is made.
 */
package com.yalantis.ucrop.model;

import android.graphics.RectF;

public class ImageState {

    private final RectF cropRect;
    private final RectF currentImageRect;
    private final float currentScale;
    private final float currentAngle;

    public ImageState(RectF cropRect, RectF currentImageRect, float currentScale, float currentAngle) {
        this.cropRect = cropRect;
        this.currentImageRect = currentImageRect;
        this.currentScale = currentScale;
        this.currentAngle = currentAngle;
    }

    /** The crop frame, in view coordinates. */
    public RectF getCropRect() {
        return cropRect;
    }

    /** The bounds of the shown picture, in view coordinates. */
    public RectF getCurrentImageRect() {
        return currentImageRect;
    }

    /** Screen pixels per pixel of the loaded picture. */
    public float getCurrentScale() {
        return currentScale;
    }

    /** Rotation of the picture, in degrees. */
    public float getCurrentAngle() {
        return currentAngle;
    }
}
