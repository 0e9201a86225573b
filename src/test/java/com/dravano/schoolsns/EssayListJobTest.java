/*
 * Drives the app's essay lists end to end against a local back end. Before each test it starts the
 * back end, logs in and adds a second user. Each test seeds essays through post and forward, opens
 * a screen with Robolectric, and asserts that runUntil returns true once the expected rows are
 * shown. It then checks the rows' essay ids and forward chains. The helpers find a list, lay it
 * out so its rows exist, and split its children into forward rows and plain essay rows.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.CircleCityEssayActivity;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.activity.CircleUserEssaysActivity2;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CircleStore;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.EssayRoutes;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.fragments.MyEssayListFragment;
import com.dravano.schoolsns.fragments.MyForwardEssayListFragment;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.view.ForwardEssayItemView;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The essays of a person (the my tab's own and forwarded essays, another user's home page), of those
 * one follows (the 动态 tab) and of a city, from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayListJobTest {

    private BackEnd backEnd;
    private CircleStore circle;
    private UserRecord me;
    private UserRecord other;

    @Before
    public void startBackEnd() throws Exception {
        // The back end is started before logIn, and me is looked up by the same country code and
        // phone that logIn used, so it is the logged-in account.
        backEnd = AppStarter.startBackEnd();
        circle = CircleRoutes.store(backEnd);
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000002", "abc12345", "小林");
    }

    @After
    public void stopBackEnd() {
        // Each test starts its own back end in startBackEnd, so this one is stopped after every
        // test.
        backEnd.stop();
    }

    @Test
    public void theMyTabListsOwnEssaysAndForwardsApart() throws Exception {
        EssayRecord mine = post(me, "我写的", null);
        EssayRecord others = post(other, "小林写的", null);
        forward(me, others, "转给大家");
        // The activity is set up, then its pager is moved to page 3, the my tab whose child
        // fragments the list helper searches.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.id_main_view_pager)).setCurrentItem(3);

        RecyclerView own = list(main, MyEssayListFragment.class);
        // The own-essay list must show exactly the own essay; the forward of the other user's
        // essay appears only in the forward list.
        assertTrue(runUntil(() -> ids(own).equals(Arrays.asList(mine.qqianId))));
        RecyclerView forwards = list(main, MyForwardEssayListFragment.class);
        assertTrue(runUntil(() -> forwards(laidOut(forwards)).size() == 1));
        // A forward chain lists the original first and the forwarding essay after it, so index 0
        // holds the forwarded id and index 1 the forward's text.
        List<CircleEssayDetailModel> chain = forwards(forwards).get(0).getForwardEssayItemModel().getQqians();
        assertEquals(others.qqianId, chain.get(0).getQqianId());
        assertEquals("转给大家", chain.get(1).getContent());
    }

    @Test
    public void theMyTabShowsAHomeCitySetOnTheShownUser() throws Exception {
        UserDetailModel loggedIn = AppData.getInstance().userInfoModel;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.id_main_view_pager)).setCurrentItem(3);
        TextView city = main.findViewById(R.id.m_home_city_tv);
        // The wait below compares identity: it passes once obsUserModel holds a different object
        // than the logged-in model, so the home city is then set on the object the tab shows.
        UserViewModel users = ((FragmentMyEssayFrameBinding) DataBindingUtil.findBinding(city)).getUserViewModel();
        // the tab fetches the user again a second after it opens
        assertTrue(runUntil(() -> users.obsUserModel.get() != loggedIn));

        // as the settings' city picker sets it before the server answers
        users.obsUserModel.get().setHomeCity("杭州市");
        // The city TextView must follow the change on the model without a new server answer.
        assertTrue(runUntil(() -> "杭州市".equals(city.getText().toString())));
    }

    @Test
    public void aForwardRowNamesTheCreatorOnceAndShowsAnArticlesTitle() throws Exception {
        forward(me, post(other, "社团招新海报", null), "转给大家");
        JSONObject post = new JSONObject();
        post.put("content", "社团招新");
        post.put("contentType", 2);
        EssayRecord article = circle.addEssay(other, post);
        // The content is replaced after addEssay with a JSON article body, which gives this
        // contentType 2 essay a title and a URL.
        article.content = "{\"title\":\"社团招新\",\"contentUrl\":\"http://127.0.0.1/a.html\"}";
        forward(me, article, "好文");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.id_main_view_pager)).setCurrentItem(3);

        RecyclerView forwards = list(main, MyForwardEssayListFragment.class);
        // Two forward rows are expected, one for each forward made above.
        assertTrue(runUntil(() -> forwards(laidOut(forwards)).size() == 2));
        List<String> shown = new ArrayList<>();
        for (ForwardEssayItemView row : forwards(forwards)) {
            shown.addAll(AppStarter.visibleText(row));
        }
        // Each forwarded essay must appear as the creator's name, a full-width colon and the
        // essay's text or title; on failure the message lists all collected visible text.
        assertTrue(shown.toString(), shown.contains("@小林：社团招新海报") && shown.contains("@小林：社团招新"));
    }

    @Test
    public void theFollowFeedShowsTheEssaysAndForwardsOfThoseIFollowAndMine() throws Exception {
        UserRecord stranger = backEnd.store.addUser("86", "13900000003", "abc12345", "路人");
        // Only the other user is followed, so the stranger's essay may reach the feed only inside
        // the other user's forward.
        FollowRoutes.store(backEnd).follow(me, other);
        EssayRecord theirs = post(other, "小林写的", null);
        EssayRecord strangers = post(stranger, "路人写的", null);
        forward(other, strangers, "转给社团群");
        EssayRecord mine = post(me, "我写的", null);
        // the 动态 tab, which the main screen opens on
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView feed = main.findViewById(R.id.id_home_friend_rv);
        assertTrue(runUntil(() -> forwards(laidOut(feed)).size() == 1));
        // The plain essay rows are mine, then theirs; the stranger's original has no row of its
        // own.
        assertEquals(Arrays.asList(mine.qqianId, theirs.qqianId), ids(feed));
        List<CircleEssayDetailModel> chain = forwards(feed).get(0).getForwardEssayItemModel().getQqians();
        assertEquals(strangers.qqianId, chain.get(0).getQqianId());
        assertEquals("转给社团群", chain.get(1).getContent());
    }

    @Test
    public void anotherUsersHomeShowsTheirOriginalsAndAllTheirEssays() throws Exception {
        EssayRecord theirs = post(other, "小林写的", null);
        EssayRecord mine = post(me, "我写的", null);
        forward(other, mine, "好文");
        // as ActionManager.GroupUser.toUserZoneActivityByUserId opens it
        Bundle bun = new Bundle();
        bun.putString("state_load_userid_string", other.userId);
        PersonalHomeActivity home = Robolectric.buildActivity(PersonalHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtras(bun)).setup().get();

        RecyclerView originals = home.findViewById(R.id.id_rv_origin_essay);
        RecyclerView all = home.findViewById(R.id.id_rc_personal_my);
        // The originals list has one row, the other user's own essay; the full list has one
        // forward row, their forward of mine.
        assertTrue(runUntil(() -> laidOut(originals).getChildCount() == 1 && forwards(laidOut(all)).size() == 1));
        assertEquals("好文", forwards(all).get(0).getForwardEssayItemModel().getQqians().get(1).getContent());
        // The full list's plain essay rows hold only their essay; mine appears only inside the
        // forward.
        assertEquals(Arrays.asList(theirs.qqianId), ids(all));
    }

    @Test
    public void aUsersEssayPageListsAllTheirEssays() throws Exception {
        EssayRecord theirs = post(other, "小林写的", null);
        post(me, "我写的", null);
        // as FriendEssaysActivityV2 opens it
        Bundle bun = new Bundle();
        bun.putString(CircleUserEssaysActivity2.STATE_LOAD_USERID_STRING, other.userId);
        CircleUserEssaysActivity2 page = Robolectric.buildActivity(CircleUserEssaysActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleUserEssaysActivity2.class).putExtras(bun)).setup().get();

        RecyclerView essays = page.findViewById(R.id.id_other_user_essay_rv);
        // Only the other user's essay may appear; the essay posted by me is excluded.
        assertTrue(runUntil(() -> ids(laidOut(essays)).equals(Arrays.asList(theirs.qqianId))));
    }

    @Test
    public void aCityPageShowsTheEssaysPostedThereAndOpensOne() throws Exception {
        JSONObject lax = new JSONObject();
        // The city code travels inside latLon; the essay posted with a null latLon must not appear
        // on the city page.
        lax.put("cityCode", "USA-CA-LAX");
        EssayRecord there = post(other, "海边", lax);
        post(other, "别处", null);
        // as SearchCityFragment opens it
        Bundle bun = new Bundle();
        bun.putString(CircleCityEssayActivity.STATE_CITY_MODEL_JSON, "{\"code\":\"USA-CA-LAX\",\"name\":\"洛杉矶\"}");
        CircleCityEssayActivity city = Robolectric.buildActivity(CircleCityEssayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleCityEssayActivity.class).putExtras(bun)).setup().get();

        RecyclerView cells = city.findViewById(R.id.id_rcv_recycle);
        assertTrue(runUntil(() -> cells.getChildCount() == 1));
        cells.getChildAt(0).performClick();
        // The click starts CircleEssayLookActivity; the shadow application records that intent,
        // and the first id in its array extra must be the city essay's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleEssayLookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(there.qqianId, open.getStringArrayExtra(CircleEssayLookActivity.STATE_LOAD_ESSAY_BY_IDS)[0]);
    }

    private EssayRecord post(UserRecord user, String content, JSONObject latLon) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        // latLon may be null, as for most posts here.
        post.put("latLon", latLon);
        return circle.addEssay(user, post);
    }

    /** a forward held by the stand-in, as qqian/forward keeps it */
    private void forward(UserRecord user, EssayRecord original, String content) {
        EssayRecord forward = new EssayRecord();
        // The id is derived from the original's id, so two forwards of one original would share
        // it; each test forwards any essay at most once.
        forward.qqianId = "F-" + original.qqianId;
        forward.creator = user;
        forward.content = content;
        forward.contentType = 1;
        EssayRoutes.store(backEnd).forwards.put(forward.qqianId, forward);
        // The second map links the forward's id to the id of the essay it forwards.
        EssayRoutes.store(backEnd).forwardOf.put(forward.qqianId, original.qqianId);
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type) {
        // The fragments are searched only after AppStarter.idle returns.
        AppStarter.idle();
        // the my tab's pages are in its own child fragment manager
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    // Both my-tab fragments use the same list id, so the fragment type picks the
                    // list, and the first match wins.
                    return fragment.getView().findViewById(R.id.id_home_city_rv);
                }
            }
        }
        // Fails the test when no child fragment of that type is found.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** the list laid out on a screen of its own, as when its page is shown */
    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 4000 measure and layout gives the list a tall screen; RecyclerView adds
        // its row views during layout, so before this getChildCount has nothing to count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** the forward rows of the list */
    private static List<ForwardEssayItemView> forwards(RecyclerView list) {
        // Only attached children are scanned, so rows beyond the laid-out area are not counted.
        List<ForwardEssayItemView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ForwardEssayItemView) {
                rows.add((ForwardEssayItemView) list.getChildAt(i));
            }
        }
        return rows;
    }

    /** the ids of the original essays shown in the list's essay rows */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows bound through another layout, or with no binding at all, are skipped, since
            // instanceof is false for them and for null.
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof AdapterCircleEssayBinding) {
                ids.add(((AdapterCircleEssayBinding) binding).getItem().getQqianId());
            }
        }
        return ids;
    }
}
