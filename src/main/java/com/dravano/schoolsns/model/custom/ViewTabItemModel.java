/*
 * Keeps the state of one tab item, an EssayEnum and an expanded flag. Both are bindable, and each
 * setter notifies its BR id so bound layouts update.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.enums.EssayEnum;
import com.dravano.schoolsns.model.base.BaseModel;

public class ViewTabItemModel extends BaseModel {
    @Bindable
    private EssayEnum essayEnum;
    @Bindable
    private boolean isExpand;

    /**
     * Leaves essayEnum null and isExpand false until the setters are called.
     */
    public ViewTabItemModel() {

    }

    /**
     * Assigns the fields directly without notifying, so only values set before binding show up
     * this way.
     */
    public ViewTabItemModel(EssayEnum essayEnum, boolean isExpand) {
        this.essayEnum = essayEnum;
        this.isExpand = isExpand;
    }

    public EssayEnum getEssayEnum() {
        return essayEnum;
    }

    public void setEssayEnum(EssayEnum essayEnum) {
        this.essayEnum = essayEnum;
        notifyPropertyChanged(BR.essayEnum);
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Goes through notifyPropertyChanged so a bound expand state refreshes; writing isExpand
     * directly would not.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyPropertyChanged(BR.isExpand);
    }
}
