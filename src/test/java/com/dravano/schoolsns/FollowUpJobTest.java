/*
 * Tests three screens that are reached by newer routes: the alumni list for one school level, the
 * last registration step, and the list of followed official accounts. Each test writes users,
 * schools or follows straight into the back end's stores, logs in, builds a screen with
 * Robolectric, and drives it through views found by id, by class or by text. The tap, find and
 * views helpers walk the view tree from a root. tap clears the static
 * DoubleClickUtils.lastClickTime before each click, as setup does, so no click's timing depends on
 * an earlier click.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.CirclePlatformArticleActivity;
import com.dravano.schoolsns.activity.FriendAlumniActivity;
import com.dravano.schoolsns.activity.FriendAlumniUserListActivity;
import com.dravano.schoolsns.activity.PlatformListActivity;
import com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity;
import com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.TopicRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.DoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs that the merged areas left without a route: the alumni of one school level, the name step
 * that ends registering, and the list of followed official accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobTest {

    private BackEnd backEnd;
    private Application app;
    /**
     * The account each test logs in as; tests change its schools or read back the name the app
     * saved for it.
     */
    private UserRecord me;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
        // A static field keeps its value across tests in the same process, so it is reset before
        // every test.
        DoubleClickUtils.lastClickTime = 0;
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theAlumniOfALevelAreThoseAtMySchoolAtThatLevelAndFilterByName() throws Exception {
        // Schools are keyed by level, and only a user with the same univId under the same key is
        // an alumnus. Of the three users added below, only the classmate matches.
        me.schools.put("bachelorUniv", JSONObject.parseObject("{\"univId\":\"1001\",\"name\":\"北京大学\"}"));
        UserRecord classmate = backEnd.store.addUser("86", "13900000001", "654321", "小明");
        classmate.schools.put("bachelorUniv", JSONObject.parseObject("{\"univId\":\"1001\",\"name\":\"北京大学\"}"));
        // a master at the same school and a bachelor elsewhere are not bachelor alumni
        backEnd.store.addUser("86", "13900000002", "654321", "小红").schools
                .put("masterUniv", JSONObject.parseObject("{\"univId\":\"1001\",\"name\":\"北京大学\"}"));
        backEnd.store.addUser("86", "13900000003", "654321", "小刚").schools
                .put("bachelorUniv", JSONObject.parseObject("{\"univId\":\"1002\",\"name\":\"清华大学\"}"));
        // The login comes after the school data is in place.
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // no master school of mine: no master alumni
        FriendAlumniUserListActivity masters = openAlumni(3);

        // as the friends tab and a user's school rows open it, for the bachelor level
        FriendAlumniUserListActivity alumni = openAlumni(2);
        RecyclerView rows = alumni.findViewById(R.id.id_alumni_rv);
        // Waits until the first row is bound before counting rows.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleText(rows).contains("小明"));
        // The header shows the level name followed by the number of alumni in brackets, here 1.
        assertTrue(visibleText(alumni.getWindow().getDecorView()).contains("本科校友(1)"));
        // The filter is the first EditText in layout order on this screen.
        EditText key = find(alumni.getWindow().getDecorView(), EditText.class);
        // Another user's name leaves no row, because that user is not among the bachelor alumni.
        key.setText("小红");
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        // A partial match of the classmate's name brings the single row back.
        key.setText("明");
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());

        // the older alumni screen, which nothing opens now, as its caller would: a row opens the user's page
        Intent intent = new Intent(app, FriendAlumniActivity.class).putExtra("STATE", 2);
        RecyclerView older = Robolectric.buildActivity(FriendAlumniActivity.class, intent).setup().get().findViewById(R.id.id_friends_alumni_rv);
        assertTrue(runUntil(() -> older.findViewHolderForAdapterPosition(0) != null));
        // performClick returns true only when a click listener is set, so this also checks that
        // the row handles taps.
        assertTrue(older.findViewHolderForAdapterPosition(0).itemView.performClick());
        assertEquals(classmate.userId, shadowOf(app).getNextStartedActivity().getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));

        // With no master school of mine set, the master list stays empty but still shows its level
        // name.
        assertEquals(0, ((RecyclerView) masters.findViewById(R.id.id_alumni_rv)).getAdapter().getItemCount());
        assertTrue(visibleText(masters.getWindow().getDecorView()).contains("硕士校友"));
    }

    @Test
    public void theNameStepChecksTheSurnameThenCompletesTheUser() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // the photo step, which keeps the registering data, behind the name step that the school step opens
        Robolectric.buildActivity(RegisterInfoOnePhotoActivity.class).setup();
        RegisterInfoThreeUserActivity step = Robolectric.buildActivity(RegisterInfoThreeUserActivity.class).setup().get();
        View root = step.getWindow().getDecorView();
        // In layout order, the first two edit texts are the surname field and the given-name
        // field.
        List<EditText> fields = views(root, EditText.class, new ArrayList<>());
        fields.get(0).setText("鬼");
        fields.get(1).setText("小明");
        idle();
        // Picking a home city and confirming its dialog is the last input that enables the
        // complete button.
        tap(root, step.getString(R.string.label_select_home_city));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(step.obsEnableBtn.get());

        tap(root, step.getString(R.string.label_complete));
        // The surname entered above is checked only on complete, which shows the toast instead of
        // going on.
        assertTrue(runUntil(() -> ShadowToast.showedToast("请输入真实姓名!")));
        fields.get(0).setText("王");
        idle();
        // With an accepted surname, a confirmation dialog shows the joined name; confirming it
        // sends the update.
        tap(root, step.getString(R.string.label_complete));
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("中文名：王小明")));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), step.getString(R.string.label_ok));

        // Other screens may be started on the way, so each poll takes the next started intent
        // until one for MainActivity appears.
        assertTrue(runUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // Both the back end's record and the app's cached user must hold the joined name, and the
        // home city picked above must be saved.
        assertEquals("王小明", me.fullName);
        assertEquals("王小明", AppData.getInstance().userInfoModel.getFullName());
        assertTrue(me.homeCityId != null);
    }

    @Test
    public void theFollowedOfficialAccountsListFiltersAndOpensAnAccountsArticles() throws Exception {
        UserRecord news = backEnd.store.addUser("86", "13900000001", "654321", "北大新闻");
        // fullName is set to the same text as the nickname, so either field gives the same name
        // for the filter.
        news.fullName = "北大新闻";
        UserRecord jobs = backEnd.store.addUser("86", "13900000002", "654321", "清华招聘");
        jobs.fullName = "清华招聘";
        TopicRoutes.TopicStore store = TopicRoutes.store(backEnd);
        // Both accounts are followed in the store before the login, so the list's first load
        // returns two rows.
        store.followPlatform(me.userId, news.userId, true);
        store.followPlatform(me.userId, jobs.userId, true);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // as the friends tab opens it
        PlatformListActivity list = Robolectric.buildActivity(PlatformListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_platform_rv);
        // Waits until the second row is bound.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, rows.getAdapter().getItemCount());
        // The key matches one of the two names, so only that account's row remains.
        find(list.getWindow().getDecorView(), EditText.class).setText("清华");
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleText(rows).contains("清华招聘"));

        // The remaining row is now at position 0; it opens the account's article page with that
        // account's user id.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CirclePlatformArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(jobs.userId, next.getStringExtra(CirclePlatformArticleActivity.STATE_LOAD_PLATFORM_ID_STRING));

        // the account's page shows it followed; unfollowing there drops it from the list
        Activity page = Robolectric.buildActivity(CirclePlatformArticleActivity.class, next).setup().get();
        // The page shows the account as followed; its unfollow text is tapped.
        tap(page.getWindow().getDecorView(), "取消关注");
        // Only the unfollowed account leaves the store; the other stays followed.
        assertTrue(runUntil(() -> !store.followsPlatform(me.userId, jobs.userId)));
        assertTrue(store.followsPlatform(me.userId, news.userId));
    }

    @Test
    public void unfollowingTwoOfficialAccountsBeforeTheFirstReplyDropsBothRows() throws Exception {
        String news = backEnd.store.addUser("86", "13900000001", "654321", "北大新闻").userId;
        String jobs = backEnd.store.addUser("86", "13900000002", "654321", "清华招聘").userId;
        TopicRoutes.TopicStore store = TopicRoutes.store(backEnd);
        store.followPlatform(me.userId, news, true);
        store.followPlatform(me.userId, jobs, true);
        AppStarter.logIn(app, "86", "13800000000", "123456");
        PlatformListActivity list = Robolectric.buildActivity(PlatformListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_platform_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));

        // both unfollow taps go out before either reply is handled
        for (int i = 0; i < 2; i++) {
            ArrayList<View> unfollow = new ArrayList<>();
            rows.findViewHolderForAdapterPosition(i).itemView.findViewsWithText(unfollow, list.getString(R.string.bind_unfollow), View.FIND_VIEWS_WITH_TEXT);
            DoubleClickUtils.lastClickTime = 0;
            assertTrue(unfollow.get(0).performClick());
        }
        // Both follows must be gone from the store and no row left in the list.
        assertTrue(runUntil(() -> !store.followsPlatform(me.userId, news) && !store.followsPlatform(me.userId, jobs) && rows.getAdapter().getItemCount() == 0));
    }

    /**
     * Passes the level in the extra the screen reads; the tests use 2 and 3.
     */
    private FriendAlumniUserListActivity openAlumni(int level) {
        Intent intent = new Intent(app, FriendAlumniUserListActivity.class)
                .putExtra(FriendAlumniUserListActivity.STATE_ALUMNI_LEVEL_ENUM_INT, level);
        return Robolectric.buildActivity(FriendAlumniUserListActivity.class, intent).setup().get();
    }

    /** Waits for the view showing text under root and taps it or the row around it. */
    private static void tap(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        assertTrue(text, runUntil(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }));
        View view = found.get(0);
        // Climbs from the text view to its nearest clickable ancestor, such as a row; it stops at
        // the top, where the parent is no longer a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Cleared before every click, so taps made in quick succession by one test are each
        // handled.
        DoubleClickUtils.lastClickTime = 0;
        assertTrue(view.performClick());
        // Lets the click's posted work run before the caller checks its effect.
        idle();
    }

    /**
     * Fails the test when no view of the class exists, and otherwise returns the first one in
     * layout order.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        List<T> found = views(root, cls, new ArrayList<>());
        assertFalse(found.isEmpty());
        return found.get(0);
    }

    /** The views of the class under root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> cls, List<T> found) {
        // The root is added before its children, so a container of the class comes before any
        // match inside it.
        if (cls.isInstance(root)) {
            found.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), cls, found);
            }
        }
        return found;
    }
}
