/*
 * Holds a user's basic profile as a data-binding model. It covers Chinese and English name parts,
 * display name, contact details with verification flags, home and abroad cities with ids, sex,
 * signature, photos, and the majors chosen for each degree level. School fields come from
 * AllSchoolModel, and showAddMajorDialog reads them together with the three major lists. Bindable
 * fields whose setter calls notifyPropertyChanged push changes to bound views; the other setters
 * only assign. getAllName derives a combined name from fullName and fullNameEn on each call.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

/**
 * 基本用户信息
 */
public class UserInfoModel extends AllSchoolModel {

    private int version;

    /**
     * One major list per degree level. showAddMajorDialog requires all three to be empty, as
     * judged by ObjectUtil.isEmpty.
     */
    private List<MajorModel> bachelorUnivMajor,masterUnivMajor,doctorUnivMajor;

    /**
     * 用户邮箱
     */
    @Bindable
    private String email;

    /**
     * Bindable; setUsername notifies BR.username so bound views refresh.
     */
    @Bindable
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    /**
     * Returns fullName when fullNameEn is blank, and otherwise always "fullName(fullNameEn)", e.g.
     * "X" and "Y" give "X(Y)". Unlike UserDetailModel.getAllName, fullName is not checked for
     * blankness before combining.
     */
    public String getAllName(){
        return StringUtils.isBlank(fullNameEn)?fullName:(fullName+"("+fullNameEn+")");
    }

    /**
     * 用户是否认证CN手机
     */
    private boolean phoneCnVerify;
    /**
     * 用户是否认证海外手机
     */
    private boolean phoneAbroadVerify;
    /**
     * 用户手机
     */
    @Bindable
    private String phoneCn;
    /**
     * The phone strings and the phoneCnVerify and phoneAbroadVerify flags are set independently;
     * changing a number leaves its verify flag as it was.
     */
    @Bindable
    private String phoneAbroad;
    /**
     * 用户姓氏
     */
    private String firstName;
    /**
     * 用户的名字
     */
    private String lastName;
    /**
     * 用户的全名(注册信息)
     */
    @Bindable
    private String fullName;
    /**
     * 用户的显示名称(昵称)
     */
    @Bindable
    private String nickName;
    /**
     * 用户姓氏(英文)
     */
    private String firstNameEn;
    /**
     * 用户的名字(英文)
     */
    private String lastNameEn;
    /**
     * 用户的中间名(英文)
     */
    private String middleNameEn;
    /**
     * 用户的全名(英文)
     */
    @Bindable
    private String fullNameEn;
    /**
     * 显示在人名旁边,该字段用于显示括号中的内容
     */
    private String displayName;
    /**
     * 所在的城市
     */
    @Bindable
    private String homeCity;

    /**
     * 海外城市地址
     */
    @Bindable
    private String abroadCity;
    /**
     * 所在城市ID,国内
     */
    private String homeCityId;
    /**
     * 所在城市ID,国外
     */
    private String abroadCityId;
    /**
     * 用户的性别
     */
    private int sex;
    /**
     * 用户描述
     */
    @Bindable
    private String signature;
    /**
     * 用户的ID
     */
    private String userId;
    /**
     * 用户的类型
     */
    private int type;

    /**
     * Marked bindable, but setPicture does not notify, so a new picture reaches bound views only
     * when the binding re-reads the model.
     */
    @Bindable
    private PhotoModel picture;

    /**
     * Same as picture: setBackgroud assigns without calling notifyPropertyChanged.
     */
    @Bindable
    private PhotoModel backgroud;

    public List<MajorModel> getBachelorUnivMajor() {
        return bachelorUnivMajor;
    }

    public void setBachelorUnivMajor(List<MajorModel> bachelorUnivMajor) {
        this.bachelorUnivMajor = bachelorUnivMajor;
    }

    public List<MajorModel> getMasterUnivMajor() {
        return masterUnivMajor;
    }

    public void setMasterUnivMajor(List<MajorModel> masterUnivMajor) {
        this.masterUnivMajor = masterUnivMajor;
    }

    public List<MajorModel> getDoctorUnivMajor() {
        return doctorUnivMajor;
    }

    public void setDoctorUnivMajor(List<MajorModel> doctorUnivMajor) {
        this.doctorUnivMajor = doctorUnivMajor;
    }

    public boolean isPhoneCnVerify() {
        return phoneCnVerify;
    }

    public void setPhoneCnVerify(boolean phoneCnVerify) {
        this.phoneCnVerify = phoneCnVerify;
    }

    public boolean isPhoneAbroadVerify() {
        return phoneAbroadVerify;
    }

    public void setPhoneAbroadVerify(boolean phoneAbroadVerify) {
        this.phoneAbroadVerify = phoneAbroadVerify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // BR.email is shared with UserDetailModel.setEmail because both bind the property
        // name "email".
        notifyPropertyChanged(BR.email);
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Name parts are stored independently: setting firstName or lastName leaves fullName
     * untouched. Likewise, the English parts do not update fullNameEn.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
        notifyPropertyChanged(BR.homeCity);
    }

    public String getAbroadCity() {
        return abroadCity;
    }

    public void setAbroadCity(String abroadCity) {
        this.abroadCity = abroadCity;
        notifyPropertyChanged(BR.abroadCity);
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    /**
     * The id is set apart from homeCity, and setHomeCity does not touch it, so keeping the city
     * name and id consistent is up to the caller.
     */
    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneCn() {
        return phoneCn;
    }

    public void setPhoneCn(String phoneCn) {
        this.phoneCn = phoneCn;
        notifyPropertyChanged(BR.phoneCn);
    }

    public String getPhoneAbroad() {
        return phoneAbroad;
    }

    public void setPhoneAbroad(String phoneAbroad) {
        this.phoneAbroad = phoneAbroad;
        notifyPropertyChanged(BR.phoneAbroad);
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public void setFirstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public void setLastNameEn(String lastNameEn) {
        this.lastNameEn = lastNameEn;
    }

    public String getMiddleNameEn() {
        return middleNameEn;
    }

    public void setMiddleNameEn(String middleNameEn) {
        this.middleNameEn = middleNameEn;
    }

    public String getFullNameEn() {
        return fullNameEn;
    }

    public void setFullNameEn(String fullNameEn) {
        this.fullNameEn = fullNameEn;
        notifyPropertyChanged(BR.fullNameEn);
    }

    public PhotoModel getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(PhotoModel backgroud) {
        this.backgroud = backgroud;
    }

    public String getAbroadCityId() {
        return abroadCityId;
    }

    public void setAbroadCityId(String abroadCityId) {
        this.abroadCityId = abroadCityId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only when a bachelor school is set and all three major lists are empty. Example:
     * bachelorUniv present and masterUnivMajor holding one major gives false; bachelorUniv null
     * gives false whatever the lists hold.
     */
    public boolean showAddMajorDialog(){
        return this.bachelorUniv!=null&& ObjectUtil.isEmpty(this.bachelorUnivMajor)&&ObjectUtil.isEmpty(this.masterUnivMajor)
                &&ObjectUtil.isEmpty(this.doctorUnivMajor);
    }


    /**
     * Omits version, username, displayName, type, the verify flags, the abroad city and its id,
     * the major lists and the inherited school fields.
     */
    @Override
    public String toString() {
        return "UserInfoModel{" +
                "email='" + email + '\'' +
                ", phoneCn='" + phoneCn + '\'' +
                ", phoneAbroad='" + phoneAbroad + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", firstNameEn='" + firstNameEn + '\'' +
                ", lastNameEn='" + lastNameEn + '\'' +
                ", middleNameEn='" + middleNameEn + '\'' +
                ", fullNameEn='" + fullNameEn + '\'' +
                ", homeCity='" + homeCity + '\'' +
                ", homeCityId='" + homeCityId + '\'' +
                ", sex=" + sex +
                ", signature='" + signature + '\'' +
                ", userId='" + userId + '\'' +
                ", picture=" + picture +
                ", backgroud=" + backgroud +
                '}';
    }
}
