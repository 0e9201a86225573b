/*
 * Tests the place picker of the text post screen and the location-based essay tabs. Each test sets
 * the device fix as a comma-separated system property read through LocationClient: latitude,
 * longitude, then country and place names. The test opens the post screen, taps its place row and
 * builds the picker from the Intent the tap asked for. The picked place is handed back to the post
 * screen with receiveResult. runUntil waits for the lists to fill from the place search, and idle
 * lets the main looper bind rows before their texts are read. Setup logs in, grants the location
 * permissions and clears any stored fix; teardown clears the property.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.idle;
import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.LocationSelectActivity;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CircleStore;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.PlaceRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.fragments.DynamicCityFragment;
import com.dravano.schoolsns.fragments.DynamicFrameFragment;
import com.dravano.schoolsns.fragments.DynamicNearbyFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Picking a place for an essay (the device's fix, the nearby places, type-ahead and keyword search
 * against the place-search stand-in) and the fix saved for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceJobTest {

    private BackEnd backEnd;
    /**
     * The picker's Intent, kept by openPlacePicker so receiveResult can match the result to the
     * post screen's request.
     */
    private Intent pickIntent;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        // The location permissions are granted up front, so the picker runs with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivityPermissionHandle.P_LocationGroup);
        // no fix left by another test
        AppData.getInstance().locationModel = null;
    }

    @After
    public void stopBackEnd() {
        // Cleared after every test, pass or fail, so each test's fix is only the one it sets
        // itself.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
        backEnd.stop();
    }

    @Test
    public void aPlacePickedNearbyOrByNameIsTheEssaysPlaceAndTheFixIsSaved() throws Exception {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "39.9087,116.3975,中国,北京市,北京市,北京市东城区长安街");
        CirclePostActivity post = openTextPost();
        LocationSelectActivity select = openPlacePicker(post);
        RecyclerView nearby = select.findViewById(R.id.id_location_select_rv);
        RecyclerView found = select.findViewById(R.id.id_location_search_rv);

        // the places within 3 km of the fix, nearest first, under the "no place" row
        assertTrue(runUntil(() -> nearby.getAdapter().getItemCount() == 4));
        // Lets the adapter bind the rows before their texts are read.
        idle();
        assertEquals(Arrays.asList("天安门", "故宫博物院", "王府井书店"), titles(nearby, 1, 4));
        // The search list stays hidden until something is typed.
        assertEquals(View.GONE, found.getVisibility());
        // the fix was sent to the server after it was stored
        JSONObject saved = PlaceRoutes.of(backEnd).savedLocations.get(backEnd.store.userByPhone("86", "13800000000").userId);
        // The saved fix is keyed by user id and carries the latitude set in the property.
        assertEquals(39.9087, saved.getDoubleValue("latitude"), 1e-6);

        // type-ahead: a place 13 km away, found within the wider search radius
        EditText box = select.findViewById(R.id.id_search_key_tv);
        // Setting the text alone triggers the type-ahead; no search action is sent.
        box.setText("北京大学");
        assertTrue(runUntil(() -> found.getAdapter().getItemCount() == 1));
        idle();
        assertEquals(View.VISIBLE, found.getVisibility());
        // Showing search results hides the nearby list.
        assertEquals(View.GONE, nearby.getVisibility());
        assertEquals(Arrays.asList("北京大学"), titles(found, 0, 1));
        // the search action of the keyboard searches by keyword
        box.setText("书店");
        // The keyboard's search action runs a keyword search on the box's new text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on the whole list of titles rather than a count, because the list already held one
        // row from the type-ahead.
        assertTrue(runUntil(() -> titles(found, 0, found.getAdapter().getItemCount()).equals(Arrays.asList("王府井书店"))));
        // Tapping the row selects it, and the menu's confirm item then returns it as the picker's
        // result.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        tapMenu(select, "确定");

        assertTrue(select.isFinishing());
        // The picker's result is fed back to the post screen by hand, matched through the kept
        // request Intent.
        shadowOf(post).receiveResult(pickIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertTrue(AppStarter.visibleText(post.findViewById(R.id.select_alias_view)).contains("王府井书店"));
        // The essay takes the picked place's coordinates, not the device fix (39.9087).
        assertEquals(39.91315, post.postEssayModel.getLatLon().getLatitude(), 1e-6);
    }

    @Test
    public void abroadThePlacesComeFromFoursquare() throws Exception {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "34.0522,-118.2437,United States,CA,Los Angeles,200 N Spring St");
        LocationSelectActivity select = openPlacePicker(openTextPost());
        RecyclerView nearby = select.findViewById(R.id.id_location_select_rv);
        RecyclerView found = select.findViewById(R.id.id_location_search_rv);

        // Two rows: the no-place row and one place.
        assertTrue(runUntil(() -> nearby.getAdapter().getItemCount() == 2));
        idle();
        assertEquals(Arrays.asList("Los Angeles Public Library"), titles(nearby, 1, 2));
        ((EditText) select.findViewById(R.id.id_search_key_tv)).setText("University");
        assertTrue(runUntil(() -> found.getAdapter().getItemCount() == 1));
        idle();
        assertEquals(Arrays.asList("University of Southern California"), titles(found, 0, 1));
    }

    @Test
    public void withNoPlaceNearOnlyTheNoPlaceRowShowsAndConfirmingPicksNone() throws Exception {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "41.0,117.0,中国,河北省,承德市,承德市双桥区");
        CirclePostActivity post = openTextPost();
        TextView alias = post.findViewById(R.id.select_alias_view);
        // The place row's text before picking, which picking no place must leave unchanged.
        String noPlace = alias.getText().toString();
        LocationSelectActivity select = openPlacePicker(post);
        RecyclerView nearby = select.findViewById(R.id.id_location_select_rv);

        // the place search answers no place, and once more with the spare key
        assertTrue(runUntil(() -> AppData.getInstance().locationModel != null));
        // Three seconds of main-looper time let both place search answers arrive before the row
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Only the no-place row remains.
        assertEquals(1, nearby.getAdapter().getItemCount());
        tapMenu(select, "确定");
        // Confirming with no place returns an empty string in place of the place JSON.
        assertEquals("", shadowOf(select).getResultIntent().getStringExtra(LocationSelectActivity.STATE_RESULT_SELECT_POSITION_JSON));
        shadowOf(post).receiveResult(pickIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertEquals(noPlace, alias.getText().toString());
    }

    @Test
    public void withNoFixTheSpinnerGoesAndNoPlaceIsListed() throws Exception {
        // No location property is set here, so no fix is found.
        LocationSelectActivity select = openPlacePicker(openTextPost());
        idle();

        // The failure toast's fixed opening text shows that locating failed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("定位不成功"));
        // The loading dialog is dismissed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((RecyclerView) select.findViewById(R.id.id_location_select_rv)).getAdapter().getItemCount());
        // Without a fix, nothing is saved for any user.
        assertTrue(PlaceRoutes.of(backEnd).savedLocations.isEmpty());
    }

    @Test
    public void theNearbyTabNamesTheFixesCityAndTheCityTabListsItsEssaysMostLikedFirst() throws Exception {
        UserRecord user = backEnd.store.userByPhone("86", "13800000000");
        CircleStore circle = CircleRoutes.store(backEnd);
        // Three essays with coordinates; only the first two are expected in the city list below,
        // so the third lies outside that city.
        circle.addEssay(user, JSON.parseObject("{\"content\":\"在天安门\",\"latLon\":{\"latitude\":39.9087,\"longitude\":116.3975}}"));
        EssayRecord liked = circle.addEssay(user, JSON.parseObject("{\"content\":\"在北大\",\"latLon\":{\"latitude\":39.9928,\"longitude\":116.3107}}"));
        circle.addEssay(user, JSON.parseObject("{\"content\":\"在外滩\",\"latLon\":{\"latitude\":31.24,\"longitude\":121.49}}"));
        // A single like on the second essay, which must put it ahead of the first in the city
        // list.
        circle.up(user, liked.qqianId, null, true);
        System.setProperty(LocationClient.LOCATION_PROPERTY, "39.9087,116.3975,中国,北京市,北京市,北京市东城区长安街");
        // nothing in the program adds these tabs: they are added to the main screen as a tab frame would add them
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DynamicNearbyFragment nearby = new DynamicNearbyFragment();
        main.getSupportFragmentManager().beginTransaction().add(nearby, "nearby").commitNow();
        TextView fixed = nearby.getView().findViewById(R.id.id_tv_city);
        // The label shows the city taken from the fix, shortened from the city name given in the
        // property.
        assertTrue(runUntil(() -> "自动定位： 北京".contentEquals(fixed.getText())));
        // The fix resolved to this city code, and the same code is passed to the city tab below.
        assertEquals("110100", AppData.getInstance().locationModel.getCityCode());

        DynamicCityFragment city = new DynamicCityFragment();
        // The city tab gets its parent frame and view model through setters, since no tab frame is
        // present to supply them.
        city.setParentFragment(new DynamicFrameFragment());
        city.setCircleViewModel(new CircleViewModel(main));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, city).commitNow();
        // Loads the essays for that city code directly, without waiting for the tab to locate.
        city.onAreaRefresh("110100");
        RecyclerView list = city.getView().findViewById(R.id.id_home_city_rv);
        // the two essays in Beijing and the end-of-list row
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null));
        // The liked essay comes first even though it was posted second.
        assertEquals("在北大", essayOf(list, 0));
        assertEquals("在天安门", essayOf(list, 1));
    }

    /** The text post screen, as CircleSelectEssayTypeActivity.toPostTextCircleClick opens it. */
    private static CirclePostActivity openTextPost() {
        // The "STATE" extra selects the text-only post screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclePostActivity.class).putExtra("STATE", CirclePostActivity.STATE_SELECT_TEXT);
        return Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
    }

    /** Taps the place row of the post screen and opens the picker it asks for. */
    private LocationSelectActivity openPlacePicker(CirclePostActivity post) {
        // A true result means the row has a click listener; the request it started is then read
        // from the shadow.
        assertTrue(post.findViewById(R.id.select_alias_view).performClick());
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        // Pins the request code the post screen uses when it starts the picker.
        assertEquals(4099, pick.requestCode);
        pickIntent = pick.intent;
        return Robolectric.buildActivity(LocationSelectActivity.class, pick.intent).setup().get();
    }

    /** The content of the essay in the row of the list. */
    private static String essayOf(RecyclerView list, int row) {
        // The row's data binding holds the essay model, so the content is read from the model
        // rather than from view text.
        AdapterCircleEssayBinding binding = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
        return binding.getItem().getContent();
    }

    /** The place names in the rows from..to of the list. */
    private static List<String> titles(RecyclerView list, int from, int to) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = from; i < to; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A null holder means the row is not laid out, which fails here instead of as a
            // NullPointerException.
            assertNotNull(row);
            List<String> texts = AppStarter.visibleText(row.itemView);
            // The place name is taken as the row's last visible text, which skips any other labels
            // that come before it.
            names.add(texts.get(texts.size() - 1));
        }
        return names;
    }

    /**
     * Finds the toolbar item by title and runs its action. performIdentifierAction returns true
     * only when the item is handled, and a title that is not in the menu fails the test.
     */
    private static void tapMenu(Activity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.id_header_toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                assertTrue(toolbar.getMenu().performIdentifierAction(item.getItemId(), 0));
                return;
            }
        }
        throw new AssertionError("no menu " + title);
    }
}
