/*
 * Holds one user's profile as a data-binding model: identity, several name forms, contact fields,
 * cities, school lists, photos, and relationship state such as follow and friend status. Fields
 * marked @Bindable are paired with setters that call the inherited notifyPropertyChanged with the
 * matching BR id, so bound views refresh. Setters without that call only assign the field.
 * Identity rests on userId alone through equals and hashCode, while compareTo orders by the pinyin
 * string from BaseIndexPinyinModel. Derived getters such as getAllName, getSearchText, getSource
 * and obtainSchoolName compute text on each call and store nothing.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.indexbar.model.BaseIndexPinyinModel;

import java.util.List;

public class UserDetailModel extends BaseIndexPinyinModel implements Comparable<UserDetailModel> {

    private int emailStatus;
    /**
     * Supplies username as the target string that BaseIndexPinyinModel requires; a null username
     * is returned as is.
     */
    @Override
    public String getTarget() {
        return username;
    }

    /**
     * hotType, accType and emailStatus are not bindable, and their setters only assign, so bound
     * views are not told when they change.
     */
    private int hotType;

    @Bindable
    private int htvStatus;
    private int accType;

    @Bindable
    private String phoneCn;

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * True only when AppData holds a current user model whose userId equals this one. With no
     * stored model it returns false. Because the stored id is the receiver of equals, a null
     * userId on this model also yields false.
     */
    public boolean isSelf(){
        UserDetailModel userInfoModel = AppData.getInstance().userInfoModel;
        return ObjectUtil.notNull(userInfoModel)&&userInfoModel.getUserId().equals(this.userId);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(BR.showDelete);
    }

    @Bindable
    private boolean showDelete;

    @Bindable
    private String phoneAbroad;
    @Bindable
    private String email;

    /**
     * Bindable selection flag, changed through setSelected. It is independent of obsIsSelect
     * below, and nothing in this class keeps the two in step.
     */
    @Bindable
    private boolean selected;

    @Bindable
    private String homeCity;
    private String homeCityId;

    private List<CityModel> homes;

    private int version;
    private boolean notice;
    private PhotoModel picture;

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    @Bindable
    private PhotoModel backgroud;

    private int sourceType;

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public int getHtvStatus() {
        return htvStatus;
    }

    public void setHtvStatus(int htvStatus) {
        this.htvStatus = htvStatus;
        notifyPropertyChanged(BR.htvStatus);
    }

    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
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

    public String getEmail() {
        return email;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
        notifyPropertyChanged(BR.homeCity);
    }

    public List<CityModel> getHomes() {
        return homes;
    }

    public void setHomes(List<CityModel> homes) {
        this.homes = homes;
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public PhotoModel getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(PhotoModel backgroud) {
        this.backgroud = backgroud;
        notifyPropertyChanged(BR.backgroud);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ObservableBoolean getObsIsSelect() {
        return obsIsSelect;
    }

    public void setObsIsSelect(ObservableBoolean obsIsSelect) {
        this.obsIsSelect = obsIsSelect;
    }

    /**
     * A second selection flag held as its own observable, starting false for each instance. Being
     * transient, it is left out of Java serialization and of serializers that honour transient, so
     * a restored or parsed instance gets a fresh false flag.
     */
    public transient ObservableBoolean obsIsSelect = new ObservableBoolean(false);



    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getFollowType() {
        return followType;
    }

    /**
     * Notifies BR.followType so bound follow buttons or labels refresh; the backing field is
     * declared further down.
     */
    public void setFollowType(int followType) {
        this.followType = followType;
        notifyPropertyChanged(BR.followType);
    }


    /**
     * One of two school lists; obtainSchoolName falls back to this one only when univ2s yields no
     * named school.
     */
    private List<SchoolSimpleModel> univs;
    private String nickname;

    public List<SchoolSimpleModel> getUnivs() {
        return univs;
    }

    public void setUnivs(List<SchoolSimpleModel> univs) {
        this.univs = univs;
    }

    @Bindable
    private int followType;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    /**
     * 好友私密状态
     */
    private boolean privateAccount;

    /**
     * 用户ID
     */
    private String userId;
    /**
     * 显示名称
     */
    private String displayName;
    private String fullName;
    private String fullNameEn;
    /**
     * Separate from the lower-case nickname field above: each has its own getter and setter,
     * nothing copies one into the other, and toString prints both.
     */
    private String nickName;
    private String username;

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
        this.notice = notice;
    }

    /**
     * True when creaetTime is at most 86,400,000 ms (24 × 60 × 60 × 1000) before now. This is a
     * rolling 24-hour window, not a calendar day. Example: created 25 hours ago gives 90,000,000 >
     * 86,400,000, so false. A time in the future gives a negative difference, so true.
     */
    public boolean isTodayCreate(){
        return System.currentTimeMillis() - StringUtils.getInternationalTimeLong(creaetTime) <= 86400000;
    }


    public String getUserId() {
        return userId;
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
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public PhotoModel getPicture() {
        return picture;
    }

    public void setPicture(PhotoModel picture) {
        this.picture = picture;
    }

    public SchoolSimpleModel getUnvi() {
        return unvi;
    }

    public void setUnvi(SchoolSimpleModel unvi) {
        this.unvi = unvi;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCreaetTime() {
        return creaetTime;
    }

    public void setCreaetTime(String creaetTime) {
        this.creaetTime = creaetTime;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
        notifyPropertyChanged(BR.friendStatus);
    }

    @Bindable
    private int friendStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    private String signature;
    private String creaetTime;
    private String accessTime;
    private int fansCount;
    /**
     * School list consulted first by obtainSchoolName, ahead of univs.
     */
    private List<SchoolModel> univ2s;

    /**
     * Single school reference kept apart from both lists; obtainSchoolName does not read it.
     */
    private SchoolSimpleModel unvi;

    /**
     * Picks the name form by blankness. A blank fullNameEn returns fullName as is, even if it is
     * blank too. Otherwise a blank fullName returns fullNameEn. Otherwise both are combined, e.g.
     * fullName "X" and fullNameEn "Y" give "X(Y)".
     */
    public String getAllName(){
        return StringUtils.isBlank(fullNameEn)?fullName:StringUtils.isBlank(fullName)?fullNameEn:(fullName+"("+fullNameEn+")");
    }
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    private int sex;

    /**
     * Joins fullName, the pinyin string and, when present, the lower-cased English name into one
     * string for matching. Example: "X" with pinyin "abc" and fullNameEn "John" gives "Xabcjohn".
     * Only the English part is lower-cased here.
     */
    public String getSearchText() {
        String searchText = fullName+ getPinyinStr();
        if(StringUtils.notBlank(fullNameEn)) searchText = searchText+fullNameEn.toLowerCase();
        return searchText;
    }

    /**
     * Maps sourceType to a fixed label for codes 0 to 3. Any other value, negative ones included,
     * gets the same label as 0.
     */
    public String getSource(){
        return sourceType==0?"骞骞推荐":sourceType==1?"校友推荐":sourceType==2?"专业推荐":
                sourceType==3?"区域推荐":"骞骞推荐";
    }

    /**
     * Hashes userId alone, matching equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }

    /**
     * Two models are equal exactly when their userIds are equal or both null, whatever their other
     * fields hold. So copies of one user collapse to a single entry in a HashSet. The getClass
     * check makes instances of a subclass never equal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserDetailModel that = (UserDetailModel) o;
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    /**
     * Orders by the pinyin string only when both sides need pinyin, e.g. "li" sorts before "wang".
     * Otherwise it returns 0, so a stable sort leaves such pairs in their original order. This
     * order is independent of equals, which compares userId.
     */
    @Override
    public int compareTo(@NonNull UserDetailModel o) {
        if (isNeedToPinyin() && o.isNeedToPinyin()) {
            return getPinyinStr().compareTo(o.getPinyinStr());
        }
        return 0;
    }

    /** 显示用的学校名: 第一所有名字的学校, 没有时为空串 */
    public String obtainSchoolName() {
        // univ2s takes precedence: a named school there is returned even when univs also has one.
        // Null entries and blank names are skipped in both loops.
        if (univ2s != null) {
            for (SchoolModel school : univ2s) {
                if (school != null && StringUtils.notBlank(school.getName())) {
                    return school.getName();
                }
            }
        }
        if (univs != null) {
            for (SchoolSimpleModel school : univs) {
                if (school != null && StringUtils.notBlank(school.getName())) {
                    return school.getName();
                }
            }
        }
        // Reached when both lists are null, empty or hold no school with a non-blank name.
        return "";
    }

    public List<SchoolModel> getUniv2s() {
        return univ2s;
    }

    /**
     * Despite the parameter name, this writes the univ2s field, not univs.
     */
    public void setUniv2s(List<SchoolModel> univs) {
        this.univ2s = univs;
    }

    /**
     * Lists fields for logging; highSchool, bachelorUniv, masterUniv and doctorUniv are not
     * declared in this class and come from the superclass.
     */
    @Override
    public String toString() {
        return "UserDetailModel{" +
                "highSchool=" + highSchool +
                ", bachelorUniv=" + bachelorUniv +
                ", masterUniv=" + masterUniv +
                ", obsIsSelect=" + obsIsSelect +
                ", doctorUniv=" + doctorUniv +
                ", sourceType=" + sourceType +
                ", followType=" + followType +
                ", nickname='" + nickname + '\'' +
                ", privateAccount=" + privateAccount +
                ", userId='" + userId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", fullNameEn='" + fullNameEn + '\'' +
                ", nickName='" + nickName + '\'' +
                ", username='" + username + '\'' +
                ", selected=" + selected +
                ", phoneCn='" + phoneCn + '\'' +
                ", phoneAbroad='" + phoneAbroad + '\'' +
                ", email='" + email + '\'' +
                ", homeCity='" + homeCity + '\'' +
                ", homeCityId='" + homeCityId + '\'' +
                ", homes=" + homes +
                ", version=" + version +
                ", notice=" + notice +
                ", picture=" + picture +
                ", backgroud=" + backgroud +
                ", unvi=" + unvi +
                ", univs=" + univs +
                ", univ2s=" + univ2s +
                ", showDelete=" + showDelete +
                ", friendStatus=" + friendStatus +
                ", accessTime='" + accessTime + '\'' +
                ", fansCount=" + fansCount +
                ", signature='" + signature + '\'' +
                ", creaetTime='" + creaetTime + '\'' +
                ", type=" + type +
                ", accType=" + accType +
                '}';
    }
}
