// Stand-in for JAnalytics' key-value store (cn.jiguang.analytics.storage.StatsStore), kept in
// SharedPreferences.
package cn.jiguang.analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class StatsStore {

    private static final String PREFS = "cn.jiguang.analytics.stats";
    private static final StatsStore INSTANCE = new StatsStore();

    private StatsStore() {
    }

    public static StatsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
