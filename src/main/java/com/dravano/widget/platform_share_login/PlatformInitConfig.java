package com.dravano.widget.platform_share_login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.dravano.widget.platform_share_login.type.PlatformEnum;

import java.util.EnumMap;
import java.util.Map;

/**
 * 分享和登录的平台配置.
 * Keeps each platform's app key (read from the manifest meta-data named by the caller), which
 * LoginAction and the share actions hand to the platform's SDK, and checks whether the platform
 * client is installed.
 */
public class PlatformInitConfig {

    /**
     * 分享时显示的应用名
     */
    public static String AppName;

    /**
     * Logging is off unless this is set. The init log includes the app key.
     */
    public static boolean IsShowLog = false;

    private static Context appContext;

    private static final Map<PlatformEnum, String> appKeys = new EnumMap<>(PlatformEnum.class);

    /**
     * @param metaKeyName  meta-data name of the platform app id in the manifest
     * @param metaValueName meta-data name of the platform app secret in the manifest
     */
    public static void initPlatformApp(Context context, PlatformEnum platform, String metaKeyName, String metaValueName) {
        // Only the application context is kept in this static field, not an activity.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String key = readMetaData(appContext, metaKeyName);
        // A null key is stored too, so isInit is true after init even when the meta-data is
        // missing.
        appKeys.put(platform, key);
        // The secret is only checked for presence. It is neither stored nor logged.
        log("init " + platform + " key=" + key + " secret set=" + (readMetaData(appContext, metaValueName) != null));
    }

    public static String getAppKey(PlatformEnum platform) {
        return appKeys.get(platform);
    }

    public static boolean isInit(PlatformEnum platform) {
        return appKeys.containsKey(platform);
    }

    /**
     * 平台客户端是否已安装
     */
    public static boolean isInstalledApp(PlatformEnum platform) {
        // Before any init, and for a platform with no package name, the answer is false.
        if (appContext == null || platform == null || platform.getPackageName() == null) {
            return false;
        }
        try {
            // A missing package throws NameNotFoundException. From Android 11, a package this app
            // cannot see also reads as not installed.
            appContext.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static void log(String msg) {
        if (IsShowLog) {
            Log.d("PlatformShareLogin", msg);
        }
    }

    private static String readMetaData(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null || !meta.containsKey(name)) {
                return null;
            }
            Object value = meta.get(name);
            // Manifest meta-data written as digits comes back as a number, so it is turned into
            // its string form.
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }
}
