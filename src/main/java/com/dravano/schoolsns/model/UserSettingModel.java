/*
 * Holds the user's notification and privacy switches as @Bindable fields. Every setter stores its
 * value and then notifies the matching BR id so bound switches refresh. A fresh instance starts
 * with the notify* switches, searchByName, showQQianStranger and showUniv on; movementNotice,
 * systemNotice, privateAccount and showQQianAlumni off; and displayNameMode at 1.
 * isOpenSystemNotice derives a master state from five of the switches.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 用户设置模型
 */
public class UserSettingModel extends BaseModel
{
    /**
     * The notify* defaults of true mean an instance that no server data is copied into reports
     * these notifications as enabled.
     */
    @Bindable
    private boolean notifyApply = true;
    @Bindable
    private boolean notifyAt = true;
    @Bindable
    private boolean notifyReply = true;
    @Bindable
    private boolean notifyUp = true;
    @Bindable
    private boolean notifyForward = true;
    @Bindable
    private boolean notifyAgree = true;
    /**
     * open inner notice
     */
    @Bindable
    private boolean movementNotice;
    /**
     * open search by name
     */
    @Bindable
    private boolean searchByName=true;
    /**
     * open system notice
     */
    @Bindable
    private boolean systemNotice;
    /**
     * account is private
     */
    @Bindable
    private boolean privateAccount;
    /**
     * 学长可见
     */
    @Bindable
    private boolean showQQianAlumni =false;
    /**
     * 陌生人可见
     */
    @Bindable
    private boolean showQQianStranger =true;
    /**
     * 我的大学
     */
    @Bindable
    private boolean showUniv =true;

    public boolean isSystemNotice()
    {
        return systemNotice;
    }

    public void setSystemNotice(boolean systemNotice)
    {
        this.systemNotice = systemNotice;
        notifyPropertyChanged(BR.systemNotice);
    }
    @Bindable
    private int displayNameMode=1;

    public boolean isMovementNotice()
    {
        return movementNotice;
    }

    public void setMovementNotice(boolean movementNotice)
    {
        this.movementNotice = movementNotice;
        notifyPropertyChanged(BR.movementNotice);
    }

    public boolean isPrivateAccount()
    {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount)
    {
        this.privateAccount = privateAccount;
        notifyPropertyChanged(BR.privateAccount);
    }

    public int getDisplayNameMode()
    {
        return displayNameMode;
    }

    public void setDisplayNameMode(int displayNameMode)
    {
        this.displayNameMode = displayNameMode;
        notifyPropertyChanged(BR.displayNameMode);
    }

    public boolean isNotifyAgree()
    {
        return notifyAgree;
    }

    public void setNotifyAgree(boolean notifyAgree)
    {
        this.notifyAgree = notifyAgree;
        notifyPropertyChanged(BR.notifyAgree);
    }

    public boolean isNotifyApply()
    {
        return notifyApply;
    }

    public void setNotifyApply(boolean notifyApply)
    {
        this.notifyApply = notifyApply;
        notifyPropertyChanged(BR.notifyApply);
    }

    public boolean isNotifyAt()
    {
        return notifyAt;
    }

    public boolean isNotifyUp()
    {
        return notifyUp;
    }

    public void setNotifyUp(boolean notifyUp)
    {
        this.notifyUp = notifyUp;
        notifyPropertyChanged(BR.notifyUp);
    }

    public void setNotifyAt(boolean notifyAt)
    {
        this.notifyAt = notifyAt;
        notifyPropertyChanged(BR.notifyAt);
    }

    public boolean isNotifyReply()
    {
        return notifyReply;
    }

    public void setNotifyReply(boolean notifyReply)
    {
        this.notifyReply = notifyReply;
        notifyPropertyChanged(BR.notifyReply);
    }

    public boolean isSearchByName()
    {
        return searchByName;
    }

    public void setSearchByName(boolean searchByName)
    {
        this.searchByName = searchByName;
        notifyPropertyChanged(BR.searchByName);
    }

    public boolean isShowQQianAlumni()
    {
        return showQQianAlumni;
    }

    public void setShowQQianAlumni(boolean showQQianAlumni)
    {
        this.showQQianAlumni = showQQianAlumni;
        notifyPropertyChanged(BR.showQQianAlumni);
    }

    public boolean isNotifyForward()
    {
        return notifyForward;
    }

    public void setNotifyForward(boolean notifyForward)
    {
        this.notifyForward = notifyForward;
        notifyPropertyChanged(BR.notifyForward);
    }

    public boolean isShowQQianStranger()
    {
        return showQQianStranger;
    }

    public void setShowQQianStranger(boolean showQQianStranger)
    {
        this.showQQianStranger = showQQianStranger;
        notifyPropertyChanged(BR.showQQianStranger);
    }

    public boolean isShowUniv()
    {
        return showUniv;
    }

    public void setShowUniv(boolean showUniv)
    {
        this.showUniv = showUniv;
        notifyPropertyChanged(BR.showUniv);
    }

    /**
     * Reports only the notify and notice switches; privacy, visibility and display-mode fields are
     * not printed.
     */
    @Override
    public String toString()
    {
        return "UserSettingModel{" +
                ", notifyApply=" + notifyApply +
                ", notifyAt=" + notifyAt +
                ", notifyReply=" + notifyReply +
                ", notifyUp=" + notifyUp +
                ", movementNotice=" + movementNotice +
                ", systemNotice=" + systemNotice +
                '}';
    }

    /**
     * 总开关: 所有子项都打开时才是打开的
     * @return
     */
    public boolean isOpenSystemNotice()
    {
        // True only when movementNotice, notifyAt, notifyReply, notifyUp and notifyApply are all
        // on. notifyForward, notifyAgree and the stored systemNotice field are not consulted, so
        // setting systemNotice never changes this result. Example: all five on except notifyUp
        // gives false; with defaults, movementNotice starts off, so a new instance reports false.
        return isMovementNotice() && isNotifyAt()  && isNotifyReply() && isNotifyUp() && isNotifyApply();
    }
}
