/*
 * Pairs a Chinese surname with its pinyin spelling as two plain strings, with no conversion done
 * in this class.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 中文姓的拼音
 */
public class PinyinLastNameModel extends BaseModel {

    private String lastName;
    private String pinyin;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

}
