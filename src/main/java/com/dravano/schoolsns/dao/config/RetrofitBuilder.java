/*
 * Builds Retrofit instances for the app API. A fluent builder sets the base URL, signing and
 * timeout. build wires one OkHttpClient with the network, header and log interceptors plus
 * CustomConverterFactory. getDefaultRetrofit keeps one shared instance in static fields and
 * rebuilds it only when AppConfig.HOST_URL_API no longer matches the URL it was built for.
 */
package com.dravano.schoolsns.dao.config;

import android.content.Context;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.dao.config.converter.CustomConverterFactory;
import com.dravano.schoolsns.dao.config.interceptor.HeaderInterceptor;
import com.dravano.schoolsns.dao.config.interceptor.LogInterceptor;
import com.dravano.schoolsns.dao.config.interceptor.NetworkErrorInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * 构建 Retrofit: 统一的拦截器(网络检测, 请求头和签名, 日志)和返回结果转换器
 */
public class RetrofitBuilder {

    /**
     * 默认超时时间(秒)
     */
    public static final int DEFAULT_TIME_OUT = 10;

    /**
     * Cached default instance and the host it was built for; both are read and written only inside
     * the synchronized getDefaultRetrofit.
     */
    private static Retrofit defaultRetrofit;
    private static String defaultRetrofitUrl;

    private Context mContext;
    private String baseUrl;
    private boolean needSignature = true;
    private int timeOut = DEFAULT_TIME_OUT;

    public RetrofitBuilder(Context context) {
        this.mContext = context;
        this.baseUrl = AppConfig.HOST_URL_API;
    }

    /**
     * 默认的 Retrofit(需要签名, 地址为 AppConfig.HOST_URL_API), 地址不变时复用
     */
    public static synchronized Retrofit getDefaultRetrofit(Context context) {
        String url = AppConfig.HOST_URL_API;
        // Rebuilds when nothing is cached yet or the configured host has changed, so a switched
        // host takes effect on the next call.
        if (defaultRetrofit == null || !url.equals(defaultRetrofitUrl)) {
            defaultRetrofit = new RetrofitBuilder(context).build();
            defaultRetrofitUrl = url;
        }
        return defaultRetrofit;
    }

    public RetrofitBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * 是否在请求头中加入 token 和签名
     */
    public RetrofitBuilder setNeedSignature(boolean needSignature) {
        this.needSignature = needSignature;
        return this;
    }

    /**
     * @param timeOut 超时时间, 单位秒
     */
    public RetrofitBuilder setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public Retrofit build() {
        // The same timeOut in seconds applies to connect, read and write; interceptors run in the
        // order added, so the network check comes first and logging sees the request after the
        // headers are set.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(new NetworkErrorInterceptor())
                .addInterceptor(new HeaderInterceptor(needSignature))
                .addInterceptor(new LogInterceptor())
                .build();
        // A null baseUrl set through setBaseUrl falls back to AppConfig.HOST_URL_API.
        String url = baseUrl == null ? AppConfig.HOST_URL_API : baseUrl;
        // Retrofit 要求 baseUrl 以 / 结尾
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(CustomConverterFactory.create())
                .build();
    }
}
