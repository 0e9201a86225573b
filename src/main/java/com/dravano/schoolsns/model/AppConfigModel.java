/*
 * Keeps the app configuration and stores it locally through Hawk under one fixed key, so each
 * write replaces the previously saved config. Reading and writing never throw: failures come back
 * as null and false.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import com.orhanobut.hawk.Hawk;
import java.util.List;

/**
 * 服务器下发的应用配置, 保存在本地
 */
public class AppConfigModel extends BaseModel {

    /** 配置版本, 启动图按版本保存在不同目录 */
    private int appConfigVersionCode;
    /** 骞讯 App 下载地址 */
    private String androidQianChatDownloadUrl;
    /** 启动图 */
    private List<String> launchImageUrls;
    /** 帖子列表的过期时间 */
    private long qqiansTimeOutSecond;

    /**
     * Storage key shared by read and write; changing it orphans configs saved under the old key.
     */
    private static final String LOCAL_TAG = "app_config_model";

    /**
     * 读取本地保存的配置, 没有时返回 null
     */
    public static AppConfigModel readAppConfigModel() {
        try {
            // An exception while reading is treated exactly like having nothing saved.
            return Hawk.get(LOCAL_TAG);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean writeAppConfigModel() {
        try {
            // Returns Hawk's put result; an exception also gives false, so callers cannot tell the
            // two failures apart.
            return Hawk.put(LOCAL_TAG, this);
        } catch (Exception e) {
            return false;
        }
    }

    public int getAppConfigVersionCode() {
        return appConfigVersionCode;
    }

    public void setAppConfigVersionCode(int appConfigVersionCode) {
        this.appConfigVersionCode = appConfigVersionCode;
    }

    public String getAndroidQianChatDownloadUrl() {
        return androidQianChatDownloadUrl;
    }

    public void setAndroidQianChatDownloadUrl(String androidQianChatDownloadUrl) {
        this.androidQianChatDownloadUrl = androidQianChatDownloadUrl;
    }

    public List<String> getLaunchImageUrls() {
        return launchImageUrls;
    }

    public void setLaunchImageUrls(List<String> launchImageUrls) {
        this.launchImageUrls = launchImageUrls;
    }

    public long getQqiansTimeOutSecond() {
        return qqiansTimeOutSecond;
    }

    public void setQqiansTimeOutSecond(long qqiansTimeOutSecond) {
        this.qqiansTimeOutSecond = qqiansTimeOutSecond;
    }

}
