/*
 * Exposes a JS module for navigation, loading overlays, toasts, constants and string caching in
 * two key-value stores, one for user data and one for app data. React methods run off the UI
 * thread, so each call that touches activities or views is posted to AppContext.mainHandler. Cache
 * methods answer through a JS callback. User data is stored under the key JS passes and, for three
 * known keys, also under a native-side key; reads prefer the native-side key.
 */
package com.dravano.schoolsns.reactnative.reactpackage.common;

import android.os.Build;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dravano.schoolsns.activity.FindUsersActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.platform_share_login.PlatformInitConfig;
import com.dravano.widget.platform_share_login.type.PlatformEnum;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * (Desc     RN的公共模块)
 */

public class CommomModuleBridge extends BaseExportModule {

    public CommomModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 导航到主要视图控制器
     */
    @ReactMethod
    public void navToMainController() {
        // Starts from the activity captured when the module was built, which is not necessarily
        // the one on screen now.
        AppContext.mainHandler.post(() -> appContext.startActivity(mContext, MainActivity.class, null));
    }

    /**
     * 显示加载画面（有文字提示）
     * @param hint
     */
    @ReactMethod
    public void showLoading(String hint) {
        // Unlike navigation, this resolves the current activity when the posted task runs.
        AppContext.mainHandler.post(() -> appManager.currentActivity().showLoading(hint));
    }

    /**
     * 隐藏加载画面
     */
    @ReactMethod
    public void hideLoading() {
        AppContext.mainHandler.post(() -> appManager.currentActivity().hideLoading());
    }

    @ReactMethod
    public void navToFindUserController() {

        AppContext.mainHandler.post(() -> appContext.startActivity(mContext, FindUsersActivity.class, null));
    }

    @ReactMethod
    public void onBack() {
        AppContext.mainHandler.post(() -> appManager.finishActivity());
    }

    @ReactMethod
    public void log(String object) {
        // Runs on the calling thread, since logging needs no UI access.
        LogUtil.i("ReactNative-log  " + object);
    }

    /**
     * 缓存用户信息
     * @param userInfo
     * @param userInfoKey
     * @param callback
     */
    @ReactMethod
    public void writeUserInfo(String userInfo, String userInfoKey, Callback callback) {
        // Saving the full user model also records a user-update flag in the app's success set.
        if ("userInfo".equals(userInfoKey)) {
            appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
        }
        // Every key is written as given, and the three known keys are copied again below. Example:
        // key "token" ends up under both "token" and "user_token_model_json".
        appData.spUtilForUser.put(userInfoKey, userInfo);
        LogUtil.i("RN_writeUserInfo_key=" + userInfoKey);
        if ("userInfo".equals(userInfoKey)) {
            appData.spUtilForUser.put("user_model_json_string", userInfo);
        } else if ("token".equals(userInfoKey)) {
            appData.spUtilForUser.put("user_token_model_json", userInfo);
        } else if ("userSetting".equals(userInfoKey)) {
            appData.spUtilForUser.put("user_setting_model_json", userInfo);
        }
        // Invoked with no arguments once the writes are done, to signal completion to JS.
        callback.invoke();
    }

    /**
     * These are the same literals that the write and read methods compare against.
     */
    public static final String kRNCacheUserInfoModelKey    = "userInfo";
    public static final String kRNCacheTokenModelKey       = "token";
    public static final String kRNCacheUserSettingModelKey = "userSetting";

    /**
     * 读取用户信息
     * @param userInfoKey
     * @param callback
     */
    @ReactMethod
    public void readUserInfo(String userInfoKey, Callback callback) {
        String userInfo="";
        if ("userInfo".equals(userInfoKey)) {
            userInfo = appData.spUtilForUser.getString("user_model_json_string");
        } else if ("token".equals(userInfoKey)) {
            userInfo = appData.spUtilForUser.getString("user_token_model_json");
        } else if ("userSetting".equals(userInfoKey)) {
            userInfo = appData.spUtilForUser.getString("user_setting_model_json");
        }
        // Fallback used when the native-side entry is blank or the key is none of the three.
        // Example: key "theme" leaves userInfo as "", which is blank, so the "theme" entry itself
        // is returned.
        if(StringUtils.isBlank(userInfo)){
            userInfo = appData.spUtilForUser.getString(userInfoKey);
        }
        LogUtil.i("RN_readUserInfo_key=" + userInfoKey);
        callback.invoke(userInfo);
    }

    /**
     * 缓存APP信息
     * @param appInfo
     * @param appInfoKey
     * @param callback
     */
    @ReactMethod
    public void writeAppInfo(String appInfo, String appInfoKey, Callback callback) {
        // App data uses its own store and the key exactly as given, with no mapping.
        appData.spUtilForApp.put(appInfoKey, appInfo);
        callback.invoke();
    }

    /**
     * 读取APP信息
     * @param appInfoKey
     * @param callback
     */
    @ReactMethod
    public void readAppInfo(String appInfoKey, Callback callback) {
        callback.invoke(appData.spUtilForApp.getString(appInfoKey));
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // Build.ID identifies the system build, so it is shared by devices running the same build.
        constants.put("device", Build.ID);
        // Both version values are literals and are not read from the installed package.
        constants.put("appVersionName", "2.3.2");
        constants.put("appVersionCode", 58);
        // Sent as the string "true" or "false", not as a boolean.
        constants.put("isInstallWechat", String.valueOf(PlatformInitConfig.isInstalledApp(PlatformEnum.TENCENT_WECHAT)));
        constants.put("QQian-Agent", appData.userAgentInfo);
        constants.put("Unique-Id", appData.deviceUniqueId);
        return constants;
    }

    public static final String TOAST_STYLE_SUCCESS = "style_success_edit_user";
    public static final String TOAST_STYLE_ERROR   = "style_error_edit_user";

    /**
     * 自动消失的通知
     * @param style 希望通知呈现的样子{@link CommomModuleBridge#TOAST_STYLE_SUCCESS}到{@link
     *              CommomModuleBridge#TOAST_STYLE_ERROR}
     * @param title 希望通知显示的文本
     */
    @ReactMethod
    public void showNotificationAutoDismiss(String style, String title) {
        LogUtil.i("showNotificationAutoDismiss_" + title);
        // Shown on the main thread after a 500 ms delay, using the activity captured at
        // construction.
        AppContext.mainHandler.postDelayed(() -> {
            // Any other style, including null or an unknown value, shows the error toast.
            if (TOAST_STYLE_SUCCESS.equals(style)) {
                ToastUtils.showToast(mContext, title, ToastTypeEnum.SUCCESS);
            } else {
                ToastUtils.showToast(mContext, title, ToastTypeEnum.ERRO);
            }
        }, 500);
    }

    /**
     * 展示状态栏通知.
     * @param style 希望通知呈现的样子{@link CommomModuleBridge#TOAST_STYLE_SUCCESS}到{@link
     *              CommomModuleBridge#TOAST_STYLE_ERROR}
     * @param title 希望通知显示的自定义文本
     */
    @ReactMethod
    public void showStatusbarNotification(String style, String title) {
        // Shows the same toast as the auto-dismiss variant rather than a separate status-bar
        // notification.
        showNotificationAutoDismiss(style, title);
    }

    /**
     * 关闭实时的状态栏通知，并将其设置在一定时间过后隐藏, 在Android设备上, 不起作用.
     * @param duration 隐藏通知之前的时间
     */
    @ReactMethod
    public void dismissStatusbarNotification(float duration) {
    }
}
