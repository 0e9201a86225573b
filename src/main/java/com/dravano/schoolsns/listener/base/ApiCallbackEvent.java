package com.dravano.schoolsns.listener.base;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 网络请求回调事件: 成功, 失败, 超时
 */
public interface ApiCallbackEvent<T> {

    /**
     * 请求成功, 数据已转换为 T
     */
    void onSuccessEvent(Response response, T successData);

    /**
     * 请求失败, failData 为服务器返回内容或者异常信息
     */
    void onFailEvent(Response response, Object failData);

    /**
     * 请求超时
     */
    void onTimeOut(Call call);
}
