// Stand-in for JCore's report manager (cn.jiguang.core.data.ReportManager). There is no server:
// reports are appended, one JSON array a line, to files/jiguang/report.log; caches are JSON files in
// files/jiguang/cache/.
package cn.jiguang.core.data;

import android.content.Context;

import cn.jiguang.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * In this stub, reports are appended as JSON lines to a local file and caches are kept as local
 * files. Nothing is sent on, unlike JCore, which uploads its reports to its servers.
 */
public final class ReportManager {

    private static final String TAG = "ReportManager";
    private static final String DIR = "jiguang";
    private static final String REPORT_FILE = "report.log";
    private static final String CACHE_DIR = "cache";
    private static final String PREFS = "cn.jiguang.report";
    private static final String KEY_CACHE_SIZE = "cache_size";

    private ReportManager() {
    }

    private static File baseDir(Context context) {
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File cacheFile(Context context, String name) {
        File dir = new File(baseDir(context), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name == null || name.length() == 0 ? "default" : name);
    }

    /** Queues the items as one report line; empty arrays are skipped. */
    public static synchronized void report(Context context, JSONArray items) {
        if (context == null || items == null || items.length() == 0) {
            return;
        }
        File file = new File(baseDir(context), REPORT_FILE);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file, true);
            out.write((items.toString() + "\n").getBytes("UTF-8"));
            Logger.debug(TAG, "report " + items.length() + " item(s)");
        } catch (IOException e) {
            Logger.error(TAG, "report failed: " + e.getMessage());
        } finally {
            close(out);
        }
    }

    /** The cached JSON object under name, or null when there is none or it cannot be read. */
    public static synchronized JSONObject readCache(Context context, String name) {
        if (context == null) {
            return null;
        }
        File file = cacheFile(context, name);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            String text = new String(data, 0, off, "UTF-8");
            return text.length() == 0 ? null : new JSONObject(text);
        } catch (Exception e) {
            Logger.error(TAG, "read cache failed: " + e.getMessage());
            return null;
        } finally {
            close(in);
        }
    }

    /** Writes json as the cache under name; a null json deletes that cache. */
    public static synchronized void writeCache(Context context, String name, JSONObject json) {
        if (context == null) {
            return;
        }
        File file = cacheFile(context, name);
        if (json == null) {
            file.delete();
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            out.write(json.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            Logger.error(TAG, "write cache failed: " + e.getMessage());
        } finally {
            close(out);
        }
    }

    /** Records the byte size of the latest cached data. */
    public static void updateCacheSize(Context context, int size) {
        if (context == null) {
            return;
        }
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt(KEY_CACHE_SIZE, size).apply();
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
