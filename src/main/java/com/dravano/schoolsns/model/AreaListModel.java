/*
 * Wraps a list of regions as AreaInfoModel entries from one query; the list is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 地区列表
 */
public class AreaListModel extends BaseModel {

    private List<AreaInfoModel> regions;

    public List<AreaInfoModel> getRegions() {
        return regions;
    }

    public void setRegions(List<AreaInfoModel> regions) {
        this.regions = regions;
    }

}
