/*
 * Moves user session, settings and contact data between React Native and native storage. Most
 * methods take JSON strings from JavaScript, skip blank input, deserialize with gson or fastjson
 * and pass the model to a view-model or settings writer. Others read state back through callbacks,
 * clear the cache or log out on the main handler, or emit events. getLocalContact reads phone
 * numbers from the contacts provider on an IO thread and returns them as a JSON array. The handle*
 * methods and getConstants echo or expose test values.
 */
package com.dravano.schoolsns.reactnative.reactpackage.user;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.base.AppSettingModel;
import com.dravano.schoolsns.model.custom.TokenModel;
import com.dravano.schoolsns.reactnative.reactpackage.base.BaseExportModule;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserModuleBridge extends BaseExportModule {
    public UserModuleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void saveTokenModel(String data) {
        if (!StringUtils.isBlank(data)) {
            LogUtil.d("LOG-RN-saveTokenModel");
            // There is no callback, so JavaScript gets no confirmation, and blank data is skipped
            // without notice.
            TokenModel tokenModel = gson.fromJson(data, TokenModel.class);
            AccessTokenViewModel.writeTokenModelToLocal(tokenModel);
        }
    }

    @ReactMethod
    public void saveUserModel(String data, Callback callback) {
        if (!StringUtils.isBlank(data)) {
            LogUtil.d("LOG-RN-saveUserModel-" + data);
            UserDetailModel userInfoModel = gson.fromJson(data, UserDetailModel.class);
            UserViewModel.writeUserModelToLocal(userInfoModel);
            // The callback fires right after the local write and before the posted login step, so
            // JavaScript carries on before UserViewModel.login runs. For blank data the callback
            // is not invoked.
            callback.invoke();
            AppContext.mainHandler.post(()->{
                UserViewModel.login();
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
            });
        }
    }

    @ReactMethod
    public void changeAppSettingMode(String data) {
        if (!StringUtils.isBlank(data)) {
            // Parsed with fastjson rather than the gson used elsewhere. A null parse result leaves
            // both the in-memory AppData setting and the stored copy unchanged.
            AppSettingModel appSettingModel = JSON.parseObject(data, AppSettingModel.class);
            if (appSettingModel != null) {
                AppData.getInstance().appSettingModel = appSettingModel;
                AppSettingModel.writeLocalModel(appSettingModel);
            }
        }
    }

    @ReactMethod
    public void getAppSettingMode(Callback callback) {
        // Serializes whatever appData currently holds. If appSettingModel is null, gson produces
        // the string "null".
        String settingModelJson = gson.toJson(appData.appSettingModel);
        callback.invoke(settingModelJson);
    }

    @ReactMethod
    public void clearCache() {
        AppConfig.clearCache();
        // The success toast is delayed 500 ms on the main handler after clearCache returns, and it
        // shows whatever the clearing did.
        AppContext.mainHandler.postDelayed(() -> {
            ToastUtils.showToast(mContext, "清除成功！", 0);
        }, 500);
    }

    @ReactMethod
    public void logout() {
        // Logout and the jump to the main activity run in one main-thread task. Logout runs first,
        // so the session is cleared before the main activity is started.
        AppContext.mainHandler.post(() -> {
            UserViewModel.logout();
            appContext.toMainActivity();
        });
    }

    @ReactMethod
    public void saveUserSettingModel(String data) {
        if (!StringUtils.isBlank(data)) {
            UserSettingModel userSettingModel = gson.fromJson(data, UserSettingModel.class);
            UserViewModel.writeUserSettingModelToLocal(userSettingModel);
        }
    }

    @ReactMethod
    public void getLocalContact(Callback callback) {
        final List<String> phones = new ArrayList<>();
        //涉及费时，放在线程中操作
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //1.获取内容解析者
                ContentResolver cr = mContext.getContentResolver();
                //2.获取内容提供者的url
                Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
                //3.查询raw_contacts表
                Cursor cursor = cr.query(uri, null, null, null, null);
                // Each raw contact's data rows are queried by its _id, and only phone_v2 rows are
                // kept. If a contact has several numbers the last one wins, so each raw contact
                // emits at most one number, or "" when it has none, which onNext drops.
                while (cursor.moveToNext()) {
                    //第一步：读取_id字段
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    //第二步:根据_id查询data表
                    //获取data的uri地址
                    Uri uriData = Uri.parse("content://com.android.contacts/raw_contacts/" + id + "/data");
                    Cursor contactData = cr.query(uriData, null, null, null, null);
                    String phone = "";
                    while (contactData.moveToNext()) {
                        if (contactData.getString(contactData.getColumnIndex("mimetype")).
                                equals("vnd.android.cursor.item/phone_v2")) {
                            phone = contactData.getString(contactData.getColumnIndex("data1"));
                        }
                    }
                    contactData.close();
                    e.onNext(phone);
                }
                cursor.close();
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if(StringUtils.notEmpty(s)){
                    // Spaces are stripped, so "138 0000 0000" is stored as "13800000000".
                    phones.add(s.replaceAll(" ",""));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the numbers gathered so far are still returned, so JavaScript gets a
                // partial list rather than a failure.
                String phoneListJson = gson.toJson(phones);
                callback.invoke(phoneListJson);
            }

            @Override
            public void onComplete() {
                String phoneListJson = gson.toJson(phones);
                callback.invoke(phoneListJson);
            }
        });
    }

    /**
     * This is not a ReactMethod. Native code calls it to push an event with optional params to
     * JavaScript through the module returned by getJSModule.
     */
    public void sendEvent(String eventName, @Nullable WritableMap params) {
        getJSModule().emit(eventName, params);
    }

    /**
     * 测试方法
     */
    @ReactMethod
    public void handleDict(String msg, ReadableMap params) {
    }

    @ReactMethod
    public void handleMessage(String msg) {
        ToastUtils.showToast(mContext, "receive msg from RN: " + msg, 1);
    }

    @ReactMethod
    public void handleCallback(String msg, Callback callback) {
        ToastUtils.showToast(mContext, "receive msg from RN: " + msg, 1);
        callback.invoke("收到ReactNative的消息:" + msg);
    }

    @ReactMethod
    public void handlePromise(String msg, Promise promise) {
        ToastUtils.showToast(mContext, "receive msg from RN: " + msg, 1);
        // resolve is wrapped so that an exception thrown while resolving rejects the promise with
        // that exception instead.
        try {
            promise.resolve(msg);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * 测试方法
     */
    @javax.annotation.Nullable
    @Override
    public Map<String, Object> getConstants() {
        // React Native reads this map when the module is set up, which exposes "AA" as a constant
        // on the JavaScript side.
        final Map<String, Object> constants = new HashMap<>();

        constants.put("AA", "我是一个常量，我来自Native");

        return constants;
    }


}
