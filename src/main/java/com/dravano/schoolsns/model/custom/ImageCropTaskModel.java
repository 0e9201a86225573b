/*
 * Bundles what one image crop-and-save step needs: the source media info, the uCrop
 * GestureCropImageView holding the crop state, and the Bitmap compression format and quality to
 * write with. Its setters and getters store and return values with no checks.
 */
package com.dravano.schoolsns.model.custom;

import android.graphics.Bitmap;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.widget.media.model.MediaInfoModel;
import com.yalantis.ucrop.view.GestureCropImageView;

public class ImageCropTaskModel extends BaseModel {
    private MediaInfoModel mMediaInfoModel;
    private GestureCropImageView mGestureCropImageView;
    private Bitmap.CompressFormat mCompressFormat;
    /**
     * Stored exactly as given, with no range check. Bitmap.compress takes a quality from 0 to 100,
     * and lossless PNG ignores it.
     */
    private int CompressQuality;

    public void setMediaInfoModel(MediaInfoModel MediaInfoModel) {
        mMediaInfoModel = MediaInfoModel;
    }

    public GestureCropImageView getGestureCropImageView() {
        return mGestureCropImageView;
    }

    public void setGestureCropImageView(GestureCropImageView gestureCropImageView) {
        mGestureCropImageView = gestureCropImageView;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return mCompressFormat;
    }

    public void setCompressFormat(Bitmap.CompressFormat compressFormat) {
        mCompressFormat = compressFormat;
    }

    public int getCompressQuality() {
        return CompressQuality;
    }

    public void setCompressQuality(int compressQuality) {
        CompressQuality = compressQuality;
    }

    public MediaInfoModel getMediaInfoModel() {
        return mMediaInfoModel;
    }
}
