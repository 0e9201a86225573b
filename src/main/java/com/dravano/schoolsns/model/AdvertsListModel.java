/*
 * Wraps the advert list returned for display; the list stays null until set, so callers must check
 * before iterating.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 广告列表
 */
public class AdvertsListModel extends BaseModel {

    private List<AdvertsModel> adverts;

    public List<AdvertsModel> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsModel> adverts) {
        this.adverts = adverts;
    }

}
