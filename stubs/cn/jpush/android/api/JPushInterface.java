// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api). There is no push
// server: init registers locally (a registration id made once and kept in SharedPreferences),
// setAlias stores the alias, stopPush stops the service, and only messages handed to
// dispatchMessage are delivered, as MESSAGE_RECEIVED broadcasts to the app's own receivers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.core.runtime.RuntimeInfo;
import cn.jiguang.core.runtime.RuntimeState;

import java.security.SecureRandom;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_UID = "uid";
    private static final String KEY_ALIAS = "alias";

    private static volatile boolean debugMode = false;
    private static volatile boolean running = false;
    private static int messageCounter = 0;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Starts the push service: registers on first run (the registration id is kept) and marks the
     * core as ready.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = prefs(context);
        String registrationId = sp.getString(KEY_REGISTRATION_ID, null);
        long uid = sp.getLong(KEY_UID, 0);
        boolean firstRegistration = registrationId == null;
        if (firstRegistration) {
            SecureRandom random = new SecureRandom();
            uid = (random.nextLong() & Long.MAX_VALUE) % 9000000000L + 1000000000L;
            registrationId = String.format("%018x", random.nextLong() & 0x0fffffffffffffffL);
            sp.edit().putString(KEY_REGISTRATION_ID, registrationId).putLong(KEY_UID, uid).apply();
        }
        RuntimeInfo.setUid(uid);
        RuntimeState.setReady(true);
        running = true;
        debug("init, registration id " + registrationId);
        if (firstRegistration) {
            Intent intent = new Intent(ACTION_REGISTRATION_ID);
            intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
            sendToApp(context, intent);
        }
    }

    /** The registration id made at init, or "" before the first init. */
    public static String getRegistrationID(Context context) {
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Stores the alias (null or "" clears it) and reports the result on the main thread. */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (context == null) {
            return;
        }
        final String value = alias == null ? "" : alias;
        prefs(context).edit().putString(KEY_ALIAS, value).apply();
        debug("alias set to \"" + value + "\"");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, value, null);
                }
            });
        }
    }

    /** Stops the push service; no message is delivered until init runs again. */
    public static synchronized void stopPush(Context context) {
        running = false;
        RuntimeState.setReady(false);
        debug("push stopped");
    }

    /**
     * Delivers one custom message, as the push service would on receipt, to the app's receivers of
     * ACTION_MESSAGE_RECEIVED. Returns false (and delivers nothing) while the service is stopped.
     */
    public static synchronized boolean dispatchMessage(Context context, String title, String message, String extras) {
        if (context == null || !running) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        bundle.putString(EXTRA_EXTRA, extras);
        bundle.putString(EXTRA_MSG_ID, String.valueOf(System.currentTimeMillis()) + (++messageCounter));
        bundle.putString(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        intent.putExtras(bundle);
        sendToApp(context, intent);
        debug("message delivered: " + message);
        return true;
    }

    private static void sendToApp(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static void debug(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
