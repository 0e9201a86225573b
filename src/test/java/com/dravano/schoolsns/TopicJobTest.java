package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.TopicRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListActivity;
import com.dravano.schoolsns.module_find.fragment.DiscoveryFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.widget.media.piker.MediaPickerMainActivity;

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
import java.util.Arrays;

/**
 * Topics against the back-end stand-in: the discovery tab (topic classes and a page of essay tiles),
 * a topic's page (its essays, related topics, follow and unfollow).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    private BackEnd backEnd;
    private Application app;
    private UserRecord me;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theDiscoveryTabShowsTopicClassesAndEssayTilesThatOpenTheEssayListAndTheTopicPage() throws Exception {
        // one discovery page: 16 picture essays and 2 videos, all in topics of the 校园 class
        for (int i = 0; i < 18; i++) {
            post(i < 2 ? 2 : 1, "第" + i + "条 #" + (i % 2 == 0 ? "开学季" : "食堂"));
        }
        AppStarter.logIn(app, "86", "13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoveryFragment discovery = fragment(main, DiscoveryFragment.class);
        ViewPager pages = discovery.getView().findViewById(R.id.id_view_pager);
        assertTrue(runUntil(() -> pages.getAdapter() != null));
        // the recommend page and one page per class
        assertEquals(4, pages.getAdapter().getCount());
        assertTrue(visibleText(discovery.getView().findViewById(R.id.id_header_view)).containsAll(Arrays.asList("校园", "旅行", "运动")));

        RecyclerView rows = pages.findViewById(R.id.id_rv_origin_essay);
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 6 && rows.getChildCount() > 1));
        // the fourth tile is a recommended topic, shown by its name
        ArrayList<View> topicTiles = new ArrayList<>();
        rows.findViewsWithText(topicTiles, "#开学季", View.FIND_VIEWS_WITH_TEXT);
        ((View) topicTiles.get(0).getParent()).performClick();
        Intent topicPage = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicHomePageActivity.class.getName(), topicPage.getComponent().getClassName());
        assertEquals("开学季", topicPage.getStringExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING));

        // an essay tile opens the list of the page's essays
        android.view.ViewGroup firstRow = (android.view.ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < firstRow.getChildCount(); i++) {
            Object essay = firstRow.getChildAt(i).getTag();
            if (essay instanceof CircleEssayItemModel && ((CircleEssayItemModel) essay).recommendTopic == null) {
                firstRow.getChildAt(i).performClick();
                break;
            }
        }
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ConvertEssayListActivity.class.getName(), list.getComponent().getClassName());
        Activity listScreen = Robolectric.buildActivity(ConvertEssayListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleText(listScreen.getWindow().getDecorView()).contains("发现"));
    }

    @Test
    public void withoutTheTopicClassesTheDiscoveryTabStillShowsTheRecommendPage() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        backEnd.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.id_view_pager);
        assertTrue(runUntil(() -> pages.getAdapter() != null));
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void aTopicPageShowsItsEssaysAndRelatedTopicsAndIsFollowedAndUnfollowed() throws Exception {
        post(1, "操场 #开学季 #新生");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        TopicHomePageActivity page = openTopicPage("开学季");
        View screen = page.getWindow().getDecorView();
        assertTrue(runUntil(() -> visibleText(screen).contains("  #新生  ")));
        // the topic, its related topics (its class's and those in its essays), and its newest essays
        assertTrue(visibleText(screen).containsAll(Arrays.asList("#开学季", "开学季", "  #食堂  ", "  #图书馆  ")));
        assertTrue(runUntil(() -> ((RecyclerView) page.findViewById(R.id.id_rc_topic_images)).getChildCount() == 1));

        tapSheetItem(page, "关注");
        assertTrue(runUntil(() -> TopicRoutes.store(backEnd).follows(me.userId, "开学季")));
        assertTrue(runUntil(() -> page.obsTopicModel.get().isFollow()));
        tapSheetItem(page, "取消关注");
        assertTrue(runUntil(() -> !page.obsTopicModel.get().isFollow()));
        assertFalse(TopicRoutes.store(backEnd).follows(me.userId, "开学季"));

        // the page's own actions: post to the topic, switch the browse layout
        ArrayList<View> actions = new ArrayList<>();
        screen.findViewsWithText(actions, "发布", View.FIND_VIEWS_WITH_TEXT);
        actions.get(0).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaPickerMainActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("开学季", picker.getStringExtra("state_topic_title"));
        screen.findViewsWithText(actions, "切换浏览", View.FIND_VIEWS_WITH_TEXT);
        actions.get(1).performClick();
        assertFalse(page.mObservableSuduku.get());
    }

    @Test
    public void aTopicThatCannotBeLoadedOffersNoFollowAndARefusedUnfollowIsToldOf() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        TopicHomePageActivity unknown = openTopicPage("没有的话题");
        runUntil(() -> false);
        menu(unknown).performIdentifierAction(menu(unknown).getItem(0).getItemId(), 0);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // followed on the page, then dropped on the server: the unfollow is refused
        TopicHomePageActivity page = openTopicPage("食堂");
        assertTrue(runUntil(() -> page.obsTopicModel.get() != null));
        tapSheetItem(page, "关注");
        assertTrue(runUntil(() -> page.obsTopicModel.get().isFollow()));
        TopicRoutes.store(backEnd).follow(me.userId, "食堂", false);
        tapSheetItem(page, "取消关注");
        assertTrue(runUntil(() -> "取消关注失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** an essay of the logged-in user, as the post screens send it: a picture (1) or a video (2) and text */
    private void post(int mediaType, String content) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        post.put("imageKey", "key-" + content.hashCode());
        post.put("mediaType", mediaType);
        CircleRoutes.store(backEnd).addEssay(me, post);
    }

    /** the topic page as the discovery tiles, topic links and tags open it: by name */
    private TopicHomePageActivity openTopicPage(String name) {
        Intent intent = new Intent(app, TopicHomePageActivity.class)
                .putExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING, name);
        return Robolectric.buildActivity(TopicHomePageActivity.class, intent).setup().get();
    }

    private static android.view.Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.id_header_toolbar)).getMenu();
    }

    /** taps the header's action icon and the item of the sheet it opens */
    private static void tapSheetItem(Activity activity, String item) {
        menu(activity).performIdentifierAction(menu(activity).getItem(0).getItemId(), 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ArrayList<View> views = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(views, item, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((android.widget.TextView) view).getText().toString().equals(item)) {
                view.performClick();
            }
        }
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
