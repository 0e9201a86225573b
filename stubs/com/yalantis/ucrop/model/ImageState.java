/*
 * Stand-in for com.yalantis.ucrop.model.ImageState (the app's uCrop 2.2 fork): where the crop
 * frame stands on the screen when a crop is made.
 */
package com.yalantis.ucrop.model;

import android.graphics.RectF;

public class ImageState {

    private final RectF cropRect;

    public ImageState(RectF cropRect) {
        this.cropRect = cropRect;
    }

    /** The crop frame, in view coordinates. */
    public RectF getCropRect() {
        return cropRect;
    }
}
