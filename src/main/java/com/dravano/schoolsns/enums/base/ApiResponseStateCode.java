/*
 * Fixed table of server response codes, each with an internal meaning and an optional user-facing
 * toast text. The toast text is null for 200, 1001 and 1603, so callers need a fallback before
 * showing it.
 */
package com.dravano.schoolsns.enums.base;

/**
 * Description:服务器响应状态代码
 */
public enum ApiResponseStateCode {
    SERVER_200(200, "成功", null), SERVER_ERROR(1000, "未知异常", "服务器异常，请稍后重试！"), SERVER_1001(1001, "业务异常", null), SERVER_1002(1002,
            "Token失效或不存在", "登陆失效，请重新登陆!"), SERVER_1003(1003, "签名错误", "登陆失效，请重新登陆!"), SERVER_1004(1004, "密码格式不正确", "密码格式不正确!"), SEVER_1006(1006,
            "账号在其他设备登录", "你的账号在其他设备登录，请及时修改密码！"), SERVER_1007(1007, "密码不正确", "密码不正确"), SERVER_1008(1008, "验证码不正确",
            "验证码不正确"),
    SERVER_1009(1009, "版本过低", "当前App版本过低，请去应用宝更新后再使用！"), SERVER_1501(1501, "操作不允许", "操作不允许"),
    SERVER_1603(1603, "姓氏错误", null), SERVER_2001(2001, "用户存在", "用户存在"), SERVER_2002(2002, "用户不存在", "用户不存在!"), SERVER_2004(2004,
            "手机号已被使用", "手机号已被使用!");

    private int code;//服务器响应码
    private String message;//服务器响应码含义
    private String toastMsg;//服务器响应给用户的话

    ApiResponseStateCode(int code, String message, String toastMsg) {
        this.code = code;
        this.message = message;
        this.toastMsg = toastMsg;
    }

    /**
     * Scans every constant in declaration order and returns the first whose code matches. An
     * unlisted code such as 1005 finds no constant and yields null, so callers must check for
     * null.
     */
    public static ApiResponseStateCode castEnumByCode(int code) {
        for (ApiResponseStateCode mCode : values()) {
            if (mCode.getCode() == code) {
                return mCode;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToastMsg() {
        return toastMsg;
    }
}
