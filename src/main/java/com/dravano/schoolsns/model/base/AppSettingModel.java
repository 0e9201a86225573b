/*
 * Keeps app settings in Hawk local storage under one fixed key. A whole model is saved or loaded
 * at a time, so writing replaces the previous settings.
 */
package com.dravano.schoolsns.model.base;

import com.orhanobut.hawk.Hawk;

/**
 * 应用设置(保存在本地)
 */
public class AppSettingModel extends BaseModel {

    private static final String LOCAL_TAG = "app_setting_model";

    /**
     * 省流量模式: 非 wifi 下不自动播放和预加载视频
     */
    private boolean modeOfSpareFlow;

    public boolean isModeOfSpareFlow() {
        return modeOfSpareFlow;
    }

    public void setModeOfSpareFlow(boolean modeOfSpareFlow) {
        this.modeOfSpareFlow = modeOfSpareFlow;
    }

    /**
     * 读取本地保存的设置, 没有时返回 null
     */
    public static AppSettingModel readLocalModel() {
        // Any error while reading, such as stored data that no longer fits this class, gives null,
        // just as an absent value does.
        try {
            return Hawk.get(LOCAL_TAG);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns Hawk's put result, or false when the put throws.
     */
    public static boolean writeLocalModel(AppSettingModel model) {
        try {
            return Hawk.put(LOCAL_TAG, model);
        } catch (Exception e) {
            return false;
        }
    }
}
