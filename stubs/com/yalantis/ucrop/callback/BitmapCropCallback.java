/*
 * Stand-in for com.yalantis.ucrop.callback.BitmapCropCallback (the app's uCrop 2.2 fork): the
 * result of a crop, delivered on the main thread.
 */
package com.yalantis.ucrop.callback;

import android.net.Uri;
import android.support.annotation.NonNull;

public interface BitmapCropCallback {

    /**
     * @param resultUri   where the cropped picture was saved
     * @param offsetX     left edge of the cropped part in the source picture, in its pixels
     * @param offsetY     top edge of the cropped part in the source picture, in its pixels
     * @param imageWidth  width of the saved picture
     * @param imageHeight height of the saved picture
     */
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
