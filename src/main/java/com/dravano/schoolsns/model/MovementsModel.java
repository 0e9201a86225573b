/*
 * Holds a list of MovementsDetailModel entries as one BaseModel, read and replaced as a whole
 * through its getter and setter.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class MovementsModel extends BaseModel {

    private List<MovementsDetailModel> movements;

    public List<MovementsDetailModel> getMovements() {
        return movements;
    }

    public void setMovements(List<MovementsDetailModel> movements) {
        this.movements = movements;
    }
}
