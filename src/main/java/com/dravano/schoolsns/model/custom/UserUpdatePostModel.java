/*
 * Holds a user's editable profile (names, sex, avatar key, home city, phone, signature, location)
 * plus up to four school records: high school, bachelor, master and doctor. The four school fields
 * are data-binding properties, and their setters notify the binding so bound views refresh. Helper
 * methods read those school slots in fixed orders to build lists, pick the highest degree, or
 * choose a display name and icon, skipping null slots. checkCompleteUserData decides whether the
 * profile counts as filled in.
 */
package com.dravano.schoolsns.model.custom;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserUpdatePostModel extends BaseModel {
    private LocationModel latLon;
    private String backgroud;
    private String signature;
    private String phoneCode;
    private String phoneNumber;
    private String abroadCity;
    private String imageKey;

    private String lastName;// 姓
    private String firstName;// 名
    private String firstNameEn;// 英文名
    private int sex;

    private String abroadCityId;
    /**
     * Major id lists per degree use the raw List type, so their element type is not checked.
     */
    private List bachelorUnivMajorIds;
    private List masterUnivMajorIds;
    private List doctorUnivMajorIds;

    private String lastNameEn;//英文姓
    private String middleNameEn;// 英文中间名
    private String nickName;// 昵称
    private String homeCityId;// 当前所在地id
    private String homeCity;// 当前所在地
    private int version;

    /**
     * These four protected fields are bindable properties, referenced through their BR ids when
     * their setters run.
     */
    @Bindable
    protected SchoolModel highSchool;//高中
    @Bindable
    protected SchoolModel bachelorUniv;//大学
    @Bindable
    protected SchoolModel masterUniv;//硕士
    @Bindable
    protected SchoolModel doctorUniv;//博士


    /**
     * Returns true only when sex is positive, StringUtils.isEmptyOr does not flag any of imageKey,
     * homeCityId, firstName or lastName, and a bachelor or high school record is set. Example: sex
     * 1, all four strings filled, only masterUniv set gives false.
     */
    public boolean checkCompleteUserData() {
        // Despite the name, a high school record alone satisfies this check, while master or
        // doctor alone does not.
        boolean isUniv = (bachelorUniv != null || highSchool != null);
        if (sex <= 0 || StringUtils.isEmptyOr(imageKey, homeCityId, firstName, lastName) || !isUniv) {
            return false;
        }
        return true;
    }

    public LocationModel getLatLon() {
        return latLon;
    }

    public void setLatLon(LocationModel latLon) {
        this.latLon = latLon;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(String backgroud) {
        this.backgroud = backgroud;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public void setFirstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getAbroadCity() {
        return abroadCity;
    }

    public void setAbroadCity(String abroadCity) {
        this.abroadCity = abroadCity;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public void setLastNameEn(String lastNameEn) {
        this.lastNameEn = lastNameEn;
    }

    /**
     * Joins last name then first name with no separator, so "Li" and "Ming" give "LiMing"; a null
     * part appears as the text "null" through string concatenation.
     */
    public String getFullNameCn() {
        return this.getLastName() + this.getFirstName();
    }

    /**
     * Trims each non-blank English name part and appends it in first, middle, last order, putting
     * a space before the middle and last parts. Example: "john ", blank, " smith" gives "john
     * smith".
     */
    public String getFullNameEn() {
        String fullNameEn = "";
        if (StringUtils.notBlank(firstNameEn)) {
            fullNameEn += firstNameEn.trim();
        }
        if (StringUtils.notBlank(middleNameEn)) {
            fullNameEn += (" " + middleNameEn.trim());
        }
        if (StringUtils.notBlank(lastNameEn)) {
            fullNameEn += (" " + lastNameEn.trim());
        }
        // A result with no usable parts becomes null rather than an empty string.
        if (StringUtils.isBlank(fullNameEn)) {
            fullNameEn = null;
        }
        return fullNameEn;
    }

    /**
     * Uses the same assembly as getFullNameEn, but each trimmed part first passes through
     * StringUtils.getFirstUpperWord; returns null when every part is blank.
     */
    public String getFinalFullNameEn() {
        String fullNameEn = "";
        if (StringUtils.notBlank(firstNameEn)) {
            fullNameEn += StringUtils.getFirstUpperWord(firstNameEn.trim());
        }
        if (StringUtils.notBlank(middleNameEn)) {
            fullNameEn += (" " + StringUtils.getFirstUpperWord(middleNameEn.trim()));
        }
        if (StringUtils.notBlank(lastNameEn)) {
            fullNameEn += (" " + StringUtils.getFirstUpperWord(lastNameEn.trim()));
        }
        if (StringUtils.isBlank(fullNameEn)) {
            fullNameEn = null;
        }
        return fullNameEn;
    }


    public String getMiddleNameEn() {
        return middleNameEn;
    }

    public void setMiddleNameEn(String middleNameEn) {
        this.middleNameEn = middleNameEn;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAbroadCityId() {
        return abroadCityId;
    }

    public void setAbroadCityId(String abroadCityId) {
        this.abroadCityId = abroadCityId;
    }

    public List getBachelorUnivMajorIds() {
        return bachelorUnivMajorIds;
    }

    public void setBachelorUnivMajorIds(List bachelorUnivMajorIds) {
        this.bachelorUnivMajorIds = bachelorUnivMajorIds;
    }

    public List getMasterUnivMajorIds() {
        return masterUnivMajorIds;
    }

    public void setMasterUnivMajorIds(List masterUnivMajorIds) {
        this.masterUnivMajorIds = masterUnivMajorIds;
    }

    public List getDoctorUnivMajorIds() {
        return doctorUnivMajorIds;
    }

    public void setDoctorUnivMajorIds(List doctorUnivMajorIds) {
        this.doctorUnivMajorIds = doctorUnivMajorIds;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Converts the year of each non-null school record in place. The getters and obtain methods
     * return these same objects, so they show the converted values afterwards.
     */
    public void convertSchoolYear() {
        if (highSchool != null)
            highSchool.castYearNormalToInternational();
        if (bachelorUniv != null)
            bachelorUniv.castYearNormalToInternational();
        if (masterUniv != null)
            masterUniv.castYearNormalToInternational();
        if (doctorUniv != null)
            doctorUniv.castYearNormalToInternational();
    }


    /**
     * Builds a new list with bachelor, or the high school only when bachelor is null, then master,
     * then doctor, skipping nulls. Example: high school and master set, bachelor null gives
     * [highSchool, masterUniv].
     */
    public List<SchoolModel> obtainAllSchool() {
        List<SchoolModel> allSchoolList = new ArrayList<>();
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
     * Lists bachelor, master and doctor in that order and leaves out the high school. Each added
     * record has its level overwritten in place to BACHELOR, MASTER or PHD, so calling this also
     * changes the stored models.
     */
    public List<SchoolModel> obtainAllMoreHighSchool() {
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
     * Returns the first non-null record among doctor, master and bachelor, otherwise highSchool,
     * which may itself be null.
     */
    public SchoolModel obtainHighestSchoolModel() {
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
     * Checks slots in the same order as obtainHighestSchoolModel but returns a level. With no
     * school set at all it still reports HIGH.
     */
    public SchoolLevelEnum obtainHighestSchoolLevel() {
        if (this.doctorUniv != null) {
            return SchoolLevelEnum.PHD;
        } else if (this.masterUniv != null) {
            return SchoolLevelEnum.MASTER;
        } else if (this.bachelorUniv != null) {
            return SchoolLevelEnum.BACHELOR;
        } else {
            return SchoolLevelEnum.HIGH;
        }
    }

    /**
     * Takes the first of bachelor, master, doctor that is non-null and whose getCity() is not 1;
     * otherwise it reads the high school. Callers need highSchool set whenever no university
     * qualifies, because the fallback dereferences it.
     */
    public String getSchoolName() {
        if (this.bachelorUniv != null && this.bachelorUniv.getCity() != 1) {
            return this.bachelorUniv.getName();
        } else if (this.masterUniv != null && this.masterUniv.getCity() != 1) {
            return this.masterUniv.getName();
        } else if (this.doctorUniv != null && this.doctorUniv.getCity() != 1) {
            return this.doctorUniv.getName();
        } else {
            return this.highSchool.getName();
        }
    }

    /**
     * Picks the record the same way as getSchoolName but returns its icon URL, with the same need
     * for highSchool in the fallback.
     */
    public String getSchoolImageUrl() {
        if (this.bachelorUniv != null && this.bachelorUniv.getCity() != 1) {
            return this.bachelorUniv.getIconUrl();
        } else if (this.masterUniv != null && this.masterUniv.getCity() != 1) {
            return this.masterUniv.getIconUrl();
        } else if (this.doctorUniv != null && this.doctorUniv.getCity() != 1) {
            return this.doctorUniv.getIconUrl();
        } else {
            return this.highSchool.getIconUrl();
        }
    }

    /**
     * True only when a doctor record exists and its getUnivStatus() equals SchoolEnum.ED's flag;
     * bachelor and master records are never consulted.
     */
    public boolean isHighestEducation() {
        if (this.doctorUniv != null && this.doctorUniv.getUnivStatus() == SchoolEnum.ED.getFlag()) {
            return true;
        } else {
            return false;
        }
    }

    public SchoolModel getHighSchool() {
        return highSchool;
    }

    /**
     * Each school setter fires notifyPropertyChanged with its BR id. Assigning the field directly
     * would leave bound layouts showing the old school.
     */
    public void setHighSchool(SchoolModel highSchool) {
        this.highSchool = highSchool;
        notifyPropertyChanged(BR.highSchool);
    }

    public SchoolModel getBachelorUniv() {
        return bachelorUniv;
    }

    public void setBachelorUniv(SchoolModel bachelorUniv) {
        this.bachelorUniv = bachelorUniv;
        notifyPropertyChanged(BR.bachelorUniv);
    }

    public SchoolModel getMasterUniv() {
        return masterUniv;
    }

    public void setMasterUniv(SchoolModel masterUniv) {
        this.masterUniv = masterUniv;
        notifyPropertyChanged(BR.masterUniv);
    }

    public SchoolModel getDoctorUniv() {
        return doctorUniv;
    }

    public void setDoctorUniv(SchoolModel doctorUniv) {
        this.doctorUniv = doctorUniv;
        notifyPropertyChanged(BR.doctorUniv);
    }

    /**
     * Prints only the name fields, homeCityId, imageKey and sex; the schools, phone, location and
     * other fields are left out.
     */
    @Override
    public String toString() {
        return "UserUpdatePostModel{" +
                ", firstName='" + firstName + '\'' +
                ", firstNameEn='" + firstNameEn + '\'' +
                ", homeCityId='" + homeCityId + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", lastName='" + lastName + '\'' +
                ", lastNameEn='" + lastNameEn + '\'' +
                ", middleNameEn='" + middleNameEn + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                '}';
    }
}
