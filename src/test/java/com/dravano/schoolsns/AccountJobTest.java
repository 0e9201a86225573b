/*
 * Drives account flows end to end through the app's own activities under Robolectric, with the
 * HTTP back end from AppStarter answering the app's calls and holding the records the assertions
 * check. Each test builds every next screen itself from the intent the previous one started
 * (openNext, openPicker), types into fields, clicks, then pumps the main looper with idle or
 * runUntil so network replies reach the UI. Verify codes are read from the back end's store.
 * Picker results travel back only when a test hands them over with receiveResult, innermost screen
 * first.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.openLoginScreen;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity;
import com.dravano.schoolsns.activity.RegisterUserAccountActivityV2;
import com.dravano.schoolsns.activity.ResetPasswordActivityV2;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.enums.VerifyEnum;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity;
import com.dravano.schoolsns.module_setting.activity.UserSettingActivity;
import com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.utils.DoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The account jobs against the back-end stand-in, through the app's own screens: registering from
 * the login screen, resetting a forgotten password, and editing the nickname and the resident cities
 * on the settings' "编辑主页" screen, picking a city abroad there. The stand-in keeps the verify code it "sends"
 * in its store; the test reads it there as the user reads the text message.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * Its store holds the users and sent codes that assertions read, and one test seeds a record
     * in it directly.
     */
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        // The static DoubleClickUtils.lastClickTime outlives each test; it is zeroed here, and
        // again before each click and each login, so no earlier click time carries over.
        DoubleClickUtils.lastClickTime = 0;
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void aNewAccountRegistersWithTheTextedCodeAndLogsIn() throws Exception {
        RegisterUserAccountActivityV2 register = openRegisterScreen();
        fillAndSendCode(register, "13900000001", "abc12345");
        // The code is looked up under the V_REGISTER category, keyed by the phone prefixed with
        // "86 ".
        String code = sentCode(VerifyEnum.V_REGISTER, "13900000001");
        type(register, R.id.verify_code_input, code);
        click(register, R.id.btn_login);

        // registered, then logged in by the screen itself, then on to the photo step
        assertTrue(runUntil(() -> ShadowToast.showedToast("注册成功")));
        // The record is read from the store itself, so the assertions show what the server kept,
        // including the password exactly as typed.
        UserRecord user = backEnd.store.userByPhone("86", "13900000001");
        assertNotNull(user);
        assertEquals("abc12345", user.password);
        assertEquals(user.userId, AppData.getInstance().tokenModel.getUserId());
        // nextStarted only peeks, so the intent is still queued when the next line reads it again.
        assertTrue(runUntil(() -> nextStarted() != null));
        assertEquals(RegisterInfoOnePhotoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a fresh login screen with the new account
        assertEquals(MainActivity.class.getName(), logIn("13900000001", "abc12345"));
        assertEquals(user.userId, AppData.getInstance().userInfoModel.getUserId());
    }

    @Test
    public void aWrongVerifyCodeRegistersNoAccount() throws Exception {
        RegisterUserAccountActivityV2 register = openRegisterScreen();
        fillAndSendCode(register, "13900000002", "abc12345");
        String code = sentCode(VerifyEnum.V_REGISTER, "13900000002");
        // Picks a code that surely differs from the sent one: "0000", or "1111" when the sent code
        // is "0000".
        type(register, R.id.verify_code_input, code.equals("0000") ? "1111" : "0000");
        click(register, R.id.btn_login);

        assertTrue(runUntil(() -> ShadowToast.showedToast("验证码不正确")));
        // No record for the number and no token: a rejected code leaves neither an account nor a
        // login behind.
        assertNull(backEnd.store.userByPhone("86", "13900000002"));
        assertNull(AppData.getInstance().tokenModel);
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        UserLoginActivityV2 login = openLoginScreen();
        // The screen's handler is called directly, with a null view.
        login.forgetPasswordClick(null);
        ResetPasswordActivityV2 reset = (ResetPasswordActivityV2) openNext();
        type(reset, R.id.edit_text3, "13800000000");
        type(reset, R.id.m_new_password_input, "newpw789");
        type(reset, R.id.edit_text, "newpw789");
        click(reset, R.id.button2);
        // The code exists only after the click on button2, so sentCode waits for it under the
        // V_FORWARD_PASSWORD category.
        String code = sentCode(VerifyEnum.V_FORWARD_PASSWORD, "13800000000");
        type(reset, R.id.m_verify_code_input, code);
        click(reset, R.id.btn_login);

        assertTrue(runUntil(() -> ShadowToast.showedToast("重置密码成功,请登陆!")));
        assertEquals("newpw789", backEnd.store.userByPhone("86", "13800000000").password);

        // logIn returns null when no screen started and the failure toast showed; the seeded
        // password "123456" must now fail.
        assertNull(logIn("13800000000", "123456"));
        assertTrue(ShadowToast.showedToast("密码不正确"));
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "newpw789"));
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void theNicknameEditedOnTheHomePageEditorIsStoredHereAndOnTheServer() throws Exception {
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "123456"));
        UserZoneEditActivity edit = openHomePageEditor();

        // the account is required on this screen; the seeded user changes the one the server gave
        type(edit, R.id.id_user_account, "tongxue01");
        type(edit, R.id.id_user_nick_name, "小明");
        Toolbar toolbar = edit.findViewById(R.id.id_header_toolbar);
        // The "完成" item is found by its title and fired through the menu, as a tap on the toolbar
        // action would.
        MenuItem done = findItem(toolbar.getMenu(), "完成");
        assertTrue(toolbar.getMenu().performIdentifierAction(done.getItemId(), 0));

        // Both conditions are awaited, because the toast and the local user model may update at
        // different moments.
        assertTrue(runUntil(() -> ShadowToast.showedToast("修改成功!")
                && "小明".equals(AppData.getInstance().userInfoModel.getNickname())));
        // The store shows that the server received both the nickname and the account.
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        assertEquals("小明", user.nickname);
        assertEquals("tongxue01", user.username);
        assertEquals("tongxue01", AppData.getInstance().userInfoModel.getUsername());
    }

    @Test
    public void aCityAbroadPickedThroughItsStateIsAddedToTheHomes() throws Exception {
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "123456"));
        // The editor is built directly here instead of being reached through the settings screen.
        UserZoneEditActivity edit = Robolectric.buildActivity(UserZoneEditActivity.class).setup().get();
        idle();
        click(edit, R.id.id_citys_view);
        // The started intent is kept, because the result has to be delivered back against it
        // further down.
        ShadowActivity.IntentForResult toRoot = shadowOf(edit).getNextStartedActivityForResult();
        SelectUsualCityActivity root = openPicker(toRoot);
        // a row is as tall as its text: the provinces list shows many rows, the empty child list none
        assertTrue(((RecyclerView) root.findViewById(R.id.id_inland_rv)).getChildCount() > 1);
        assertEquals(0, root.findViewById(R.id.id_second_rv).getHeight());
        // the 国内/国外 row shows on the root page only
        assertTrue(visibleText(root.findViewById(android.R.id.content)).contains("国外"));
        // clickText fails unless exactly one view shows the text, so each tap is unambiguous.
        clickText(root, "国外");
        clickText(root, "美国");
        ShadowActivity.IntentForResult toStates = shadowOf(root).getNextStartedActivityForResult();
        SelectUsualCityActivity states = openPicker(toStates);
        // The states page shows exactly five rows in its second list, with the provinces list
        // collapsed to zero height.
        assertEquals(5, ((RecyclerView) states.findViewById(R.id.id_second_rv)).getChildCount());
        assertEquals(0, states.findViewById(R.id.id_inland_rv).getHeight());
        assertFalse(visibleText(states.findViewById(android.R.id.content)).contains("国外"));
        clickText(states, "加利福尼亚");
        ShadowActivity.IntentForResult toCities = shadowOf(states).getNextStartedActivityForResult();
        SelectUsualCityActivity cities = openPicker(toCities);
        // Tapping done with no city chosen shows a toast and keeps the page open; the same tap
        // after a choice finishes it.
        tapDone(cities);
        assertTrue(ShadowToast.showedToast("请选择一个常驻地"));
        clickText(cities, "旧金山");
        tapDone(cities);
        assertTrue(cities.isFinishing());

        // Results are handed back innermost first, each with the intent its own parent started it
        // with: cities to states, states to root, root to editor.
        shadowOf(states).receiveResult(toCities.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(root).receiveResult(toStates.intent, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        shadowOf(edit).receiveResult(toRoot.intent, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        idle();
        assertTrue(AppStarter.visibleText(edit.findViewById(R.id.id_citys_view)).contains("旧金山"));
        // The code read here is the one that came back up the chain from the cities page.
        assertEquals("USA-CA-SFO", shadowOf(root).getResultIntent().getStringExtra(SelectUsualCityActivity.RESULT_CITY_POST_CODE_STRING));
    }

    @Test
    public void aProvinceTappedInThePickerShowsItsCitiesAndOneIsPicked() throws Exception {
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "123456"));
        UserZoneEditActivity edit = Robolectric.buildActivity(UserZoneEditActivity.class).setup().get();
        idle();
        click(edit, R.id.id_citys_view);
        SelectUsualCityActivity root = openPicker(shadowOf(edit).getNextStartedActivityForResult());
        // scrolled down the provinces to 甘肃
        RecyclerView provinces = root.findViewById(R.id.id_inland_rv);
        // A RecyclerView holds views only for rows inside its laid-out window, so the list is
        // scrolled and laid out again before the text 甘肃 can be found.
        provinces.scrollToPosition(27);
        AppStarter.layOut(provinces);
        clickText(root, "甘肃");
        SelectUsualCityActivity cities = openPicker(shadowOf(root).getNextStartedActivityForResult());
        // The cities page lists exactly these two names, in this order.
        assertEquals(Arrays.asList("兰州", "天水"), visibleText(cities.findViewById(R.id.id_second_rv)));
        clickText(cities, "天水");
        tapDone(cities);
        assertTrue(cities.isFinishing());
        assertEquals("CHN-62-5", shadowOf(cities).getResultIntent().getStringExtra(SelectUsualCityActivity.RESULT_CITY_POST_CODE_STRING));
    }

    @Test
    public void theResidentCitiesChosenOnTheHomePageEditorAreKeptAndShownWhenItOpensAgain() throws Exception {
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "123456"));
        UserZoneEditActivity edit = openHomePageEditor();
        // two domestic cities, as the resident-city picker gives them back
        for (String[] city : new String[][]{{"CHN-33-1", "杭州"}, {"CHN-11", "北京"}}) {
            assertTrue(edit.findViewById(R.id.id_citys_view).performClick());
            ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
            // Each pick is delivered straight into the editor without building the picker, with
            // extras under the literal keys the picker uses.
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("result_city_post_code_string", city[0]).putExtra("result_city_name_string", city[1]));
        }
        Toolbar toolbar = edit.findViewById(R.id.id_header_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(findItem(toolbar.getMenu(), "完成").getItemId(), 0));

        assertTrue(runUntil(() -> ShadowToast.showedToast("修改成功!")
                && AppData.getInstance().userInfoModel.getHomes() != null));
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        // The store keeps the homes in the order they were picked, as code and name objects.
        assertEquals("[{\"code\":\"CHN-33-1\",\"name\":\"杭州\"},{\"code\":\"CHN-11\",\"name\":\"北京\"}]", user.homes.toJSONString());
        // A second editor opened from settings has to show the saved cities again.
        UserZoneEditActivity again = openHomePageEditor();
        assertEquals(Arrays.asList("杭州", "北京"), visibleText(again.findViewById(R.id.id_citys_view)));
    }

    @Test
    public void theEducationEntriesStayWhenTheHomePageEditorIsSaved() throws Exception {
        // an entry as 教育经历 stores it, with no bachelor school beside it
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        // The record is edited in the store before login, so the user detail fetched at login
        // already carries the school under "univ2s".
        user.schools.put("univ2s", JSONArray.parseArray("[{\"univId\":\"1003\",\"name\":\"复旦大学\",\"category\":1,\"beginYear\":2014,\"endYear\":2018}]"));
        assertEquals(MainActivity.class.getName(), logIn("13800000000", "123456"));
        UserZoneEditActivity edit = openHomePageEditor();
        type(edit, R.id.id_user_nick_name, "小明");
        tapDone(edit);

        assertTrue(runUntil(() -> "小明".equals(AppData.getInstance().userInfoModel.getNickname())));
        // Saving the nickname left the school entry in the store untouched.
        assertEquals("复旦大学", user.schools.getJSONArray("univ2s").getJSONObject(0).getString("name"));
        clickText(edit, "教育经历");
        RecyclerView schools = openNext().findViewById(R.id.id_rcv_schools);
        // The schools list loads after the screen opens, so its text is awaited instead of read at
        // once.
        assertTrue(runUntil(() -> visibleText(schools).contains("复旦大学")));
    }

    /** the settings' "编辑主页" row opens the home page editor */
    private static UserZoneEditActivity openHomePageEditor() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        idle();
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case;
        // exactly one match is required.
        settings.getWindow().getDecorView().findViewsWithText(rows, "编辑主页", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        clickRow(rows.get(0));
        // The row's click started the editor; openNext builds it from that intent.
        return (UserZoneEditActivity) openNext();
    }

    private RegisterUserAccountActivityV2 openRegisterScreen() throws Exception {
        UserLoginActivityV2 login = openLoginScreen();
        // Calls the screen's handler directly with a null view.
        login.registerClick(null);
        return (RegisterUserAccountActivityV2) openNext();
    }

    private void fillAndSendCode(RegisterUserAccountActivityV2 register, String phone, String password) throws Exception {
        type(register, R.id.edit_text3, phone);
        type(register, R.id.password_input, password);
        type(register, R.id.edit_text, password);
        click(register, R.id.button2);
    }

    /** the code the stand-in "texted" to the phone, once the screen has its answer */
    private String sentCode(VerifyEnum category, String phone) throws InterruptedException {
        // Waits until the store holds a code for this category and key; idle then lets the screen
        // handle the reply before the code is returned.
        assertTrue(runUntil(() -> backEnd.store.sentVerifyCode(category.getCode(), "86 " + phone) != null));
        idle();
        return backEnd.store.sentVerifyCode(category.getCode(), "86 " + phone);
    }

    /**
     * Opens the login screen as the app does for a user who is not logged in, logs in; returns the
     * class of the screen it opened, or null when it stays.
     */
    private String logIn(String phone, String password) throws Exception {
        UserLoginActivityV2 login = Robolectric.buildActivity(UserLoginActivityV2.class).setup().get();
        idle();
        // Taking the started intent clears whatever building the login screen queued, and
        // resetting toasts keeps an old failure toast from ending the wait early.
        takeStarted();
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.id_login_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.id_login_psw)).setText(password);
        DoubleClickUtils.lastClickTime = 0;
        login.loginClick(null);
        // The wait ends on either a started screen or the failure toast, and one of the two must
        // come within runUntil's 10 s.
        boolean opened = runUntil(() -> nextStarted() != null || ShadowToast.showedToast("登陆失败"));
        assertTrue(opened);
        // Taking the intent empties the queue for the next step; it is null when only the toast
        // came.
        Intent next = takeStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** builds the screen the app last started, with the intent it started it with */
    private static Activity openNext() throws Exception {
        idle();
        Intent intent = takeStarted();
        assertNotNull(intent);
        // The intent must name its component, since the class to build is loaded from that name.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent nextStarted() {
        // Leaves the intent queued, unlike takeStarted, which removes it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Intent takeStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
        DoubleClickUtils.lastClickTime = 0;
        // performClick returns true only when a click listener ran, so the assertion also proves
        // the view handles clicks.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /** clicks the recycler row that holds the view */
    private static void clickRow(View view) {
        View row = view;
        // Climbs from the matched text view to the first ancestor with a click listener, stopping
        // at the top of the tree; if none has one, the assertion below fails.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
    }

    private static SelectUsualCityActivity openPicker(ShadowActivity.IntentForResult started) {
        assertNotNull(started);
        // The picker is built with the exact intent its parent started, so it receives the same
        // extras.
        SelectUsualCityActivity picker = Robolectric.buildActivity(SelectUsualCityActivity.class, started.intent).setup().get();
        idle();
        return picker;
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        clickRow(views.get(0));
    }

    private static void tapDone(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.id_header_toolbar);
        // Fires the 完成 item, then idles so its toast or finish can be checked right away.
        toolbar.getMenu().performIdentifierAction(findItem(toolbar.getMenu(), "完成").getItemId(), 0);
        idle();
    }

    private static MenuItem findItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares against the title as a CharSequence, which need not be a
            // String.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        // A missing item fails the test and names the title that was looked for.
        throw new AssertionError("no menu item " + title);
    }
}
