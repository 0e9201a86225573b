/*
 * Holds the image tag list imageTagArr as a list of ImageTagArrModel, exposed through a getter and
 * setter and printed by toString.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

public class ImageExtModel extends BaseModel{

    private List<ImageTagArrModel> imageTagArr;

    @Override
    public String toString() {
        return "ImageExtModel{" +
                "imageTagArr=" + imageTagArr +
                '}';
    }

    public List<ImageTagArrModel> getImageTagArr() {
        return imageTagArr;
    }

    public void setImageTagArr(List<ImageTagArrModel> imageTagArr) {
        this.imageTagArr = imageTagArr;
    }

}
