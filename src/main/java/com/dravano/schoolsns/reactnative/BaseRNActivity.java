/*
 * Hosts a React Native component inside the app's own activity base. onCreate builds a
 * ReactActivityDelegate, and onCreateView mounts a ReactRootView. Both use the module name
 * obtained for the concrete subclass. The root view starts from the app-wide React instance
 * manager, with the user agent and device id passed in as initial props. Activity results,
 * permission callbacks and back presses are forwarded to the delegate, and the root view is
 * unmounted on destroy.
 */
package com.dravano.schoolsns.reactnative;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.react.modules.debug.interfaces.DeveloperSettings;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ToastUtils;

/**
 * (Desc     基类的RN活动)
 */

public class BaseRNActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {
    /**
     * Stays null until onCreateView runs, which is why onDestroy checks it before unmounting.
     */
    protected ReactRootView mReactRootView;
    /**
     * Created in onCreate; every forwarding method below dereferences it, so it must exist before
     * results, permission callbacks or back presses arrive.
     */
    protected ReactActivityDelegate reactDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactDelegate = new ReactActivityDelegate(this, ObjectUtil.getReactModuleName(getClass()));
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mReactRootView = new ReactRootView(this);
        // The inherited bundle may be unset, so one is created before the two header values are
        // added as initial props.
        if (defaultBun == null) {
            defaultBun = new Bundle();
        }
        defaultBun.putString("QQian-Agent", appData.userAgentInfo);
        defaultBun.putString("Unique-Id", appData.deviceUniqueId);
        mReactRootView.startReactApplication(appContext.getReactNativeHost().getReactInstanceManager(),
                                             ObjectUtil.getReactModuleName(getClass()), defaultBun);
        setContentView(mReactRootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base activity handles it, so React Native modules waiting on the
        // result also receive it.
        reactDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the delegate as well, so JS-side permission requests get their
        // answer.
        reactDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        super.requestPermissions(permissions, requestCode, listener);
        reactDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        LogUtil.i("RNNNN_invokeDefaultOnBackPressed");
        // React Native calls this when JS does not consume a back press. Going straight to super
        // skips this class's onBackPressed, which would otherwise hand the event back to the
        // delegate again.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Debug builds only: the menu key toggles remote JS debugging, turns dev support on and
        // reloads the bundle. It then returns true so the key press is consumed.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && AppConfig.DEBUG) {
            ToastUtils.showToast(this, "点击了菜单", Toast.LENGTH_LONG);
            DevSupportManager devSupportManager
                                 = reactDelegate.getReactInstanceManager().getDevSupportManager();
            DeveloperSettings setting = devSupportManager.getDevSettings();
            setting.setRemoteJSDebugEnabled(!setting.isRemoteJSDebugEnabled());
            devSupportManager.setDevSupportEnabled(true); // 开启dev
            devSupportManager.handleReloadJS(); // 刷新
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity pauses, so it is not left shown.
        closeSoftKeyInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is created only in onCreateView, so it may be absent if that never ran.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    /**
     * 关闭键盘事件
     */
    @Override
    public void closeSoftKeyInput() {
        // peekDecorView returns null when no window decor exists yet; in that case there is no
        // window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The delegate returns false when React Native does not take the press, and then the base
        // activity's handling runs.
        boolean isSuccess = reactDelegate.onBackPressed();
        if (!isSuccess) {
            super.onBackPressed();
        }
    }
}
