/*
 * Serializable picker option holding one flag, whether a camera header row is shown, with a setter
 * that returns this for chaining.
 */
package com.dravano.widget.media.piker;

import java.io.Serializable;

/**
 * @类名 ：PickerConfigModel
 * @描述 : 选择控件配置Model
 */
public class PickerConfigModel implements Serializable {
    /*
    * 是否开启摄像头
    * */
    private boolean isOpenCamera;

    public boolean isOpenCamera() {
        return isOpenCamera;
    }

    public PickerConfigModel setOpenCamera(boolean openCamera) {
        isOpenCamera = openCamera;
        return this;
    }
}
