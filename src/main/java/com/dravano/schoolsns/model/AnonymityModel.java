/*
 * Holds whether the user may currently post anonymously, how many anonymous uses remain and an
 * accompanying message.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 匿名发帖的状态
 */
public class AnonymityModel extends BaseModel {

    /** 当前是否可以匿名 */
    private boolean anonym;
    /** 剩余匿名次数 */
    private int remainCount;
    /**
     * Free text kept with the anonymity state; this class does not use it.
     */
    private String message;

    /**
     * Only anonym is bindable; changing remainCount or message refreshes no bound view.
     */
    @Bindable
    public boolean isAnonym() {
        return anonym;
    }

    public void setAnonym(boolean anonym) {
        this.anonym = anonym;
        notifyPropertyChanged(BR.anonym);
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
