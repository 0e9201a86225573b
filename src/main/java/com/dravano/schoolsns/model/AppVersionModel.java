/*
 * Carries details of an available app version: numeric version code, display string, update notes,
 * download URL and whether the update is forced; it holds data only and does no comparison.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 新版本信息
 */
public class AppVersionModel extends BaseModel {

    /**
     * Integer form of the version, stored separately from the displayVersion string.
     */
    private int versionCode;
    private String displayVersion;
    /** 更新说明 */
    private String content;
    /**
     * Address the new version is downloaded from.
     */
    private String downloadUrl;
    /** 是否强制更新 */
    private boolean forced;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDisplayVersion() {
        return displayVersion;
    }

    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

}
