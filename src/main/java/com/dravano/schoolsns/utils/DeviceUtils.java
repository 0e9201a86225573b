/*
 * Device helpers that read screen size from the display metrics, build a per-install device id,
 * and check whether a package is installed. The device id is computed once and stored in a private
 * preferences file, so every later call returns the stored value instead of computing it again.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备工具: 屏幕尺寸, 设备唯一标识, 应用是否安装
 */
public class DeviceUtils {

    private static final String SP_FILE = "cache-device-info";
    private static final String SP_KEY_UDID = "device_udid_string";

    private DeviceUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 设备唯一标识: 优先 ANDROID_ID, 取不到时生成 UUID; 结果保存在本地, 之后不变
     */
    public static String getUDID(Context context) {
        // A stored non-blank id wins, so the value stays fixed for as long as this preferences
        // file exists.
        SPUtils spUtils = new SPUtils(context, SP_FILE);
        String udid = spUtils.getString(SP_KEY_UDID);
        if (StringUtils.notBlank(udid)) {
            return udid;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A blank ANDROID_ID or this one listed value falls back to a random UUID with its dashes
        // removed, giving 32 hex characters. Any other ANDROID_ID is MD5-hashed, which also gives
        // 32 lowercase hex characters.
        if (StringUtils.isBlank(androidId) || "9774d56d682e549c".equals(androidId)) {
            udid = UUID.randomUUID().toString().replace("-", "");
        } else {
            udid = Md5Utils.toMd5String(androidId);
        }
        spUtils.put(SP_KEY_UDID, udid);
        return udid;
    }

    /**
     * 应用是否已安装
     */
    public static boolean isAppInstall(Context context, String packageName) {
        if (StringUtils.isBlank(packageName)) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
        // line means the package is installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
