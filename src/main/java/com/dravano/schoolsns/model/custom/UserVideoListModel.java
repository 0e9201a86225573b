/*
 * Wraps a list of UserVideoModel entries in the chosens field, with plain accessors and a toString
 * that prints the list; the list stays null until setChosens is called.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class UserVideoListModel extends BaseModel {
    private List<UserVideoModel> chosens;

    public List<UserVideoModel> getChosens() {
        return chosens;
    }

    public void setChosens(List<UserVideoModel> chosens) {
        this.chosens = chosens;
    }

    @Override
    public String toString() {
        return "UserVideoListModel{" +
                "chosens=" + chosens +
                '}';
    }
}
