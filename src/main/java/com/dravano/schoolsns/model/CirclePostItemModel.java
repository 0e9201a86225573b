/*
 * Describes one post shown in a block list: its id, title, content, creation time, the block and
 * creator, like, comment and read counts, and the user's liked and local read flags. Only the two
 * flags are bindable, so toggling a like or marking a post read refreshes bound views, while count
 * changes do not.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 板块中的帖子
 */
public class CirclePostItemModel extends BaseModel {

    private String qqianId;
    private String title;
    private String content;
    private String createTime;
    /**
     * The block the post belongs to, held as a full BlockModel.
     */
    private BlockModel block;
    /**
     * Creator in the short CircleUserSimpleModel form.
     */
    private CircleUserSimpleModel creator;
    /** 点赞数 */
    private int upCount;
    /** 评论数 */
    private int highRelyCount;
    /**
     * Read count as received; setReaded does not change it.
     */
    private int readCount;
    /** 是否已点赞 */
    private boolean up;
    /** 是否已读(本地记录) */
    private boolean readed;

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BlockModel getBlock() {
        return block;
    }

    public void setBlock(BlockModel block) {
        this.block = block;
    }

    public CircleUserSimpleModel getCreator() {
        return creator;
    }

    public void setCreator(CircleUserSimpleModel creator) {
        this.creator = creator;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getHighRelyCount() {
        return highRelyCount;
    }

    public void setHighRelyCount(int highRelyCount) {
        this.highRelyCount = highRelyCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    @Bindable
    public boolean isUp() {
        return up;
    }

    /**
     * Setting up does not adjust upCount; callers that toggle a like must update the count
     * themselves.
     */
    public void setUp(boolean up) {
        this.up = up;
        notifyPropertyChanged(BR.up);
    }

    @Bindable
    public boolean isReaded() {
        return readed;
    }

    /**
     * Marks only the local flag; readCount is left untouched.
     */
    public void setReaded(boolean readed) {
        this.readed = readed;
        notifyPropertyChanged(BR.readed);
    }

}
