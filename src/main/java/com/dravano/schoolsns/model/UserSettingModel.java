package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 用户设置模型
 */
public class UserSettingModel extends BaseModel
{
    /**
     * Notification switches default to on, so a model built without data starts with every
     * notification enabled.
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
        // Each setter passes its own fixed binding id. Reusing one id across setters would refresh
        // the wrong bound view.
        notifyPropertyChanged(118);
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
        notifyPropertyChanged(69);
    }

    public boolean isPrivateAccount()
    {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount)
    {
        this.privateAccount = privateAccount;
        notifyPropertyChanged(91);
    }

    public int getDisplayNameMode()
    {
        return displayNameMode;
    }

    public void setDisplayNameMode(int displayNameMode)
    {
        this.displayNameMode = displayNameMode;
        notifyPropertyChanged(23);
    }

    public boolean isNotifyAgree()
    {
        return notifyAgree;
    }

    public void setNotifyAgree(boolean notifyAgree)
    {
        this.notifyAgree = notifyAgree;
        notifyPropertyChanged(75);
    }

    public boolean isNotifyApply()
    {
        return notifyApply;
    }

    public void setNotifyApply(boolean notifyApply)
    {
        this.notifyApply = notifyApply;
        notifyPropertyChanged(76);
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
        notifyPropertyChanged(80);
    }

    public void setNotifyAt(boolean notifyAt)
    {
        this.notifyAt = notifyAt;
        notifyPropertyChanged(77);
    }

    public boolean isNotifyReply()
    {
        return notifyReply;
    }

    public void setNotifyReply(boolean notifyReply)
    {
        this.notifyReply = notifyReply;
        notifyPropertyChanged(79);
    }

    public boolean isSearchByName()
    {
        return searchByName;
    }

    public void setSearchByName(boolean searchByName)
    {
        this.searchByName = searchByName;
        notifyPropertyChanged(100);
    }

    public boolean isShowQQianAlumni()
    {
        return showQQianAlumni;
    }

    public void setShowQQianAlumni(boolean showQQianAlumni)
    {
        this.showQQianAlumni = showQQianAlumni;
        notifyPropertyChanged(112);
    }

    public boolean isNotifyForward()
    {
        return notifyForward;
    }

    public void setNotifyForward(boolean notifyForward)
    {
        this.notifyForward = notifyForward;
        notifyPropertyChanged(78);
    }

    public boolean isShowQQianStranger()
    {
        return showQQianStranger;
    }

    public void setShowQQianStranger(boolean showQQianStranger)
    {
        this.showQQianStranger = showQQianStranger;
        notifyPropertyChanged(113);
    }

    public boolean isShowUniv()
    {
        return showUniv;
    }

    public void setShowUniv(boolean showUniv)
    {
        this.showUniv = showUniv;
        notifyPropertyChanged(114);
    }

    @Override
    public String toString()
    {
        // Lists only part of the fields, so the share and visibility settings do not appear in
        // logs.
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
        // Master switch derived from the sub-switches. It is on only when every listed sub-switch
        // is on. notifyForward, notifyAgree and systemNotice are not part of the check, so
        // changing them never turns the master switch off.
        return isMovementNotice() && isNotifyAt()  && isNotifyReply() && isNotifyUp() && isNotifyApply();
    }
}
