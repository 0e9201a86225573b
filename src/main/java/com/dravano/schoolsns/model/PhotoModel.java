/*
 * Describes one image or video attachment: source and thumbnail URLs with their sizes, a key used
 * to match an image tag, a local path and a play duration. It also computes preview dimensions for
 * a screen-wide view from the source aspect ratio. It chooses which URL to load, and a video,
 * detected by a ".mp4" suffix, loads its thumbnail. Tag matching compares key with each tag's
 * image key and keeps the first hit in imageTagArrModel.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

public class PhotoModel extends BaseModel {

    private String srcUrl;
    private int srcWidth;
    private int srcHeight;
    private int srcSize;
    private int thumbSize;
    private int thumbWidth;
    private int thumbHeight;
    private String key;
    private String localUrl;
    private String thumbUrl;
    private long totalTime;//播放总的时间

    public PhotoModel() {
    }

    public PhotoModel(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public PhotoModel(String srcUrl, String thumbUrl) {
        this.srcUrl = srcUrl;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Scans the tags in order and stops at the first match; a null or empty list does nothing.
     * With isFindAfterRemove set, whatever imageTagArrModel holds afterwards is removed from the
     * caller's list, so that list must allow removal.
     */
    public void setImageTagList(List<ImageTagArrModel> tagGroupList, boolean isFindAfterRemove){
        if (!ObjectUtil.isEmpty(tagGroupList)){
            for (ImageTagArrModel itemTagListModel : tagGroupList) {
                if (setImageTagArrModel(itemTagListModel)){
                    break;
                }
            }

            if (isFindAfterRemove && imageTagArrModel != null){
                tagGroupList.remove(imageTagArrModel);
            }
        }
    }

    /**
     * Assigns the tag and returns true only when its image key equals key. A mismatch returns
     * false and keeps any earlier tag, and a null argument throws at the getImageKey call.
     */
    public boolean setImageTagArrModel(ImageTagArrModel imageTagArrModel) {
        boolean isEqual = false;
        if (StringUtils.equalsAll(key, imageTagArrModel.getImageKey())){
            // 已找到匹配的图片标签
            this.imageTagArrModel = imageTagArrModel;
            isEqual = true;
        }

        return isEqual;
    }




    /**
     * ******** 有关预览控件高度的属性 *******
     */

    public float previewMaxHW = 1.25f;          //预览图片的最大高,宽比例
    public float realHW;                        //图片的真实长宽比
    public int maxPreviewHeight;                //预览图的最大高度
    public int finalViewWidth;                  //最终预览图的宽度
    public int finalViewHeight;                 //最终预览图的高度
    public int needHeight;                      //原始预览图高度
    public int totalParallaxDistance;           //视差动画总距离
    public ImageTagArrModel imageTagArrModel;   //图片标签数据
    /*
     * 依据图片的真实长宽比，计算实际需要展示图片的大小
     */
    public void calculateViewSize() {
        // Needs srcWidth and srcHeight set first, and reads AppContext.screenWidth at call time.
        // The height is capped at previewMaxHW times the width, and the part above the cap becomes
        // the parallax distance. With width 1080 and a 1000x2000 source: realHW is 2.0, the cap
        // 1350, needHeight 2160, the final height 1350 and the parallax 810. A 2000x1000 source
        // gives needHeight 540, final height 540 and parallax 0.
        realHW = ((float) getSrcHeight()) / ((float) getSrcWidth());
        finalViewWidth = AppContext.screenWidth;
        maxPreviewHeight = (int) (previewMaxHW * finalViewWidth);
        needHeight = (int) (finalViewWidth * realHW);
        finalViewHeight = Math.min(needHeight, maxPreviewHeight);

        //视差动画总距离
        if (needHeight <= maxPreviewHeight){
            totalParallaxDistance = 0;
        } else {
            totalParallaxDistance = needHeight - maxPreviewHeight;
        }
    }

    /**
     * Returns "" when srcUrl is empty, or when a video has no thumbnail. A video formats thumbUrl
     * and anything else formats srcUrl, both through StringUtils.getFormatUrl with the requested
     * size. The suffix test is case-sensitive, so ".MP4" is handled as an image.
     */
    public String getImageFormatUrl(ImageBindAdapter.ImageLoadSizeEnum type) {

        String imageUrl;
        if (StringUtils.isEmpty(srcUrl)) {
            imageUrl = "";
        } else if (srcUrl.endsWith(".mp4")) {
            if (StringUtils.notEmpty(thumbUrl)) {
                imageUrl = StringUtils.getFormatUrl(thumbUrl, type);
            } else {
                imageUrl = "";
            }
        } else {
            imageUrl = StringUtils.getFormatUrl(srcUrl, type);
        }
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public void setSrcHeight(int srcHeight) {
        this.srcHeight = srcHeight;
    }

    public int getSrcSize() {
        return srcSize;
    }

    public void setSrcSize(int srcSize) {
        this.srcSize = srcSize;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    public void setSrcWidth(int srcWidth) {
        this.srcWidth = srcWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public void setThumbSize(int thumbSize) {
        this.thumbSize = thumbSize;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    /**
     * Both sides must be positive, so an unmeasured 0x0 photo is not square.
     */
    public boolean isSquare() {
        if (srcWidth > 0 && srcHeight > 0 && srcWidth == srcHeight) {
            return true;
        }
        return false;
    }

    /**
     * Depends only on srcUrl, so a photo with just a thumbUrl or localUrl still counts as empty.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(srcUrl);
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * Uses the same case-sensitive ".mp4" suffix test as getImageFormatUrl.
     */
    public boolean isVideo(){
        return StringUtils.notBlank(srcUrl) && srcUrl.endsWith(".mp4");
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        return "PhotoModel{" +
                ", srcUrl='" + srcUrl + '\'' +
                ", srcWidth=" + srcWidth +
                ", srcHeight=" + srcHeight +
                ", thumbUrl=" + thumbUrl +
                '}';
    }

}
