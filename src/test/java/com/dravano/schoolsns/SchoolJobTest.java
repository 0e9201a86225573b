/*
 * Drives the school screens under Robolectric against a BackEnd started before each test, with the
 * user of phone 86 13800000000 logged in. Screens are chained by hand: a tap records a started
 * intent, openNext or a helper builds that activity, and receiveResult hands its result back to
 * the caller. Most tests end by reading what the back end's store or AppData now holds, or what a
 * list shows. The helpers reset DoubleClickUtils.lastClickTime before each tap so quick test
 * clicks are not swallowed. They poll with runUntil wherever a load or request finishes later.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.AddAssocMemberActivity;
import com.dravano.schoolsns.activity.AssocHomePageActivity;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.NewAssocMembersActivity;
import com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity;
import com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity;
import com.dravano.schoolsns.activity.RegisterInfoTwoHighSchoolActivity;
import com.dravano.schoolsns.activity.SchoolEditActivity;
import com.dravano.schoolsns.activity.SchoolHomeActivity;
import com.dravano.schoolsns.activity.SchoolHomePageActivity;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.activity.SearchSchoolActivity;
import com.dravano.schoolsns.activity.SearchSchoolMajorActivity;
import com.dravano.schoolsns.activity.SelectOptionActivity;
import com.dravano.schoolsns.activity.SettingActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.UpdateMajorActivity;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.SchoolRoutes;
import com.dravano.schoolsns.backend.SchoolStore;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.fragments.AssocMembersFragment;
import com.dravano.schoolsns.fragments.SchoolAssocListFragment;
import com.dravano.schoolsns.fragments.SchoolNewEssayFragment;
import com.dravano.schoolsns.fragments.SearchSchoolFragment;
import com.dravano.schoolsns.model.AssocModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.module_school.activity.ApplyJoinActivity;
import com.dravano.schoolsns.module_setting.activity.ChooseFacultyActivity;
import com.dravano.schoolsns.module_setting.activity.EducationInfoActivity;
import com.dravano.schoolsns.module_setting.activity.SchoolEditAddActivity;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity;
import com.dravano.schoolsns.module_user.activity.RegisterCompleteUserSchool;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A user's schools against the back-end stand-in: adding a university from the my tab's "添加学校"
 * (search, pick, entry and graduation years, status), which the server keeps and returns; a school's page
 * from the search screen's school tab and an association's page from it; applying to join an association
 * and the creator passing the application.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobTest {

    /** A graduated bachelor abroad, as the server keeps it */
    private static final String HARVARD_2015_2019 = "{\"univId\":\"2001\",\"name\":\"哈佛大学\",\"city\":2,\"univStatus\":3,"
            + "\"univIn\":\"2015-01-01T12:00:00.000Z\",\"univOut\":\"2019-01-01T12:00:00.000Z\"}";

    /**
     * Assigned in logIn and stopped in stopBackEnd around every test.
     */
    private BackEnd backEnd;

    @Before
    public void logIn() throws Exception {
        // The back end must be running before the login below, which signs in against it.
        backEnd = AppStarter.startBackEnd();
        // Zeroed so the double-click check in DoubleClickUtils lets the test's first tap through.
        DoubleClickUtils.lastClickTime = 0;
        // the app keeps flagged user data in a static list: none left from an earlier test
        while (AppData.getInstance().hasErrorInfo()) {
            // Drained one entry at a time until hasErrorInfo turns false.
            AppData.getInstance().removeErrorInfo();
        }
        // Every test starts logged in as this user. Tests that change the stored schools log in
        // again so the app loads the changed record.
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
    }

    @After
    public void stopBackEnd() {
        // Runs after every test, including failing ones.
        backEnd.stop();
    }

    @Test
    public void aUniversityAbroadAddedFromTheMyTabIsKeptByTheServer() throws Exception {
        // Opened in the add state, as from the my tab.
        SchoolUpdateActivity update = openAddSchool();
        // the high-school row belongs to registering only
        assertFalse(update.findViewById(R.id.high_school_view).isShown());

        // Searches for 哈佛 and picks the first row, which must be 哈佛大学. Picking the school opens
        // the entry-year list, which is answered next.
        pickSchool(update, "哈佛", "哈佛大学");
        pickYear(update, "2018");
        assertEquals("哈佛大学", text(update, R.id.bk_school_name_view));
        // The status row opens the year list again. Picking 2022 sets the graduation year.
        click(update, R.id.bk_ed_status_view);
        pickYear(update, "2022");
        click(update, R.id.submit_button);

        // The save is a request to the server, so the test polls until the editor finishes.
        assertTrue(runUntil(update::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        JSONObject bachelor = user.schools.getJSONObject("bachelorUniv");
        assertEquals("2001", bachelor.getString("univId"));
        // The same city value as the HARVARD_2015_2019 record.
        assertEquals(2, bachelor.getIntValue("city"));
        assertEquals("哈佛大学", AppData.getInstance().userInfoModel.getBachelorUniv().getName());
        // univIn is a date-time string such as 2018-01-01T12:00:00.000Z, so only its year prefix
        // is compared.
        assertTrue(bachelor.getString("univIn").startsWith("2018"));
        // The local model reports the range as entry year-graduation year: 2018 and 2022 give
        // "2018-2022".
        assertEquals("2018-2022", AppData.getInstance().userInfoModel.getBachelorUniv().obtainSchoolRangYear());
        // The same university also heads the model's univ2s list.
        assertEquals("哈佛大学", AppData.getInstance().userInfoModel.getUniv2s().get(0).getName());
    }

    @Test
    public void aMasterIsAddedAfterAGraduatedBachelor() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        // Seeds a graduated Harvard bachelor straight into the store. The login below loads it
        // into the app.
        user.schools.put("bachelorUniv", JSONObject.parseObject(HARVARD_2015_2019));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        SchoolUpdateActivity update = openAddSchool();
        // The stored bachelor already shows in the editor's starting level, before any tap.
        assertEquals(4, update.obsStateOldLevel.get());

        // pickSchool only serves the bachelor row. The master level is chosen first, then its own
        // row is tapped and searchSchool answers the search.
        click(update, R.id.master_level_button);
        click(update, R.id.master_school_name_view);
        searchSchool(update, "斯坦福", "斯坦福大学");
        pickYear(update, "2019");
        click(update, R.id.master_ed_status_view);
        pickYear(update, "2021");
        click(update, R.id.submit_button);

        assertTrue(runUntil(update::isFinishing));
        // 2002 is the univId that the search result 斯坦福大学 carries into the store.
        assertEquals("2002", user.schools.getJSONObject("masterUniv").getString("univId"));
        // The existing bachelor keeps its ED status after the master is added.
        assertEquals(SchoolEnum.ED.getFlag(), user.schools.getJSONObject("bachelorUniv").getIntValue("univStatus"));
        // The local model now lists two schools, bachelor and master.
        assertEquals(2, AppData.getInstance().userInfoModel.getUniv2s().size());
    }

    @Test
    public void aDoctorateIsAddedAfterAGraduatedBachelor() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        user.schools.put("bachelorUniv", JSONObject.parseObject(HARVARD_2015_2019));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        SchoolUpdateActivity update = openAddSchool();

        // The same flow as the master test, through the phd rows.
        click(update, R.id.phd_level_button);
        click(update, R.id.phd_school_name_view);
        searchSchool(update, "斯坦福", "斯坦福大学");
        pickYear(update, "2019");
        click(update, R.id.phd_ed_status_view);
        pickYear(update, "2023");
        click(update, R.id.submit_button);

        assertTrue(runUntil(update::isFinishing));
        // The server keeps this one under doctorUniv.
        assertEquals("2002", user.schools.getJSONObject("doctorUniv").getString("univId"));
        assertEquals("斯坦福大学", AppData.getInstance().userInfoModel.getDoctorUniv().getName());
    }

    @Test
    public void aDomesticUniversityAloneIsRefused() throws Exception {
        SchoolUpdateActivity update = openAddSchool();
        // The search accepts 北京大学. The editor then refuses the submission because no foreign
        // university was chosen.
        pickSchool(update, "北京", "北京大学");
        pickYear(update, "2018");
        click(update, R.id.bk_ed_status_view);
        pickYear(update, "2022");
        click(update, R.id.submit_button);

        // The refusal is only a toast: the editor stays open and nothing reaches the server.
        assertTrue(ShadowToast.showedToast("至少需要选择一所国外大学！"));
        assertFalse(update.isFinishing());
        // Null because no bachelorUniv was ever stored for this user.
        assertNull(backEnd.store.userByPhone("86", "13800000000").schools.get("bachelorUniv"));
    }

    @Test
    public void aUserWithoutValidSchoolsMustMendThemBeforeLeaving() throws Exception {
        // as BaseActivity.toErrorActivity opens it for a user whose schools are flagged
        Bundle bundle = new Bundle();
        // STATE selects the update mode, in which the editor insists on a bachelor school and will
        // not let the user leave.
        bundle.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_UPDATE_SCHOOL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolUpdateActivity.class).putExtras(bundle);
        SchoolUpdateActivity update = Robolectric.buildActivity(SchoolUpdateActivity.class, intent).setup().get();
        // idle lets the start-up check run and show 本科学校为必填! after setup.
        idle();
        assertTrue(ShadowToast.showedToast("本科学校为必填!"));
        // Back is refused in this mode: the activity shows a toast and keeps running.
        update.onBackPressed();
        assertTrue(ShadowToast.showedToast("重新修改学校才能继续使用！"));
        assertFalse(update.isFinishing());

        pickSchool(update, "斯坦福", "斯坦福大学");
        // in progress since a year that still allows it
        pickYear(update, String.valueOf(DateTimeUtils.getCurrentDateTime(1) - 1));
        // text_view4 marks the school as in progress, which the stored status ING confirms below.
        click(update, R.id.text_view4);
        click(update, R.id.submit_button);
        assertTrue(runUntil(update::isFinishing));
        assertTrue(ShadowToast.showedToast("修改学校成功！"));
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        JSONObject bachelor = backEnd.store.userByPhone("86", "13800000000").schools.getJSONObject("bachelorUniv");
        assertEquals("2002", bachelor.getString("univId"));
        // The in-progress status is stored as SchoolEnum.ING's flag.
        assertEquals(SchoolEnum.ING.getFlag(), bachelor.getIntValue("univStatus"));
    }

    @Test
    public void theUniversityAndMajorsEnteredWhileRegisteringGoOnToTheNameStep() throws Exception {
        // the photo step of registering, behind the school step that its toInfoSchoolActivityClick opens
        RegisterInfoOnePhotoActivity photo = Robolectric.buildActivity(RegisterInfoOnePhotoActivity.class).setup().get();
        // Called directly with a null view. openNext builds the school step it starts.
        photo.toInfoSchoolActivityClick(null);
        SchoolUpdateActivity update = (SchoolUpdateActivity) openNext();
        // Reached from registering, the editor shows the high-school row, which the add state
        // hides.
        assertTrue(update.findViewById(R.id.high_school_view).isShown());
        pickSchool(update, "多伦多", "多伦多大学");
        // One less than the value getCurrentDateTime(1) gives: if that is 2025, the entry year is
        // 2024. univIn must later start with the same value.
        String yearIn = String.valueOf(DateTimeUtils.getCurrentDateTime(1) - 1);
        pickYear(update, yearIn);
        click(update, R.id.text_view4);
        click(update, R.id.submit_button);

        // In the registering flow, submitting opens the majors step instead of finishing the
        // editor.
        UpdateMajorActivity majors = (UpdateMajorActivity) openNext();
        // The first major slot of the bachelor block.
        View slot = ((ViewGroup) majors.findViewById(R.id.id_school_bk_root)).getChildAt(0);
        // Tapped on each poll until a start for result is recorded. peek leaves that start queued
        // for the get below.
        assertTrue(runUntil(() -> {
            slot.performClick();
            return shadowOf(majors).peekNextStartedActivityForResult() != null;
        }));
        ShadowActivity.IntentForResult pick = shadowOf(majors).getNextStartedActivityForResult();
        // The major search is built from the exact intent the slot started.
        SearchSchoolMajorActivity search = Robolectric.buildActivity(SearchSchoolMajorActivity.class, pick.intent).setup().get();
        idle();
        // 软件工程 is tapped, then 确定 confirms and finishes the search.
        clickText(search, "软件工程");
        clickText(search, "确定");
        assertTrue(search.isFinishing());
        // Robolectric does not deliver the result to the caller itself, so it is passed back by
        // hand.
        shadowOf(majors).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        // Once the result is back, the slot shows the major's English name.
        assertTrue(AppStarter.visibleText(slot).contains("Software Engineering"));
        clickText(majors, "确定");

        // Confirming the majors opens the name step.
        RegisterInfoThreeUserActivity step = (RegisterInfoThreeUserActivity) openNext();
        // The registration data lives in the photo step's view model, which the later steps fill
        // in.
        UserUpdatePostModel registering = photo.getViewModel(UserViewModel.class).registerInfoPostModel;
        assertEquals("多伦多大学", registering.getBachelorUniv().getName());
        // 1002: the second small major of large major 1
        assertEquals(Arrays.asList("1002"), registering.getBachelorUnivMajorIds());

        // the name step completes the user: the server keeps the university with its entry year
        EditText lastName = find(step.getWindow().getDecorView(), EditText.class);
        // The first EditText in the window is the last name. Its sibling at index 1 takes the
        // first name.
        lastName.setText("王");
        ((EditText) ((ViewGroup) lastName.getParent()).getChildAt(1)).setText("小明");
        // The home-city picker opens as a dialog, and 确定 accepts its current choice.
        clickText(step, step.getString(R.string.label_select_home_city));
        // Kept so the next poll can tell the completion dialog apart from this one.
        Dialog city = ShadowDialog.getLatestDialog();
        clickText(city.getWindow().getDecorView(), "确定");
        clickText(step, step.getString(R.string.label_complete));
        // Waits for a different latest dialog, so the tap below cannot land on the city picker.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != city));
        // Confirming sends the profile. The server then stores the bachelor school, which is
        // polled for next.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), step.getString(R.string.label_ok));
        assertTrue(runUntil(() -> backEnd.store.userByPhone("86", "13800000000").schools.get("bachelorUniv") != null));
        JSONObject bachelor = backEnd.store.userByPhone("86", "13800000000").schools.getJSONObject("bachelorUniv");
        assertEquals("多伦多大学", bachelor.getString("name"));
        // The stored value is the assertion message, so a failed prefix check shows the actual
        // date.
        assertTrue(bachelor.getString("univIn"), bachelor.getString("univIn").startsWith(yearIn));
    }

    @Test
    public void aHighSchoolAloneEnteredWhileRegisteringGoesOnToTheNameStep() throws Exception {
        RegisterInfoOnePhotoActivity photo = Robolectric.buildActivity(RegisterInfoOnePhotoActivity.class).setup().get();
        photo.toInfoSchoolActivityClick(null);
        SchoolUpdateActivity update = (SchoolUpdateActivity) openNext();
        // The high-school row opens the high-school step instead of the university search.
        click(update, R.id.high_school_view);
        RegisterInfoTwoHighSchoolActivity highSchool = (RegisterInfoTwoHighSchoolActivity) openNext();
        // its rows in layout order: the school, the entry year, ..., in progress, graduated, ...
        ViewGroup rows = (ViewGroup) ((ViewGroup) highSchool.findViewById(android.R.id.content)).getChildAt(0);
        // performClick returns true only when a listener handled the tap, so each assert also
        // proves the row reacts. Row 0 opens the school search.
        assertTrue(rows.getChildAt(0).performClick());
        searchSchool(highSchool, "上海", "上海中学");
        assertTrue(rows.getChildAt(1).performClick());
        pickYear(highSchool, String.valueOf(DateTimeUtils.getCurrentDateTime(1) - 1));
        assertTrue(rows.getChildAt(4).performClick());
        clickText(highSchool, "确定");

        // With only a high school entered, confirming goes straight to the name step.
        assertEquals(RegisterInfoThreeUserActivity.class.getName(), nextStartedName());
        UserUpdatePostModel registering = photo.getViewModel(UserViewModel.class).registerInfoPostModel;
        assertEquals("上海中学", registering.getHighSchool().getName());
        // No university was entered, so bachelorUniv stays null.
        assertNull(registering.getBachelorUniv());
    }

    @Test
    public void aNewUserWhoseProfileIsIncompleteAddsSchoolsWhenTheAppStarts() throws Exception {
        UserRecord fresh = backEnd.store.addUser("86", "13900000005", "abc12345", "新同学");
        // The record's version is set to -1 before login. With it, start-up ends on
        // RegisterCompleteUserInfoActivity.
        fresh.version = -1;
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13900000005", "abc12345");
        // Camera and photo permissions are granted before start-up runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivityPermissionHandle.P_CameraAndPhoto);
        // Returns the activities opened within three seconds. The last one is where start-up
        // stopped.
        List<Activity> opened = AppStarter.start(Duration.ofSeconds(3));
        assertEquals(RegisterCompleteUserInfoActivity.class, opened.get(opened.size() - 1).getClass());

        // the school step, as the profile step opens it once the profile is sent
        RegisterCompleteUserSchool schools = Robolectric.buildActivity(RegisterCompleteUserSchool.class).setup().get();
        idle();
        // The high school and the university are each picked through the same school search.
        click(schools, R.id.id_high_school);
        searchSchool(schools, "上海", "上海中学");
        click(schools, R.id.id_university_school);
        searchSchool(schools, "清华", "清华大学");
        clickText(schools, "完成");

        // Each nextStartedName call removes one start from the queue, so the poll steps past
        // earlier starts until MainActivity is reached.
        assertTrue(runUntil(() -> MainActivity.class.getName().equals(nextStartedName())));
        // The server keeps both schools in univ2s in pick order, high school first.
        JSONArray univ2s = fresh.schools.getJSONArray("univ2s");
        assertEquals("上海中学", univ2s.getJSONObject(0).getString("name"));
        assertEquals("清华大学", univ2s.getJSONObject(1).getString("name"));
        // The university entry is stored with category 1.
        assertEquals(1, univ2s.getJSONObject(1).getIntValue("category"));
    }

    /**
     * Returns the class name of the oldest start not yet taken from the application's queue, or
     * null when none is queued. Each call removes the start it reads.
     */
    private static String nextStartedName() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theMajorsOfABachelorEditedOnTheSchoolEditorAreKeptByTheServer() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        user.schools.put("bachelorUniv", JSONObject.parseObject(HARVARD_2015_2019));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        // as the settings screen's school panel opens it for the bachelor school
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolEditActivity.class).putExtra("STATE", SchoolEditActivity.STATE_BACHELOR_EDIT_INT);
        SchoolEditActivity edit = Robolectric.buildActivity(SchoolEditActivity.class, intent).setup().get();
        View slot = ((ViewGroup) edit.findViewById(R.id.id_major_root_ll)).getChildAt(0);
        // The same tap-until-started poll as in the registering test.
        assertTrue(runUntil(() -> {
            slot.performClick();
            return shadowOf(edit).peekNextStartedActivityForResult() != null;
        }));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        SearchSchoolMajorActivity search = Robolectric.buildActivity(SearchSchoolMajorActivity.class, pick.intent).setup().get();
        idle();
        // The large category first, then the major inside it, then 确定.
        clickText(search, "理学");
        clickText(search, "物理学");
        clickText(search, "确定");
        shadowOf(edit).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        clickText(edit, "确定");
        assertTrue(runUntil(edit::isFinishing));
        // The chosen major id reaches both the server record and AppData.
        assertEquals(Arrays.asList("2002"), user.schools.getJSONArray("bachelorUnivMajorIds").toJavaList(String.class));
        assertEquals(Arrays.asList("2002"), AppData.getInstance().userInfoModel.getBachelorUnivMajorIds());
    }

    @Test
    public void theSettingsSchoolPanelOpensTheMasterEditorOnceABachelorIsEnteredThere() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // The school group's first child is its title. Tapping it expands the group.
        assertTrue(((ViewGroup) settings.findViewById(R.id.id_school_expand_ll)).getChildAt(0).performClick());
        // With no bachelor yet, the master row only shows a toast and starts nothing.
        clickText(settings, "硕士学校");
        assertTrue(ShadowToast.showedToast("请先完成本科学校的填写"));
        clickText(settings, "本科学校");
        SchoolEditActivity edit = (SchoolEditActivity) openNext();
        // The bachelor row starts the editor with STATE 1. The master row later starts it with 2.
        assertEquals(1, edit.getIntent().getIntExtra("STATE", 0));
        // Settings is paused while the editor is in front and resumed afterwards, as it would be
        // behind it.
        controller.pause();
        click(edit, R.id.school_name_view);
        searchSchool(edit, "哈佛", "哈佛大学");
        pickYear(edit, "2015");
        click(edit, R.id.ed_status_view);
        pickYear(edit, "2019");
        clickText(edit, "确定");
        assertTrue(runUntil(edit::isFinishing));
        assertTrue(ShadowToast.showedToast("修改成功！"));

        // back on the same settings screen
        controller.resume();
        // Now that a bachelor is saved, the master row starts the editor.
        clickText(settings, "硕士学校");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SchoolEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("STATE", 0));
    }

    @Test
    public void theMyTabShowsTheSchoolsAtTheStartAndOneAddedThere() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        user.schools.put("bachelorUniv", JSONObject.parseObject("{\"univId\":\"1002\",\"name\":\"清华大学\",\"city\":1,\"univStatus\":3,"
                + "\"univIn\":\"2012-01-01T12:00:00.000Z\",\"univOut\":\"2016-01-01T12:00:00.000Z\"}"));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        // the main screen as LaunchActivity opens it for the stored login
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View schools = main.findViewById(R.id.id_school_info_ll);
        // The first visible text of the school block is the stored bachelor's name.
        assertEquals(Arrays.asList("清华大学"), AppStarter.visibleText(schools).subList(0, 1));

        clickText(main, "添加学校");
        // 添加学校 starts the editor for a result. Its intent is taken from the main screen's queue.
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        SchoolUpdateActivity update = Robolectric.buildActivity(SchoolUpdateActivity.class, add.intent).setup().get();
        idle();
        click(update, R.id.master_level_button);
        click(update, R.id.master_school_name_view);
        searchSchool(update, "加州", "加州大学洛杉矶分校");
        pickYear(update, "2016");
        click(update, R.id.master_ed_status_view);
        pickYear(update, "2018");
        click(update, R.id.submit_button);
        assertTrue(runUntil(update::isFinishing));
        // Passing the editor's result back to the main screen is what makes the new master show in
        // the block.
        shadowOf(main).receiveResult(add.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        idle();
        assertTrue(AppStarter.visibleText(schools).contains("加州大学洛杉矶分校"));
    }

    @Test
    public void aMasterEnteredOnTheSettingsSchoolEditorIsKept() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        user.schools.put("bachelorUniv", JSONObject.parseObject(HARVARD_2015_2019));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        SettingActivity settings = openSettings();
        // the school group opens on a tap of its title
        assertTrue(((ViewGroup) settings.findViewById(R.id.id_school_expand_ll)).getChildAt(0).performClick());
        clickText(settings, "硕士学校");
        SchoolEditActivity edit = (SchoolEditActivity) openNext();
        click(edit, R.id.school_name_view);
        searchSchool(edit, "斯坦福", "斯坦福大学");
        pickYear(edit, "2019");
        click(edit, R.id.ed_status_view);
        pickYear(edit, "2021");
        // Every chosen value is visible before saving, including the 添加专业 prompt for majors.
        assertTrue(AppStarter.visibleText(edit.getWindow().getDecorView()).containsAll(Arrays.asList("斯坦福大学", "2019", "2021", "添加专业")));
        clickText(edit, "确定");

        assertTrue(runUntil(edit::isFinishing));
        JSONObject master = user.schools.getJSONObject("masterUniv");
        assertEquals("2002", master.getString("univId"));
        assertEquals(SchoolEnum.ED.getFlag(), master.getIntValue("univStatus"));
        // The graduation year 2021 is stored as the start of univOut.
        assertTrue(master.getString("univOut").startsWith("2021"));
    }

    @Test
    public void anEducationEntryWhoseFacultyAloneIsChangedKeepsItsYearsDegreeAndStatus() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        // Entry 0 is bare. Entry 1 carries degree, status, months and a faculty, so editing
        // position 1 tests that those fields survive a faculty change.
        user.schools.put("univ2s", JSONArray.parseArray("[{\"univId\":\"1001\",\"name\":\"北京大学\",\"category\":1,\"beginYear\":2012,\"endYear\":2016},"
                + "{\"univId\":\"1002\",\"name\":\"清华大学\",\"category\":1,\"degree\":3,\"status\":1,\"beginYear\":2016,\"beginMonth\":9,"
                + "\"endYear\":2020,\"endMonth\":6,\"deptId\":\"100203\",\"dept\":{\"id\":\"100203\",\"name\":\"经济学院\"}}]"));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        // as the profile editor (编辑资料) opens it
        EducationInfoActivity education = Robolectric.buildActivity(EducationInfoActivity.class).setup().get();
        SchoolEditAddActivity edit = editEntry(education, 1);
        // The editor shows every stored field of entry 1, with the degree shown as 硕士.
        assertTrue(AppStarter.visibleText(edit.getWindow().getDecorView()).containsAll(Arrays.asList("清华大学", "硕士", "经济学院", "2016", "9", "2020", "6")));
        // The stored status shows as the graduate box being checked.
        assertTrue(((CompoundButton) edit.findViewById(R.id.id_cb_graduate)).isChecked());

        // Tapping the current faculty name opens the faculty chooser.
        clickText(edit, "经济学院");
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ChooseFacultyActivity faculty = Robolectric.buildActivity(ChooseFacultyActivity.class, choose.intent).setup().get();
        RecyclerView depts = faculty.findViewById(R.id.id_rcv_faculty);
        // Rows arrive asynchronously. Position 1 is 数学科学学院, the list order that a later test
        // asserts.
        assertTrue(runUntil(() -> depts.findViewHolderForAdapterPosition(1) != null));
        depts.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(edit).receiveResult(choose.intent, shadowOf(faculty).getResultCode(), shadowOf(faculty).getResultIntent());
        idle();
        clickText(edit, "保存");

        assertTrue(runUntil(edit::isFinishing));
        // Only the faculty changed. Years, degree and status are kept as stored.
        JSONObject school = user.schools.getJSONArray("univ2s").getJSONObject(1);
        assertEquals("数学科学学院", school.getJSONObject("dept").getString("name"));
        assertEquals(2016, school.getIntValue("beginYear"));
        assertEquals(2020, school.getIntValue("endYear"));
        assertEquals(3, school.getIntValue("degree"));
        assertEquals(1, school.getIntValue("status"));
    }

    @Test
    public void anEditedEducationEntryIsListedAndADeleteKeepsTheEdit() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        user.schools.put("univ2s", JSONArray.parseArray("[{\"univId\":\"1001\",\"name\":\"北京大学\",\"category\":1,\"beginYear\":2012,\"endYear\":2016},"
                + "{\"univId\":\"1002\",\"name\":\"清华大学\",\"category\":1,\"beginYear\":2016,\"endYear\":2020}]"));
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        EducationInfoActivity education = Robolectric.buildActivity(EducationInfoActivity.class).setup().get();
        SchoolEditAddActivity edit = editEntry(education, 1);
        // Tapping the end year opens the year-wheel dialog.
        clickText(edit, "2020");
        // Turns the wheel to 2021 and confirms.
        pickWheel(2021);
        clickText(edit, "保存");
        assertTrue(runUntil(edit::isFinishing));
        // editEntry only peeked at this start, so it is still queued and is used here to route the
        // editor's result back.
        ShadowActivity.IntentForResult open = shadowOf(education).getNextStartedActivityForResult();
        shadowOf(education).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        RecyclerView schools = education.findViewById(R.id.id_rcv_schools);
        // Each row shows the name, the year range and its two actions, in list order.
        assertTrue(runUntil(() -> Arrays.asList("北京大学", "2012-2016", "编辑", "删除", "清华大学", "2016-2021", "编辑", "删除")
                .equals(AppStarter.visibleText(schools))));

        // Deletes row 0 (北京大学). The edited 清华大学 must keep its new end year.
        clickText(schools.findViewHolderForAdapterPosition(0).itemView, "删除");
        // The delete asks for confirmation in a dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除学校");
        // Polled because the delete is a request to the server.
        assertTrue(runUntil(() -> user.schools.getJSONArray("univ2s").size() == 1));
        assertEquals(2021, user.schools.getJSONArray("univ2s").getJSONObject(0).getIntValue("endYear"));
        assertTrue(runUntil(() -> Arrays.asList("清华大学", "2016-2021", "编辑", "删除").equals(AppStarter.visibleText(schools))));
    }

    /** Taps 编辑 on the list's row at position and builds the editor it starts for a result. */
    private static SchoolEditAddActivity editEntry(EducationInfoActivity education, int position) throws Exception {
        // Taps 编辑 on the row at the given position and builds the editor that tap starts.
        RecyclerView schools = education.findViewById(R.id.id_rcv_schools);
        // Waits until the list has loaded and bound the row at that position.
        assertTrue(runUntil(() -> schools.findViewHolderForAdapterPosition(position) != null));
        clickText(schools.findViewHolderForAdapterPosition(position).itemView, "编辑");
        // peek leaves the start in the queue, so a caller can still take it with
        // getNextStartedActivityForResult to return the editor's result.
        Intent open = shadowOf(education).peekNextStartedActivityForResult().intent;
        SchoolEditAddActivity edit = Robolectric.buildActivity(SchoolEditAddActivity.class, open).setup().get();
        idle();
        return edit;
    }

    /** The settings screen. */
    private static SettingActivity openSettings() {
        // Built through the full create-to-resume setup.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void aSchoolFoundOnTheSearchTabOpensItsPageAndAnAssociationThere() throws Exception {
        // a student of the school has posted
        UserRecord student = backEnd.store.userByPhone("86", "13800000000");
        // Placing the student at school 1001 makes the post belong to that school's page.
        student.schools.put("bachelorUniv", JSONObject.parseObject("{\"univId\":\"1001\",\"name\":\"北京大学\"}"));
        // The post is added directly to the circle store.
        CircleRoutes.store(backEnd).addEssay(student, JSONObject.parseObject("{\"content\":\"未名湖结冰了\"}"));
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonSearchActivity.class)).setup().get();
        idle();
        TabLayout tabs = search.findViewById(R.id.id_search_tl);
        // Tab 2 is the school tab.
        assertEquals("学校", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        idle();
        View tab = fragment(search, SearchSchoolFragment.class).getView();
        // suggested schools before any typing
        RecyclerView advice = tab.findViewById(R.id.id_rcv_advice);
        // Four suggested schools show before anything is typed.
        assertTrue(runUntil(() -> advice.getAdapter().getItemCount() == 4));

        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText("北京大学");
        RecyclerView matches = tab.findViewById(R.id.id_rcv_school_list);
        assertTrue(runUntil(() -> matches.findViewHolderForAdapterPosition(0) != null));
        assertEquals("北京大学", AppStarter.visibleText(matches).get(0));
        // Tapping the first match opens that school's page.
        matches.findViewHolderForAdapterPosition(0).itemView.performClick();

        SchoolHomePageActivity school = (SchoolHomePageActivity) openNext();
        // The page loads its school model later. Its id must match the picked result.
        assertTrue(runUntil(() -> school.obsSingleUnivModel.get() != null));
        assertEquals("1001", school.obsSingleUnivModel.get().getUniv().getUnivId());
        // the newest tab holds the student's post (its rows are drawn by the shared essay list)
        SchoolNewEssayFragment newest = fragment(school, SchoolNewEssayFragment.class);
        // The newest tab lists exactly the one post added above.
        assertTrue(runUntil(() -> newest.getData().size() == 1));
        assertEquals("未名湖结冰了", newest.getData().get(0).getQqians().get(0).getContent());
        RecyclerView assocs = fragment(school, SchoolAssocListFragment.class).getView().findViewById(R.id.id_rcv_assoc_list);
        assertTrue(runUntil(() -> assocs.findViewHolderForAdapterPosition(1) != null));
        // The school's associations in the order the store returns them. Row 0, 山鹰社, is opened
        // next.
        assertEquals(Arrays.asList("山鹰社", "吉他社"), AppStarter.visibleText(assocs));
        assocs.findViewHolderForAdapterPosition(0).itemView.performClick();

        AssocHomePageActivity assoc = (AssocHomePageActivity) openNext();
        assertTrue(runUntil(() -> assoc.mObsAssocModel.get() != null));
        assertEquals("山鹰社", assoc.mObsAssocModel.get().getUnivAssoc().getName());
        assertEquals(0, assoc.mObsAssocModel.get().getAccType());
    }

    @Test
    public void theSchoolHomeScreenListsItsStudents() throws Exception {
        // nothing in the app opens it: started with the school it reads
        backEnd.store.userByPhone("86", "13800000000").schools.put("bachelorUniv",
                JSONObject.parseObject("{\"univId\":\"2001\",\"name\":\"哈佛大学\"}"));
        // The school travels as JSON under STATE_SCHOOL_MODEL_JSON.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity.class)
                .putExtra(SchoolHomePageActivity.STATE_SCHOOL_MODEL_JSON, "{\"univId\":\"2001\",\"name\":\"哈佛大学\"}");
        SchoolHomeActivity home = Robolectric.buildActivity(SchoolHomeActivity.class, intent).setup().get();
        RecyclerView students = home.findViewById(R.id.id_rcv_users);
        assertTrue(runUntil(() -> students.findViewHolderForAdapterPosition(0) != null));
        // One student row shows: this user, the only one stored at school 2001 here.
        assertEquals(1, students.getAdapter().getItemCount());
        assertEquals("同学", home.obsSingleUnivModel.get().getUniv().getUsers().get(0).getNickname());
    }

    @Test
    public void anApplicationToJoinIsPassedByTheAssociationsCreator() throws Exception {
        AssocHomePageActivity assoc = openAssoc();
        clickText(assoc, "申请加入");
        ApplyJoinActivity apply = (ApplyJoinActivity) openNext();
        // Submitting with an empty reason is refused with a toast, and the screen stays open.
        clickText(apply, "提交");
        assertTrue(ShadowToast.showedToast("请填写申请理由"));
        // The reason field is the first EditText in the form.
        EditText reason = find(apply.getWindow().getDecorView(), EditText.class);
        reason.setText("喜欢登山");
        clickText(apply, "提交");
        assertTrue(runUntil(apply::isFinishing));
        SchoolStore schools = SchoolRoutes.store(backEnd);
        // The store keeps the reason as the first open application of association 71.
        assertEquals("喜欢登山", schools.openApplies("71").get(0).message);

        // the creator sees the application and passes it
        UserRecord creator = backEnd.store.addUser("86", "13800000009", "123456", "社长");
        // Made creator of 71 directly in the store, then logged in, so the association page offers
        // the creator's actions.
        schools.putMember("71", creator.userId, SchoolStore.CREATOR);
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000009", "123456");
        // 新成员申请 opens the list of pending applications.
        clickText(openAssoc(), "新成员申请");
        NewAssocMembersActivity review = (NewAssocMembersActivity) openNext();
        RecyclerView rows = find(review.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList("同学"), AppStarter.visibleText(rows));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row opens a dialog. 通过申请 passes the application, and the list then empties.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "通过申请");
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 0));
        String applicant = backEnd.store.userByPhone("86", "13800000000").userId;
        assertEquals(SchoolStore.MEMBER, schools.memberType("71", applicant));
    }

    @Test
    public void theCreatorRemovesAndAddsMembersButCannotRemoveHimself() throws Exception {
        SchoolStore schools = SchoolRoutes.store(backEnd);
        UserRecord creator = backEnd.store.addUser("86", "13800000009", "123456", "社长");
        UserRecord friend = backEnd.store.addUser("86", "13800000010", "123456", "小红");
        String member = backEnd.store.userByPhone("86", "13800000000").userId;
        schools.putMember("71", creator.userId, SchoolStore.CREATOR);
        schools.putMember("71", member, SchoolStore.MEMBER);
        // The creator follows 小红, who is then listed as a candidate on the add screen.
        FollowRoutes.store(backEnd).follow(creator, friend);
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000009", "123456");
        AssocHomePageActivity assoc = openAssoc();
        RecyclerView rows = fragment(assoc, AssocMembersFragment.class).getView().findViewById(R.id.id_rcv_members);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        // The creator first, then the member.
        assertEquals(Arrays.asList("社长", "同学"), AppStarter.visibleText(rows));

        // 删除 brings up the 移除 action on each row.
        clickText(assoc, "删除");
        // Removing the creator's own row is refused with a toast, and the creator stays in place.
        clickText(rows.findViewHolderForAdapterPosition(0).itemView, "移除");
        assertTrue(runUntil(() -> ShadowToast.showedToast("移除成员失败,请重试！")));
        clickText(rows.findViewHolderForAdapterPosition(1).itemView, "移除");
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 1));
        // The removed member no longer has any role in the association.
        assertEquals(SchoolStore.NONE, schools.memberType("71", member));
        assertEquals(SchoolStore.CREATOR, schools.memberType("71", creator.userId));

        clickText(assoc, "添加成员");
        ShadowActivity.IntentForResult pick = shadowOf(assoc).getNextStartedActivityForResult();
        AddAssocMemberActivity add = Robolectric.buildActivity(AddAssocMemberActivity.class, pick.intent).setup().get();
        RecyclerView candidates = add.findViewById(R.id.id_member_rv);
        assertTrue(runUntil(() -> candidates.findViewHolderForAdapterPosition(0) != null));
        assertTrue(AppStarter.visibleText(candidates).contains("小红"));
        // After 确定, the store lists 小红 as a member.
        clickText(add, "确定");
        assertTrue(runUntil(add::isFinishing));
        assertEquals(SchoolStore.MEMBER, schools.memberType("71", friend.userId));
        shadowOf(assoc).receiveResult(pick.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Once the result returns, the list shows the creator and 小红 without the removed member.
        assertTrue(runUntil(() -> AppStarter.visibleText(rows).equals(Arrays.asList("社长", "小红"))));
    }

    @Test
    public void anAssociationThatIsGoneLeavesItsPageEmpty() throws Exception {
        AssocModel model = new AssocModel();
        // No association with id 99 exists in the store.
        model.setAssocId("99");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssocHomePageActivity.class)
                .putExtra(AssocHomePageActivity.STATE_ASSOC_MODEL_JSON, new Gson().toJson(model));
        AssocHomePageActivity assoc = Robolectric.buildActivity(AssocHomePageActivity.class, intent).setup().get();
        // the failed load reaches neither the page nor its tabs
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        // The model stays null, and the page does not close itself.
        assertNull(assoc.mObsAssocModel.get());
        assertFalse(assoc.isFinishing());
    }

    @Test
    public void aUniversityWithItsFacultyAddedOnTheEducationScreenIsKeptAndCanBeDeleted() throws Exception {
        // as the profile editor (编辑资料) opens it
        EducationInfoActivity education = Robolectric.buildActivity(EducationInfoActivity.class).setup().get();
        clickText(education, "添加大学");
        ShadowActivity.IntentForResult add = shadowOf(education).getNextStartedActivityForResult();
        SchoolEditAddActivity edit = Robolectric.buildActivity(SchoolEditAddActivity.class, add.intent).setup().get();
        idle();
        // Called directly before any school is chosen. It only shows a toast.
        edit.onSearchMajorClick(null);
        assertTrue(ShadowToast.showedToast("请先选择学校"));
        clickText(edit, "学校名称");
        searchSchool(edit, "北京大学", "北京大学");

        clickText(edit, "学院");
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ChooseFacultyActivity faculty = Robolectric.buildActivity(ChooseFacultyActivity.class, choose.intent).setup().get();
        RecyclerView depts = faculty.findViewById(R.id.id_rcv_faculty);
        assertTrue(runUntil(() -> depts.findViewHolderForAdapterPosition(2) != null));
        // Faculties of 北京大学 in list order, so position 1 is 数学科学学院.
        assertEquals(Arrays.asList("信息科学技术学院", "数学科学学院", "经济学院"), AppStarter.visibleText(depts));
        depts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a faculty finishes the chooser at once.
        assertTrue(faculty.isFinishing());
        shadowOf(edit).receiveResult(choose.intent, shadowOf(faculty).getResultCode(), shadowOf(faculty).getResultIntent());
        idle();

        // Both year rows read 添加年份 while empty. The first tap reaches the start-year row, and the
        // second reaches the row still empty, the end year.
        clickText(edit, "添加年份");
        pickWheel(2019);
        clickText(edit, "添加年份");
        pickWheel(2015);
        clickText(edit, "保存");
        // A start of 2019 after an end of 2015 is refused with a toast, and the editor stays open.
        assertTrue(ShadowToast.showedToast("时间填写有错误"));
        // the end year first, then the start year, the first of the two that show 2019
        clickText(edit, "2015");
        pickWheel(2019);
        clickText(edit, "2019");
        pickWheel(2015);
        clickText(edit, "保存");

        assertTrue(runUntil(edit::isFinishing));
        // The server keeps the new entry as the first element of univ2s.
        JSONObject school = backEnd.store.userByPhone("86", "13800000000").schools.getJSONArray("univ2s").getJSONObject(0);
        assertEquals("北京大学", school.getString("name"));
        assertEquals("数学科学学院", school.getJSONObject("dept").getString("name"));
        assertEquals(2015, school.getIntValue("beginYear"));
        // Handing the result back makes the education list show the new entry.
        shadowOf(education).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        RecyclerView schools = education.findViewById(R.id.id_rcv_schools);
        assertTrue(runUntil(() -> schools.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList("北京大学", "2015-2019", "编辑", "删除"), AppStarter.visibleText(schools));
        // the entry added here opens for editing with its faculty
        assertTrue(AppStarter.visibleText(editEntry(education, 0).getWindow().getDecorView()).contains("数学科学学院"));

        clickText(schools.findViewHolderForAdapterPosition(0).itemView, "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除学校");
        // Polled because the delete is a request to the server.
        assertTrue(runUntil(() -> backEnd.store.userByPhone("86", "13800000000").schools.getJSONArray("univ2s").isEmpty()));
        assertTrue(runUntil(() -> schools.getAdapter().getItemCount() == 0));
    }

    /** Turns the year wheel of the dialog shown last to year (the screen's years run from 2007) and confirms. */
    private static void pickWheel(int year) throws Exception {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheel items count from 2007, so 2019 is item 12 and 2015 item 8.
        find(dialog, WheelView.class).setCurrentItem(year - 2007);
        // performClick returns true only if id_tv_confirm has a listener, which confirms the
        // dialog.
        assertTrue(dialog.findViewById(R.id.id_tv_confirm).performClick());
        idle();
    }

    /** The association page as a movement "joined an association" opens it. */
    private static AssocHomePageActivity openAssoc() {
        // Only the id, school and name are set. The page loads the rest of association 71 from the
        // back end.
        AssocModel model = new AssocModel();
        model.setAssocId("71");
        model.setUnivId("1001");
        model.setName("山鹰社");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssocHomePageActivity.class)
                .putExtra(AssocHomePageActivity.STATE_ASSOC_MODEL_JSON, new Gson().toJson(model));
        AssocHomePageActivity assoc = Robolectric.buildActivity(AssocHomePageActivity.class, intent).setup().get();
        idle();
        return assoc;
    }

    /** Builds the activity that the app started last. */
    private static Activity openNext() throws Exception {
        // Takes the oldest queued start, so successive calls build activities in start order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is loaded from the intent's component name, so the built activity has the
        // started type.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until visible. The intent
        // keeps its extras.
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Searches only the activity's own fragments, not child fragments. The AssertionError
        // names the missing class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void clickText(Activity activity, String text) throws Exception {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the view showing text under root and taps it. */
    private static void clickText(View root, String text) throws Exception {
        ArrayList<View> views = new ArrayList<>();
        // Searched again on each poll, since the text may appear only after a load. The text
        // itself is the failure message.
        assertTrue(text, runUntil(() -> {
            views.clear();
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty();
        }));
        // Reset before every tap so the double-click check does not drop rapid taps.
        DoubleClickUtils.lastClickTime = 0;
        // the text itself or the row around it takes the tap
        View view = views.get(0);
        // Climbs to the nearest clickable ancestor. If there is none, the top view is tapped, and
        // a false performClick fails the assert.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    /** The first view of the class under root. */
    private static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first in child order, root first. Returns null when nothing under root matches.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The school editor as MyEssayFrameFragment.toAddSchoolClick opens it. */
    private static SchoolUpdateActivity openAddSchool() {
        Bundle bundle = new Bundle();
        // STATE_ACTIVITY_ADD_SCHOOL puts the editor in add mode, which hides the high-school row.
        bundle.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_ADD_SCHOOL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolUpdateActivity.class).putExtras(bundle);
        SchoolUpdateActivity update = Robolectric.buildActivity(SchoolUpdateActivity.class, intent).setup().get();
        idle();
        return update;
    }

    /** Taps the bachelor school, types key into the school search and taps the school shown. */
    private static void pickSchool(SchoolUpdateActivity update, String key, String name) throws Exception {
        click(update, R.id.bk_school_name_view);
        searchSchool(update, key, name);
    }

    /** In the school search that caller opened, types key and taps the school shown. */
    private static void searchSchool(Activity update, String key, String name) throws Exception {
        // The caller must already have tapped the row that starts the search. That pending start
        // is consumed here.
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, pick.intent).setup().get();
        RecyclerView rows = search.findViewById(R.id.id_search_school_rv);
        // the whole list first, then the matches
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() > 1));
        // The full count is kept so the filtered list can be recognized by being shorter.
        int all = rows.getAdapter().getItemCount();
        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText(key);
        // For example, a full list of several schools shrinks to the matches for the key. Row 0
        // must also be bound before it is read.
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() < all && rows.findViewHolderForAdapterPosition(0) != null));
        // Only the first visible text is compared: the name in the first row.
        assertEquals(Arrays.asList(name), AppStarter.visibleText(rows).subList(0, 1));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        // The search's result is delivered back to the caller by hand.
        shadowOf(update).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
    }

    /** Taps year in the year list that the editor opened. */
    private static void pickYear(Activity update, String year) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        SelectOptionActivity select = Robolectric.buildActivity(SelectOptionActivity.class, pick.intent).setup().get();
        RecyclerView rows = select.findViewById(R.id.id_info_edit_rv);
        // A linear scan over the option list in which a later match overwrites an earlier one. If
        // the year is absent, -1 stays, no holder exists at -1, and the poll assert fails.
        int index = -1;
        for (int i = 0; i < select.selectTextList.size(); i++) {
            if (year.equals(select.selectTextList.get(i).innerModel)) {
                index = i;
            }
        }
        final int position = index;
        // Years that are off-screen have no view holder until the list is scrolled to them.
        rows.scrollToPosition(position);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null));
        // Checks that the row's first text is the year before tapping it.
        assertEquals(year, AppStarter.visibleText(rows.findViewHolderForAdapterPosition(position).itemView).get(0));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(select.isFinishing());
        shadowOf(update).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    private static void click(Activity activity, int id) {
        // Reset before the tap so the double-click check lets it through.
        DoubleClickUtils.lastClickTime = 0;
        View view = activity.findViewById(id);
        // performClick returns true only when a listener handled the tap.
        assertTrue(view.performClick());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
