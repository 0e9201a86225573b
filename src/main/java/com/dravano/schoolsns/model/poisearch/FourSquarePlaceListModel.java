/*
 * Holds two place lists, venues and minivenues, each null until set, with plain accessors and no
 * logic.
 */
package com.dravano.schoolsns.model.poisearch;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class FourSquarePlaceListModel extends BaseModel{

    // fourSquare 返回的poi列表
    private List<FourSquarePlaceModel> venues;

    /**
     * This list is independent of venues; the class never merges, copies or deduplicates between
     * the two.
     */
    private List<FourSquarePlaceModel> minivenues;

    public FourSquarePlaceListModel() {

    }

    public List<FourSquarePlaceModel> getVenues() {
        return venues;
    }

    public void setVenues(List<FourSquarePlaceModel> venues) {
        this.venues = venues;
    }

    public List<FourSquarePlaceModel> getMinivenues() {
        return minivenues;
    }

    public void setMinivenues(List<FourSquarePlaceModel> minivenues) {
        this.minivenues = minivenues;
    }

}
