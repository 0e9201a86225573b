/*
 * Wraps a list of associations as received in one response; the list is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 社团列表
 */
public class AssocListModle extends BaseModel {

    private List<AssocModel> assocs;

    public List<AssocModel> getAssocs() {
        return assocs;
    }

    public void setAssocs(List<AssocModel> assocs) {
        this.assocs = assocs;
    }

}
