/*
 * Carries sign-up input: phone code and number, verification code, password, first, last and nick
 * names, avatar image key, sex, home city, and school entries for high school, bachelor, master
 * and doctorate. Only phoneCode, phoneNumber and nickName are @Bindable, and only their setters
 * raise data-binding change events. Views bound to other fields are not told when those change.
 * The class is marked @Deprecated.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

@Deprecated
public class RegisterPostModel extends BaseModel {
    @Bindable
    private String phoneCode;
    @Bindable
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String homeCityId;
    private String password;
    private String verifyCode;
    @Bindable
    private String nickName;
    private String imageKey;
    /**
     * Boxed, so sex stays null until its setter runs, unlike a primitive that would default to 0.
     */
    private Integer sex;
    /**
     * Each school slot is a separate SchoolModel and stays null until its setter runs.
     */
    private SchoolModel seniorHighSchool;//高中
    private SchoolModel bachelorUniv;//大学
    private SchoolModel masterUniv;//硕士
    private SchoolModel phdUniv;//博士

    public SchoolModel getSeniorHighSchool() {
        return seniorHighSchool;
    }

    public void setSeniorHighSchool(SchoolModel seniorHighSchool) {
        this.seniorHighSchool = seniorHighSchool;
    }

    public SchoolModel getBachelorUniv() {
        return bachelorUniv;
    }

    public void setBachelorUniv(SchoolModel bachelorUniv) {
        this.bachelorUniv = bachelorUniv;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Raises BR.phoneNumber after storing, so bound views re-read the getter.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Raises BR.phoneCode after storing, so bindings see the new value.
     */
    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        notifyPropertyChanged(BR.phoneCode);
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns "" whenever StringUtils.isEmpty judges the stored name empty, so an unset name reads
     * as blank text.
     */
    public String getFirstName() {
        return StringUtils.isEmpty(firstName) ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Raises BR.nickName; the firstName and lastName setters raise nothing.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    /**
     * Same empty-to-"" rule as getFirstName.
     */
    public String getLastName() {
        return StringUtils.isEmpty(lastName) ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public SchoolModel getMasterUniv() {
        return masterUniv;
    }

    public void setMasterUniv(SchoolModel masterUniv) {
        this.masterUniv = masterUniv;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public SchoolModel getPhdUniv() {
        return phdUniv;
    }

    public void setPhdUniv(SchoolModel phdUniv) {
        this.phdUniv = phdUniv;
    }

    /**
     * Builds a one-line debug string from the raw fields rather than the getters, so empty names
     * print as stored.
     */
    @Override
    public String toString() {
        return "RegisterPostModel{" +
                "imageKey='" + imageKey + '\'' +
                ", sex=" + sex +
                ", homeCityId='" + homeCityId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", phoneCode='" + phoneCode + '\'' +
                ", password='" + password + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", seniorHighSchool=" + seniorHighSchool +
                ", bachelorUniv=" + bachelorUniv +
                ", masterUniv=" + masterUniv +
                '}';
    }
}
