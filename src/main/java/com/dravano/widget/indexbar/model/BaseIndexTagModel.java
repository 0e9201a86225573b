package com.dravano.widget.indexbar.model;

import com.dravano.schoolsns.model.AllSchoolModel;

/**
 * A list item grouped under an index tag (a letter A-Z or "#"), as used by IndexBarView and
 * SuspensionDecoration. It builds on the school model because the indexed lists are lists of
 * users, whose subclasses read the inherited school fields.
 */
public abstract class BaseIndexTagModel extends AllSchoolModel {

    /**
     * 索引标签
     */
    private String tagStr;

    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    /**
     * 悬停标题, the tag by default.
     */
    public String getSuspensionTag() {
        // SuspensionDecoration groups by this value; an item whose value is null never starts a
        // group and gets no title.
        return tagStr;
    }

    /**
     * Whether a section title is drawn for this item.
     */
    public boolean isShowSuspension() {
        // False means the item never starts a group, and no title is drawn or stuck for it.
        return true;
    }
}
