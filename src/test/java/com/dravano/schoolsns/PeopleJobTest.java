/*
 * Drives the app's people and settings screens under Robolectric against a back end started fresh
 * for each test, then checks both what the screens show and what the back end's records hold. Each
 * test seeds users, follows or files through the back end's route stores, and logs in through
 * AppStarter. It then builds each activity from the intent the previous screen started and waits
 * with runUntil for the asynchronous requests to land. Shared helpers find views by their text,
 * tap menu items and dialog entries, and follow a tap to the screen it opens. A small content
 * provider serves an address book so the contacts tab can be read without real contacts.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.AccessZoneUserListActivity;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.FeedbackActivity;
import com.dravano.schoolsns.activity.FindUsersActivity;
import com.dravano.schoolsns.activity.FollowMeUserListActivity;
import com.dravano.schoolsns.activity.FriendRecommendActivity;
import com.dravano.schoolsns.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.activity.SearchFriendActivity;
import com.dravano.schoolsns.activity.SettingAbroadActivity;
import com.dravano.schoolsns.activity.SettingActivity;
import com.dravano.schoolsns.activity.UpdateOtherActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.PeopleRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.db.SearchUserEntity;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.fragments.SearchUserFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.module_setting.activity.BlackListActivity;
import com.dravano.schoolsns.module_setting.activity.UserSettingActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The people and settings jobs through their screens against the back-end stand-in: another
 * user's page (follow, hide, report, post notices) and the black list, the settings screen,
 * feedback, and the update check when the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobTest {

    /**
     * Started anew before each test and stopped after it, so no user, follow or record carries
     * over from one test to the next.
     */
    private BackEnd backEnd;
    private Application app;
    /**
     * The account most tests log in as. It is looked up by phone, so it must already exist in the
     * freshly started store.
     */
    private UserRecord me;
    /**
     * A second account created fresh for each test, whose page, follows and searches most tests
     * exercise. Its password differs from the first account's, which the password test relies on.
     */
    private UserRecord other;
    /**
     * Route store whose lists and lookups record hides, reports, post notices, suggestions and
     * published versions. The tests read it directly to check what a screen sent.
     */
    private PeopleRoutes.People people;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        people = PeopleRoutes.store(backEnd);
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000000", "654321", "小明");
        // The double-click guard keeps a static last-click time. Zeroing it lets the first click
        // of each test count, whenever the previous test last clicked.
        DoubleClickUtils.lastClickTime = 0;
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void aUsersPageFollowsHidesReportsAndNoticesAndTheBlackListUnhides() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "周末一起打球");
        // Gives the second user one post, so the page's post count must read 1.
        CircleRoutes.store(backEnd).addEssay(other, post);
        AppStarter.logIn(app, "86", "13800000000", "123456");
        Intent intent = new Intent(app, PersonalHomeActivity.class)
                .putExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING, other.userId);
        // setup() runs create, start and resume, so the page starts its profile load at once.
        // runUntil then waits for the answer.
        PersonalHomeActivity page = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup().get();
        assertTrue(runUntil(() -> page.obsUserInfoModel.get() != null));
        assertEquals(1, page.obsUserInfoModel.get().getQqianCount());
        // The user is not followed yet, so the click below must be what flips the flag.
        assertFalse(page.obsUserInfoModel.get().isHasFollowed());

        // the follow button of the user info block (its tenth view)
        assertTrue(((ViewGroup) page.findViewById(R.id.id_ll_user_info)).getChildAt(9).performClick());
        // The flag is set from the follow response, and the back end's follow store must agree
        // with it.
        assertTrue(runUntil(() -> page.obsUserInfoModel.get().isHasFollowed()));
        assertTrue(FollowRoutes.store(backEnd).follows(me.userId, other.userId));

        // Each menu call opens the toolbar menu dialog afresh and taps one entry. The back end
        // records the effect asynchronously, hence the wait after each call.
        menu(page, "屏蔽");
        assertTrue(runUntil(() -> people.hides(me.userId, other.userId)));
        menu(page, "举报");
        // Picking this reason in the report dialog sends report type 2 with the reported user's
        // id, which the next asserts check.
        tapInDialog("垃圾信息");
        assertTrue(runUntil(() -> people.reports.size() == 1));
        assertEquals(2, people.reports.get(0).getIntValue("type"));
        assertEquals(other.userId, people.reports.get(0).getString("userId"));
        menu(page, "打开发布通知");
        assertTrue(runUntil(() -> people.notices(me.userId, other.userId)));
        // The message entry starts the chat screen directly, with no request in between, so the
        // started intent can be read at once.
        menu(page, "发消息");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.userId, chat.getStringExtra(ChatDetailActivity.OTHER_ID));

        // the black list lists the hidden user; unhiding there drops the row
        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = blackList.findViewById(R.id.id_rcv_black_list);
        // Rows bind only after the list request answers and a layout pass runs. Waiting for the
        // first view holder covers both.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        assertTrue(visibleText(rows).contains("小明"));
        ArrayList<View> unhide = new ArrayList<>();
        // The unhide control is found by its label string rather than an id. The first match
        // belongs to the only row.
        rows.findViewsWithText(unhide, blackList.getString(R.string.bind_unhide), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(unhide.get(0).performClick());
        // The toast marks the unhide response. After it the hide record is gone and the adapter
        // has dropped the row, leaving zero items.
        assertTrue(runUntil(() -> ShadowToast.showedToast("撤销屏蔽成功")));
        assertFalse(people.hides(me.userId, other.userId));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aSettingsSwitchIsSavedOnLeavingAndLogoutReturnsToTheLoginScreen() throws Exception {
        // logged in without the settings cached: the screen fetches them
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // The controller is kept so the test can pause and resume the screen, because pausing is
        // what saves the switches.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        assertTrue(runUntil(() -> settings.settingModel != null));
        ViewGroup notifyAt = settings.findViewById(R.id.id_setting_notify_at);
        // Waits until the fetched settings check the at-mention switch, the second child of its
        // row.
        assertTrue(runUntil(() -> ((CompoundButton) notifyAt.getChildAt(1)).isChecked()));
        // Turning the switch off changes only the screen. The back end keeps true until the pause
        // below sends the save.
        notifyAt.getChildAt(1).performClick();
        controller.pause();
        assertTrue(runUntil(() -> !me.settings.getBooleanValue("notifyAt")));
        // Resumed so the logout button is tapped on an active screen.
        controller.resume();

        ArrayList<View> logout = new ArrayList<>();
        // Searched for in the whole window by its label text.
        settings.getWindow().getDecorView().findViewsWithText(logout, settings.getString(R.string.label_logout), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(logout.get(0).performClick());
        // Confirming logs out and starts the login screen. Building that screen lets its startup
        // run before the login flag is read.
        tapInDialog(settings.getString(R.string.label_ok));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLoginActivityV2.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(UserLoginActivityV2.class, next).setup();
        assertFalse(AppData.getInstance().isLogin());
    }

    @Test
    public void feedbackNeedsATypeAndIsStoredWithIt() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.text_view9)).setText("希望能按城市筛选");
        // No type is picked yet. idle lets the text watchers run before the first submit.
        idle();

        // Text alone is refused: the first submit only shows the toast asking for a type and
        // content.
        assertTrue(feedback.findViewById(R.id.submit_button).performClick());
        assertTrue(ShadowToast.showedToast("请选择反馈类型并填写内容"));
        // Picking the second type view makes the stored suggestion carry type 2.
        assertTrue(feedback.findViewById(R.id.type_two_view).performClick());
        assertTrue(feedback.findViewById(R.id.submit_button).performClick());

        assertTrue(runUntil(() -> ShadowToast.showedToast("反馈成功!")));
        // Exactly one suggestion, which shows that the refused first submit sent nothing.
        assertEquals(1, people.suggestions.size());
        assertEquals(2, people.suggestions.get(0).getIntValue("type"));
        assertEquals("希望能按城市筛选", people.suggestions.get(0).getString("message"));
        assertEquals(me.userId, people.suggestions.get(0).getString("userId"));
    }

    @Test
    public void theMainScreenOffersANewerVersionAndDownloadsIt() throws Exception {
        // The file bytes are arbitrary. Only the file's appearance on disk under its stored name
        // is checked.
        String key = backEnd.store.putFile("schoolsns-2.0.apk", "schoolsns-2.0.apk", new byte[]{1, 2, 3, 4});
        JSONObject version = new JSONObject();
        version.put("osCode", "Android");
        version.put("versionCode", 59);
        version.put("displayVersion", "2.0");
        version.put("content", "按城市筛选");
        version.put("downloadUrl", backEnd.store.fileUrl(key));
        // Publishes the version record that the main screen's update check reads. The dialog is
        // recognized below by this record's content text.
        people.publishVersion(version);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the newest dialog to show the version's content.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("按城市筛选")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button3 starts the download. The dialog closes at once, while the file arrives later.
        assertTrue(dialog.findViewById(R.id.button3).performClick());
        assertFalse(dialog.isShowing());
        // The download lands in the app's download cache folder under the file name taken from the
        // url.
        java.io.File apk = new java.io.File(com.dravano.schoolsns.app.AppConfig.CACHE_DOWNLOAD_VIDEO_DIR, "schoolsns-2.0.apk");
        assertTrue(runUntil(apk::exists));
    }

    @Test
    public void theSearchUserTabShowsFollowedUsersAndFindsOthersByNameAndOpensAndRemembersOne() throws Exception {
        UserRecord fan = backEnd.store.addUser("86", "13900000001", "654321", "小红");
        // After this follow the second user has one follower and the other new accounts have none,
        // so the hot list must hold exactly one row.
        FollowRoutes.store(backEnd).follow(fan, other);
        // one who may not be found by name; hot are only those someone follows
        backEnd.store.addUser("86", "13900000002", "654321", "小明明").settings.put("searchByName", false);
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // Built with an explicit intent that carries no extras.
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent(app, CommonSearchActivity.class)).setup().get();
        ((TabLayout) search.findViewById(R.id.id_search_tl)).getTabAt(0).select();
        View userTab = null;
        // The user tab's view is taken from whichever attached fragment is a SearchUserFragment. A
        // later match would overwrite an earlier one.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            userTab = fragment instanceof SearchUserFragment ? fragment.getView() : userTab;
        }
        RecyclerView hot = userTab.findViewById(R.id.id_rcv_advice);
        assertTrue(runUntil(() -> hot.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, hot.getAdapter().getItemCount());
        // The row's first visible text is compared with the followed user's nickname.
        assertEquals("小明", visibleText(hot.findViewHolderForAdapterPosition(0).itemView).get(0));

        EditText key = search.findViewById(R.id.id_search_key_tv);
        key.setText("小");
        // Sending the search action runs the query with the one-character key.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = userTab.findViewById(R.id.id_rcv_user_list);
        // Of the nicknames the key matches, the account that turned off search by name is dropped,
        // leaving 2 rows. Position 1 is the follower.
        assertTrue(runUntil(() -> found.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("小红", visibleText(found.findViewHolderForAdapterPosition(1).itemView).get(0));
        // Opening a result starts that user's page and saves the user as a recent search in the
        // local database.
        assertTrue(found.findViewHolderForAdapterPosition(1).itemView.performClick());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fan.userId, next.getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));
        List<SearchUserEntity> recent = AppContext.getDaoSession().getSearchUserEntityDao().loadAll();
        // One entry: only the opened user is remembered, not every result.
        assertEquals(1, recent.size());
        assertEquals("小红", recent.get(0).getNickname());
    }

    @Test
    public void followingShowsSimilarUsersAndTheFollowersLinkListsFollowersWhoseRowsOpenTheirPages() throws Exception {
        UserRecord similar = backEnd.store.addUser("86", "13900000009", "654321", "小刚");
        List<UserRecord> fans = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            fans.add(backEnd.store.addUser("86", "1390000000" + i, "654321", "粉丝" + i));
            FollowRoutes.store(backEnd).follow(fans.get(i - 1), other);
        }
        // The first of the four followers also follows the new user, which is what makes that user
        // count as similar.
        FollowRoutes.store(backEnd).follow(fans.get(0), similar);
        AppStarter.logIn(app, "86", "13800000000", "123456");
        PersonalHomeActivity page = Robolectric.buildActivity(PersonalHomeActivity.class, new Intent(app, PersonalHomeActivity.class)
                .putExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING, other.userId)).setup().get();
        assertTrue(runUntil(() -> page.obsUserInfoModel.get() != null));
        // The similar list stays hidden until the viewer follows.
        assertFalse(page.obsDisplaySimilarUsers.get());

        // following shows the users his followers also follow
        assertTrue(((ViewGroup) page.findViewById(R.id.id_ll_user_info)).getChildAt(9).performClick());
        RecyclerView similarUsers = page.findViewById(R.id.id_rcv_similar_users);
        // After the follow the flag turns on and the list binds, holding the one user that a
        // follower of the second user also follows.
        assertTrue(runUntil(() -> page.obsDisplaySimilarUsers.get() && similarUsers.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, similarUsers.getAdapter().getItemCount());
        assertTrue(visibleText(similarUsers).contains("小刚"));

        // three followers by name, "和其他 2位用户" opens the followers list
        TextView followers = page.findViewById(R.id.id_tv_follow_users);
        // Once the viewer follows there are five followers, the four fans plus the viewer. Three
        // are shown by name, so the count link reads 5 - 3 = 2.
        assertTrue(runUntil(() -> followers.getText().toString().contains("和其他 2位用户")));
        // The text carries a clickable span for each linked part. The last span is the link to the
        // remaining followers.
        ClickableSpan[] links = ((Spanned) followers.getText()).getSpans(0, followers.length(), ClickableSpan.class);
        links[links.length - 1].onClick(followers);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowMeUserListActivity.class.getName(), next.getComponent().getClassName());
        FollowMeUserListActivity list = Robolectric.buildActivity(FollowMeUserListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_common_rv);
        // me and the four fans, by id
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 5 && rows.findViewHolderForAdapterPosition(1) != null));
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.performClick());
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the first fan, whose page the click opens.
        assertEquals(fans.get(0).userId, next.getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));
    }

    @Test
    public void theVisitorsListShowsWhoOpenedMyPageAndOpensTheirs() throws Exception {
        // Logged in as the second user to open the first user's page, which records a visit to
        // that page.
        AppStarter.logIn(app, "86", "13900000000", "654321");
        Intent intent = new Intent(app, PersonalHomeActivity.class).putExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING, me.userId);
        PersonalHomeActivity page = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup().get();
        assertTrue(runUntil(() -> page.obsUserInfoModel.get() != null));
        // Logs out before switching accounts, so the next login starts without the second user's
        // session.
        UserViewModel.logout();
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // as its callers open it, with the user whose visitors are listed
        AccessZoneUserListActivity visitors = Robolectric.buildActivity(AccessZoneUserListActivity.class, new Intent(app, AccessZoneUserListActivity.class)
                .putExtra(AccessZoneUserListActivity.STATE_USERID_STRING, me.userId)).setup().get();
        RecyclerView rows = visitors.findViewById(R.id.id_common_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // One visitor row, for the second user's single visit.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleText(rows).contains("小明"));
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(other.userId, next.getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));
    }

    @Test
    public void accountSafetyBindsAnEmailWithTheCodeSentToIt() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity safety = openFrom(settings, R.string.label_account_safety);
        // Each openFrom taps a labelled row and builds the screen the tap started, so the chain
        // runs from settings to account safety to bind email.
        Activity bind = openFrom(safety, R.string.label_bind_email);

        // The fields in layout order: the email first, then the code.
        List<EditText> edits = views(bind.findViewById(android.R.id.content), EditText.class, new ArrayList<>());
        edits.get(0).setText("tong@xue.cn");
        idle();
        // The first button on the screen sends a code to the typed email.
        assertTrue(views(bind.findViewById(android.R.id.content), Button.class, new ArrayList<>()).get(0).performClick());
        // The back end keeps the code it sent under the bind purpose and the address. The test
        // reads it back and types it in.
        assertTrue(runUntil(() -> backEnd.store.sentVerifyCode(VerifyEnum.V_BIND.getCode(), "tong@xue.cn") != null));
        edits.get(1).setText(backEnd.store.sentVerifyCode(VerifyEnum.V_BIND.getCode(), "tong@xue.cn"));
        idle();
        ArrayList<View> submit = new ArrayList<>();
        bind.getWindow().getDecorView().findViewsWithText(submit, bind.getString(R.string.label_submit), View.FIND_VIEWS_WITH_TEXT);
        // Submits the email with its code. On success the back end stores the email on the
        // account.
        assertTrue(submit.get(0).performClick());

        assertTrue(runUntil(() -> ShadowToast.showedToast("绑定成功")));
        assertEquals("tong@xue.cn", me.email);
    }

    @Test
    public void accountSafetyChangesThePasswordOnlyWithTheRightOldOne() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity safety = openFrom(settings, R.string.label_account_safety);
        Activity change = openFrom(safety, R.string.label_update_password);
        // the old password, then the new one twice
        List<EditText> edits = views(change.findViewById(android.R.id.content), EditText.class, new ArrayList<>());
        // The second user's password, which is wrong for this account, so the refusal can be
        // checked.
        edits.get(0).setText("654321");
        edits.get(1).setText("abc12345");
        edits.get(2).setText("abc12345");
        idle();
        // The submit action is the toolbar's first menu item, run by its id as a tap would run it.
        Menu menu = ((Toolbar) change.findViewById(R.id.id_header_toolbar)).getMenu();
        assertEquals("完成", menu.getItem(0).getTitle().toString());
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        assertTrue(runUntil(() -> ShadowToast.showedToast("密码不正确")));
        // The refusal left the stored password unchanged.
        assertEquals("123456", me.password);

        // Only the old-password field changes. The two new fields still hold the same value.
        edits.get(0).setText("123456");
        idle();
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        assertTrue(runUntil(() -> ShadowToast.showedToast("修改密码成功!")));
        assertEquals("abc12345", me.password);
    }

    @Test
    public void thePasswordScreenShowsItsHeaderFirstAndSaysWhatEachHiddenFieldTakes() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity change = openFrom(openFrom(settings, R.string.label_account_safety), R.string.label_update_password);
        // The screen's root is the content frame's first child. Its own first child must hold the
        // toolbar, which puts the header above the fields.
        ViewGroup page = (ViewGroup) ((ViewGroup) change.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(page.getChildAt(0).findViewById(R.id.id_header_toolbar));
        List<String> hints = new ArrayList<>();
        // Every edit field must mask its input. The hints are collected in layout order.
        for (EditText edit : views(page, EditText.class, new ArrayList<>())) {
            hints.add(edit.getHint().toString());
            assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        assertEquals(Arrays.asList("请输入原密码", "请输入新密码", "请再次输入新密码"), hints);
    }

    @Test
    public void accountSafetyBindsAnOverseasPhoneWithAPickedCountryCode() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This row is opened by its literal text; no string resource is used for it here.
        Activity bind = openFrom(openFrom(settings, R.string.label_account_safety), "国外手机号绑定");
        View content = bind.findViewById(android.R.id.content);
        // the country and code row
        assertTrue(views(content, TextView.class, new ArrayList<>()).get(0).performClick());
        // The country row starts the code list for a result. The test builds that list from the
        // same intent and hands its result back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(bind).getNextStartedActivityForResult();
        PhoneCodeListActivity list = Robolectric.buildActivity(PhoneCodeListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_phone_code_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        // Row 1 is the entry whose code shows as +1 once the result returns.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // receiveResult delivers the list's result code and intent to the bind screen's result
        // handler, as if the list had finished.
        shadowOf(bind).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        assertTrue(visibleText(content).contains("+1"));

        List<EditText> edits = views(content, EditText.class, new ArrayList<>());
        edits.get(0).setText("4155550123");
        idle();
        Button send = bind.findViewById(R.id.button2);
        // The send button is enabled once a number is typed.
        assertTrue(send.isEnabled());
        assertTrue(send.performClick());
        // The code is filed under the country code and the number joined by a space: code 1 and
        // the typed number give "1 " followed by the number.
        assertTrue(runUntil(() -> backEnd.store.sentVerifyCode(VerifyEnum.V_BIND.getCode(), "1 4155550123") != null));
        edits.get(1).setText(backEnd.store.sentVerifyCode(VerifyEnum.V_BIND.getCode(), "1 4155550123"));
        idle();
        // btn_login is this screen's submit button.
        assertTrue(bind.findViewById(R.id.btn_login).performClick());

        // The client keeps the number as code, dash and number ("1-" plus the digits). The back
        // end stores the bare number and marks it verified.
        assertTrue(runUntil(() -> ShadowToast.showedToast("绑定成功")
                && "1-4155550123".equals(AppData.getInstance().userInfoModel.getPhoneAbroad())));
        assertEquals("4155550123", me.abroadPhone);
        assertTrue(me.abroadPhoneVerified);
        // the domestic phone stays bound, on the screen read again, and still logs in
        List<String> shown = visibleText(openFrom(Robolectric.buildActivity(SettingActivity.class).setup().get(),
                R.string.label_account_safety).getWindow().getDecorView());
        // The failure message shows the whole screen text if either item is missing.
        assertTrue(shown.toString(), shown.contains("国内手机号解绑") && shown.contains("13800000000"));
        // Logging in again with the domestic phone shows that binding the number abroad did not
        // replace it.
        AppStarter.logIn(app, "86", "13800000000", "123456");
    }

    @Test
    public void theOverseasPhoneGivenAfterRegisteringIsKeptUnverified() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // as the registration's last step and the post screen open it while phoneAbroad is blank
        Activity other = Robolectric.buildActivity(UpdateOtherActivity.class).setup().get();
        View content = other.findViewById(android.R.id.content);
        // the country row opens the code list; its second row is +1
        assertTrue(views(content, TextView.class, new ArrayList<>()).get(0).performClick());
        // Same pick-for-result round trip as in the bind test: row 1 of the code list gives +1.
        ShadowActivity.IntentForResult pick = shadowOf(other).getNextStartedActivityForResult();
        PhoneCodeListActivity list = Robolectric.buildActivity(PhoneCodeListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_phone_code_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(other).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Typed after the result returns, so the code is already set when saving.
        views(content, EditText.class, new ArrayList<>()).get(0).setText("4155550123");
        idle();
        ArrayList<View> save = new ArrayList<>();
        other.getWindow().getDecorView().findViewsWithText(save, other.getString(R.string.label_save), View.FIND_VIEWS_WITH_TEXT);
        // Saving here involves no code step.
        assertTrue(save.get(0).performClick());

        // Success shows as the screen finishing while the client model holds the joined form.
        assertTrue(runUntil(() -> other.isFinishing()
                && "1-4155550123".equals(AppData.getInstance().userInfoModel.getPhoneAbroad())));
        assertEquals("4155550123", me.abroadPhone);
        // Without a code the number is stored but not marked verified, and the domestic phone is
        // kept.
        assertFalse(me.abroadPhoneVerified);
        assertEquals("13800000000", me.phone);
    }

    @Test
    public void theEnglishNameFromTheSettingsIsStoredOnceConfirmed() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the privacy group opens on a tap of its title
        assertTrue(((ViewGroup) settings.findViewById(R.id.id_privacy_expand_ll)).getChildAt(0).performClick());
        // The group opens with an animation. Advancing the main looper by a second lets it finish,
        // so the rows inside are laid out and clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The name screen is opened from the row now visible in the privacy group.
        Activity name = openFrom(settings, R.string.label_full_name_en);
        ((EditText) name.findViewById(R.id.first_name_en)).setText("li");
        ((EditText) name.findViewById(R.id.middle_name_en)).setText("xiao");
        ((EditText) name.findViewById(R.id.last_name_en)).setText("hua");
        // idle lets the text watchers run before the submit.
        idle();
        assertTrue(name.findViewById(R.id.submit_button).performClick());
        // Submitting asks for confirmation in a dialog. Tapping OK sends the name.
        tapInDialog(name.getString(R.string.label_ok));

        assertTrue(runUntil(() -> ShadowToast.showedToast("添加成功！")));
        // Each lower-case part is capitalized and the parts are joined with spaces: li, xiao and
        // hua become Li Xiao Hua.
        assertEquals("Li Xiao Hua", me.fullNameEn);
        // Saving the name also finishes the settings screen that was opened before it.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theHomeCityAndTheCityAbroadPickedInTheSettingsAreStored() throws Exception {
        // Gives the account one school, so the test can check that saving a city leaves the
        // schools alone.
        me.schools.put("univ2s", JSONArray.parseArray("[{\"univId\":\"1003\",\"name\":\"复旦大学\"}]"));
        AppStarter.logIn(app, "86", "13800000000", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opens the privacy group the same way as the previous test.
        assertTrue(((ViewGroup) settings.findViewById(R.id.id_privacy_expand_ll)).getChildAt(0).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the first city of the first province, as the picker opens
        assertTrue(settings.findViewById(R.id.home_city_view).performClick());
        // Confirming with the picker untouched saves its initial choice.
        tapInDialog("确定");
        assertTrue(runUntil(() -> me.homeCity != null));
        // The client's user model must hold the same city the back end stored.
        assertEquals(me.homeCity, settings.getViewModel(UserViewModel.class).userModel.getHomeCity());
        // Still one school after the city is saved.
        assertEquals(1, me.schools.getJSONArray("univ2s").size());

        ArrayList<View> abroad = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(abroad, settings.getString(R.string.label_abroad_city), View.FIND_VIEWS_WITH_TEXT);
        // The abroad city row starts the abroad picker for a result.
        assertTrue(abroad.get(0).performClick());
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(SettingAbroadActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker's reply is built by hand with an id and a name, and both must reach the back
        // end.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SettingAbroadActivity.RESULT_ABROAD_CITY_ID_STRING, "USA-CA-LAX")
                .putExtra(SettingAbroadActivity.RESULT_ABROAD_CITY_NAME_STRING, "洛杉矶"));
        assertTrue(runUntil(() -> "洛杉矶".equals(me.abroadCity)));
        assertEquals("USA-CA-LAX", me.abroadCityId);
    }

    @Test
    public void recommendationsPutThoseMyFollowingsFollowFirstAndOpenTheirPages() throws Exception {
        UserRecord followedByOther = backEnd.store.addUser("86", "13900000001", "654321", "小刚");
        backEnd.store.addUser("86", "13900000002", "654321", "小红");
        FollowRoutes.store(backEnd).follow(me, other);
        // The first user follows the second, who follows the new user. That ranks the new user
        // above the account nobody nearby follows.
        FollowRoutes.store(backEnd).follow(other, followedByOther);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // as the friends page opens it
        FriendRecommendActivity recommend = Robolectric.buildActivity(FriendRecommendActivity.class).setup().get();
        RecyclerView rows = recommend.findViewById(R.id.id_friends_recommend_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        // Two rows, the two new accounts: neither the logged-in user nor the already followed
        // second user is offered.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(visibleText(rows.findViewHolderForAdapterPosition(0).itemView).contains("小刚"));
        assertTrue(visibleText(rows.findViewHolderForAdapterPosition(1).itemView).contains("小红"));
        // Tapping the top row opens that user's page.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.performClick());
        assertEquals(followedByOther.userId, shadowOf(app).getNextStartedActivity().getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));

        // the find-users screen's recommended tab
        FindUsersActivity find = Robolectric.buildActivity(FindUsersActivity.class).setup().get();
        RecyclerView recommended = find.findViewById(R.id.id_rcv_recommend);
        // The wait also allows for the list not having an adapter yet.
        assertTrue(runUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 2
                && recommended.findViewHolderForAdapterPosition(0) != null));
        assertTrue(visibleText(recommended.findViewHolderForAdapterPosition(0).itemView).contains("小刚"));
    }

    @Test
    public void findFriendsSearchesAsTypedAndFollowsFromARow() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // as the find-users screen's add icon opens it
        SearchFriendActivity find = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.id_search_key_tv)).setText("小明");
        RecyclerView rows = find.findViewById(R.id.id_friends_search_rv);
        // No search action is sent here: the text change alone starts the search.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        assertTrue(visibleText(rows).contains("小明"));

        // The first button in the row is its follow button.
        Button follow = views(rows.findViewHolderForAdapterPosition(0).itemView, Button.class, new ArrayList<>()).get(0);
        assertTrue(follow.performClick());
        assertTrue(runUntil(() -> ShadowToast.showedToast("关注成功")));
        assertTrue(FollowRoutes.store(backEnd).follows(me.userId, other.userId));
        // A tap on the row itself opens the user's page.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.performClick());
        assertEquals(other.userId, shadowOf(app).getNextStartedActivity().getStringExtra(PersonalHomeActivity.STATE_LOAD_USERID_STRING));

        // nobody by that name
        ((EditText) find.findViewById(R.id.id_search_key_tv)).setText("小丽");
        // With no match the empty view is shown and the adapter holds zero rows.
        assertTrue(runUntil(() -> find.findViewById(R.id.id_empty_view_root).getVisibility() == View.VISIBLE));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void theContactsTabFindsUsersByTheBooksNumbersAndFollowsThemAll() throws Exception {
        // A second account whose number is in the address book.
        UserRecord classmate = backEnd.store.addUser("86", "13900000001", "654321", "小刚");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // the device's address book: two numbers that have accounts, one that has none
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under the contacts authority, so the app's contact queries reach AddressBook.
        // Of its three numbers the last has no account.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new AddressBook("13900000000", "13900000001", "13700000000"));

        FindUsersActivity find = Robolectric.buildActivity(FindUsersActivity.class).setup().get();
        RecyclerView rows = find.findViewById(R.id.id_rv_contact);
        // Two rows, for the two numbers that have accounts.
        assertTrue(runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // Follow all sends one batch follow for every listed user.
        assertTrue(find.findViewById(R.id.id_btn_follow_all).performClick());

        assertTrue(runUntil(() -> ShadowToast.showedToast("批量关注成功")));
        // The followings must equal this list exactly, order included: the new account first, then
        // the second user.
        assertEquals(java.util.Arrays.asList(classmate.userId, other.userId), FollowRoutes.store(backEnd).followings(me.userId));
    }

    @Test
    public void theSystemNoticeSwitchTurnsEveryNoticeOffWhenLeft() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // the login screen caches the settings
        UserViewModel user = new UserViewModel(app);
        // Fetching the settings here fills the cache the screen reads, as the login screen would.
        user.getUserSetting();
        assertTrue(runUntil(() -> user.getUserSettingModelByCache() != null));
        // The notice screen is opened from the user settings screen's row.
        Activity notices = openFrom(Robolectric.buildActivity(UserSettingActivity.class).setup().get(), "通知设置");
        ViewGroup system = notices.findViewById(R.id.id_setting_notify_system);
        // The cached settings have system notices on.
        assertTrue(((CompoundButton) system.getChildAt(1)).isChecked());

        system.getChildAt(1).performClick();
        // openFrom built this screen without a controller, so its pause is run by reflection.
        // Pausing triggers the save.
        ReflectionHelpers.callInstanceMethod(Activity.class, notices, "performPause");
        // The at-mention flag turning off marks that the save landed. After it, every other notice
        // flag must be off too.
        assertTrue(runUntil(() -> !me.settings.getBooleanValue("notifyAt")));
        for (String notice : new String[]{"notifyUp", "notifyReply", "notifyApply", "movementNotice", "systemNotice"}) {
            assertFalse(notice, me.settings.getBooleanValue(notice));
        }
    }

    @Test
    public void thePrivateAccountSwitchIsSavedWithNoSettingsCached() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // idle lets the settings request started on create answer before the switch is tapped.
        idle();
        // The first switch on the screen is the private-account one.
        assertTrue(views(settings.findViewById(android.R.id.content), CompoundButton.class, new ArrayList<>()).get(0).performClick());

        assertTrue(runUntil(() -> me.settings.getBooleanValue("privateAccount")));
        // the other settings are the fetched ones, not a new model's defaults
        assertTrue(me.settings.getBooleanValue("systemNotice"));
    }

    /** taps the page's menu icon, then the item with the given label */
    private static void menu(Activity page, String label) {
        // Only the first visible toolbar item is run. The page's menu then shows as a dialog,
        // where tapInDialog finds the label.
        Toolbar toolbar = page.findViewById(R.id.id_header_toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            if (toolbar.getMenu().getItem(i).isVisible()) {
                assertTrue(toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(i).getItemId(), 0));
                break;
            }
        }
        tapInDialog(label);
    }

    /** taps the clickable view showing text in the dialog shown last */
    private static void tapInDialog(String text) {
        // Idles first so that a dialog opened by the last tap is showing.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Views without a click listener are dropped, so a title that merely shows the same text
        // is never the one tapped.
        views.removeIf(v -> !v.hasOnClickListeners());
        // On a miss the failure message lists the dialog's visible text.
        assertFalse(text + " not in " + visibleText(dialog.getWindow().getDecorView()), views.isEmpty());
        assertTrue(views.get(0).performClick());
        // Idles again so the work started by the tap runs before the caller checks results.
        idle();
    }
    private Activity openFrom(Activity screen, int label) throws Exception {
        // Resolves the string resource, then delegates to the text version.
        return openFrom(screen, screen.getString(label));
    }

    /** taps the view showing the label (or the row holding it) and builds the screen it starts */
    private Activity openFrom(Activity screen, String label) throws Exception {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches is the one used.
        View row = views.get(0);
        // Plain labels often carry no listener, so this climbs to the nearest ancestor that has
        // one, the row holding the label. If no ancestor has one, the root is tapped, performClick
        // returns false and the assertion fails.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
        // The tap must have started an activity. Its class is loaded by name, so the same helper
        // can build any screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idles once more so requests the new screen starts on create can run.
        idle();
        return opened;
    }

    /**
     * Depth-first walk that adds the root before its children, in child order, so index 0 is the
     * earliest match in layout order. Matches accumulate in the list passed in, which is also
     * returned.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // A view that is not a group skips the loop, because the instanceof test fails first.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }
    /** the device's contacts as the address book reader asks for them: raw contacts and each one's phone row */
    private static final class AddressBook extends ContentProvider {
        /**
         * Index i holds the number of the contact whose id is i.
         */
        private final String[] phones;

        AddressBook(String... phones) {
            this.phones = phones;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Requests for a contact's data rows take path segment 1 as the contact id and index
            // phones with it, so a second segment of 2 gives phones[2]. The answer is a single
            // phone row.
            if (uri.getPath().endsWith("/data")) {
                MatrixCursor data = new MatrixCursor(new String[]{"mimetype", "data1"});
                data.addRow(new Object[]{"vnd.android.cursor.item/phone_v2", phones[Integer.parseInt(uri.getPathSegments().get(1))]});
                return data;
            }
            // Any other query lists the contacts as one row per number, with ids 0 to length minus
            // 1: 0, 1 and 2 for three numbers.
            MatrixCursor contacts = new MatrixCursor(new String[]{"_id"});
            for (int i = 0; i < phones.length; i++) {
                contacts.addRow(new Object[]{i});
            }
            return contacts;
        }

        @Override
        public boolean onCreate() {
            // There is nothing to set up; returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is only read from, so the type lookup and the write operations do
            // nothing and return empty results.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
