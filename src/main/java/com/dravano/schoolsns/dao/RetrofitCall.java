/*
 * Wraps a Retrofit Call and forwards execute, enqueue, cancel, request and the state queries
 * straight to it, so it can be used wherever a Call is expected. The wrapped call stays reachable
 * through getDelegate. clone keeps the wrapping by cloning the delegate into a new RetrofitCall,
 * which gives a fresh call that can run again.
 */
package com.dravano.schoolsns.dao;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 由 Dao 管理的 Retrofit 请求, 包装原始的 Call
 */
public class RetrofitCall<T> implements Call<T> {

    private final Call<T> delegate;

    public RetrofitCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    public Call<T> getDelegate() {
        return delegate;
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public RetrofitCall<T> clone() {
        return new RetrofitCall<>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }
}
