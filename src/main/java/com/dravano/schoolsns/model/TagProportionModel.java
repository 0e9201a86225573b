/*
 * Stores a tag position as two doubles, x and y, which default to 0.0. Nothing here limits them to
 * the 0 to 1 range the class comment gives.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 标签在图片上的位置, 0-1 的比例
 */
public class TagProportionModel extends BaseModel {

    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

}
