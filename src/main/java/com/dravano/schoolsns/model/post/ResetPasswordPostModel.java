/*
 * Carries the old and new password for a password change, with no checks.
 */
package com.dravano.schoolsns.model.post;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 修改密码
 */
public class ResetPasswordPostModel extends BaseModel {

    private String oldPassword;
    private String newPassword;

    public ResetPasswordPostModel() {
    }

    /**
     * The arguments run new password first, then old, which is the reverse of the field order, so
     * callers must pass them in that order.
     */
    public ResetPasswordPostModel(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}
