/*
 * Holds the summary of one user shown in circle screens, extending AllSchoolModel for the
 * per-degree school fields. Two constructors copy the same set of fields from a UserDetailModel or
 * a UserOtherInfoModel. Background, privateAccount, notice, hide and htvStatus are not copied and
 * keep their defaults. Bindable flags notify data binding through their setters, and equality and
 * hashing depend only on userId.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

/**
 * 用户信息model
 */
public class CircleUserSimpleModel extends AllSchoolModel {

    public String username;
    protected String userId;
    protected String fullName;
    protected String fullNameEn;
    protected String nickName;
    /**
     * Two spellings are kept side by side. Both getNickName and getNickname return the same value,
     * which getNonNullString builds from the pair.
     */
    protected String nickname;
    protected String displayName;
    protected PhotoModel picture;
    protected PhotoModel backgroud;
    //个性签名
    protected String signature;
    //家乡
    protected String homeCity;
    //家乡ID
    protected String homeCityId;

    protected long fansCount;
    protected boolean privateAccount;
    private SchoolModel unvi;
    /**
     * Public field that is also reachable through getType and setType; neither path notifies
     * observers.
     */
    public int type;

    @Bindable
    protected boolean notice;
    @Bindable
    protected boolean hide;
    /**
     * Public but bindable; writes should go through setHtvStatus so BR.htvStatus observers are
     * told.
     */
    @Bindable
    public int htvStatus;

    public int getHtvStatus() {
        return htvStatus;
    }

    public void setHtvStatus(int htvStatus) {
        this.htvStatus = htvStatus;
        notifyPropertyChanged(BR.htvStatus);
    }

    @Bindable
    protected int followType;

    public CircleUserSimpleModel() {
    }

    /**
     * A null source leaves every field at its default. displayName is filled from getFullName, and
     * unvi from obtainHighestSchoolModel.
     */
    public CircleUserSimpleModel(UserDetailModel userInfoModel) {
        if (userInfoModel != null) {
            setUserId(userInfoModel.getUserId());
            setUsername(userInfoModel.getUsername());
            setNickName(userInfoModel.getNickName());
            setNickname(userInfoModel.getNickname());
            // setFollowType also fires a BR.followType notification while the object is still
            // being built.
            setFollowType(userInfoModel.getFollowType());
            setDisplayName(userInfoModel.getFullName());
            setFullNameEn(userInfoModel.getFullNameEn());
            setFullName(userInfoModel.getFullName());
            setPicture(userInfoModel.getPicture());
            setHomeCity(userInfoModel.getHomeCity());
            setHomeCityId(userInfoModel.getHomeCityId());
            setSignature(userInfoModel.getSignature());
            setFansCount(userInfoModel.getFansCount());
            // Only the highest school is kept in unvi; the per-degree schools are copied just
            // below into the inherited fields.
            setUnvi(userInfoModel.obtainHighestSchoolModel());
            setMasterUniv(userInfoModel.getMasterUniv());
            setBachelorUniv(userInfoModel.getBachelorUniv());
            setHighSchool(userInfoModel.getHighSchool());
            setDoctorUniv(userInfoModel.getDoctorUniv());
        }
    }

    /**
     * Mirrors the UserDetailModel constructor field for field, so a field added to one should be
     * added to the other.
     */
    public CircleUserSimpleModel(UserOtherModel.UserOtherInfoModel userInfoModel) {
        if (userInfoModel != null) {
            setUserId(userInfoModel.getUserId());
            setUsername(userInfoModel.getUsername());
            setNickName(userInfoModel.getNickName());
            setNickname(userInfoModel.getNickname());
            setFollowType(userInfoModel.getFollowType());
            setDisplayName(userInfoModel.getFullName());
            setFullNameEn(userInfoModel.getFullNameEn());
            setFullName(userInfoModel.getFullName());
            setPicture(userInfoModel.getPicture());
            setHomeCity(userInfoModel.getHomeCity());
            setHomeCityId(userInfoModel.getHomeCityId());
            setSignature(userInfoModel.getSignature());
            setFansCount(userInfoModel.getFansCount());
            setUnvi(userInfoModel.obtainHighestSchoolModel());
            setMasterUniv(userInfoModel.getMasterUniv());
            setBachelorUniv(userInfoModel.getBachelorUniv());
            setHighSchool(userInfoModel.getHighSchool());
            setDoctorUniv(userInfoModel.getDoctorUniv());
        }
    }

    public String getAllName() {
        // For example, fullName A with fullNameEn B gives A(B). A blank English name returns
        // fullName alone, which may itself be null.
        if (StringUtils.isBlank(fullNameEn)) {
            return fullName;
        }
        return fullName + "(" + fullNameEn + ")";
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        // Each bindable setter stores first and then notifies its BR id, so observers read the
        // updated value.
        this.notice = notice;
        notifyPropertyChanged(BR.notice);
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
        notifyPropertyChanged(BR.followType);
    }

    public long getFansCount() {
        return fansCount;
    }

    public void setFansCount(long fansCount) {
        // Plain setters like this one do not notify, so bound views are not told of the change.
        this.fansCount = fansCount;
    }

    public boolean getPrivateAccount() {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFullNameEn() {
        return fullNameEn;
    }

    public void setFullNameEn(String fullNameEn) {
        this.fullNameEn = fullNameEn;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public String getSignature() {
        // A blank signature is replaced by a fixed placeholder sentence, so callers never get null
        // or blank here.
        return StringUtils.isBlank(signature) ? "这个人很懒，什么都没有留下。" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return ObjectUtil.getNonNullString(nickName, nickname);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 昵称
     */
    public String getNickname() {

        return ObjectUtil.getNonNullString(nickName, nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public PhotoModel getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(PhotoModel backgroud) {
        this.backgroud = backgroud;
    }

    public SchoolModel getUnvi() {
        return unvi;
    }

    public void setUnvi(SchoolModel unvi) {
        this.unvi = unvi;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a CircleUserSimpleModel,
        // even with the same userId.
        if (o == null || getClass() != o.getClass()) return false;

        CircleUserSimpleModel that = (CircleUserSimpleModel) o;

        // Only userId counts, so two copies of the same user with different names or counts are
        // equal. userId must be non-null on this side.
        return userId.equals(that.userId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; requires a non-null userId.
        return userId.hashCode();
    }

    public void setFriend(boolean isFriend) {
    }
}
