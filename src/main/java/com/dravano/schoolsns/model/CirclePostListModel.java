/*
 * Carries one page of CirclePostItemModel entries in qians together with the pageFormZero flag.
 * Both are plain fields with getters and setters, and both appear in toString.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class CirclePostListModel extends BaseModel {

    private boolean pageFormZero;
    private List<CirclePostItemModel> qians;

    public boolean isPageFormZero() {
        return pageFormZero;
    }

    public void setPageFormZero(boolean pageFormZero) {
        this.pageFormZero = pageFormZero;
    }

    public List<CirclePostItemModel> getQians() {
        return qians;
    }

    public void setQians(List<CirclePostItemModel> qians) {
        this.qians = qians;
    }

    @Override
    public String toString() {
        return "CirclePostListModel{" +
                "pageFormZero=" + pageFormZero +
                ", qians=" + qians +
                '}';
    }
}
