/*
 * Carries the outcome of a check as a success flag, an error code and a message. The fields are
 * public, so they can be read directly or through the accessors.
 */
package com.dravano.schoolsns.model.base;

/**
 * 校验结果: 是否成功, 错误码和错误信息
 */
public class ErrorCode extends BaseModel {

    public boolean isSuccess;
    public int errorCode;
    public String errorMessage;

    /**
     * Leaves isSuccess false, errorCode 0 and errorMessage null.
     */
    public ErrorCode() {
    }

    /**
     * Sets only the flag; the code stays 0 and the message stays null.
     */
    public ErrorCode(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ErrorCode(boolean isSuccess, int errorCode, String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
