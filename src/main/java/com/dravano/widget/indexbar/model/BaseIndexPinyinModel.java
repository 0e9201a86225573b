package com.dravano.widget.indexbar.model;

/**
 * An index item whose tag comes from the pinyin of a target text (a name).
 */
public abstract class BaseIndexPinyinModel extends BaseIndexTagModel {

    /**
     * 拼音, filled by IndexBarDataHelperImpl
     */
    private String pinyinStr;

    /**
     * The text the pinyin and tag are made from.
     */
    public abstract String getTarget();

    /**
     * False for items that keep a fixed tag, such as a pinned top entry.
     */
    public boolean isNeedToPinyin() {
        // Items returning false are skipped by both helper steps, so their pinyin and tag stay as
        // they were set.
        return true;
    }

    public String getPinyinStr() {
        // Never null, so pinyinToTag reads its length without a check.
        return pinyinStr == null ? "" : pinyinStr;
    }

    public void setPinyinStr(String pinyinStr) {
        this.pinyinStr = pinyinStr;
    }
}
