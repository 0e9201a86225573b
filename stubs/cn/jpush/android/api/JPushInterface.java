// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api). There is no push
// server, so no message arrives: init registers locally (a registration id made once and kept in
// SharedPreferences), setAlias stores the alias, stopPush stops the service.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.core.runtime.RuntimeInfo;
import cn.jiguang.core.runtime.RuntimeState;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_UID = "uid";
    private static final String KEY_ALIAS = "alias";

    private static volatile boolean debugMode = false;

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
        // The id is made here at once and locally. The SDK gets it from its server later, so
        // getRegistrationID can give "" right after a real init.
        if (registrationId == null) {
            SecureRandom random = new SecureRandom();
            uid = (random.nextLong() & Long.MAX_VALUE) % 9000000000L + 1000000000L;
            registrationId = String.format("%018x", random.nextLong() & 0x0fffffffffffffffL);
            sp.edit().putString(KEY_REGISTRATION_ID, registrationId).putLong(KEY_UID, uid).apply();
        }
        RuntimeInfo.setUid(uid);
        RuntimeState.setReady(true);
        debug("init, registration id " + registrationId);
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

    /** Stops the push service until init runs again. */
    public static synchronized void stopPush(Context context) {
        RuntimeState.setReady(false);
        debug("push stopped");
    }

    private static void debug(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
