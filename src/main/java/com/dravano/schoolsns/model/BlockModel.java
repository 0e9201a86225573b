/*
 * Describes one block (a board of posts): its id, name, description, icon and background pictures,
 * post count and whether the user follows it.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 板块
 */
public class BlockModel extends BaseModel {

    /**
     * Identifier of the block, kept as a string.
     */
    private String blockId;
    private String blockName;
    private String describe;
    /**
     * Main picture of the block as a PhotoModel.
     */
    private PhotoModel picture;
    /**
     * Background picture, separate from the main picture field.
     */
    private PhotoModel bgPicture;
    /** 帖子数 */
    private int qqianCount;
    /** 是否已关注 */
    private boolean follow;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public PhotoModel getBgPicture() {
        return bgPicture;
    }

    public void setBgPicture(PhotoModel bgPicture) {
        this.bgPicture = bgPicture;
    }

    public int getQqianCount() {
        return qqianCount;
    }

    public void setQqianCount(int qqianCount) {
        this.qqianCount = qqianCount;
    }

    /**
     * Only follow is bindable, so a follow toggle refreshes bound views at once, while changing
     * qqianCount or the other fields does not.
     */
    @Bindable
    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
        notifyPropertyChanged(BR.follow);
    }

}
