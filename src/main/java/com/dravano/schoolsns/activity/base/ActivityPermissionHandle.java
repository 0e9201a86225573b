/*
 * Provides a base activity that gates work behind Android runtime permissions, for both app code
 * and React Native modules. getPermission checks each permission with getMissingPermissions, then
 * either answers at once or asks the system for only the missing ones. While the system asks, the
 * callback is kept in a SparseArray keyed by request code. onRequestPermissionsResult later
 * removes that entry and reports the outcome. React Native requests keep a single listener, which
 * a newer request replaces.
 */
package com.dravano.schoolsns.activity.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限处理: 先检查权限组, 全部已授权时直接回调 hasPermission, 否则向系统申请,
 * 在 onRequestPermissionsResult 中按请求码回调 hasPermission 或 notPermission。
 * 同时实现 RN 的 PermissionAwareActivity, 供 RN 模块申请权限。
 */
public abstract class ActivityPermissionHandle extends AppCompatActivity implements PermissionAwareActivity {

    /** 存储读写权限 */
    public static final String[] P_Strorage = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 拍照和相册权限 */
    public static final String[] P_CameraAndPhoto = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 录制视频权限 */
    public static final String[] P_VideoRecord = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 定位权限组 */
    public static final String[] P_LocationGroup = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** 联系人权限组 */
    public static final String[] P_ContactsGroup = {
            Manifest.permission.READ_CONTACTS
    };

    /** 调用者没有给请求码时使用的请求码 */
    public static final int DEFAULT_PERMISSION_REQUEST_CODE = 0x50;

    /**
     * 权限回调
     */
    public interface IPermissionCallback {
        /** 权限全部已获得 */
        void hasPermission(int requestCode, String[] permissions);

        /** 有权限被拒绝, permissions 为被拒绝的权限 */
        void notPermission(int requestCode, String[] permissions);
    }

    /** 等待系统结果的回调, 以请求码为键 */
    private final SparseArray<IPermissionCallback> permissionCallbacks = new SparseArray<>();

    /** RN 模块申请权限时的监听 */
    private PermissionListener reactPermissionListener;

    /**
     * 获取权限
     *
     * @param callback    回调
     * @param requestCode 请求码, 为null时使用默认请求码
     * @param permissions 需要的权限
     */
    public void getPermission(IPermissionCallback callback, Integer requestCode, String... permissions) {
        // A null code falls back to 0x50. Two pending calls without a code therefore share one
        // slot in permissionCallbacks, and the later callback replaces the earlier one.
        int code = requestCode == null ? DEFAULT_PERMISSION_REQUEST_CODE : requestCode;
        // A null or empty permission list counts as granted: the callback gets an empty array and
        // no system request is made.
        if (permissions == null || permissions.length == 0) {
            if (callback != null) {
                callback.hasPermission(code, new String[0]);
            }
            return;
        }
        // When nothing is missing, the callback runs synchronously with the full requested array,
        // not an empty one.
        String[] missing = getMissingPermissions(permissions);
        if (missing.length == 0) {
            if (callback != null) {
                callback.hasPermission(code, permissions);
            }
            return;
        }
        // Without a callback the request still goes to the system, but no result reaches app code
        // for it.
        if (callback != null) {
            permissionCallbacks.put(code, callback);
        }
        // Only the missing permissions are requested, so the result arrays seen later cover just
        // those, not the full list passed in.
        ActivityCompat.requestPermissions(this, missing, code);
    }

    /** 是否已经拥有全部权限 */
    public boolean hasPermissions(String... permissions) {
        return getMissingPermissions(permissions).length == 0;
    }

    /** 返回还没有授权的权限 */
    protected String[] getMissingPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Each permission is checked on its own. For example, for P_Strorage with only
                // read granted, the result is just the write permission.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing.toArray(new String[0]);
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // This replaces any earlier React Native listener. Results are routed by requestCode to
        // both paths, so a code that matches a pending getPermission code reaches both.
        reactPermissionListener = listener;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        IPermissionCallback callback = permissionCallbacks.get(requestCode);
        if (callback != null) {
            // The entry is removed before the callback runs, so a callback that asks again with
            // the same code can register a new entry.
            permissionCallbacks.remove(requestCode);
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A grant result missing because the results array is shorter counts as denied.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // 用户取消申请时结果为空数组, 按未授权处理
            if (denied.isEmpty() && permissions.length > 0) {
                // For example, camera and record audio, both granted, reports both as held.
                callback.hasPermission(requestCode, permissions);
            } else {
                // In this branch denied is empty only when permissions was empty, so the fallback
                // passes that empty array on. Otherwise only the denied ones are reported, e.g.
                // just camera when audio was granted.
                callback.notPermission(requestCode, denied.isEmpty() ? permissions : denied.toArray(new String[0]));
            }
        }

        // The listener's return value decides whether it is kept: true drops it, and false keeps
        // it for later results.
        if (reactPermissionListener != null
                && reactPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            reactPermissionListener = null;
        }
    }
}
