/*
 * Describes one media folder: its name and path, a first item, the list of items in it and the
 * media type. Two folders count as equal by path alone.
 */
package com.dravano.widget.media.model;

import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

public class MediaFolderInfo {
    private String dirName;
    private String dirPath;
    /**
     * Held apart from mediaInfoList; nothing in this class keeps the two in step.
     */
    private MediaInfoModel firstModel;
    private List<MediaInfoModel> mediaInfoList;
    private MediaTypeEnum mediaTypeEnum;

    /**
     * The path is only compared once StringUtils.isEmptyOr on both paths returns false; otherwise,
     * and for any object that is not a MediaFolderInfo, the result stays false.
     */
    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if(object instanceof MediaFolderInfo){
            MediaFolderInfo mediaFolderInfo = (MediaFolderInfo)object;
            if(!StringUtils.isEmptyOr(this.dirPath,mediaFolderInfo.getDirPath())){
                result = this.dirPath.equals(mediaFolderInfo.dirPath);
            }
        }
        return result;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public MediaInfoModel getFirstModel() {
        return firstModel;
    }

    public void setFirstModel(MediaInfoModel firstModel) {
        this.firstModel = firstModel;
    }

    public List<MediaInfoModel> getMediaInfoList() {
        return mediaInfoList;
    }

    public void setMediaInfoList(List<MediaInfoModel> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public MediaTypeEnum getMediaTypeEnum() {
        return mediaTypeEnum;
    }

    public void setMediaTypeEnum(MediaTypeEnum mediaTypeEnum) {
        this.mediaTypeEnum = mediaTypeEnum;
    }
}
