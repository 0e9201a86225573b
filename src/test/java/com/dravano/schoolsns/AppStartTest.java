package com.dravano.schoolsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.dravano.schoolsns.activity.LaunchActivity;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The program's start: it reads the start config that the back end serves, the launcher screen
 * sends a user with no stored login to the login screen, and a user with one to the main screen
 * and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withNoLoginTheAppReachesTheLoginScreen() throws Exception {
        // The list holds the screens in the order they opened, so the first is the launcher and
        // the last is where the start settled within the 3 s.
        List<Activity> opened = AppStarter.start(Duration.ofSeconds(3));

        assertTrue(opened.get(0) instanceof LaunchActivity);
        assertTrue(opened.get(opened.size() - 1) instanceof UserLoginActivityV2);
        // the start read the config that the back end serves
        assertTrue(AppStarter.runUntil(() -> AppData.getInstance().appConfigModel.getAppConfigVersionCode() == 1));
        // This toast is the app's connection error, so its absence shows the start reached the
        // back end.
        assertFalse(ShadowToast.showedToast("连接异常!"));
    }

    @Test
    public void withAStoredLoginTheAppReachesMainActivityAndItsTabs() throws Exception {
        // a stored login; the user detail that LaunchActivity asks for comes from the back end
        BackEnd backEnd = AppStarter.startBackEnd();
        // This comes after startBackEnd, because the stored login and the user detail both come
        // from the back end.
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");

        List<Activity> opened = AppStarter.start(Duration.ofSeconds(3));
        // The back end is stopped only after start returns, once every request of the start has
        // been answered.
        backEnd.stop();

        Activity last = opened.get(opened.size() - 1);
        assertTrue(last instanceof MainActivity);
        TabLayout tabs = last.findViewById(R.id.id_main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("动态", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void aTurnedMainScreenStartsTheAppAgain() throws Exception {
        BackEnd backEnd = AppStarter.startBackEnd();
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The 4 tabs show the screen is built, so recreate begins from a finished main screen.
        assertTrue(AppStarter.runUntil(() -> ((TabLayout) main.get().findViewById(R.id.id_main_tab_layout)).getTabCount() == 4));
        // This empties the queue, so the check below sees only what recreate started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // turning the screen rebuilds the activity from its saved state; the app starts again
        main.recreate();
        backEnd.stop();

        assertEquals(LaunchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
