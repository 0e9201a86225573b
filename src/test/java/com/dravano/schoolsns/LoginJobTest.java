/*
 * Drives the login screen: the test types into its two fields, taps the button found by its label,
 * and waits for the app to act on the back end's answer. Success is read from the next activity
 * Robolectric recorded as started, together with the app's login state and AppData's user and
 * token. Failure is read from the toasts shown and from nothing being started or stored. Each test
 * starts a fresh back end and resets the double-click guard, so an earlier test's click time
 * cannot affect this test's tap.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.openLoginScreen;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.utils.DoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The login job against the back-end stand-in: on the login screen the user types phone and password
 * and taps login; the app gets a ticket, verifies it with the password, loads the user and the
 * settings, stores the login and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        // the double-click guard keeps its last click in a static field across tests
        DoubleClickUtils.lastClickTime = 0;
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theRightPasswordLogsInAndOpensMainActivity() throws Exception {
        UserLoginActivityV2 login = openLoginScreen();

        typeAndTapLogin(login, "13800000000", "123456");
        // Waits until any activity has been started; peeking leaves the Intent queued for the next
        // line to take.
        assertTrue(runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // Login state, nickname and token user id are checked once the start is seen, because the
        // main screen is opened after they are stored.
        assertTrue(AppContext.getInstance().isLogin());
        assertEquals("同学", AppData.getInstance().userInfoModel.getNickname());
        assertEquals(backEnd.store.userByPhone("86", "13800000000").userId, AppData.getInstance().tokenModel.getUserId());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnTheLoginScreen() throws Exception {
        UserLoginActivityV2 login = openLoginScreen();

        typeAndTapLogin(login, "13800000000", "654321");

        // the server's answer (wrong password) and the screen's own message
        assertTrue(runUntil(() -> ShadowToast.showedToast("登陆失败")));
        assertTrue(ShadowToast.showedToast("密码不正确"));
        // getNextStartedActivity returns null when nothing was started, so the main screen was
        // never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppContext.getInstance().isLogin());
        // No token is kept after a failed login.
        assertNull(AppData.getInstance().tokenModel);
        assertFalse(login.isFinishing());
    }

    private static void typeAndTapLogin(UserLoginActivityV2 login, String phone, String password) {
        ((EditText) login.findViewById(R.id.id_login_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.id_login_psw)).setText(password);
        ArrayList<View> buttons = new ArrayList<>();
        // The button is matched on the login_button string, as text or content description, rather
        // than by an id.
        login.getWindow().getDecorView().findViewsWithText(buttons, login.getString(R.string.login_button),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view may carry that label, so the tap below cannot hit the wrong view.
        assertEquals(1, buttons.size());
        // performClick returns true only when a click listener ran, so a button with no listener
        // fails here.
        assertTrue(buttons.get(0).performClick());
    }
}
