package com.dravano.schoolsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.TestAppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app the way the launcher does: the Application from the manifest is already created
 * by Robolectric; this opens the manifest's launcher activity and follows each screen it starts.
 * Also the helpers the job tests share: the back-end stand-in, running the main looper while the
 * network threads work, the view models' flags, and the login as the login screen does it.
 */
final class AppStarter {

    private AppStarter() {
    }

    /** The activities opened, in order, from the launcher activity on, after the given time has run. */
    static List<Activity> start(Duration time) throws ClassNotFoundException, InterruptedException {
        // This is the manifest's launcher intent; if there is none it is null and nothing is
        // opened.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<Activity> opened = new ArrayList<>();
        // At most five screens are followed, so a chain of screens that keeps opening new ones
        // still ends. The loop also stops at the first screen that starts no other.
        for (int i = 0; intent != null && i < 5; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, as when it is shown.
            opened.add(Robolectric.buildActivity(cls, intent).setup().get());
            // This advances the looper clock by the given time, so posts delayed within it run.
            shadowOf(Looper.getMainLooper()).idleFor(time);
            // Only the launcher waits on the network; later screens get just the idle above.
            if (i == 0) {
                // the launcher always opens a next screen, for a stored login once the server has answered
                runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            }
            // Unlike peek, this takes the intent off the queue, so each started screen is followed
            // once.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return opened;
    }

    /** The text of every visible TextView under view, in layout order. */
    static List<String> visibleText(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons and EditTexts are TextViews too, so their text counts. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Lays view out on a 1080 x 1920 screen, as when its page is shown. */
    static void layOut(View view) {
        // EXACTLY forces the full 1080 x 1920, whatever the view's own layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The login screen, as the app opens it for a user who is not logged in. */
    static UserLoginActivityV2 openLoginScreen() throws Exception {
        List<Activity> opened = start(Duration.ofSeconds(3));
        // This throws ClassCastException if the start ended on any other screen, for example with
        // a login already stored.
        return (UserLoginActivityV2) opened.get(opened.size() - 1);
    }

    /**
     * The back-end stand-in, on the port of the schoolsns.host property that the app calls: the
     * fresh one that was up before this test's app started (TestAppContext).
     */
    static BackEnd startBackEnd() {
        // This starts nothing. Each caller gets the same instance TestAppContext already started.
        return TestAppContext.backEnd;
    }

    /** Runs what is due on the main looper within the next 100 ms. */
    static void idle() {
        // Posts due later than 100 ms stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper while the network and background threads work, until done holds (true)
     * or 10 s have passed (false).
     */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms looper time plus 50 ms sleep give the 10 s limit.
        for (int i = 0; i < 200; i++) {
            // The looper runs before the check, so results the network threads posted back to the
            // main thread have been handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            // A real sleep gives the background threads time; advancing the looper clock alone
            // does not run them.
            Thread.sleep(50);
        }
        return false;
    }

    /** logs in as the login screen does: ticket, ticket check with the password, user detail */
    static void logIn(Application app, String phoneCode, String phone, String password) throws InterruptedException {
        // One Events object listens to both view models. Each expect clears it, so a step sees
        // only its own flags.
        Events events = new Events();
        AccessTokenViewModel tokenViewModel = new AccessTokenViewModel(app);
        UserViewModel userViewModel = new UserViewModel(app);
        tokenViewModel.addViewModelListener(events);
        userViewModel.addViewModelListener(events);
        // Each step waits for its success flag before the next starts.
        tokenViewModel.getTicket(phoneCode, phone);
        events.expect("get_ticket_success", "get_ticket_fail");
        tokenViewModel.verifyTicket(password);
        events.expect("verify_ticket_success", "verify_ticket_fail");
        userViewModel.getUserDetail();
        events.expect("get_user_info_detail_success", "get_user_info_detail_fail");
        assertTrue(AppData.getInstance().isLogin());
    }

    /** success and fail flags that the view models report, in order */
    static final class Events implements IViewModelCallback<String> {
        private final List<String> flags = new ArrayList<>();

        @Override
        public void successCallback(String success) {
            flags.add(success);
        }

        @Override
        public void failCallback(String fail) {
            flags.add(fail);
        }

        /**
         * runs the main looper while the HTTP threads work, until one of the two flags comes (also one
         * that came at once, from a cache); returns it and forgets the flags so far
         */
        String await(String flag, String otherFlag) throws InterruptedException {
            // A flag that came before this call, such as one from a cache, counts at once.
            if (!runUntil(() -> flags.contains(flag) || flags.contains(otherFlag))) {
                throw new AssertionError("neither " + flag + " nor " + otherFlag + " came, only " + flags);
            }
            // If both flags came, the first one named wins.
            String came = flags.contains(flag) ? flag : otherFlag;
            // Clearing keeps a stale flag from satisfying the next await.
            flags.clear();
            return came;
        }

        /** waits for one of the two flags and checks that the first one came */
        void expect(String flag, String otherFlag) throws InterruptedException {
            // On a fail flag, the assertion shows which flag came.
            assertEquals(flag, await(flag, otherFlag));
        }
    }
}
