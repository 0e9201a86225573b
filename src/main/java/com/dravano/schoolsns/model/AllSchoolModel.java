/*
 * Holds a user's schools for up to four education levels (high school, bachelor, master and
 * doctor), plus major ID lists for the three university levels; any level may be null.
 * completeAllInfo prepares loaded data for checking by turning international-format years into
 * plain years and stamping each school with its level. obtainAllSchoolModel builds the instance to
 * submit by dropping unfilled schools and converting years back. The remaining methods select
 * schools by level or hand all four schools to SchoolLevelEnum to compute year limits. Only the
 * school setters notify data binding.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的全部学校: 高中, 本科, 硕士, 博士, 以及各学历的专业
 */
public class AllSchoolModel extends BaseModel {

    protected SchoolModel highSchool;//高中
    protected SchoolModel bachelorUniv;//大学
    protected SchoolModel masterUniv;//硕士
    protected SchoolModel doctorUniv;//博士
    protected List<String> bachelorUnivMajorIds;
    protected List<String> masterUnivMajorIds;
    protected List<String> doctorUnivMajorIds;

    public AllSchoolModel() {
    }

    public AllSchoolModel(SchoolModel highSchool, SchoolModel bachelorUniv, SchoolModel masterUniv, SchoolModel doctorUniv) {
        this.highSchool = highSchool;
        this.bachelorUniv = bachelorUniv;
        this.masterUniv = masterUniv;
        this.doctorUniv = doctorUniv;
    }

    /**
     * @param ignoreEmpty 为 true 时没有填写的学校(isEmpty)视为没有
     */
    public AllSchoolModel(boolean ignoreEmpty, SchoolModel highSchool, SchoolModel bachelorUniv, SchoolModel masterUniv, SchoolModel doctorUniv) {
        // When ignoreEmpty is true, null and empty schools both become null; e.g. an empty
        // highSchool with a filled bachelorUniv leaves only bachelorUniv set, while ignoreEmpty
        // false keeps the empty highSchool as is.
        this(ignoreEmpty ? emptyToNull(highSchool) : highSchool,
                ignoreEmpty ? emptyToNull(bachelorUniv) : bachelorUniv,
                ignoreEmpty ? emptyToNull(masterUniv) : masterUniv,
                ignoreEmpty ? emptyToNull(doctorUniv) : doctorUniv);
    }

    private static SchoolModel emptyToNull(SchoolModel schoolModel) {
        return schoolModel == null || schoolModel.isEmpty() ? null : schoolModel;
    }

    /**
     * 把国际时间格式的入学/毕业时间补全为年份, 校验之前调用
     */
    public void completeAllInfo() {
        // Only non-null schools are visited, so unset levels need no check here.
        for (SchoolModel schoolModel : obtainAllSchoolWithHigh()) {
            schoolModel.castYearInternationalToNormal();
        }
        // Levels are stamped field by field because the list above does not record which field
        // each school came from.
        if (highSchool != null) {
            highSchool.setSchoolLevelEnum(SchoolLevelEnum.HIGH);
        }
        if (bachelorUniv != null) {
            bachelorUniv.setSchoolLevelEnum(SchoolLevelEnum.BACHELOR);
        }
        if (masterUniv != null) {
            masterUniv.setSchoolLevelEnum(SchoolLevelEnum.MASTER);
        }
        if (doctorUniv != null) {
            doctorUniv.setSchoolLevelEnum(SchoolLevelEnum.PHD);
        }
    }

    /**
     * 提交用的学校信息: 去掉没有填写的学校, 年份转为国际时间格式, 带上专业
     */
    public AllSchoolModel obtainAllSchoolModel() {
        // The new instance holds the same SchoolModel objects, not copies, so the year conversion
        // below also changes the schools held by this instance.
        AllSchoolModel postModel = new AllSchoolModel(true, highSchool, bachelorUniv, masterUniv, doctorUniv);
        for (SchoolModel schoolModel : postModel.obtainAllSchoolWithHigh()) {
            schoolModel.castYearNormalToInternational();
        }
        // Major ID lists are shared by reference with the returned instance.
        postModel.setBachelorUnivMajorIds(bachelorUnivMajorIds);
        postModel.setMasterUnivMajorIds(masterUnivMajorIds);
        postModel.setDoctorUnivMajorIds(doctorUnivMajorIds);
        return postModel;
    }

    /**
     * Lists every non-null school from lowest to highest level, high school included, unlike
     * obtainAllSchool.
     */
    private List<SchoolModel> obtainAllSchoolWithHigh() {
        List<SchoolModel> list = new ArrayList<>();
        if (highSchool != null) {
            list.add(highSchool);
        }
        if (bachelorUniv != null) {
            list.add(bachelorUniv);
        }
        if (masterUniv != null) {
            list.add(masterUniv);
        }
        if (doctorUniv != null) {
            list.add(doctorUniv);
        }
        return list;
    }

    /**
     * 从低到高的学校, 有本科时不包括高中
     */
    public List<SchoolModel> obtainAllSchool() {
        List<SchoolModel> allSchoolList = new ArrayList<>();
        // High school appears only when there is no bachelor school; e.g. high, master and doctor
        // set gives [high, master, doctor], while high, bachelor and master gives [bachelor,
        // master].
        if (this.bachelorUniv == null) {
            if (this.highSchool != null) {
                allSchoolList.add(this.highSchool);
            }
        } else {
            allSchoolList.add(this.bachelorUniv);
        }
        if (this.masterUniv != null) {
            allSchoolList.add(this.masterUniv);
        }
        if (this.doctorUniv != null) {
            allSchoolList.add(this.doctorUniv);
        }
        return allSchoolList;
    }

    /**
     * 本科及以上的学校, 同时标记学历
     */
    public List<SchoolModel> obtainAllMoreHighSchool() {
        // Besides listing bachelor, master and doctor schools in that order, this overwrites each
        // one's level, so callers get level-tagged schools even before completeAllInfo runs.
        List<SchoolModel> allSchoolList = new ArrayList<>();
        if (this.bachelorUniv != null) {
            this.bachelorUniv.setSchoolLevelEnum(SchoolLevelEnum.BACHELOR);
            allSchoolList.add(this.bachelorUniv);
        }
        if (this.masterUniv != null) {
            this.masterUniv.setSchoolLevelEnum(SchoolLevelEnum.MASTER);
            allSchoolList.add(this.masterUniv);
        }
        if (this.doctorUniv != null) {
            this.doctorUniv.setSchoolLevelEnum(SchoolLevelEnum.PHD);
            allSchoolList.add(this.doctorUniv);
        }
        return allSchoolList;
    }

    /**
     * 最高学历的学校, 没有大学时为高中(可能为 null)
     */
    public SchoolModel obtainHighestSchoolModel() {
        // Checks from doctor downward so the first non-null level wins; returns null only when all
        // four levels are null.
        if (this.doctorUniv != null) {
            return this.doctorUniv;
        } else if (this.masterUniv != null) {
            return this.masterUniv;
        } else if (this.bachelorUniv != null) {
            return this.bachelorUniv;
        } else {
            return this.highSchool;
        }
    }

    /**
     * 某一学历的学校
     */
    public SchoolModel obtainSchoolModelByLevel(SchoolLevelEnum levelEnum) {
        // Returning early avoids the NullPointerException a switch on a null enum would throw.
        if (levelEnum == null) {
            return null;
        }
        switch (levelEnum) {
            case HIGH:
                return highSchool;
            case BACHELOR:
                return bachelorUniv;
            case MASTER:
                return masterUniv;
            case PHD:
                return doctorUniv;
            default:
                return null;
        }
    }

    /**
     * 某一学历入学年份的下限
     */
    public int obtainMinByLevel(SchoolLevelEnum levelEnum, int min, int max) {
        // min and max are passed through unchanged together with all four schools, so the result
        // can depend on any filled level.
        return SchoolLevelEnum.getYearInMinRange(levelEnum, min, max, highSchool, bachelorUniv, masterUniv, doctorUniv);
    }

    /**
     * 某一学历毕业年份的上限
     */
    public int obtainMaxByLevel(SchoolLevelEnum levelEnum, int min, int max) {
        // Same pattern as obtainMinByLevel, delegating to getYearOutMaxRange.
        return SchoolLevelEnum.getYearOutMaxRange(levelEnum, min, max, highSchool, bachelorUniv, masterUniv, doctorUniv);
    }

    /**
     * Each bindable school getter pairs with a setter calling notifyPropertyChanged, so bound
     * views refresh when a school is replaced; changes inside a SchoolModel are not signalled
     * here.
     */
    @Bindable
    public SchoolModel getHighSchool() {
        return highSchool;
    }

    public void setHighSchool(SchoolModel highSchool) {
        this.highSchool = highSchool;
        notifyPropertyChanged(BR.highSchool);
    }

    @Bindable
    public SchoolModel getBachelorUniv() {
        return bachelorUniv;
    }

    public void setBachelorUniv(SchoolModel bachelorUniv) {
        this.bachelorUniv = bachelorUniv;
        notifyPropertyChanged(BR.bachelorUniv);
    }

    @Bindable
    public SchoolModel getMasterUniv() {
        return masterUniv;
    }

    public void setMasterUniv(SchoolModel masterUniv) {
        this.masterUniv = masterUniv;
        notifyPropertyChanged(BR.masterUniv);
    }

    @Bindable
    public SchoolModel getDoctorUniv() {
        return doctorUniv;
    }

    public void setDoctorUniv(SchoolModel doctorUniv) {
        this.doctorUniv = doctorUniv;
        notifyPropertyChanged(BR.doctorUniv);
    }

    /**
     * The major ID lists are not bindable; setting them refreshes no views.
     */
    public List<String> getBachelorUnivMajorIds() {
        return bachelorUnivMajorIds;
    }

    public void setBachelorUnivMajorIds(List<String> bachelorUnivMajorIds) {
        this.bachelorUnivMajorIds = bachelorUnivMajorIds;
    }

    public List<String> getMasterUnivMajorIds() {
        return masterUnivMajorIds;
    }

    public void setMasterUnivMajorIds(List<String> masterUnivMajorIds) {
        this.masterUnivMajorIds = masterUnivMajorIds;
    }

    public List<String> getDoctorUnivMajorIds() {
        return doctorUnivMajorIds;
    }

    public void setDoctorUnivMajorIds(List<String> doctorUnivMajorIds) {
        this.doctorUnivMajorIds = doctorUnivMajorIds;
    }

    /**
     * Prints the four schools through their own toString and leaves out the major ID lists.
     */
    @Override
    public String toString() {
        return "AllSchoolModel{highSchool=" + highSchool + ", bachelorUniv=" + bachelorUniv
                + ", masterUniv=" + masterUniv + ", doctorUniv=" + doctorUniv + "}";
    }
}
