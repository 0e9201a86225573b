/*
 * One top-level topic category with its id, name, display name and list of second-level
 * TopicSubModel entries, each of which holds TopicModel items. Only the selected flag notifies
 * data binding, so a bound list can highlight the chosen category.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 话题的一级分类
 */
public class TopicSubListModel extends BaseModel {

    private String classifyId;
    private String name;
    /**
     * name and displayName are separate fields; nothing here derives one from the other.
     */
    private String displayName;
    private List<TopicSubModel> subs;
    private boolean selected;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<TopicSubModel> getSubs() {
        return subs;
    }

    public void setSubs(List<TopicSubModel> subs) {
        this.subs = subs;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // The notice comes after the field update, so bound views read the new value.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

}
