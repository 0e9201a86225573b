// Stand-in for the QQ Open SDK's global context holder (com.tencent.open.utils.e): keeps the app
// context, makes the log header line and names the app's own directory.
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public final class e {

    private static volatile Context context;

    private e() {
    }

    /** Keeps the application context (set by Tencent.createInstance). */
    public static void a(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** A header line naming the app, or "" while no context is known. */
    public static String b() {
        Context ctx = context;
        if (ctx == null) {
            return "";
        }
        String header = "PackageName:" + ctx.getPackageName();
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            header += " VersionName:" + info.versionName + " VersionCode:" + info.versionCode;
        } catch (Exception ignored) {
        }
        return header;
    }

    /** The app's files directory, or the JVM temp directory while no context is known. */
    public static File c() {
        Context ctx = context;
        if (ctx != null) {
            File dir = ctx.getFilesDir();
            if (dir != null) {
                return dir;
            }
        }
        return new File(System.getProperty("java.io.tmpdir", "."));
    }
}
