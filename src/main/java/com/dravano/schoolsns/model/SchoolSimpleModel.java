/*
 * Holds a compact school record of icon, name, id, entry time and leaving time. It can be built
 * empty or copied from a SchoolModel, and getSchoolRangYear turns the two times into a "start-end"
 * year span.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

/**
 * @ClassName: SchoolSimpleModel
 * @Description: 学校json实体类
 */

public class SchoolSimpleModel extends BaseModel {
    private String iconUrl; //图标地址
    private String name; //学校名称
    private String univId; //学校id
    private String univIn; //入学时间
    private String univOut; //离校时间

    public SchoolSimpleModel() {
    }

    /**
     * A null school leaves every field null; otherwise only icon, name and id are copied, and the
     * entry and leaving times stay unset.
     */
    public SchoolSimpleModel(SchoolModel school) {
        if (school != null) {
            this.setIconUrl(school.getIconUrl());
            this.setName(school.getName());
            this.setUnivId(school.getUnivId());
        }
    }

    /**
     * Each time is formatted with the "yyyy" pattern only when non-empty, otherwise that side
     * stays "", so two empty times give "-" and an empty leaving time gives a year followed by
     * "-".
     */
    public String getSchoolRangYear() {
        String inYear = "";
        String outYear = "";
        if (StringUtils.notEmpty(univIn)) {
            inYear = StringUtils.getFormatTimeStr(univIn, "yyyy");
        }
        if (StringUtils.notEmpty(univOut)) {
            outYear = StringUtils.getFormatTimeStr(univOut, "yyyy");
        }
        return inYear + "-" + outYear;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnivId() {
        return univId;
    }

    public void setUnivId(String univCode) {
        this.univId = univCode;
    }
}
