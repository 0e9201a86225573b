/*
 * Represents one major as a node in a tree: an id, a parent id, Chinese and English names, an icon
 * URL and a list of child majors, plus selection state for the UI. The setters for the three
 * @Bindable fields call notifyPropertyChanged with the matching BR id so bound views refresh; the
 * id, parent and list setters do not notify. Equality and hashing use only majorId, so collections
 * treat models with the same id as one.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

/**
 * Project        SchoolSNS.
 * Package        com.dravano.schoolsns.model.
 * Description 专业bean
 */
public class MajorModel extends BaseModel{
    /** 专业ID */
    private String majorId;
    /** 父专业ID */
    private String parentId;
    /** 中文名 */
    @Bindable
    private String nameCn;
    /** 英文名 */
    @Bindable
    private String nameEn;
    /** 图片url */
    @Bindable
    private String icoUrl;
    /** 子专业列表 */
    private List<MajorModel> majors;
    /** 是否选中 */
    public transient ObservableBoolean obsSelect = new ObservableBoolean(false);
    /** 选中个数 */
    public transient ObservableInt obsSelectCount = new ObservableInt(0);
    /** 搜索key */
    private transient String searchKey;


    /**
     * Copies only the id, both names and the icon from the given model; parentId, the child list
     * and the selection state stay as they were. A null argument resets this model through clear()
     * instead.
     */
    public void setMajorModel(MajorModel majorModel){
        if(majorModel == null){
            clear();
        }else{
            setMajorId(majorModel.getMajorId());
            setNameCn(majorModel.getNameCn());
            setNameEn(majorModel.getNameEn());
            setIcoUrl(majorModel.getIcoUrl());
        }
    }

    /**
     * Resets the data fields and the selected flag but leaves obsSelectCount and searchKey
     * untouched.
     */
    public void clear(){
        setMajorId(null);
        setParentId(null);
        setNameCn(null);
        setNameEn(null);
        setIcoUrl(null);
        setMajors(null);
        obsSelect.set(false);
    }

    /**
     * A model counts as empty when its id is blank, which is the state clear() leaves behind.
     */
    public boolean isEmpty(){
        return StringUtils.isBlank(majorId);
    }

    /**
     * Increments with no upper bound.
     */
    public void addSelectCount(){
        obsSelectCount.set(obsSelectCount.get()+1);
    }

    /**
     * Decrements but never goes below zero: a count of 3 becomes 2, and a count of 0 stays 0.
     */
    public void subCount(){
        obsSelectCount.set(obsSelectCount.get()>0 ? obsSelectCount.get()-1 : 0);
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
        notifyPropertyChanged(BR.nameCn);
    }

    /**
     * Prefers the English name when it is not blank and otherwise falls back to the Chinese name,
     * which may itself be null.
     */
    public String obtainName(){
        return StringUtils.notBlank(nameEn) ? nameEn : nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
        notifyPropertyChanged(BR.nameEn);
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
        notifyPropertyChanged(BR.icoUrl);
    }

    public List<MajorModel> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorModel> majors) {
        this.majors = majors;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }


    /**
     * Two models whose ids are both null are equal; hashCode returns 0 for a null id, so equal
     * models always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MajorModel that = (MajorModel) o;

        return majorId != null ? majorId.equals(that.majorId) : that.majorId == null;

    }

    @Override
    public int hashCode() {
        return majorId != null ? majorId.hashCode() : 0;
    }
}
