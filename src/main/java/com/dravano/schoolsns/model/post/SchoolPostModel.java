/*
 * Builds the body for one education entry from a SchoolModel, with enums that map school
 * categories and degrees to their numeric codes. The constructor copies every stored field and
 * lets a given category override the one from the model; after that no field can change, since
 * there are only getters.
 */
package com.dravano.schoolsns.model.post;

import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 提交的一条教育经历
 */
public class SchoolPostModel extends BaseModel {

    /**
     * 学校类别
     */
    public enum CategoryEnum {
        UNIVERSITY(1, "大学"),
        HIGH_SCHOOL(2, "高中");

        public final int code;
        public final String name;

        CategoryEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * 按 code 查找, 没有时为 UNIVERSITY
         */
        public static CategoryEnum getCategoryEnumByCode(int code) {
            // Scans in declaration order; a code matching neither entry, e.g. 5 or 0, falls back
            // to UNIVERSITY, so the result is never null.
            for (CategoryEnum item : values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return UNIVERSITY;
        }
    }

    /**
     * 学历
     */
    public enum DegreeEnum {
        /**
         * The HIGH_SCHOOL entry here has code 1, while the HIGH_SCHOOL entry of CategoryEnum has
         * code 2, so the two code sets must not be mixed.
         */
        HIGH_SCHOOL(1, "高中"),
        BACHELOR(2, "大学"),
        MASTER(3, "硕士"),
        DOCTOR(4, "博士");

        public final int code;
        public final String degree;

        DegreeEnum(int code, String degree) {
            this.code = code;
            this.degree = degree;
        }

        /**
         * 按学历名查找 code, 没有时为 0
         */
        public static int getCodeByDegree(String degree) {
            // Matches the label exactly, e.g. the MASTER label gives 3; a null or unknown label
            // gives 0, a code that no entry uses.
            for (DegreeEnum item : values()) {
                if (item.degree.equals(degree)) {
                    return item.code;
                }
            }
            return 0;
        }
    }

    private String id;
    private String univId;
    private String deptId;
    private int category;
    private int degree;
    private int status;
    private int beginYear;
    private int beginMonth;
    private int endYear;
    private int endMonth;

    public SchoolPostModel() {
    }

    public SchoolPostModel(SchoolModel schoolModel, CategoryEnum categoryEnum) {
        if (schoolModel != null) {
            this.id = schoolModel.getId();
            this.univId = schoolModel.getUnivId();
            this.deptId = schoolModel.getDeptId();
            this.degree = schoolModel.getDegree();
            this.status = schoolModel.getStatus();
            this.beginYear = schoolModel.getBeginYear();
            this.beginMonth = schoolModel.getBeginMonth();
            this.endYear = schoolModel.getEndYear();
            this.endMonth = schoolModel.getEndMonth();
            this.category = schoolModel.getCategory();
        }
        // Runs after the copy, so a given enum wins: a model with category 1 plus HIGH_SCHOOL ends
        // with 2. With a null model, only category is set and the other ints stay 0.
        if (categoryEnum != null) {
            this.category = categoryEnum.code;
        }
    }

    public String getId() {
        return id;
    }

    public String getUnivId() {
        return univId;
    }

    public String getDeptId() {
        return deptId;
    }

    public int getCategory() {
        return category;
    }

    public int getDegree() {
        return degree;
    }

    public int getStatus() {
        return status;
    }

    public int getBeginYear() {
        return beginYear;
    }

    public int getBeginMonth() {
        return beginMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }
}
