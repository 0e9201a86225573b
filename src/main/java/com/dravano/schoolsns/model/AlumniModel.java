/*
 * Represents one alumnus in an alphabetically indexed list. getTarget hands the display name to
 * BaseIndexPinyinModel, whose pinyin string and index tag then drive compareTo. compareTo orders
 * entries by pinyin and sends those tagged '#' to the end. obtainAllNameLowerCase joins every name
 * form into one lowercase string for matching typed search text.
 */
package com.dravano.schoolsns.model;

import android.support.annotation.NonNull;
import com.dravano.widget.indexbar.model.BaseIndexPinyinModel;

/**
 * 校友, 按显示名的拼音建立字母索引
 */
public class AlumniModel extends BaseIndexPinyinModel implements Comparable<AlumniModel> {

    private String userId;
    private String displayName;
    private String fullName;
    private String fullNameEn;
    private PhotoModel picture;
    private String univName;
    /** 搜索用: 小写的名字 + 拼音 */
    private String searchText;

    /**
     * 转拼音的目标: 显示名
     */
    @Override
    public String getTarget() {
        // Only displayName feeds the index; fullName and fullNameEn do not affect sorting.
        return displayName;
    }

    /**
     * 所有名字(显示名, 中文名, 英文名)拼接后转小写, 用于搜索
     */
    public String obtainAllNameLowerCase() {
        // Null names are skipped and the rest are joined with no separator; e.g. displayName "Amy"
        // and fullNameEn "Amy Li" with a null fullName give "amyamy li".
        StringBuilder builder = new StringBuilder();
        if (displayName != null) {
            builder.append(displayName);
        }
        if (fullName != null) {
            builder.append(fullName);
        }
        if (fullNameEn != null) {
            builder.append(fullNameEn);
        }
        return builder.toString().toLowerCase();
    }

    /**
     * 按拼音排序, 索引为 # 的排在最后
     */
    @Override
    public int compareTo(@NonNull AlumniModel o) {
        // A '#' entry sorts after every non-'#' entry whatever its pinyin; when both or neither
        // are '#', pinyin decides, which assumes getPinyinStr is non-null on this entry.
        boolean thisSharp = "#".equals(getTagStr());
        boolean otherSharp = "#".equals(o.getTagStr());
        if (thisSharp != otherSharp) {
            return thisSharp ? 1 : -1;
        }
        return getPinyinStr().compareTo(o.getPinyinStr());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameEn() {
        return fullNameEn;
    }

    public void setFullNameEn(String fullNameEn) {
        this.fullNameEn = fullNameEn;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public String getUnivName() {
        return univName;
    }

    public void setUnivName(String univName) {
        this.univName = univName;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

}
