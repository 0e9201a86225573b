/*
 * Describes one request to join an association: the request and association ids, the applicant's
 * message, when it was created, a status code and the applicant as a full UserDetailModel.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 申请加入社团的用户
 */
public class AssocApplyModel extends BaseModel {

    private String applyId;
    private String assocId;
    private String message;
    /**
     * Creation time kept as an unparsed string.
     */
    private String createTime;
    /**
     * Request state as an int code; its values are not defined in this class.
     */
    private int status;
    /**
     * Applicant's full profile.
     */
    private UserDetailModel user;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getAssocId() {
        return assocId;
    }

    public void setAssocId(String assocId) {
        this.assocId = assocId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserDetailModel getUser() {
        return user;
    }

    public void setUser(UserDetailModel user) {
        this.user = user;
    }

}
