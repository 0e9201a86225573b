/*
 * Wraps UserDao calls for the signed-in user, its settings, bindings and password, and for other
 * users' profiles, blocking and reports. Results go to listeners through success and fail, which
 * send the base flag with data and then the flag joined to the base class's success or fail
 * ending; bind, removeHideUser and searchHideUsers report differently. The signed-in user is
 * shared through AppData.userInfoModel and mirrored in userModel and obsUserModel. Several changes
 * end by calling getUserDetail, which refetches the user, stores it and notifies the observable.
 * The static login and logout start and stop the chat connection service and set or clear stored
 * user data.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.UserDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.enums.FeedbackEnum;
import com.dravano.schoolsns.enums.ReportUserEnum;
import com.dravano.schoolsns.greendao.UserDBModelDao;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.UserDBModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.service.SocketConnectionService;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.enums.base.CacheUserTagEnum;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import retrofit2.Response;

/**
 * 用户: 当前用户的信息、设置、绑定、密码、屏蔽和举报, 以及其他用户的信息。
 * 每个操作都回调两次: 代理回调用标签(如 "update_user_info"), 监听回调用 标签_success / 标签_fail。
 */
public class UserViewModel extends BaseViewModel {

    /**
     * Base flags; success and fail append the base class's success or fail ending for the second
     * callback.
     */
    public static final String GET_USER_INFO_DETAIL = "get_user_info_detail";
    public static final String GET_OTHER_USER_MODEL = "get_other_user_model";
    public static final String UPDATE_USER_INFO = "update_user_info";
    public static final String COMPLETE_USER_INFO = "complete_user_info";
    public static final String UPDATE_SCHOOL = "update_school";
    public static final String UPDATE_USER_ACCOUNT = "update_user_account";
    public static final String GET_USER_SETTING = "get_user_setting";
    public static final String UPDATE_USER_SETTING = "update_user_setting";
    public static final String UPDATE_PASSWORD = "update_password";
    public static final String BIND_PHONE = "bind_phone";
    public static final String BIND_EMAIL = "bind_email";
    public static final String BIND_INFO = "bind_info";
    public static final String UNBIND_INFO = "unbind_info";
    public static final String REPORT_USER = "report_user";
    public static final String HIDE_USER = "hide_user";
    public static final String REMOVE_HIDE_USER = "remove_hide_user";
    public static final String SEARCH_HIDE_USERS = "search_hide_users";
    public static final String FEED_BACK = "feed_back";
    public static final String REGISTER_COMPLETE_USER = "register_complete_user";
    public static final String SAVE_USER_LOCATION = "save_user_location";

    /** 本地存储键 */
    private static final String SP_KEY_USER_MODEL = "user_model_json_string";
    /**
     * Equal to AccessTokenViewModel's token key, so logout clears the token that class writes.
     */
    private static final String SP_KEY_TOKEN_MODEL = "user_token_model_json";
    private static final String SP_KEY_USER_SETTING = "user_setting_model_json";
    /**
     * Read by isNeedPostEssay and written by setNeedPostEssay; logout does not clear it.
     */
    private static final String SP_KEY_NEED_POST_ESSAY = "user_need_post_essay_boolean";

    /**
     * One shared Gson serves the static writers and every instance.
     */
    private static final Gson gson = new Gson();

    private UserDao dao;

    /** 当前用户 */
    public UserDetailModel userModel;
    /**
     * Views bind here; refreshUserInfoModel and updateUserInfoModel keep it pointing at userModel.
     */
    public ObservableField<UserDetailModel> obsUserModel = new ObservableField<>();

    /** 注册和完善信息时填写的用户信息 */
    public UserUpdatePostModel registerInfoPostModel = new UserUpdatePostModel();

    public UserViewModel(Context _context) {
        super(_context);
        dao = new UserDao(RetrofitBuilder.getDefaultRetrofit(mContext));
        // Loading the current user at construction lets a new instance bind existing data before
        // any request.
        refreshUserInfoModel();
    }

    //region 回调
    private void success(String flag, Object data) {
        // The order is fixed: the data-carrying callback first, then the suffixed flag with no
        // data.
        onSuccess(flag, data);
        onSuccess(flag + FLAG_END_SUCCESS);
    }

    private void fail(String flag, Object data) {
        onFail(flag, data);
        onFail(flag + FLAG_END_FAIL);
    }
    //endregion

    //region 本地用户信息

    /** 用内存中的当前用户刷新本对象 */
    public void refreshUserInfoModel() {
        // Copies the reference, so edits made through userModel change the object AppData holds.
        // They are not saved to preferences until updateUserInfoModel runs.
        userModel = appData.userInfoModel;
        obsUserModel.set(userModel);
        obsUserModel.notifyChange();
    }

    /** 把修改过的 userModel 保存到内存和本地并通知界面 */
    public void updateUserInfoModel() {
        // A null userModel is not written, so the stored JSON stays as it was, yet the observable
        // is still set to null and notified.
        if (userModel != null) {
            writeUserModelToLocal(userModel);
        }
        obsUserModel.set(userModel);
        obsUserModel.notifyChange();
    }

    /** 保存当前用户到内存和本地 */
    public static void writeUserModelToLocal(UserDetailModel userInfoModel) {
        AppData appData = AppData.getInstance();
        appData.userInfoModel = userInfoModel;
        if (appData.spUtilForUser != null) {
            // Memory is updated even without a preferences helper, and a null user is saved as an
            // empty string.
            appData.spUtilForUser.put(SP_KEY_USER_MODEL, userInfoModel == null ? "" : gson.toJson(userInfoModel));
        }
    }

    /** 保存用户设置到本地 */
    public static void writeUserSettingModelToLocal(UserSettingModel userSettingModel) {
        AppData appData = AppData.getInstance();
        if (appData.spUtilForUser != null) {
            appData.spUtilForUser.put(SP_KEY_USER_SETTING, userSettingModel == null ? "" : gson.toJson(userSettingModel));
        }
    }

    /** 读取本地缓存的用户设置, 没有时返回 null */
    public UserSettingModel getUserSettingModelByCache() {
        // Returns null in three cases: no preferences helper, a blank stored string such as logout
        // or a null write leaves, or JSON that fails to parse.
        if (appData.spUtilForUser == null) {
            return null;
        }
        String json = appData.spUtilForUser.getString(SP_KEY_USER_SETTING);
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, UserSettingModel.class);
        } catch (Exception e) {
            LogUtil.e("error--用户设置解析失败");
            return null;
        }
    }

    /** 完善信息后是否要发表新鲜事 */
    public boolean isNeedPostEssay() {
        // False when the preferences helper is missing.
        return appData.spUtilForUser != null && appData.spUtilForUser.getBoolean(SP_KEY_NEED_POST_ESSAY);
    }

    public void setNeedPostEssay(boolean needPostEssay) {
        if (appData.spUtilForUser != null) {
            appData.spUtilForUser.put(SP_KEY_NEED_POST_ESSAY, needPostEssay);
        }
    }

    /**
     * 登录成功(用户信息已保存)后: 设置推送别名并连接聊天服务
     */
    public static void login() {
        AppContext appContext = AppContext.getInstance();
        UserDetailModel userInfoModel = AppData.getInstance().userInfoModel;
        // Returns silently without an app context or a user id, so it must run after the user has
        // been written to AppData.
        if (appContext == null || userInfoModel == null || StringUtils.isEmpty(userInfoModel.getUserId())) {
            return;
        }
        // The push alias is the user id, with no result callback.
        JPushInterface.setAlias(appContext, userInfoModel.getUserId(), null);
        // The chat connection lives in SocketConnectionService, which logout stops.
        appContext.startService(new Intent(appContext, SocketConnectionService.class));
    }

    /**
     * 退出登录: 清除内存和本地的用户、令牌和设置, 断开聊天服务
     */
    public static void logout() {
        AppData appData = AppData.getInstance();
        appData.userInfoModel = null;
        appData.tokenModel = null;
        if (appData.spUtilForUser != null) {
            // Empty strings stand for no stored user, token or settings, matching what the writers
            // store for null.
            appData.spUtilForUser.put(SP_KEY_USER_MODEL, "");
            appData.spUtilForUser.put(SP_KEY_TOKEN_MODEL, "");
            appData.spUtilForUser.put(SP_KEY_USER_SETTING, "");
        }
        // 按用户缓存的数据(如好友列表)不能留给下一个登录的账号
        for (CacheUserTagEnum tag : CacheUserTagEnum.values()) {
            BaseViewModel.deleteCache(tag.getTag());
        }
        AppContext appContext = AppContext.getInstance();
        if (appContext != null) {
            // Stopping the service ends the chat connection that login started.
            appContext.stopService(new Intent(appContext, SocketConnectionService.class));
        }
    }

    /** 保存好友信息到本地数据库 */
    public void saveUersData(List<UserDetailModel> users) {
        // Nothing is saved for an empty list or when no database session exists.
        if (ObjectUtil.isEmpty(users) || daoSession == null) {
            return;
        }
        UserDBModelDao userDBModelDao = daoSession.getUserDBModelDao();
        List<UserDBModel> dbModels = new ArrayList<>();
        for (UserDetailModel user : users) {
            // Entries without a user id are skipped because the id is the lookup key.
            if (user == null || StringUtils.isEmpty(user.getUserId())) {
                continue;
            }
            // Reuses the stored row for this user id when one exists, so its columns are updated
            // instead of a second row being built; otherwise a new row gets the id.
            UserDBModel dbModel = userDBModelDao.queryBuilder()
                    .where(UserDBModelDao.Properties.UserId.eq(user.getUserId()))
                    .limit(1).unique();
            if (dbModel == null) {
                dbModel = new UserDBModel();
                dbModel.setUserId(user.getUserId());
            }
            dbModel.setUsername(user.getUsername());
            dbModel.setNickname(user.getNickname());
            // A user without a picture stores a null image url.
            dbModel.setImaurl(user.getPicture() == null ? null : user.getPicture().getSrcUrl());
            // The whole user is also kept as JSON next to the extracted columns.
            dbModel.setUserJson(gson.toJson(user));
            dbModels.add(dbModel);
        }
        // All rows are written in one transaction.
        userDBModelDao.insertOrReplaceInTx(dbModels);
    }
    //endregion

    //region 当前用户

    /** 获取当前用户详情并保存 */
    public void getUserDetail() {
        dao.getUser(new RetrofitCallbackGson<UserDetailModel>() {
            @Override
            public void onSuccessEvent(Response response, UserDetailModel model) {
                // A null model is reported as failure with null data, and the stored user is left
                // unchanged.
                if (model == null) {
                    fail(GET_USER_INFO_DETAIL, null);
                    return;
                }
                userModel = model;
                // The user is stored and the observable notified before the callbacks, so
                // listeners read fresh data.
                updateUserInfoModel();
                success(GET_USER_INFO_DETAIL, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(GET_USER_INFO_DETAIL, model);
            }
        });
    }

    /** 修改用户信息, 成功后重新获取用户详情 */
    public void updateUser(UserUpdatePostModel updatePostModel) {
        // The short overloads call the full ones without the waiting dialog.
        updateUser(updatePostModel, false);
    }

    /**
     * 修改用户信息
     *
     * @param showLoading 是否显示等待框
     */
    public void updateUser(UserUpdatePostModel updatePostModel, boolean showLoading) {
        if (updatePostModel == null) {
            LogUtil.e("error--修改用户信息为空");
            return;
        }
        // On success UPDATE_USER_INFO is reported first; getUserDetail then fires its own
        // GET_USER_INFO_DETAIL callbacks when the refetch returns.
        dao.updateUser(new RetrofitCallback(showLoading, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UPDATE_USER_INFO, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_USER_INFO, model);
            }
        }.setToastServerError(true), updatePostModel);
    }

    /**
     * 修改用户信息(model.post 版本的提交模型)
     */
    public void updateUser(com.dravano.schoolsns.model.post.UserUpdatePostModel updatePostModel) {
        updateUser(updatePostModel, false);
    }

    /**
     * Same flow for the other request model. Both overloads report under UPDATE_USER_INFO, so
     * listeners cannot tell them apart.
     */
    public void updateUser(com.dravano.schoolsns.model.post.UserUpdatePostModel updatePostModel, boolean showLoading) {
        if (updatePostModel == null) {
            LogUtil.e("error--修改用户信息为空");
            return;
        }
        dao.updateUser(new RetrofitCallback(showLoading, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UPDATE_USER_INFO, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_USER_INFO, model);
            }
        }.setToastServerError(true), updatePostModel);
    }

    /** 用 registerInfoPostModel 完善用户信息 */
    public void completeUser() {
        // Sends the registerInfoPostModel field, which the caller fills first; unlike
        // completeUserInfoV2 it does not refetch the user afterwards.
        dao.completeUser(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(COMPLETE_USER_INFO, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(COMPLETE_USER_INFO, model);
            }
        }.setToastServerError(true), registerInfoPostModel);
    }

    /**
     * 注册后完善用户信息, 成功后重新获取用户详情
     */
    public void completeUserInfoV2(com.dravano.schoolsns.model.post.UserUpdatePostModel updatePostModel) {
        if (updatePostModel == null) {
            LogUtil.e("error--完善用户信息为空");
            return;
        }
        // Reports under REGISTER_COMPLETE_USER rather than COMPLETE_USER_INFO, then refetches the
        // user.
        dao.completeUser(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(REGISTER_COMPLETE_USER, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(REGISTER_COMPLETE_USER, model);
            }
        }.setToastServerError(true), updatePostModel);
    }

    /** 上传当前定位(appData.locationModel) */
    public void saveLocation() {
        // Without a location or a signed-in user, no request is made and no callback fires.
        if (appData.locationModel == null || !appData.isLogin()) {
            return;
        }
        dao.saveUserLocation(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(SAVE_USER_LOCATION, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(SAVE_USER_LOCATION, model);
            }
        }, appData.locationModel);
    }

    /** 修改用户的全部学校 */
    public void updateAllUniv(AllSchoolModel allSchoolModel) {
        if (allSchoolModel == null) {
            LogUtil.e("error--修改学校信息为空");
            return;
        }
        // Shows the waiting dialog and refetches the user on success, so the new schools appear.
        dao.updateAllUniv(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UPDATE_SCHOOL, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_SCHOOL, model);
            }
        }.setToastServerError(true), allSchoolModel);
    }

    /** 修改用户账号 */
    public void updateUserAccount(String username) {
        if (StringUtils.isBlank(username)) {
            LogUtil.e("error--用户账号为空");
            return;
        }
        // The account name is trimmed before sending; the check above rejects a blank name without
        // any callback.
        dao.updateUserAccount(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UPDATE_USER_ACCOUNT, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_USER_ACCOUNT, model);
            }
        }.setToastServerError(true), username.trim());
    }

    /** 修改密码 */
    public void updatePassword(String newPassword, String oldPassword) {
        // Both passwords must be present; otherwise it only logs.
        if (StringUtils.isEmptyOr(newPassword, oldPassword)) {
            LogUtil.e("error--修改密码--密码为空");
            return;
        }
        // The new password is passed first and the old one second, in the same order as the
        // parameters.
        dao.updatePassword(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UPDATE_PASSWORD, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_PASSWORD, model);
            }
        }.setToastServerError(true), newPassword, oldPassword);
    }
    //endregion

    //region 用户设置

    /** 获取用户设置并保存到本地 */
    public void getUserSetting() {
        dao.getUserSetting(new RetrofitCallbackGson<UserSettingModel>() {
            @Override
            public void onSuccessEvent(Response response, UserSettingModel model) {
                // A null setting is not cached, yet success is still reported, with null data.
                if (model != null) {
                    writeUserSettingModelToLocal(model);
                }
                success(GET_USER_SETTING, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(GET_USER_SETTING, model);
            }
        });
    }

    /**
     * 修改用户设置, 成功后保存到本地
     *
     * @param loadingText 等待框文字, showLoading 为 false 时不用
     */
    public void updateUserSetting(final UserSettingModel settingModel, boolean showLoading, String loadingText) {
        if (settingModel == null) {
            LogUtil.e("error--用户设置为空");
            return;
        }
        dao.updateUserSetting(new RetrofitCallback(showLoading, loadingText) {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                // Caches the settings object the caller sent, not a server copy, and reports it as
                // the data.
                writeUserSettingModelToLocal(settingModel);
                success(UPDATE_USER_SETTING, settingModel);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UPDATE_USER_SETTING, model);
            }
        }.setToastServerError(true), settingModel);
    }
    //endregion

    //region 绑定

    /** 绑定手机号 */
    public void bindPhone(String phoneCode, String phoneNumber, String verifyCode) {
        // Phone binding passes a null email; bindEmail passes null phone fields.
        bind(BIND_PHONE, null, phoneCode, phoneNumber, verifyCode);
    }

    /** 绑定邮箱 */
    public void bindEmail(String email, String verifyCode) {
        bind(BIND_EMAIL, email, null, null, verifyCode);
    }

    /**
     * An empty verification code logs and returns without a callback.
     */
    private void bind(final String flag, String email, String phoneCode, String phoneNumber, String verifyCode) {
        if (StringUtils.isEmpty(verifyCode)) {
            LogUtil.e("error--绑定--验证码为空");
            return;
        }
        dao.bind(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                // The specific flag goes out with data but never with a suffix. The shared
                // BIND_INFO flag carries the suffix, so one listener hears phone and email binding
                // alike.
                onSuccess(flag, model);
                onSuccess(BIND_INFO + FLAG_END_SUCCESS);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                onFail(flag, model);
                onFail(BIND_INFO + FLAG_END_FAIL);
            }
        }.setToastServerError(true), email, phoneCode, phoneNumber, verifyCode);
    }

    /** 解绑手机号 */
    public void unbindPhone(String phoneCode, String phoneNumber, String verifyCode) {
        unbind(null, phoneCode, phoneNumber, verifyCode);
    }

    /** 解绑邮箱 */
    public void unbindEmail(String email, String verifyCode) {
        unbind(email, null, null, verifyCode);
    }

    /** 解绑邮箱或手机号 */
    public void unbind(String email, String phoneCode, String phoneNumber, String verifyCode) {
        // An empty code returns without a request or callback; the email and phone fields are
        // passed through as given.
        if (StringUtils.isEmpty(verifyCode)) {
            LogUtil.e("error--解绑--验证码为空");
            return;
        }
        dao.unbind(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(UNBIND_INFO, model);
                getUserDetail();
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(UNBIND_INFO, model);
            }
        }.setToastServerError(true), email, phoneCode, phoneNumber, verifyCode);
    }
    //endregion

    //region 其他用户

    /** 获取其他用户的信息 */
    public void getOtherUser(String userId, final ObservableField<UserOtherModel.UserOtherInfoModel> obsOtherUser) {
        if (StringUtils.isEmpty(userId)) {
            LogUtil.e("error--获取用户信息--userId为空");
            return;
        }
        dao.getOtherUser(new RetrofitCallbackGson<UserOtherModel.UserOtherInfoModel>() {
            @Override
            public void onSuccessEvent(Response response, UserOtherModel.UserOtherInfoModel model) {
                // The observable is optional; when given, it is set to whatever model arrives,
                // null included.
                if (obsOtherUser != null) {
                    obsOtherUser.set(model);
                    obsOtherUser.notifyChange();
                }
                success(GET_OTHER_USER_MODEL, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(GET_OTHER_USER_MODEL, model);
            }
        }, userId);
    }

    /** 举报用户 */
    public void reportUser(String reportMessage, ReportUserEnum reportUserEnum, String reportUserId) {
        if (reportUserEnum == null) {
            return;
        }
        // An empty message is replaced by the enum's own message, and the enum's code becomes the
        // report type.
        reportUser(StringUtils.isEmpty(reportMessage) ? reportUserEnum.getMessage() : reportMessage,
                reportUserEnum.getCode(), reportUserId);
    }

    /** 举报用户 */
    public void reportUser(String reportMessage, int reportType, String reportUserId) {
        // An empty user id stops before the request, with no callback.
        if (StringUtils.isEmpty(reportUserId)) {
            LogUtil.e("error--举报用户--userId为空");
            return;
        }
        dao.reportUser(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                // The toast shows before listeners are told.
                ToastUtils.showToast(mContext, "举报成功", 0);
                success(REPORT_USER, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(REPORT_USER, model);
            }
        }.setToastServerError(true), reportMessage, reportType, reportUserId);
    }

    /** 屏蔽用户 */
    public void hideUser(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        // Blocking shows its own toast and uses the standard success and fail pair.
        dao.hideUser(new RetrofitCallback<Object>() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                ToastUtils.showToast(mContext, "已屏蔽", 0);
                success(HIDE_USER, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(HIDE_USER, model);
            }
        }, userId);
    }

    /** 取消屏蔽用户 */
    public void removeHideUser(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        dao.removeHideUser(new RetrofitCallback<Object>() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                // the black list listens for the plain flag
                onSuccess(REMOVE_HIDE_USER, model);
                onSuccess(REMOVE_HIDE_USER);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                // Failure also sends the plain flag, with no suffix, matching the success side.
                onFail(REMOVE_HIDE_USER, model);
                onFail(REMOVE_HIDE_USER);
            }
        }, userId);
    }

    /**
     * 分页获取屏蔽的用户, 结果加入 loadUsersList(第一页先清空), 回调分页标签 page_*
     */
    public void searchHideUsers(final List<UserDetailModel> loadUsersList, final int from, final int size) {
        dao.searchHideUsers(new RetrofitCallback<String>() {
            @Override
            public void onSuccessEvent(Response response, String data) {
                // users stays null when the body is blank or fails to parse as a user list.
                List<UserDetailModel> users = null;
                if (StringUtils.notBlank(data)) {
                    try {
                        // An anonymous TypeToken subclass keeps the List element type, which Gson
                        // needs to build UserDetailModel items instead of maps.
                        users = gson.fromJson(data, new com.google.gson.reflect.TypeToken<List<UserDetailModel>>() {
                        }.getType());
                    } catch (Exception e) {
                        LogUtil.e("error--屏蔽用户列表解析失败");
                    }
                }
                // Paging rests on from. With from at 0 the list is cleared first, so a refresh
                // with size 20 replaces the contents, while from at 20 appends the next page.
                boolean isFirstPage = from == 0;
                if (isFirstPage) {
                    loadUsersList.clear();
                }
                if (users != null) {
                    loadUsersList.addAll(users);
                }
                // The page flag depends on whether this is the first page, the requested size and
                // the users returned. It is sent with the users and then alone.
                String pageFlag = getPageSuccessFlag(isFirstPage, size, users, null);
                onSuccess(pageFlag, users);
                onSuccess(pageFlag);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                // Failure goes through the base class's page failure handler, with no data.
                callbackFailWithPage(null);
            }
        }, from, size);
    }
    //endregion

    /** 意见反馈 */
    public void feedback(FeedbackEnum feedbackEnum, String message) {
        // A missing type or blank message only shows a toast; no request or callback follows. The
        // message is trimmed before sending.
        if (feedbackEnum == null || StringUtils.isBlank(message)) {
            ToastUtils.showToast(mContext, "请选择反馈类型并填写内容", 0);
            return;
        }
        dao.suggest(new RetrofitCallback(true, "请稍后") {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                success(FEED_BACK, model);
            }

            @Override
            public void onFailEvent(Response response, Object model) {
                fail(FEED_BACK, model);
            }
        }.setToastServerError(true), feedbackEnum.getCode(), message.trim());
    }
}
