/*
 * Robolectric tests drive three pickers as a user would: typing into the city search, choosing a
 * dialling code for the login screen, and walking the abroad city list from country to city. Each
 * test builds activities with Robolectric, taps rows that runUntil has waited to appear, and then
 * checks what was stored, started or returned. Intents that an activity starts are read from the
 * shadow application or activity, and the next activity is built from that intent by hand. Looper
 * idling after taps and text changes lets posted work and animations finish before the assertions
 * run.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dravano.schoolsns.activity.CircleCityEssayActivity;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.activity.SettingAbroadActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.db.SearchCityEntity;
import com.dravano.schoolsns.fragments.SearchCityFragment;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city search with its recent history, picking a country dialling code (from the back-end
 * stand-in's list) on the login screen, and picking a city abroad from the bundled list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * Set only by the dialling-code test; the other tests leave it null.
     */
    private BackEnd backEnd;

    /**
     * Runs after every test, so the null check keeps tests that never started a back end from
     * failing here.
     */
    @After
    public void stopBackEnd() {
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    /**
     * The count of one stored search relies on the search store starting empty for this test.
     */
    @Test
    public void aPickedCityOpensItsPageAndShowsUnderRecentSearches() throws Exception {
        CommonSearchActivity search = openSearch();
        RecyclerView matches = cityTab(search).getView().findViewById(R.id.id_rcv_city_list);

        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText("洛");
        // The matches list fills asynchronously after the key text changes, so the test waits for
        // its first row and fails if it never appears.
        assertTrue(runUntil(() -> matches.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList("洛杉矶", "美国"), AppStarter.visibleText(matches));
        matches.findViewHolderForAdapterPosition(0).itemView.performClick();

        List<SearchCityEntity> stored = AppContext.getDaoSession().getSearchCityEntityDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("USA-CA-LAX", stored.get(0).getCode());
        // Robolectric records the started intent rather than launching it, so the city page is
        // built from that intent to check it received the city.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleCityEssayActivity.class.getName(), next.getComponent().getClassName());
        Activity cityPage = Robolectric.buildActivity(CircleCityEssayActivity.class, next).setup().get();
        assertTrue(AppStarter.visibleText(cityPage.getWindow().getDecorView()).contains("洛杉矶"));

        // the search opened again lists the city among the recent ones, below the suggestions
        RecyclerView recent = cityTab(openSearch()).getView().findViewById(R.id.id_rcv_recent);
        // Two rows, with the picked city at position 1; it is scrolled into view first because a
        // row that has not been laid out has no view holder.
        assertEquals(2, recent.getAdapter().getItemCount());
        recent.scrollToPosition(1);
        assertTrue(runUntil(() -> recent.findViewHolderForAdapterPosition(1) != null));
        assertEquals(Arrays.asList("洛杉矶", "美国"), AppStarter.visibleText(recent.findViewHolderForAdapterPosition(1).itemView));
    }

    /**
     * Unlike a typed match, a pick that is among the fixed suggestions must still open the city
     * page but leave the recent store empty.
     */
    @Test
    public void aSuggestedCityIsNotStoredAsARecentSearch() throws Exception {
        CommonSearchActivity search = openSearch();
        RecyclerView matches = cityTab(search).getView().findViewById(R.id.id_rcv_city_list);

        // 纽约市 is one of the fixed suggestions
        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText("纽约");
        assertTrue(runUntil(() -> matches.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList("纽约市", "美国"), AppStarter.visibleText(matches));
        matches.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(CircleCityEssayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A zero count here is only meaningful because the store starts empty, as the first test
        // also assumes.
        assertEquals(0, AppContext.getDaoSession().getSearchCityEntityDao().count());
    }

    @Test
    public void aPickedDiallingCodeShowsOnTheLoginScreenAndChecksTheNumberInternationally() throws Exception {
        // a first-time user: nothing cached, the list comes from the server
        backEnd = AppStarter.startBackEnd();
        UserLoginActivityV2 login = AppStarter.openLoginScreen();

        ArrayList<View> codeViews = new ArrayList<>();
        // The current code is found by its visible text, so this expects the login screen to start
        // on +86.
        login.getWindow().getDecorView().findViewsWithText(codeViews, "+86", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(codeViews.get(0).performClick());
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        // The test pins the request code that the login screen expects back in its result
        // handling.
        assertEquals(4101, pick.requestCode);
        assertEquals(PhoneCodeListActivity.class.getName(), pick.intent.getComponent().getClassName());

        PhoneCodeListActivity list = Robolectric.buildActivity(PhoneCodeListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_phone_code_rv);
        // Waiting for row 1 rather than row 0 makes sure both rows compared below are bound.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        // the server's list starts with these two, more rows follow
        assertEquals(Arrays.asList("中国(+86)", "美国(+1)"), AppStarter.visibleText(rows).subList(0, 2));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // Robolectric does not hand results back by itself, so the list's result code and intent
        // are passed to the login screen with the original pick intent, then the looper is idled
        // so the updated code is drawn.
        shadowOf(login).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStarter.visibleText(login.getWindow().getDecorView()).contains("+1"));
        EditText phone = login.findViewById(R.id.id_login_user_name);
        phone.setText("2025550123");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityLoginV2Binding binding = DataBindingUtil.findBinding(phone);
        // With +1 picked, the ten-digit number counts as checked, showing that the check follows
        // the picked code.
        assertTrue(binding.getCheckViewModel().obsIsUserPhoneChecked.get());
        // ten digits fail the domestic check, which needs 1[3-9] and eleven
        assertFalse(binding.getCheckViewModel().checkPhoneReturn("2025550123"));
    }

    @Test
    public void aCityAbroadPickedFromTheBundledListIsReturnedWithItsCode() throws Exception {
        // as the settings screen's toUpdateAbroadCity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingAbroadActivity.class).putExtra("STATE", 1);
        SettingAbroadActivity picker = Robolectric.buildActivity(SettingAbroadActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.id_abroad_rv);

        ArrayList<View> abroad = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(abroad, "国外", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(abroad.get(0).performClick());
        tapRow(rows, "美国");
        tapRow(rows, "加利福尼亚");
        // After the country and state taps the list holds exactly these two cities.
        assertEquals(Arrays.asList("洛杉矶", "旧金山"), AppStarter.visibleText(rows));
        tapRow(rows, "洛杉矶");

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries both the city's code and its name under the picker's own extra keys.
        assertEquals("USA-CA-LAX", result.getStringExtra(SettingAbroadActivity.RESULT_ABROAD_CITY_ID_STRING));
        assertEquals("洛杉矶", result.getStringExtra(SettingAbroadActivity.RESULT_ABROAD_CITY_NAME_STRING));
    }

    /** Taps the row of the list that shows text. */
    private static void tapRow(RecyclerView rows, String text) throws InterruptedException {
        assertTrue(runUntil(() -> rows.getChildCount() > 0));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppStarter.visibleText(rows.getChildAt(i)).contains(text)) {
                assertTrue(rows.getChildAt(i).performClick());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppStarter.visibleText(rows));
    }

    /** Opens the search screen the way the app's search entries do: an intent with no extras. */
    private static CommonSearchActivity openSearch() {
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonSearchActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** Taps the city tab and returns its fragment. */
    private static SearchCityFragment cityTab(CommonSearchActivity search) {
        TabLayout tabs = search.findViewById(R.id.id_search_tl);
        // The city tab is found by position, so its label is checked first; if the tabs are
        // reordered the test fails here instead of reading the wrong fragment.
        assertEquals("城市", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        // Selecting a tab attaches its fragment through posted work, so the looper runs before the
        // fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchCityFragment) {
                return (SearchCityFragment) fragment;
            }
        }
        throw new AssertionError("no city tab");
    }
}
