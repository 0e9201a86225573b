/*
 * Wraps another user's profile for display in a single nested UserOtherInfoModel, which extends
 * CircleUserSimpleModel with follow counts, schools, homes, friendship state and per-degree
 * statistics. Fields such as followType, userId, username, privateAccount, hide, htvStatus and
 * fansCount are not declared here and come from the superclass chain. Setters for bindable fields
 * call notifyPropertyChanged with generated BR ids so bound views refresh. setFollowType
 * re-derives the follow flag from the new follow type. getFollowUsers turns the partial follower
 * list and the follower total into one styled, clickable line that opens either a follower's home
 * page or the full follower list.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FollowMeUserListActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpannableStringUtils;
import com.dravano.widget.circle.SpannableClickable;

import java.util.List;

/**
 * 其他用户模型
 */
public class UserOtherModel extends BaseModel
{
    /**
     * Profile payload whose follow flag is derived from followType, and whose follower preview is
     * built from followUsersPart and followedCount.
     */
    public static class UserOtherInfoModel extends CircleUserSimpleModel
    {

        /**
         * followByCount : 1
         * qqianCount : 2
         * univ2s : [{"id":"12345","name":"清华大学"}]
         * hasFollowed
         * sex : 1
         * privateAccount : false
         * userId : 12345
         * accessCount
         * fansCount
         */

        @Bindable
        private int followByCount;
        private int qqianCount;
        /**
         * univs and univ2s are separate lists that are stored and returned as given; nothing here
         * merges or syncs them.
         */
        protected List<SchoolModel> univs;
        protected List<SchoolModel> univ2s;
        private int sex;
        @Bindable
        private boolean hasFollowed;
        @Bindable
        private int followedCount;
        /**
         * Only the followers named by getFollowUsers; the full count lives in followedCount, so
         * this list may be shorter.
         */
        private List<UserDetailModel> followUsersPart;//粉丝
        private boolean friend;
        @Bindable
        private int friendStatus;
        private String friendAddTime;
        public List<HomeModel> getHomes()
        {
            return homes;
        }
        public void setHomes(List<HomeModel> homes)
        {
            this.homes = homes;
        }
        private List<HomeModel> homes;
        @Override
        public int getHtvStatus()
        {
            return htvStatus;
        }
        @Override
        public void setHtvStatus(int htvStatus)
        {
            this.htvStatus = htvStatus;
        }
        /**
         * Joins each home's name followed by two spaces, so the result carries a trailing gap,
         * e.g. homes "A","B" give "A  B  ". Returns "" when ObjectUtil.isEmpty reports the list
         * empty.
         */
        public String getHomesText()
        {
            if(ObjectUtil.isEmpty(homes))
                return "";
            StringBuffer bf=new StringBuffer();
            for (HomeModel home : homes)
                bf.append(home.getName()).append("  ");
            return bf.toString();
        }
        public List<SchoolModel> getUniv2s()
        {
            return univ2s;
        }

        public void setUniv2s(List<SchoolModel> univ2s)
        {
            this.univ2s = univ2s;
        }

        public int getSex()
        {
            return sex;
        }

        public void setSex(int sex)
        {
            this.sex = sex;
        }

        public int getFollowByCount()
        {
            return followByCount;
        }

        /**
         * Shortens counts of 1000 and above to thousands with one truncated decimal, not rounded.
         * Example: 1234 gives full 1, remainder 234, tenth 2, so "1.2k"; 1999 gives "1.9k"; 1050
         * has tenth 0 and yields "1k"; 999 is returned as "999".
         */
        public String getFormatFollowCount() {
            if (followByCount < 1000) {
                return String.valueOf(followByCount);
            } else
            {
                int decadeFull  = followByCount / 1000;
                int decadePart  = followByCount - (decadeFull * 1000);
                int decadeHalf  = decadePart / 100;
                if (decadeHalf > 0)
                    return decadeFull + "." + decadeHalf + "k";
                else
                    return decadeFull + "k";
            }
        }
        /**
         * Returns the value derived from followType through hasFollowed(), not the stored
         * hasFollowed field, so it stays correct even if setHasFollowed was never called.
         */
        public boolean isHasFollowed()
        {
            return hasFollowed();
        }

        /**
         * Stores the flag and notifies BR.hasFollowed; setFollowType also routes through here so
         * bound views see follow changes.
         */
        public void setHasFollowed(boolean hasFollowed)
        {
            this.hasFollowed = hasFollowed;
            notifyPropertyChanged(BR.hasFollowed);
        }
        public void setFollowByCount(int followByCount)
        {
            this.followByCount = followByCount;
            notifyPropertyChanged(BR.followByCount);
        }
        @Override
        public int getFollowType()
        {
            return followType;
        }
        /**
         * Assigns followType first so that hasFollowed() reads the new code, then pushes the
         * derived flag through setHasFollowed (which notifies BR.hasFollowed) before notifying
         * BR.followType; reordering these would publish a stale follow flag.
         */
        @Override
        public void setFollowType(int followType)
        {
            this.followType = followType;
            setHasFollowed(hasFollowed());
            notifyPropertyChanged(BR.followType);
        }
        public int getQqianCount()
        {
            return qqianCount;
        }

        public void setQqianCount(int qqianCount)
        {
            this.qqianCount = qqianCount;
        }

        public void setUnivs(List<SchoolModel> univs)
        {
            this.univs = univs;
        }
        public List<SchoolModel> getUnivs()
        {
            return univs;
        }
        public boolean isPrivateAccount()
        {
            return privateAccount;
        }

        @Override
        public void setPrivateAccount(boolean privateAccount)
        {
            this.privateAccount = privateAccount;
        }

        @Override
        public String getUserId()
        {
            return userId;
        }

        @Override
        public void setUserId(String userId)
        {
            this.userId = userId;
        }

        @Override
        public boolean isHide()
        {
            return hide;
        }

        @Override
        public void setHide(boolean hide)
        {
            this.hide = hide;
        }
        /**
         * 作用就是 「张三、李四等12位用户都关注了他」这个小标签文案中
         */
        public int getFollowedCount()
        {
            return followedCount;
        }

        /**
         * Notifies BR.followedCount; getFollowUsers subtracts the preview list size from this
         * total to get the "others" number.
         */
        public void setFollowedCount(int followedCount)
        {
            this.followedCount = followedCount;
            notifyPropertyChanged(BR.followedCount);
        }
        @Override
        public String getUsername()
        {
            return username;
        }

        @Override
        public void setUsername(String username)
        {
            this.username = username;
        }
        public List<UserDetailModel> getFollowUsersPart()
        {
            return followUsersPart;
        }

        public void setFollowUsersPart(List<UserDetailModel> followUsersPart)
        {
            this.followUsersPart = followUsersPart;
        }

        /**
         * Delegates to getDisplayName, so whatever display rule the superclass applies also
         * governs this name.
         */
        public String getName()
        {
            return getDisplayName();
        }

        public boolean isFriend()
        {
            return friend;
        }

        @Override
        public void setFriend(boolean friend)
        {
            this.friend = friend;
        }

        public int getFriendStatus()
        {
            return friendStatus;
        }

        /**
         * Notifies BR.friendStatus; this code is held apart from followType and does not feed
         * hasFollowed().
         */
        public void setFriendStatus(int friendStatus)
        {
            this.friendStatus = friendStatus;
            notifyPropertyChanged(BR.friendStatus);
        }

        public String getFriendAddTime()
        {
            return friendAddTime;
        }

        public void setFriendAddTime(String friendAddTime)
        {
            this.friendAddTime = friendAddTime;
        }


        //用户主页摘要信息
        public String getAbroadCity()
        {
            return abroadCity;
        }

        public void setAbroadCity(String abroadCity)
        {
            this.abroadCity = abroadCity;
        }

        public String getAbroadCityId()
        {
            return abroadCityId;
        }

        public void setAbroadCityId(String abroadCityId)
        {
            this.abroadCityId = abroadCityId;
        }

        public long getUpCount()
        {
            return upCount;
        }

        public void setUpCount(long upCount)
        {
            this.upCount = upCount;
        }

        public long getAccessCount()
        {
            return accessCount;
        }

        public void setAccessCount(long accessCount)
        {
            this.accessCount = accessCount;
        }

        public long getFollowCount()
        {
            return followCount;
        }

        public void setFollowCount(long followCount)
        {
            this.followCount = followCount;
        }

        public int getBachelorCount()
        {
            return bachelorCount;
        }

        public void setBachelorCount(int bachelorCount)
        {
            this.bachelorCount = bachelorCount;
        }

        public long getBachelorTotalCount()
        {
            return bachelorTotalCount;
        }

        public void setBachelorTotalCount(long bachelorTotalCount)
        {
            this.bachelorTotalCount = bachelorTotalCount;
        }

        public int getMasterCount()
        {
            return masterCount;
        }

        public void setMasterCount(int masterCount)
        {
            this.masterCount = masterCount;
        }

        public long getMasterTotalCount()
        {
            return masterTotalCount;
        }

        public void setMasterTotalCount(long masterTotalCount)
        {
            this.masterTotalCount = masterTotalCount;
        }

        public int getDoctorCount()
        {
            return doctorCount;
        }

        public void setDoctorCount(int doctorCount)
        {
            this.doctorCount = doctorCount;
        }

        public long getDoctorTotalCount()
        {
            return doctorTotalCount;
        }

        public void setDoctorTotalCount(long doctorTotalCount)
        {
            this.doctorTotalCount = doctorTotalCount;
        }

        public int getHighCount()
        {
            return highCount;
        }

        public void setHighCount(int highCount)
        {
            this.highCount = highCount;
        }

        public int getHighTotalCount()
        {
            return highTotalCount;
        }

        public void setHighTotalCount(int highTotalCount)
        {
            this.highTotalCount = highTotalCount;
        }

        public List<MajorModel> getBachelorUnivMajor()
        {
            return bachelorUnivMajor;
        }

        public void setBachelorUnivMajor(List<MajorModel> bachelorUnivMajor)
        {
            this.bachelorUnivMajor = bachelorUnivMajor;
        }

        public List<MajorModel> getMasterUnivMajor()
        {
            return masterUnivMajor;
        }

        public void setMasterUnivMajor(List<MajorModel> masterUnivMajor)
        {
            this.masterUnivMajor = masterUnivMajor;
        }

        public List<MajorModel> getDoctorUnivMajor()
        {
            return doctorUnivMajor;
        }

        public void setDoctorUnivMajor(List<MajorModel> doctorUnivMajor)
        {
            this.doctorUnivMajor = doctorUnivMajor;
        }

        private long upCount;
        private long accessCount;
        private long followCount;
        private String abroadCity;
        private String abroadCityId;

        private int bachelorCount;
        private long bachelorTotalCount;
        private List<MajorModel> bachelorUnivMajor;
        private int masterCount;
        private long masterTotalCount;
        private List<MajorModel> masterUnivMajor;
        private int doctorCount;
        private long doctorTotalCount;
        private List<MajorModel> doctorUnivMajor;
        private int highCount;
        private int highTotalCount;

        /**
         * Lists most profile fields, including the inherited fansCount; univ2s, sex and homes are
         * left out of the string.
         */
        @Override
        public String toString()
        {
            return "UserOtherInfoModel{" +
                    "followByCount=" + followByCount +
                    ", qqianCount=" + qqianCount +
                    ", univs=" + univs +
                    ", hasFollowed=" + hasFollowed +
                    ", followedCount=" + followedCount +
                    ", followUsersPart=" + followUsersPart +
                    ", friend=" + friend +
                    ", friendStatus=" + friendStatus +
                    ", friendAddTime='" + friendAddTime + '\'' +
                    ", abroadCity='" + abroadCity + '\'' +
                    ", abroadCityId='" + abroadCityId + '\'' +
                    ", upCount=" + upCount +
                    ", accessCount=" + accessCount +
                    ", fansCount=" + fansCount +
                    ", followCount=" + followCount +
                    ", bachelorCount=" + bachelorCount +
                    ", bachelorTotalCount=" + bachelorTotalCount +
                    ", masterCount=" + masterCount +
                    ", masterTotalCount=" + masterTotalCount +
                    ", doctorCount=" + doctorCount +
                    ", doctorTotalCount=" + doctorTotalCount +
                    ", highCount=" + highCount +
                    ", highTotalCount=" + highTotalCount +
                    ", bachelorUnivMajor=" + bachelorUnivMajor +
                    ", masterUnivMajor=" + masterUnivMajor +
                    ", doctorUnivMajor=" + doctorUnivMajor +
                    '}';
        }

        //是否已经关注: 互相关注或我关注对方
        public boolean hasFollowed()
        {
            // Any followType code other than FS_FRIEND or FS_MINE of FriendStatusEnum, including
            // an unset 0 unless an enum code equals 0, yields false.
            int status = getFollowType();
            return (status == FriendStatusEnum.FS_FRIEND.getCode() || status == FriendStatusEnum.FS_MINE.getCode());
        }

        /**
         * Builds "正在被 name 、name 、… 和其他 N位用户 关注". Returns null when followUsersPart is null or
         * empty, so callers must handle null. Example: three named users with followedCount 10
         * gives names then "和其他 7位用户 关注"; with followedCount 3 it ends in "关注". If followedCount
         * is below the list size, neither suffix is added and the text ends after the last
         * separator.
         */
        public SpannableStringBuilder getFollowUsers()
        {
            List<UserDetailModel> usersPart = getFollowUsersPart();
            long remains = getFollowedCount();
            if( null != usersPart && usersPart.size() > 0)
            {
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("正在被 ");
                for(final UserDetailModel model: usersPart)
                {
                    // Each nickname is bold; tapping it opens PersonalHomeActivity with that
                    // follower's user id, and a grey separator follows every name including the
                    // last.
                    builder.append(model.getNickname())
                            .setBold()
                            .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .setClickSpan(new SpannableClickable(model.getUsername(), new SpannableClickable.MatchTextClickListener()
                            {
                                @Override
                                public void onTextClick(@NonNull String matchText, @NonNull View view)
                                {
                                    Bundle bun = new Bundle();
                                    // The key "state_load_userid_string" must match what
                                    // PersonalHomeActivity reads to load the tapped user.
                                    bun.putString("state_load_userid_string", model.getUserId());
                                    AppContext.getInstance().startActivity(null, PersonalHomeActivity.class,bun);
                                }
                            }))
                    .append(" 、").setForegroundColor( R.color.color_99);
                }

                // Only when the total covers the named users is the remainder computed; this keeps
                // the "others" number from going negative.
                if(remains >= usersPart.size())
                {
                    remains -= usersPart.size();
                    if(remains > 0 )
                    {
                        // The "N位用户" span opens FollowMeUserListActivity for this profile's own
                        // user id (getUserId of the outer model), not a follower's.
                        builder.append("和其他").append(" " + remains + "位用户 ").setClickSpan(new SpannableClickable(" " + remains + "位用户 ", new SpannableClickable.MatchTextClickListener()
                        {
                            @Override
                            public void onTextClick(@NonNull String matchText, @NonNull View view)
                            {
                                Bundle bun = new Bundle();
                                bun.putString("state_userid_string", getUserId());
                                AppContext.getInstance().startActivity(null, FollowMeUserListActivity.class,bun);
                            }
                        })).setBold().append("关注");
                    }
                    else
                    {
                        builder.append("关注");
                    }
                }
                return builder.create();
            }
            return null;
        }
    }
    /**
     * Null until setUser is called; getUser hands back the same instance, so edits to it affect
     * this model.
     */
    private UserOtherInfoModel user;

    public UserOtherInfoModel getUser()
    {
        return user;
    }
    public void setUser(UserOtherInfoModel user)
    {
        this.user = user;
    }

    @Override
    public String toString()
    {
        return "UserOtherModel{" +
                "user=" + user +
                '}';
    }
}
