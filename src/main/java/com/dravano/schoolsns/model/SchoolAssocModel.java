/*
 * Pairs an AssocModel with an accType code and derives two flags from it. Any non-zero code counts
 * as membership and codes 1 and 2 count as admin, so every admin is also a member.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;

import com.dravano.schoolsns.model.base.BaseModel;

public class SchoolAssocModel  extends BaseModel {
    @Bindable
    private int accType;
    private AssocModel univAssoc;

    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public AssocModel getUnivAssoc() {
        return univAssoc;
    }

    public void setUnivAssoc(AssocModel univAssoc) {
        this.univAssoc = univAssoc;
    }

    public boolean isAdmin(){
        return 1 == accType || 2 == accType;
    }

    /**
     * Other non-zero codes, such as 3, are members without being admins.
     */
    public boolean isAssocMember(){
        return accType != 0;
    }

    @Override
    public String toString() {
        return "SchoolAssocModel{" +
                "accType=" + accType +
                ", univAssoc=" + univAssoc +
                '}';
    }
}
