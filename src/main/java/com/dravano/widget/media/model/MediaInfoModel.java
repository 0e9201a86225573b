/*
 * Represents one photo or video picked from the device: its type, paths, name, duration, creation
 * time and size, plus selection state for data binding and optional crop state and bitmap. Only
 * the three selection setters push changes to bound views through notifyPropertyChanged with
 * generated BR ids; all other setters notify nothing. Items sort by creation time and can format
 * their duration and size for display.
 */
package com.dravano.widget.media.model;

import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ImageState;

import java.io.Serializable;
import java.text.DecimalFormat;

public class MediaInfoModel extends BaseModel implements Serializable, Comparable<MediaInfoModel>  {
    private long id;
    private MediaTypeEnum mediaType;    //媒体类型

    private String mediaThumbPath;  //视频:缩略图路径，照片:原始图片路径
    private String mediaPath;   //视频:视频原始路径,照片:不要
    private String mediaName;   //视频名称

    private long mediaDuration; //视频持续时间,ms
    private long mediaTimeCreate;    //视频创建时间
    private long size;

    /**
     * Bindable selection fields: their setters notify bound views, so assigning a field directly
     * inside this class would leave the UI showing stale state.
     */
    @Bindable
    private boolean showChoose;

    @Bindable
    private boolean choosed;

    @Bindable
    private int choosePosition;

    /**
     * Crop settings and image state from uCrop stay with the item, so a later edit can start from
     * the earlier result.
     */
    private CropParameters cropParameters;
    private ImageState imageState;

    /**
     * The Bitmap is held in a Serializable model; it is transient and is not carried through
     * serialization.
     */
    private transient Bitmap bitmap;

    public String srcUrl;
    public String key;

    private String defaultTopic; //新增传递的话题tag

    private ImageTagArrModel mImageTagArrModel;

    public String getDefaultTopic() {
        return defaultTopic;
    }

    public void setDefaultTopic(String defaultTopic) {
        this.defaultTopic = defaultTopic;
    }

    public ImageTagArrModel getImageTagArrModel() {
        return mImageTagArrModel;
    }

    public void setImageTagArrModel(ImageTagArrModel imageTagArrModel) {
        mImageTagArrModel = imageTagArrModel;
    }

    public ImageState getImageState() {
        return imageState;
    }

    public void setImageState(ImageState imageState) {
        this.imageState = imageState;
    }

    public CropParameters getCropParameters() {
        return cropParameters;
    }

    public void setCropParameters(CropParameters cropParameters) {
        this.cropParameters = cropParameters;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Fires after the field is set, so bound views read the new value.
        notifyPropertyChanged(BR.choosePosition);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MediaTypeEnum getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaThumbPath() {
        return mediaThumbPath;
    }

    public void setMediaThumbPath(String mediaThumbPath) {
        this.mediaThumbPath = mediaThumbPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
        notifyPropertyChanged(BR.showChoose);
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
        notifyPropertyChanged(BR.choosed);
    }

    /**
     * Truncates to whole seconds, then splits into minutes and zero-padded seconds: 125900 ms
     * gives 125 s, shown as "2:05". Minutes are not capped at 59, so 3725000 ms reads "62:05".
     */
    public String getFormatDuration(){
        int s = (int)(mediaDuration / 1000);
        int minute = s / 60;
        int second = s % 60;
        return String.format("%d:%02d", minute, second);
    }

    public void setMediaDuration(long mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public long getMediaTimeCreate() {
        return mediaTimeCreate;
    }

    public void setMediaTimeCreate(long mediaTimeCreate) {
        this.mediaTimeCreate = mediaTimeCreate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSizeFormat(){
        String fileSizeString;
        // "#.00" always prints two decimals but no digit before the point when it is zero, so 512
        // bytes reads "512.00B" and 0 reads ".00B"; the decimal sign follows the default locale.
        DecimalFormat df = new DecimalFormat("#.00");
        // 1024 and 1048576 are the 1 KB and 1 MB limits: 1536 bytes gives "1.50KB", 3145728 gives
        // "3.00MB", and sizes of 1 GB and more still show in MB.
        if (size < 1024L) {
            fileSizeString = df.format(size * 1.0) + "B";
        } else if (size < 1048576L) {
            fileSizeString = df.format(size * 1.0 / 1024) + "KB";
        } else {
            fileSizeString = df.format(size * 1.0 / 1048576) + "MB";
        }
        return fileSizeString;
    }


    /**
     * Sorts newest first by creation time.
     */
    @Override
    public int compareTo(@NonNull MediaInfoModel o) {
        //o - this 即是 : 降序
        //this - o 即是 : 升序
        return Long.compare(o.getMediaTimeCreate(), this.mediaTimeCreate);
    }
}
