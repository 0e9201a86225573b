/*
 * Handles Retrofit responses from two place-search platforms and turns them into a typed result
 * for the ApiCallbackEvent methods. A subclass fixes T. On a good response the platform's payload
 * string is picked (the Foursquare response or the Tencent data) and handed over as a String, a
 * JSONObject or a Gson-parsed T. Every failure path that does not return early ends in
 * onFailEvent. The loading dialog shown by the three-argument constructor is hidden on the current
 * activity whenever a response or failure arrives.
 */
package com.dravano.schoolsns.dao.config.callback;

import android.widget.Toast;

import com.google.gson.Gson;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.listener.base.ApiCallbackEvent;
import com.dravano.schoolsns.model.poisearch.BasePoiSearchModel;
import com.dravano.schoolsns.model.poisearch.PoiSearchPlatformEnum;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重写onSuccess通用回调处理用的抽象类!
 * 固定化操作:
 * 1.ProgressBar显示
 * 2.对服务器返回的json数据, 自动转化为bean对象!
 */

public abstract class RetrofitCallbackPoiSearchGson<T> implements Callback<BasePoiSearchModel>, ApiCallbackEvent<T> {

    private AppContext appContext;

    private AppManager appManager;

    private PoiSearchPlatformEnum platformEnum;

    /**
     * Starts at 0 in the constructor and is only decremented in onFailure, and only while it is
     * positive.
     */
    private int retryTimes;

    /**
     * Free label set through setTag; nothing in this class reads it.
     */
    private String tag;

    public RetrofitCallbackPoiSearchGson(PoiSearchPlatformEnum platformEnum) {
        this.retryTimes = 0;
        this.appContext = AppContext.getInstance();
        this.appManager = AppManager.getInstance();
        this.platformEnum = platformEnum;
    }


    /**
     * Builds the base state first. When the device reports no network, it shows the not-connected
     * notice and skips the loading dialog, but the callback is still built. A blank msg falls back
     * to a fixed built-in message.
     */
    public RetrofitCallbackPoiSearchGson(PoiSearchPlatformEnum platformEnum, boolean isShowLoading, String msg) {
        this(platformEnum);

        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
            return;
        }

        if (isShowLoading) {// 是否显示ProgressBar
            BaseActivity baseActivity = appManager.currentActivity();
            baseActivity.initLoading(StringUtils.isBlank(msg) ? "\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e" : msg).show();
        }
    }


    @Override
    public void onResponse(Call<BasePoiSearchModel> call, Response<BasePoiSearchModel> response) {
        LogUtil.w("onResponse_httpCode" + response.code() + response.toString() + response.body());

        // Hidden before the result is examined, so the dialog closes on success and failure alike.
        appManager.currentActivity().hideLoading();
        BasePoiSearchModel baseModel = response.body();

        if (response.isSuccessful() && baseModel != null) {

            // Checked first so that the getCode() call below never runs on a missing Foursquare
            // meta block.
            if (this.platformEnum == PoiSearchPlatformEnum.FOURSQUARE && baseModel.getFourSquareMeta() == null) {
                onFailEvent(response, baseModel);
                return;
            }

            // Success means meta code 200 for Foursquare or a positive count for Tencent. Anything
            // else, such as a Tencent count of 0, posts onFailEvent to the main handler 800 ms
            // later with the parsed model.
            if ((this.platformEnum == PoiSearchPlatformEnum.FOURSQUARE && baseModel.getFourSquareMeta().getCode() == 200) ||
                    (this.platformEnum == PoiSearchPlatformEnum.TENCENT && baseModel.getTencentCount() > 0)) {

                // 万能代码 自动转换!
                T t = null;
                String temp = null;
                if (this.platformEnum == PoiSearchPlatformEnum.FOURSQUARE) {
                    temp = baseModel.getFourSquareResponse();
                } else {
                    temp = baseModel.getTencentData();
                }

                // 实现泛型为String 和 JSONObject 的支持
                if (StringUtils.notBlank(temp)) {
                    // When temp is blank or no class is found, t stays null and onSuccessEvent
                    // still runs with null.
                    Class<T> tClass = ObjectUtil.getFirstGenericSuperClass(this.getClass());
                    LogUtil.e("RetrofitCallbackFourSquareGson_" + tClass);
                    if (tClass != null) {
                        // 泛型为String
                        if (tClass == String.class) {
                            t = (T) temp;
                        }
                        // 泛型为JSONObject
                        else if (tClass == JSONObject.class) {
                            // If the payload is not valid JSON, the exception is only printed and
                            // t remains null.
                            try {
                                t = (T) (new JSONObject(temp));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        /**
                         * 核心各个层级数据数据自动转换bean 模块!
                         */
                        else {
                            // Any other target type is filled by Gson straight from the payload
                            // text.
                            t = new Gson().fromJson(temp, tClass);
                        }
                    }
                }
                onSuccessEvent(response, t);
            }
            // 延迟回调失败事件
            else AppContext.mainHandler.postDelayed(() -> onFailEvent(response, baseModel), 800);
        } else {
            // HTTP error codes and empty bodies report the response's status message as the
            // failure value.
            onFailEvent(response, response.message());
        }
    }

    @Override
    public void onFailure(Call<BasePoiSearchModel> call, Throwable t) {
        appManager.currentActivity().hideLoading();

        // 连接超时
        if (t instanceof SocketTimeoutException) {
            // With the network down, the notice is shown and the method returns, so onFailEvent is
            // not called on this path.
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
                return;
            }

            try {
                // While retries remain and the call is live, one retry is counted. Otherwise the
                // call is cancelled and onTimeOut shows its toast.
                if (!call.isCanceled() && retryTimes > 0) {
                    // 重试次数减1
                    retryTimes--;
                    call.request();
                } else {
                    call.cancel();
                    // 连接超时, 无法连接上网络
                    onTimeOut(call);
                }
            } catch (Exception e) {
                // Errors from the retry step are only logged with the request URL; flow then
                // continues to onFailEvent.
                LogUtil.e(String.valueOf(call.request().url().url()), t);
            }
        }
        // 连接失败
        else if (t instanceof ConnectException) {

            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
                return;
            }
            LogUtil.e("\u8fde\u63a5\u5f02\u5e38", t);
            ToastUtils.showToast(appContext, "\u8fde\u63a5\u5f02\u5e38!", Toast.LENGTH_SHORT);
        }
        else if (t instanceof RuntimeException) {
        }
        // Reached by every throwable except on the two no-network returns above, passing a null
        // response and the throwable's message.
        onFailEvent(null, t.getMessage());
    }

    @Override
    public void onTimeOut(Call call) {
        ToastUtils.showToast(appContext, "\u8fde\u63a5\u8d85\u65f6!", Toast.LENGTH_SHORT);
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns this so the tag can be set inline where the callback is created.
     */
    public RetrofitCallbackPoiSearchGson setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
