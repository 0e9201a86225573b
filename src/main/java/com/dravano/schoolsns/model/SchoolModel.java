/*
 * Represents one school entry with identity, display data, education details and enrollment years.
 * Years are kept twice: as formatted strings univIn/univOut and as transient integers
 * yearIn/yearOut. castYearInternationalToNormal and castYearNormalToInternational convert between
 * the two forms, so code that edits one form needs the matching converter before the other is
 * read. The setters for name, univIn, univOut, yearIn and yearOut raise data-binding events, and
 * each copy helper copies a different subset of fields.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.DateUtils;
import com.dravano.schoolsns.utils.StringUtils;

public class SchoolModel extends BaseModel {

    /**
     * id and univId stand in for each other, since each getter falls back to the other field when
     * its own is empty. With id unset and univId "u1", both getters return "u1".
     */
    private String id;
    private int city;
    private String iconUrl;
    @Bindable
    private String name;
    @Bindable
    private String univIn;
    @Bindable
    private String univOut;
    private int educationalLevel;   //教育等级
    private String univId;
    private int beginMonth;
    private int beginYear;
    private DeptModel dept;
    private String deptId;
    private int endMonth;
    private int endYear;
    @Bindable
    private int univStatus;             //个人学校认证状态
    private int category;
    private int status;
    private int degree;
    /**
     * Transient, so serialization that honours the modifier skips these fields;
     * castYearInternationalToNormal rebuilds the years from univIn and univOut.
     */
    @Bindable
    private transient int yearIn;
    @Bindable
    private transient int yearOut;

    private transient SchoolLevelEnum schoolLevelEnum;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }


    public int getBeginMonth() {
        return beginMonth;
    }

    public void setBeginMonth(int beginMonth) {
        this.beginMonth = beginMonth;
    }

    public int getBeginYear() {
        return beginYear;
    }

    public void setBeginYear(int beginYear) {
        this.beginYear = beginYear;
    }

    public DeptModel getDept() {
        return dept;
    }

    public void setDept(DeptModel dept) {
        this.dept = dept;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEducationalLevel() {
        return educationalLevel;
    }

    public void setEducationalLevel(int educationalLevel) {
        this.educationalLevel = educationalLevel;
    }

    public SchoolModel() {
    }

    /**
     * Copies city, icon, name, univId, the year strings, status and level enum, then derives the
     * integer years from the strings. univId is read through its getter, so an id fallback is
     * copied too. id, dept and the month fields stay unset, and a null source gives an empty
     * model.
     */
    public SchoolModel(SchoolModel searchModel) {
        if (searchModel != null) {
            setCity(searchModel.getCity());
            setIconUrl(searchModel.getIconUrl());
            setName(searchModel.getName());
            setUnivId(searchModel.getUnivId());
            setUnivIn(searchModel.getUnivIn());
            setUnivOut(searchModel.getUnivOut());
            setUnivStatus(searchModel.getUnivStatus());
            castYearInternationalToNormal();
            castYearInternationalToNormal();
            setSchoolLevelEnum(searchModel.getSchoolLevelEnum());
        }
    }

    /**
     * Unlike the copy constructor, it copies the integer years directly and leaves univIn, univOut
     * and the level enum untouched. Call castYearNormalToInternational afterwards if the strings
     * must match.
     */
    public void synchronizeData(SchoolModel searchModel) {
        if (searchModel != null) {
            setCity(searchModel.getCity());
            setIconUrl(searchModel.getIconUrl());
            setName(searchModel.getName());
            setUnivId(searchModel.getUnivId());
            setYearIn(searchModel.getYearIn());
            setYearOut(searchModel.getYearOut());
            setUnivStatus(searchModel.getUnivStatus());
        }
    }


    /**
     * The explicit level replaces the one copied from the source.
     */
    public SchoolModel(SchoolModel searchModel, SchoolLevelEnum schoolLevelEnum) {
        this(searchModel);
        setSchoolLevelEnum(schoolLevelEnum);
    }

    /**
     * Copies only identity and display fields and keeps this entry's years; a null argument throws
     * NullPointerException.
     */
    public void setSchoolModel(SchoolModel searchModel) {
        setIconUrl(searchModel.getIconUrl());
        setName(searchModel.getName());
        setUnivId(searchModel.getUnivId());
        setCity(searchModel.getCity());
    }

    public int getUnivStatus() {
        return univStatus;
    }

    public void setUnivStatus(int univStatus) {
        this.univStatus = univStatus;
    }

    public String getId() {
        return StringUtils.isEmpty(id) ? univId : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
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
        notifyPropertyChanged(BR.name);
    }

    public String getUnivId() {
        return StringUtils.isEmpty(univId) ? id : univId;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    public String getUnivIn() {
        return univIn;
    }

    public void setUnivIn(String univIn) {
        this.univIn = univIn;
        notifyPropertyChanged(BR.univIn);
    }

    public String getUnivOut() {
        return univOut;
    }

    public void setUnivOut(String univOut) {
        this.univOut = univOut;
        notifyPropertyChanged(BR.univOut);
    }

    public int getYearIn() {
        return yearIn;
    }

    public int getYearOut() {
        return yearOut;
    }

    /**
     * A plain difference: yearIn 2012 and yearOut 2016 give 4, while yearOut 0 gives -2012.
     */
    public int obtainYearRange() {
        return yearOut - yearIn;
    }

    public void setYearIn(int yearIn) {
        this.yearIn = yearIn;
        notifyPropertyChanged(BR.yearIn);
    }

    public void setYearOut(int yearOut) {
        this.yearOut = yearOut;
        notifyPropertyChanged(BR.yearOut);
    }

    /**
     * First fills missing integer years from the strings, a side effect on yearIn and yearOut.
     * yearIn 2012 with yearOut 2016 gives "2012-2016", and yearOut 0 gives "2012-至今", an open end.
     */
    public String obtainSchoolRangYear() {
        castYearInternationalToNormal();
        return yearOut > 0 ? (yearIn + "-" + yearOut) : (yearIn + "-至今");
    }

    /**
     * Goes through the setters so bound views refresh; identity, status and level fields are kept.
     */
    public void clear() {
        setName("");
        setYearIn(0);
        setYearOut(0);
        setUnivIn("");
        setUnivOut("");
    }

    /**
     * isEmpty and notEmpty are not opposites: a name with yearIn 0 makes both false.
     */
    public boolean isEmpty() {
        return StringUtils.isBlank(name) && yearIn <= 0;
    }

    public boolean notEmpty() {
        return StringUtils.notBlank(name) && yearIn > 0;
    }

    public SchoolLevelEnum getSchoolLevelEnum() {
        return schoolLevelEnum;
    }

    public void setSchoolLevelEnum(SchoolLevelEnum schoolLevelEnum) {
        this.schoolLevelEnum = schoolLevelEnum;
    }


    /**
     * Fills only a year still at 0 or below, so an integer already set wins over the string. The
     * year comes from StringUtils.getFormatTimeStr with pattern yyyy. Any failure to format or
     * parse is swallowed and leaves the year unchanged. The fields are written directly, so no
     * binding event fires.
     */
    public void castYearInternationalToNormal() {
        //  将国际化格式的时间转换为年份时间
        if (yearIn <= 0 && StringUtils.notBlank(univIn)) {
            try {
                yearIn = Integer.valueOf(StringUtils.getFormatTimeStr(univIn, "yyyy"));
            } catch (Exception e) {

            }
        }
        if (yearOut <= 0 && StringUtils.notBlank(univOut)) {
            try {
                yearOut = Integer.valueOf(StringUtils.getFormatTimeStr(univOut, "yyyy"));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Converts only positive years, through setUnivIn/setUnivOut so bindings refresh; a zero year
     * keeps its old string.
     */
    public void castYearNormalToInternational() {
        //  将年份时间转换为国际化格式的时间
        if (yearIn > 0) {
            setUnivIn(DateUtils.getInternationalByNomalYear(yearIn));
        }
        if (yearOut > 0) {
            setUnivOut(DateUtils.getInternationalByNomalYear(yearOut));
        }
    }

    /**
     * 获取最小年
     */
    public int obtainMinYear() {
        // Falls back to the other year, then 0: yearIn 0 with yearOut 2016 gives 2016.
        return yearIn > 0 ? yearIn : (yearOut > 0 ? yearOut : 0);
    }

    /**
     * 获取最大年
     */
    public int obtainMaxYear() {
        // Mirrors obtainMinYear: yearIn 2012 with yearOut 0 gives 2012, and both 0 give 0.
        return yearOut > 0 ? yearOut : (yearIn > 0 ? yearIn : 0);
    }

    @Override
    public String toString() {
        return "SchoolModel{" +
                "id='" + id + '\'' +
                ", univId='" + univId + '\'' +
                ", city=" + city +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", univIn='" + univIn + '\'' +
                ", univOut='" + univOut + '\'' +
                ", educationalLevel=" + educationalLevel +
                ", beginMonth=" + beginMonth +
                ", beginYear=" + beginYear +
                ", dept=" + dept +
                ", endMonth=" + endMonth +
                ", endYear=" + endYear +
                ", univStatus=" + univStatus +
                ", category=" + category +
                ", status=" + status +
                ", degree=" + degree +
                ", yearIn=" + yearIn +
                ", yearOut=" + yearOut +
                ", schoolLevelEnum=" + schoolLevelEnum +
                '}';
    }
}
