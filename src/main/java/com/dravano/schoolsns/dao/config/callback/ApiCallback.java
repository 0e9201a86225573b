/*
 * Adapts Retrofit's Callback to ApiCallbackEvent for calls whose body type is the result itself,
 * with no result-code unwrapping and no loading dialog. HTTP 2xx responses go to onSuccessEvent
 * and others to onFailEvent. Transport failures are logged or announced, then reported as a
 * failure with both arguments null.
 */
package com.dravano.schoolsns.dao.config.callback;

import android.widget.Toast;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.listener.base.ApiCallbackEvent;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 普通的 Retrofit 回调
 */
public abstract class ApiCallback<T> implements Callback<T>, ApiCallbackEvent<T> {

    private AppContext appContext = AppContext.getInstance();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccessEvent(response, response.body());
        } else {
            // Retrofit leaves body() null for non-2xx responses, so this failure event receives a
            // null body.
            onFailEvent(response, response.body());
        }
    }

    /**
     * Handles timeout, connect failure and runtime exceptions; a failure event with no response
     * is then sent to the subclass.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A timeout shows the no-network notice only while offline; an online timeout is just
        // logged. Throwables that are not timeouts, connect failures or runtime exceptions skip
        // straight to the failure event.
        if (t instanceof SocketTimeoutException) {
            //判断网络是否是出现了问题
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
            }
            LogUtil.e(call.request().url().url() + "", t);
        } else if (t instanceof ConnectException) {
            if (!appContext.isNetworkConnected()) {
                appContext.displayNotConnectedNetwork();
            } else {
                LogUtil.e("连接异常-" + call.request().url().toString());
                ToastUtils.showToast(appContext, "连接异常!", Toast.LENGTH_SHORT);
            }
        } else if (t instanceof RuntimeException) {
            LogUtil.e(call.request().url().url() + "", t);
        }
        onFailEvent(null, null);
    }

}
