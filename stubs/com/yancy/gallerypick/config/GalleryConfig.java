/*
 * Stand-in for com.yancy.gallerypick.config.GalleryConfig (GalleryPick fork): the settings of one
 * pick, made with GalleryConfig.Builder.
 */
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

public class GalleryConfig {

    private final IHandlerCallBack iHandlerCallBack;
    private final String provider;
    private final boolean multiSelect;
    private final boolean showCamera;
    private final String filePath;
    private final String cropFilePath;
    private final boolean crop;
    private final float aspectRatioX;
    private final float aspectRatioY;
    private final int maxWidth;
    private final int maxHeight;
    private final boolean freeStyleEnable;

    private GalleryConfig(Builder builder) {
        iHandlerCallBack = builder.iHandlerCallBack;
        provider = builder.provider;
        multiSelect = builder.multiSelect;
        showCamera = builder.isShowCamera;
        filePath = builder.filePath;
        cropFilePath = builder.cropFilePath != null ? builder.cropFilePath : builder.filePath;
        crop = builder.crop;
        aspectRatioX = builder.aspectRatioX;
        aspectRatioY = builder.aspectRatioY;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        freeStyleEnable = builder.freeStyleEnable;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Folder for taken and picked pictures. */
    public String getFilePath() {
        return filePath;
    }

    /** Folder for cropped pictures. */
    public String getCropFilePath() {
        return cropFilePath;
    }

    public boolean isCrop() {
        return crop;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isFreeStyleEnable() {
        return freeStyleEnable;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private String provider;
        private boolean multiSelect;
        private boolean isShowCamera;
        private String filePath;
        private String cropFilePath;
        private boolean crop;
        private float aspectRatioX;
        private float aspectRatioY;
        private int maxWidth;
        private int maxHeight;
        private boolean showCropFrame = true;
        private boolean circleCrop;
        private boolean freeStyleEnable;
        private boolean topBottomCrop;

        /**
         * The loader given here stays in the Builder and never reaches GalleryConfig in this stub,
         * so nothing uses it, unlike GalleryPick, whose own gallery screen shows its picture grid
         * through this ImageLoader.
         */
        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        /** Authority of the app's FileProvider, for the camera's output file. */
        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setCaptureFilePath(String captureFilePath) {
            this.filePath = captureFilePath;
            return this;
        }

        public Builder setCropFilePath(String cropFilePath) {
            this.cropFilePath = cropFilePath;
            return this;
        }

        /**
         * @param crop         whether picked pictures are cropped
         * @param aspectRatioX width part of the crop's aspect ratio; 0 keeps the picture's own
         * @param aspectRatioY height part of the crop's aspect ratio; 0 keeps the picture's own
         * @param maxWidth     largest width of the result, 0 for no limit
         * @param maxHeight    largest height of the result, 0 for no limit
         */
        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            this.crop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setShowCropFrame(boolean showCropFrame) {
            this.showCropFrame = showCropFrame;
            return this;
        }

        public Builder setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public Builder setFreeStyleEnable(boolean freeStyleEnable) {
            this.freeStyleEnable = freeStyleEnable;
            return this;
        }

        public Builder setTopBottomCrop(boolean topBottomCrop) {
            this.topBottomCrop = topBottomCrop;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
