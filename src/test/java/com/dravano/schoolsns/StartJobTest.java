package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.LaunchActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.PlaceRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The start of a logged-in user: the start config and advert fetched on one start, the advert
 * shown on the next with its countdown, link and skip; a user who must complete the profile, and a
 * failed user detail, never reach the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * The bytes stored as the advert image file, which the app downloads.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT);

    private final Application app = RuntimeEnvironment.getApplication();
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        // Granted before each test, so the screens run with these permissions held.
        shadowOf(app).grantPermissions(ActivityPermissionHandle.P_CameraAndPhoto);
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theAdvertFetchedOnOneStartShowsOnTheNextWithItsCountdownLinkAndSkip() throws Exception {
        // The stored file's URL serves both as the start config's launch image and as the advert's
        // media.
        String imageUrl = backEnd.store.fileUrl(backEnd.store.putFile("advert.png", "advert.png", PNG));
        PlaceRoutes.of(backEnd).config.put("launchImageUrls", JSONArray.parseArray("[\"" + imageUrl + "\"]"));
        JSONObject advert = new JSONObject();
        advert.put("advertId", "1");
        advert.put("mediaUrl", imageUrl);
        advert.put("linkUrl", backEnd.store.fileUrl("advert.html"));
        PlaceRoutes.of(backEnd).adverts.add(advert);
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // the config as the app loads it when it starts
        AppData.getInstance().initApp(app);
        // initApp loads the config in the background, so the test waits until the launch image
        // URLs are set.
        assertTrue(runUntil(() -> AppData.getInstance().appConfigModel.getLaunchImageUrls() != null));

        // first start: the default image, the main screen once the user detail has come
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The advert image is saved under the advert's id, and the same path is used as its Hawk
        // key.
        String advertPath = AppConfig.LAUNCH_IMAGE_DIR_NAME + "/1/advert.png";
        // All three must hold: the file downloaded, its Hawk record written, and the next screen
        // started.
        assertTrue(runUntil(() -> new File(advertPath).exists() && Hawk.get(advertPath) != null
                && shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), nextStarted());

        // next start: the advert with its countdown; a tap opens its link, the countdown skips
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // 1.5 seconds in, the countdown label is already showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        View countDown = launch.findViewById(R.id.id_tv_count_down);
        assertTrue(AppStarter.visibleText(countDown).get(0).startsWith("跳过广告"));
        // performClick returns true only when a click listener handled the tap.
        assertTrue(launch.findViewById(R.id.id_launch_image).performClick());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(advert.getString("linkUrl"), web.getStringExtra("state_load_web_url_string"));
        assertTrue(countDown.performClick());
        // After the skip, 1.1 seconds is enough for the main screen to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The main screen is started once only, not again when the countdown would have ended.
        assertNull(nextStarted());
    }

    @Test
    public void aProfileToCompleteOrAFailedDetailNeverOpensTheMainScreen() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        // A version of -1 makes this user one who must complete the profile before reaching the
        // main screen.
        user.version = -1;
        // no advert from another test: the default image, which opens the main screen after the detail
        deleteAll(new File(AppConfig.LAUNCH_IMAGE_DIR_NAME));

        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(runUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The extra two seconds catch any second screen started after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RegisterCompleteUserInfoActivity.class.getName(), nextStarted());
        assertNull(nextStarted());

        // the detail request fails: the server is gone
        backEnd.stop();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(runUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(UserLoginActivityV2.class.getName(), nextStarted());
        assertNull(nextStarted());
    }

    private static void deleteAll(File file) {
        // listFiles returns null for a plain file or a path that does not exist; the loop guard
        // covers both.
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteAll(children[i]);
        }
        // Children are deleted first, because a directory is deleted only when it is empty.
        file.delete();
    }

    /** The class of the next activity started, or null when none was. */
    private String nextStarted() {
        // Each call removes the intent it returns, so successive calls move through the started
        // screens in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
