/*
 * Shows the app's no-network notice when the device reports no connection, then forwards the
 * request either way.
 */
package com.dravano.schoolsns.dao.config.interceptor;

import com.dravano.schoolsns.app.AppContext;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkErrorInterceptor implements Interceptor {
    private AppContext appContext;

    public NetworkErrorInterceptor() {
        this.appContext = AppContext.getInstance();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only a notice is shown; the request is still forwarded while offline.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
        }
        Request request = chain.request();
        return chain.proceed(request);
    }
}
