/*
 * Describes one menu entry on a settings-style screen: icon resource, name, action string,
 * description and update indicators. description, innerPageUpdate and updateContent are
 * observable, and each of their setters fires its BR id after storing so bound views refresh. The
 * name, action, icon and group position array are plain fields. isGroupFirst checks a position
 * against the group position array.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;

/**
 * 设置/我的qq 显示入口
 */

public class UiEntranceModel extends BaseModel {
    private int imageResId;
    private String name;
    private String action;
    @Bindable
    private String description;
    /**
     * isGroupFirst returns false at once when ObjectUtil.isEmpty reports this array empty.
     */
    private Integer[] groupPositionArr;
    @Bindable
    private boolean innerPageUpdate;
    @Bindable
    private String updateContent;

    public boolean isGroupFirst(int position) {
        // True only when the array is non-empty and ObjectUtil.index returns a value above zero
        // for the position, so a result of 0 also gives false.
        return !ObjectUtil.isEmpty(groupPositionArr) && ObjectUtil.index(groupPositionArr, position) > 0;
    }

    /**
     * 说明文字
     * @return 说明文字
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        // Must come after the assignment so that observers read the new text; the same order holds
        // in the other two notifying setters.
        notifyPropertyChanged(BR.description);
    }

    /**
     * 获取分组的位置集合
     *
     * @return Integer集合
     */
    public Integer[] getGroupPositionArr() {
        return groupPositionArr;
    }

    /**
     * 设置列表显示分组item右滑开始位置数组
     *
     * @param groupPositionArr 分组开始位置数组
     */
    public void setGroupPositionArr(Integer[] groupPositionArr) {
        this.groupPositionArr = groupPositionArr;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * 下一个内部 简单页面是否有更新
     * @return 左-更新标志
     */
    public boolean isInnerPageUpdate() {
        return innerPageUpdate;
    }

    public void setInnerPageUpdate(boolean innerPageUpdate) {
        this.innerPageUpdate = innerPageUpdate;
        notifyPropertyChanged(BR.innerPageUpdate);
    }

    /**
     * 菜单入口 名称
     * @return 名称
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * 菜单入口对应事件
     * @return 菜单入口对应事件
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 获取更新的内容
     * @return 更新的内容
     */
    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        notifyPropertyChanged(BR.updateContent);
    }
}
