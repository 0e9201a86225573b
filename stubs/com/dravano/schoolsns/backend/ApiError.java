// Stand-in for the app's REST server (which can't be had): a failed request, answered with this code and message.
package com.dravano.schoolsns.backend;

/**
 * 接口错误: code 为 ApiResponseStateCode 中的状态码, message 为提示
 */
public class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
