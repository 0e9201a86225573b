// Stand-in for the QQ Open SDK's Tencent entry class (com.tencent.tauth). No QQ client is on this
// device, so login and share check their arguments, log the request through the SDK's file logger
// (com.tencent.open.a.f) and report cancel through IUiListener.onCancel() on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.share.QQShare;
import com.tencent.open.a.f;

import java.util.HashMap;
import java.util.Map;

public class Tencent {

    private static final String TAG = "openSDK_LOG.Tencent";
    private static final Map<String, Tencent> INSTANCES = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    /** One instance per app id; the context is kept (as application context) for the SDK's log files. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (context != null) {
            com.tencent.open.utils.e.a(context.getApplicationContext());
        }
        Tencent tencent = INSTANCES.get(appId);
        if (tencent == null) {
            tencent = new Tencent();
            INSTANCES.put(appId, tencent);
            f.c(TAG, "createInstance appId=" + appId);
        }
        return tencent;
    }

    /**
     * Unlike the SDK, which starts a QQ login, this stub only logs and always reports cancel.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        if (activity == null) {
            reportError(listener, -6, "activity is null");
            return;
        }
        f.c(TAG, "login scope=" + scope);
        reportCancel(listener, "login");
    }

    /**
     * Nothing is shared here; valid arguments always end in cancel.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (activity == null || params == null) {
            reportError(listener, -6, activity == null ? "activity is null" : "params is null");
            return;
        }
        f.c(TAG, "shareToQQ type=" + params.getInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                + " title=" + params.getString(QQShare.SHARE_TO_QQ_TITLE));
        reportCancel(listener, "shareToQQ");
    }

    private void reportCancel(final IUiListener listener, String action) {
        f.d(TAG, action + ": no QQ client on this device, cancelled");
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    private void reportError(final IUiListener listener, final int code, final String msg) {
        f.e(TAG, msg);
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(code, msg, null));
            }
        });
    }
}
