/*
 * Describes one row of the account settings page as a title, an explanatory text and a flag for
 * whether the row can be tapped to change the setting; it holds plain state with no logic.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 账号设置页的一项
 */
public class AccountSettingItem extends BaseModel {

    private String title;
    /** 说明文字 */
    private String describe;
    /** 是否可以点击设置 */
    private boolean canSet;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isCanSet() {
        return canSet;
    }

    public void setCanSet(boolean canSet) {
        this.canSet = canSet;
    }

}
