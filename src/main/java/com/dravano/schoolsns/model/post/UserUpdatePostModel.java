/*
 * Gathers the fields of a user profile update in a mutable model built on BaseModel. Most setters
 * store their value as given. setSex also calls notifyPropertyChanged, so data-bound views that
 * show sex refresh. The homes list is created on demand by addHome and addHomes, so it stays null
 * until the first non-empty addition or a setHomes call.
 */
package com.dravano.schoolsns.model.post;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.CityModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class UserUpdatePostModel extends BaseModel {
    //背景图
    private String backgroud;
    /**
     * The image key is kept apart from backgroud; setting one never changes the other.
     */
    private String imageKey;
    //经纬度
    private LocationModel latLon;
    //昵称
    private String nickName;
    //性别
    @Bindable
    private int sex;
    //个性签名
    private String signature;
    //版本号
    private int version;
    //家乡
    private List<CityModel> homes;
    //大学
    private List<SchoolPostModel> univ2s;

    public String getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(String backgroud) {
        this.backgroud = backgroud;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public LocationModel getLatLon() {
        return latLon;
    }

    public void setLatLon(LocationModel latLon) {
        this.latLon = latLon;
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
        // The notification fires after the field is written, so a listener calling getSex sees the
        // new value. It fires even when the value has not changed.
        notifyPropertyChanged(BR.sex);
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<CityModel> getHomes() {
        return homes;
    }

    public void setHomes(List<CityModel> homes) {
        this.homes = homes;
    }

    /**
     * Does nothing when ObjectUtil.isEmpty reports the input empty. Otherwise it creates the list
     * on first use and appends every element, keeping duplicates, so adding the same two cities
     * twice gives four entries.
     */
    public void addHomes(List<CityModel> mHomes) {
        if (!ObjectUtil.isEmpty(mHomes)) {
            if (homes == null) {
                homes = new ArrayList<>();
            }
            homes.addAll(mHomes);
        }
    }

    /**
     * Ignores null and appends without checking for duplicates. If setHomes stored a caller's
     * list, the append goes into that same list.
     */
    public void addHome(CityModel homeModel) {
        if (homeModel != null) {
            if (homes == null) {
                homes = new ArrayList<>();
            }
            homes.add(homeModel);
        }
    }

    /**
     * Does nothing when either the list or the argument is null. List.remove drops only the first
     * element equal to homeModel under CityModel's equals, so a city added twice needs two calls.
     */
    public void removeHome(CityModel homeModel) {
        if (homes != null) {
            if (homeModel != null) {
                homes.remove(homeModel);
            }
        }
    }

    public List<SchoolPostModel> getUniv2s() {
        return univ2s;
    }

    public void setUniv2s(List<SchoolPostModel> univ2s) {
        this.univ2s = univ2s;
    }

    @Override
    public String toString() {
        return "UserUpdatePostModel{" +
                "backgroud='" + backgroud + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", latLon=" + latLon +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", signature='" + signature + '\'' +
                ", version=" + version +
                ", homes=" + homes +
                ", univ2s=" + univ2s +
                '}';
    }
}
