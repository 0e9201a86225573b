/*
 * Holds app-wide state in one eagerly created instance: the current user and token, device and
 * user-agent info, cached config, setting and location models, the update state, and a queue of
 * error notices. spUtilForApp and spUtilForUser stay null until initApp and initUser create them.
 * Models read from local storage replace the field defaults only when they are non-null. After
 * initApp, each change to the update state is written back to the app preferences. isLogin and
 * isYourSelf both read userInfoModel, which initUser restores from saved JSON.
 */
package com.dravano.schoolsns.app;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.dravano.schoolsns.enums.AppUpdateStateEnum;
import com.dravano.schoolsns.enums.ErrorInfoEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.model.AppConfigModel;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.NewMsgModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.AppSettingModel;
import com.dravano.schoolsns.model.custom.TokenModel;
import com.dravano.schoolsns.utils.DeviceUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SPUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：app数据配置单例
 */

public class AppData {
    /**
     * Created when the class loads, so getInstance needs no locking and returns the same object on
     * every call.
     */
    private static AppData instance = new AppData();
    public String userAgentInfo;
    /**
     * 设备唯一标识
     */
    public String deviceUniqueId;
    /**
     * 当前及上一个Activity的SimpleClassName
     */
    public String currentActivitySimpleName;
    public String preActivitySimpleName;


    /**
     * 当前用户对象
     */
    public UserDetailModel userInfoModel;
    /**
     * initUser restores this from saved JSON. It stays null when nothing has been saved.
     */
    public TokenModel tokenModel;

    /**
     * app配置缓存
     */
    public SPUtils spUtilForApp;
    /**
     * 用户登陆信息配置
     */
    public SPUtils spUtilForUser;
    /**
     * 位置信息
     */
    public LocationModel locationModel = new LocationModel();

    /**
     * Starts as an empty model, so AppConfig.clearCache can read its version code before a saved
     * config is loaded.
     */
    public AppConfigModel appConfigModel = new AppConfigModel();

    /**
     * 强制更新
     */
    public boolean isForcedUpdate = false;
    /**
     * APP配置
     */
    public AppSettingModel appSettingModel = new AppSettingModel();
    /**
     * 地区配置信息
     */
    public AreaInfoModel mAreaInfoModel = new AreaInfoModel();
    /**
     * APP更新状态
     */
    public ObservableField<AppUpdateStateEnum> obsUpdateStateType = new ObservableField<>(AppUpdateStateEnum.NORMAL);

    /**
     * 动作成功标识集合==>用于刷新确认等操作
     */
    public List<SuccessAction> successFlagSet = new ArrayList<>();

    /**
     * 最新关注我的需要更新
     */
    public int newFollowMeCount = 0;

    /**
     * 新消息最新视频需要刷新
     */
    public NewMsgModel newMsgModel = new NewMsgModel();

    /**
     * 防止外部初始化
     */
    private AppData() {
    }

    public static AppData getInstance() {
        return instance;
    }


    /**
     * A user counts as logged in only when a user model exists and its userId is not empty. A
     * saved token alone does not count.
     */
    public boolean isLogin() {
        return userInfoModel != null && StringUtils.notEmpty(userInfoModel.getUserId());
    }

    /**
     * App初始化
     *
     * @param context
     */
    public void initApp(Context context) {
        // Created first because the update-state lines below read from it and the callback writes
        // to it.
        spUtilForApp = new SPUtils(context, "cache-app-info");
        userAgentInfo = WebSettings.getDefaultUserAgent(context);

        deviceUniqueId = DeviceUtils.getUDID(context);
        /**
         * 尝试从本地缓存中获取配置信息
         */
        AppConfigModel appConfigLocal = AppConfigModel.readAppConfigModel();
        // A null result keeps the default model created at the field declaration. The setting and
        // location reads below follow the same rule.
        if (appConfigLocal != null) {
            appConfigModel = appConfigLocal;
        }
        AppSettingModel appSettingLocal = AppSettingModel.readLocalModel();
        if (appSettingLocal != null) {
            appSettingModel = appSettingLocal;
        }
        LocationModel locationLocal = LocationModel.readLocationModel();
        if (locationLocal != null) {
            locationModel = locationLocal;
        }
        //获取更新状态配置信息
        String updateState = spUtilForApp.getString("update_state_string");
        if (!StringUtils.isEmpty(updateState)) {
            // Restored before the callback is added, so this set does not trigger a write of the
            // same value back.
            obsUpdateStateType.set(AppUpdateStateEnum.getUpdateStateEnum(updateState));
        }
        // Defaults to false when the key has never been saved.
        isForcedUpdate = (Boolean) spUtilForApp.get("update_is_forced_boolean", false);
        //添加更新状态信息回调
        obsUpdateStateType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Saves the new state's string form on every change, so initApp can restore it on
                // the next start.
                spUtilForApp.put("update_state_string", obsUpdateStateType.get().getUpdateStateStr());
            }
        });
        //加载配置文件信息
        new ConfigViewModel(context).getAppConfig();
    }


    /**
     * Creates the user preference store and restores the token and user model from it. Blank JSON
     * leaves the corresponding field as it was.
     */
    public void initUser(Context context) {

        //获取gson类
        Gson gson = new Gson();

        //加载用户配置
        spUtilForUser = new SPUtils(context, "cache-user-info");
        //解析TokenModel对象
        String tokenModelJson = spUtilForUser.getString("user_token_model_json");
        if (StringUtils.notBlank(tokenModelJson)) {
            TokenModel tokenModel = gson.fromJson(tokenModelJson, TokenModel.class);
            // A null parse result keeps any token already held instead of clearing it.
            if (tokenModel != null) {
                this.tokenModel = tokenModel;
            }
            LogUtil.e("UserViewModel-TokenModel: loaded");
        }
        //解析UserModel 对象
        String userModelJson = spUtilForUser.getString("user_model_json_string");
        if (StringUtils.notBlank(userModelJson)) {
            // Unlike the token, the parse result is assigned without a null check.
            this.userInfoModel = gson.fromJson(userModelJson, UserDetailModel.class);
        }
    }


    /**
     * Created lazily and set back to null by releaseErrorList once it has been emptied. It holds
     * each notice once, in arrival order.
     */
    private List<ErrorInfoEnum> errorInfoList;

    /**
     * 抛出操作相关的解释信息
     *
     * @param errorInfoEnum 解释对应的枚举，用于显示内容，同时如果需要跳转。提供选择
     */
    public void addErrorInfo(ErrorInfoEnum errorInfoEnum) {
        if (errorInfoList == null) {
            errorInfoList = new ArrayList<>();
        }
        // Duplicates are dropped, so a notice queued twice is shown once.
        if (!errorInfoList.contains(errorInfoEnum)) {
            errorInfoList.add(errorInfoEnum);
        }
    }

    /**
     * 出队一个，单个弹窗显示
     */
    public ErrorInfoEnum removeErrorInfo() {
        // Takes from the head, so notices come out first in, first out. Returns null when the list
        // is null or empty.
        return ObjectUtil.isEmpty(errorInfoList) ? null : errorInfoList.remove(0);
    }

    public boolean hasErrorInfo() {
        return ObjectUtil.notEmpty(errorInfoList);
    }

    public void releaseErrorList() {
        // Drops the list only when every notice has been taken. A non-empty list is kept.
        if (!hasErrorInfo()) {
            errorInfoList = null;
        }
    }

    /**
     * 是否是自己
     *
     * @param userId
     * @return false 不是自己
     */
    public boolean isYourSelf(String userId) {
        // An empty id or a missing user model gives false, so with no user loaded every id counts
        // as someone else's.
        return !StringUtils.isEmpty(userId) && userInfoModel != null && userId.equals(userInfoModel.getUserId());
    }


}
