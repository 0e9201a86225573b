/*
 * Stand-in for com.yalantis.ucrop.model.CropParameters (the app's uCrop 2.2 fork): how a crop is
 * saved.
 */
package com.yalantis.ucrop.model;

import android.graphics.Bitmap;

public class CropParameters {

    private final int maxResultImageSizeX;
    private final int maxResultImageSizeY;
    private final Bitmap.CompressFormat compressFormat;
    private final int compressQuality;
    private final String imageInputPath;

    public CropParameters(int maxResultImageSizeX, int maxResultImageSizeY,
                          Bitmap.CompressFormat compressFormat, int compressQuality,
                          String imageInputPath) {
        this.maxResultImageSizeX = maxResultImageSizeX;
        this.maxResultImageSizeY = maxResultImageSizeY;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.imageInputPath = imageInputPath;
    }

    /** Largest width of the result; 0 for no limit. */
    public int getMaxResultImageSizeX() {
        return maxResultImageSizeX;
    }

    /** Largest height of the result; 0 for no limit. */
    public int getMaxResultImageSizeY() {
        return maxResultImageSizeY;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    public String getImageInputPath() {
        return imageInputPath;
    }
}
