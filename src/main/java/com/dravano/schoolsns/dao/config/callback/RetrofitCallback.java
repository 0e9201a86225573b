/*
 * Handles responses wrapped in ApiResultBaseModel. Each response hides the current activity's
 * loading dialog, and the envelope's code is mapped to ApiResponseStateCode. On success the data
 * string is turned into the subclass's type argument before onSuccessEvent runs. Failures, unknown
 * codes and transport errors go to onFailEvent, and token-expiry codes log the user out.
 * Subclasses choose the JSON parser by overriding getModel; the base version yields null.
 */
package com.dravano.schoolsns.dao.config.callback;

import android.util.Log;
import android.widget.Toast;

import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.enums.base.ApiResponseStateCode;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.listener.base.ApiCallbackEvent;
import com.dravano.schoolsns.model.base.ApiResultBaseModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络状态处理回调方法封装
 * 1.无网络处理
 * 2.超时处理
 * 3.请求返回结果详细处理
 * 4.返回统一的状态处理器
 */
public abstract class RetrofitCallback<T> implements Callback<ApiResultBaseModel>, ApiCallbackEvent<T> {

    /**
     * 超时重试次数
     */
    private int retryTimes = 1;
    /**
     * 是否toast提示服务器消息
     */
    private boolean isToastServerError = false;
    /**
     * Optional second listener: it receives (true, result) after onSuccessEvent or (false, null)
     * after onFailEvent, but not in the token-expiry or 1009 branches, nor when a timeout gives
     * up.
     */
    private IRunnableApiResult completeHandler;
    private AppContext appContext = AppContext.getInstance();
    private AppManager appManager = AppManager.getInstance();

    /**
     * Does not check the network or show a loader, though hideLoading still runs on the current
     * activity when the response arrives.
     */
    public RetrofitCallback() {

    }

    /**
     * Checks connectivity once, at construction: offline shows the no-network notice and no
     * loader, while online with showLoading puts a loader on the current activity, using the
     * default text when loadingText is blank.
     */
    public RetrofitCallback(boolean showLoading, String loadingText) {
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        } else if (showLoading) {
            BaseActivity baseActivity = appManager.currentActivity();
            if (baseActivity != null) {
                Log.d("showLoading", baseActivity.getClass().getName() + "弹出加载框...");
                baseActivity.showLoading(StringUtils.isBlank(loadingText) ? "加载中..." : loadingText);
            }
        }
    }

    /**
     * Returns this so it can be chained onto the constructor; it must be set before the response
     * arrives, because onResponse reads the flag then.
     */
    public RetrofitCallback setToastServerError(boolean toastServerError) {
        isToastServerError = toastServerError;
        return this;
    }

    public RetrofitCallback setCompleteHandler(IRunnableApiResult completeHandler) {
        this.completeHandler = completeHandler;
        return this;
    }

    /**
     * 这个方法是一个回调，是获取服务器处理返回结果
     * 在这里可以统一处理网络请求的返回数据
     * 当服务器响应代码为其他状态码时,调用onFailEvent
     */
    @Override
    public void onResponse(Call<ApiResultBaseModel> call, Response<ApiResultBaseModel> response) {
        LogUtil.w("LogApi-Response--" + response.toString() + response.body());
        // The loader is hidden first on every response, whatever the outcome, since the
        // constructor may have shown one.
        BaseActivity currentActivity = appManager.currentActivity();
        if (currentActivity != null) {
            currentActivity.hideLoading();
        }
        ApiResultBaseModel baseModel = response.body();
        // A non-2xx response or an empty body is reported as a failure.
        if (response.isSuccessful() && baseModel != null) {
            // A code that castEnumByCode cannot map is treated as a server error, and its message
            // is toasted only when setToastServerError(true) was called.
            ApiResponseStateCode responseCodeEnum = ApiResponseStateCode.castEnumByCode(baseModel.getCode());
            if (responseCodeEnum == null) {
                if (isToastServerError && StringUtils.notEmpty(baseModel.getMessage())) {
                    ToastUtils.showToast(appContext, baseModel.getMessage(), 1);
                }
                onFailEvent(response, baseModel);
                if (completeHandler != null) {
                    completeHandler.onResponseData(false, null);
                }
            } else if (responseCodeEnum == ApiResponseStateCode.SERVER_200) {
                //success
                T resultModel = null;
                Class<T> modelClass = null;
                // The type argument comes from this object's direct superclass, so the callback
                // must be created as, for example, new RetrofitCallbackGson<User>(){...}; the
                // superclass RetrofitCallbackGson<User> then yields User.class. A parameterized
                // argument such as List<User> is not a Class, and this cast throws.
                Type genType = this.getClass().getGenericSuperclass();
                if (response.body() != null && genType != null && genType instanceof ParameterizedType) {
                    modelClass = (Class<T>) ((ParameterizedType) genType).getActualTypeArguments()[0];
                }
                String resultJsonData = baseModel.getData();
                // Blank data leaves resultModel null, yet the success event still fires; String
                // and JSONObject targets are built here without getModel, and a JSON parse error
                // also leaves null.
                if (modelClass != null && StringUtils.notBlank(resultJsonData)) {
                    if (modelClass == String.class) {
                        resultModel = (T) resultJsonData;
                    } else if (modelClass == JSONObject.class) {
                        try {
                            resultModel = (T) new JSONObject(resultJsonData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Delegates to the subclass parser; with the base getModel the result is
                        // always null.
                        resultModel = getModel(response, modelClass);
                    }
                }
                onSuccessEvent(response, resultModel);
                if (completeHandler != null) {
                    completeHandler.onResponseData(true, resultModel);
                }
            } else if (responseCodeEnum == ApiResponseStateCode.SERVER_1002 || responseCodeEnum == ApiResponseStateCode.SERVER_1003 ||
                    responseCodeEnum == ApiResponseStateCode.SEVER_1006) {
                //检测到token过期
                if (StringUtils.notEmpty(responseCodeEnum.getToastMsg())) {
                    ToastUtils.showToast(appContext, responseCodeEnum.getToastMsg(), 1);
                }
                // Logout and the jump to the main activity run only while user info is present, so
                // expiry responses after logout only toast; this branch calls neither onFailEvent
                // nor the complete handler.
                if (AppData.getInstance().userInfoModel != null) {
                    UserViewModel.logout();
                    appContext.toMainActivity();
                }
            } else if (responseCodeEnum == ApiResponseStateCode.SERVER_1009) {
                // Code 1009 always toasts, preferring the server message over the enum's text, and
                // reports no event to the subclass or the handler.
                ToastUtils.showToast(appContext, ObjectUtil.getNonNullString(baseModel.getMessage(), responseCodeEnum.getToastMsg()), 1);
            } else {
                // 其他状态码
                String errorMsg = ObjectUtil.getNonNullString(baseModel.getMessage(), responseCodeEnum.getToastMsg());
                // Unlike 1009, other mapped codes toast only when setToastServerError(true) was
                // set, and they always report failure.
                if (isToastServerError && StringUtils.notEmpty(errorMsg)) {
                    ToastUtils.showToast(appContext, errorMsg, 1);
                }
                onFailEvent(response, baseModel);
                if (completeHandler != null) {
                    completeHandler.onResponseData(false, null);
                }
            }
        } else {
            // Reached for a non-2xx status or a null body; Retrofit gives a null body on non-2xx,
            // so baseModel is null there.
            onFailEvent(response, baseModel);
            if (completeHandler != null) {
                completeHandler.onResponseData(false, null);
            }
        }
    }

    /**
     * 这个方法就是请求没有回应，失败时的回调函数，比如超时，断网啊神马的。。。
     * 这种失败的原因也是统一处理
     */
    @Override
    public void onFailure(Call<ApiResultBaseModel> call, Throwable t) {
        BaseActivity currentActivity = appManager.currentActivity();
        if (currentActivity != null) {
            currentActivity.hideLoading();
        }
        if (t instanceof SocketTimeoutException) {
            //判断网络是否是出现了问题
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
            } else {
                try {
                    // On an online timeout the first occurrence lowers retryTimes from 1 to 0 and
                    // falls through to the failure event. A later timeout on this callback, or one
                    // on a cancelled call, cancels the call, shows the timeout toast and returns
                    // before onFailEvent and the complete handler run.
                    if (call.isCanceled() || retryTimes <= 0) {
                        //重试超过一定次数或者请求已被取消，就不再重试
                        call.cancel();
                        onTimeOut(call);
                        return;
                    }
                    retryTimes--;
                    call.request();
                } catch (Exception e) {
                    LogUtil.e(call.request().url().url() + "", t);
                }
            }
        } else if (t instanceof ConnectException) {
            //连接异常
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
            } else {
                LogUtil.e("连接异常", t);
                ToastUtils.showToast(appContext, "连接异常!", Toast.LENGTH_SHORT);
            }
        } else if (t instanceof RuntimeException) {

        }
        // Every path that does not return above ends here: the failure event gets no response, and
        // the throwable's message, which may be null, as its second argument.
        onFailEvent(null, t.getMessage());
        if (completeHandler != null) {
            completeHandler.onResponseData(false, null);
        }
    }

    /**
     * 请求超时
     */
    @Override
    public void onTimeOut(Call call) {
        BaseActivity currentActivity = appManager.currentActivity();
        if (currentActivity != null) {
            currentActivity.hideLoading();
        }
        ToastUtils.showToast(appContext, "连接超时!", Toast.LENGTH_SHORT);
    }

    /**
     * Base parser used when a subclass does not override it; returning null makes every result
     * that is not a String or JSONObject arrive as null.
     */
    protected T getModel(Response<ApiResultBaseModel> response, Class<T> modelClass) {
        return null;
    }

}
