// Stand-in for JCore's internal device helper (cn.jiguang.util.DeviceUtils): device id, a kept
// per-install UUID and an MD5 hash.
package cn.jiguang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.UUID;

public final class DeviceUtils {

    private static final String PREFS = "cn.jiguang.device";
    private static final String KEY_UUID = "uuid";

    private DeviceUtils() {
    }

    /** The system's ANDROID_ID, or null when it cannot be read. */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    /** A random UUID made on first use and kept for this install. */
    public static synchronized String getUuid(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of s. */
    public static String hash(String s) {
        if (s == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
