/*
 * Wraps a single UnivDetailModel in the univ field; toString embeds that model's own toString, or
 * prints "univ=null" when unset.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * @ClassName: SingleUnivModel
 * @Description: 单个学校的json实体类
 */

public class SingleUnivModel extends BaseModel {
    private UnivDetailModel univ;

    public UnivDetailModel getUniv() {
        return univ;
    }

    public void setUniv(UnivDetailModel univ) {
        this.univ = univ;
    }

    @Override
    public String toString() {
        return "SingleUnivModel{" +
                "univ=" + univ +
                '}';
    }
}
