/*
 * Builds every native module of the app's five React packages on one ReactApplicationContext while
 * the login screen is open, keys them by their getName values, and calls their bridge methods
 * directly, as the JS side would. The first test runs storage, logging, toast, login state,
 * loading dialog, permission check, location and navigation as one sequence, because later steps
 * read state left by earlier ones: the shared got list and the logged-in user. The second test
 * checks that a location request without a fix and the QQ login both reject with code 400. Settled
 * records what each promise settled with, so the tests can poll it.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.reactnative.reactpackage.CommonReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.LocationReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.Login3thReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.MediaReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.UserReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.common.CommomModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.common.CommonModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.location.LocationModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.login3th.LoginQQModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.media.MediaModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.user.UserModuleBridge;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The React Native screens' native modules, called as the JS bridge calls them: each module of the
 * app's packages, made on a ReactApplicationContext while a screen is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactModuleJobTest {

    /**
     * Holds each module under its getName value. Two modules with the same name would leave only
     * the later one here.
     */
    private final Map<String, NativeModule> modules = new HashMap<>();

    @Before
    public void makeModules() throws Exception {
        // the modules act on the screen that is open when they are made
        AppStarter.openLoginScreen();
        // One context is shared by all five packages, so every module works on the same
        // application.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (ReactPackage reactPackage : Arrays.asList(new CommonReactPackage(), new LocationReactPackage(),
                new MediaReactPackage(), new UserReactPackage(), new Login3thReactPackage())) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                // The tests look modules up by these names. "CommomModuleBridge" and
                // "CommonModuleBridge" are two separate entries.
                modules.put(module.getName(), module);
            }
        }
    }

    @After
    public void clearLocation() {
        // Cleared after each test so a fix set by the first test cannot reach the second, which
        // needs no fix to get its 400 rejection.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void theModulesStoreReadLocateShowAndNavigate() throws Exception {
        CommomModuleBridge common = (CommomModuleBridge) modules.get("CommomModuleBridge");
        // Collects callback arguments in call order. Later assertions index into it: 4 is the
        // setting-mode JSON and 5 the permission answer.
        List<Object> got = new ArrayList<>();
        common.writeUserInfo("{\"displayNameMode\":2}", "userSetting", args -> got.add("written"));
        common.readUserInfo("userSetting", args -> got.add(args[0]));
        common.writeAppInfo("zh", "language", args -> got.add("written"));
        common.readAppInfo("language", args -> got.add(args[0]));
        // By now the four callbacks have fired in call order: two write acknowledgements and the
        // two values read back.
        assertEquals(Arrays.asList("written", "{\"displayNameMode\":2}", "written", "zh"), got);
        // The userSetting key ends up in the user preferences under user_setting_model_json.
        assertEquals("{\"displayNameMode\":2}", AppData.getInstance().spUtilForUser.getString("user_setting_model_json"));
        common.log("from js");
        common.showNotificationAutoDismiss(CommomModuleBridge.TOAST_STYLE_SUCCESS, "已保存");
        // Advances the main looper's clock by 600 ms so anything posted up to then runs before the
        // toast text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        // the RN login screen hands over the token and user it got
        UserModuleBridge user = (UserModuleBridge) modules.get("UserModuleBridge");
        user.saveTokenModel("{\"accessToken\":\"t1\"}");
        user.saveUserModel("{\"userId\":\"10001\",\"nickname\":\"同学\"}", args -> { });
        // The saved token and user model make isLogin true for the rest of the sequence.
        assertTrue(AppData.getInstance().isLogin());
        user.changeAppSettingMode("{\"modeOfSpareFlow\":true}");
        user.getAppSettingMode(args -> got.add(args[0]));
        // Index 4 is the setting mode's JSON string, added after the four storage entries.
        assertTrue(JSON.parseObject((String) got.get(4)).getBooleanValue("modeOfSpareFlow"));

        CommonModuleBridge loading = (CommonModuleBridge) modules.get("CommonModuleBridge");
        loading.showLoading("请稍候");
        idle();
        // idle lets the dialog appear before it is checked. hideLoading then dismisses that same
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        loading.hideLoading();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Camera and photo permissions are granted first so checkPermision answers through its
        // callback. That answer lands at index 5.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivityPermissionHandle.P_CameraAndPhoto);
        ((MediaModuleBridge) modules.get("MediaModuleBridge")).checkPermision(args -> got.add("allowed"));
        assertEquals("allowed", got.get(5));

        // A comma-separated fix that the location client reads from this system property. Its
        // first field is the latitude checked below, and clearLocation removes it afterwards.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "39.9087,116.3975,中国,北京市,北京市,北京市东城区长安街");
        Settled located = new Settled();
        ((LocationModuleBridge) modules.get("LocationModuleBridge")).startLocation(located);
        // startLocation settles the promise later, so the test polls until a value arrives.
        assertTrue(runUntil(() -> located.value != null));
        // The promise resolves with a JSON string whose latitude equals the property's first
        // field, within 1e-6.
        assertEquals(39.9087, JSON.parseObject((String) located.value).getDoubleValue("latitude"), 1e-6);

        // navToMainController starts MainActivity. After idle, that start is read from the
        // application's queue.
        common.navToMainController();
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Logged out last, because every earlier step relies on the logged-in user.
        user.logout();
        idle();
        assertFalse(AppData.getInstance().isLogin());
    }

    @Test
    public void noFixAndAnUnavailableQqLoginRejectTheirPromises() throws Exception {
        // No location property is set in this test, so the location client has no fix.
        Settled located = new Settled();
        ((LocationModuleBridge) modules.get("LocationModuleBridge")).startLocation(located);
        Settled login = new Settled();
        ((LoginQQModuleBridge) modules.get("LoginQQModuleBridge")).loginWithQQ(login);

        // Both promises are polled together. Either may settle from another thread, which is why
        // Settled.value is volatile.
        assertTrue(runUntil(() -> located.value != null && login.value != null));
        // Rejections store their code, so "400" here is a rejection code, not a resolved value.
        assertEquals("400", located.value);
        // the QQ sign-in service answers cancel
        assertEquals("400", login.value);
    }

    /** A JS promise: the value resolved, or the code it was rejected with. */
    private static final class Settled implements Promise {
        /**
         * Volatile because the polling thread reads it while module code may write it elsewhere.
         * Null means not settled yet.
         */
        volatile Object value;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        /**
         * Each reject form that has a code keeps only the code, which the tests compare with
         * "400". The message and throwable are dropped.
         */
        @Override
        public void reject(String code, String message) {
            value = code;
        }

        @Override
        public void reject(String code, Throwable e) {
            value = code;
        }

        @Override
        public void reject(String code, String message, Throwable e) {
            value = code;
        }

        @Override
        public void reject(String message) {
            // With no code, the message itself is kept.
            value = message;
        }

        @Override
        public void reject(Throwable reason) {
            // The Throwable object itself is kept, so it never equals a string code.
            value = reason;
        }
    }
}
