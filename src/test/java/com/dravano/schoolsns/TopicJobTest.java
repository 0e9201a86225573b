/*
 * Drives the topic, discovery, hot-rank, block and post screens under Robolectric against a
 * back-end that each test starts in startBackEnd and stops in stopBackEnd. Tests seed that
 * back-end through its stores (essays, follows, adverts, schools, comments) and log in through
 * AppStarter. They build activities with Robolectric and poll with runUntil until asynchronous
 * loads settle. They then check both the text the screens show, read through visibleText, and what
 * the stores hold after taps. Each started activity is taken from the shadow application or
 * activity, and the next screen is built from that intent, so one test can follow a flow across
 * several screens.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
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
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravano.schoolsns.backend.ApiError;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.BlockRoutes;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CommentRecord;
import com.dravano.schoolsns.backend.EssayRoutes;
import com.dravano.schoolsns.backend.TopicRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListActivity;
import com.dravano.schoolsns.module_find.fragment.DiscoveryFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.module_tag.activity.TopicListActivity;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.BlockHomePageActivity;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.PostWebViewActivity;
import com.dravano.schoolsns.activity.CurrentCommentListActivityV2;
import com.dravano.schoolsns.activity.SearchBlockActivity;
import com.dravano.schoolsns.activity.HotRankActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.activity.SearchTopicActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.widget.media.piker.MediaPickerMainActivity;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Topics against the back-end stand-in: the discovery tab (topic classes and a page of essay tiles),
 * a topic's page (its essays, related topics, follow and unfollow), the topic search, picking or
 * creating a topic for a post, an essay's topic list, the hot rank, and blocks (search and follow).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    /**
     * The back-end of the current test; its stores are seeded before screens are built and read
     * afterwards to check what the screens sent.
     */
    private BackEnd backEnd;
    private Application app;
    /**
     * The account that every test logs in as, so essays and follows seeded for it belong to the
     * logged-in user.
     */
    private UserRecord me;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        // Looked up by the same country code and phone that the logIn calls use, so store checks
        // such as follows(me.userId, …) concern the logged-in user.
        me = backEnd.store.userByPhone("86", "13800000000");
    }

    @After
    public void stopBackEnd() {
        // Runs after each test, including failed ones, so no back-end started by one test outlives
        // it.
        backEnd.stop();
    }

    @Test
    public void theDiscoveryTabShowsTopicClassesAndEssayTilesThatOpenTheEssayListAndTheTopicPage() throws Exception {
        // one discovery page: 16 picture essays and 2 videos, all in topics of the 校园 class
        for (int i = 0; i < 18; i++) {
            // For i = 0 and 1 the media type is 2 (video), and 1 (picture) from i = 2 on, which
            // gives 2 videos and 16 pictures; even i tags #开学季 and odd i tags #食堂, so each topic
            // gets 9 essays.
            post(i < 2 ? 2 : 1, "第" + i + "条 #" + (i % 2 == 0 ? "开学季" : "食堂"));
        }
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // setup() runs create, start and resume, so the discovery fragment is attached and has a
        // view before it is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoveryFragment discovery = fragment(main, DiscoveryFragment.class);
        ViewPager pages = discovery.getView().findViewById(R.id.id_view_pager);
        // The adapter is set only once the page list is known, so the test polls before counting
        // pages.
        assertTrue(runUntil(() -> pages.getAdapter() != null));
        // the recommend page and one page per class
        assertEquals(4, pages.getAdapter().getCount());
        // The header strip holds one label per topic class.
        assertTrue(visibleText(discovery.getView().findViewById(R.id.id_header_view)).containsAll(Arrays.asList("校园", "旅行", "运动")));

        RecyclerView rows = pages.findViewById(R.id.id_rv_origin_essay);
        // Waits for the tile rows and for more than one laid-out child, since findViewsWithText
        // only searches views that have been laid out.
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 6 && rows.getChildCount() > 1));
        // the fourth tile is a recommended topic, shown by its name
        ArrayList<View> topicTiles = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the query, ignoring case; the
        // click goes to the label's parent, the tile itself.
        rows.findViewsWithText(topicTiles, "#开学季", View.FIND_VIEWS_WITH_TEXT);
        ((View) topicTiles.get(0).getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent topicPage = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicHomePageActivity.class.getName(), topicPage.getComponent().getClassName());
        assertEquals("开学季", topicPage.getStringExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING));

        // an essay tile opens the list of the page's essays
        android.view.ViewGroup firstRow = (android.view.ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < firstRow.getChildCount(); i++) {
            Object essay = firstRow.getChildAt(i).getTag();
            // Each tile carries its model as its tag, and the topic tile's model has a non-null
            // recommendTopic, so this picks the first plain essay tile in the row.
            if (essay instanceof CircleEssayItemModel && ((CircleEssayItemModel) essay).recommendTopic == null) {
                firstRow.getChildAt(i).performClick();
                break;
            }
        }
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ConvertEssayListActivity.class.getName(), list.getComponent().getClassName());
        // Built from the captured intent, so the list screen gets exactly the extras the tile
        // sent.
        Activity listScreen = Robolectric.buildActivity(ConvertEssayListActivity.class, list).setup().get();
        // Runs the work posted to the main looper, so the list's title is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleText(listScreen.getWindow().getDecorView()).contains("发现"));

        // a class in the strip opens its own page of the essays in its topics
        ArrayList<View> campus = new ArrayList<>();
        discovery.getView().findViewById(R.id.id_header_view).findViewsWithText(campus, "校园", View.FIND_VIEWS_WITH_TEXT);
        ((View) campus.get(0).getParent()).performClick();
        // Index 1 is the first class's page, because index 0 holds the recommend page.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView campusRows = pages.getChildAt(1).findViewById(R.id.id_rv_origin_essay);
        // Each class page has its own list, so a tap that only refreshed the recommend list would
        // fail here.
        assertTrue(campusRows != rows);
        assertTrue(runUntil(() -> campusRows.getAdapter().getItemCount() == 6));
    }

    @Test
    public void withoutTheTopicClassesTheDiscoveryTabStillShowsTheRecommendPage() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // Stopping the back-end before the main screen is built makes the class request fail; the
        // adapter is still set, with just the recommend page.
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
        // Related topics are shown padded with two spaces on each side, so the exact padded text
        // tells them apart from the header's "#开学季".
        assertTrue(runUntil(() -> visibleText(screen).contains("  #新生  ")));
        // the topic, its related topics (its class's and those in its essays), and its newest essays
        assertTrue(visibleText(screen).containsAll(Arrays.asList("#开学季", "开学季", "  #食堂  ", "  #图书馆  ")));
        // One thumbnail for the single essay posted above.
        assertTrue(runUntil(() -> ((RecyclerView) page.findViewById(R.id.id_rc_topic_images)).getChildCount() == 1));

        tapSheetItem(page, "关注");
        // Checked in the server's follow store first; the page's own flag is checked on the next
        // line.
        assertTrue(runUntil(() -> TopicRoutes.store(backEnd).follows(me.userId, "开学季")));
        assertTrue(runUntil(() -> page.obsTopicModel.get().isFollow()));
        tapSheetItem(page, "取消关注");
        assertTrue(runUntil(() -> !page.obsTopicModel.get().isFollow()));
        // Read after the page has turned its flag off, so the server already had the unfollow
        // request.
        assertFalse(TopicRoutes.store(backEnd).follows(me.userId, "开学季"));

        // the page's own actions: post to the topic, switch the browse layout
        ArrayList<View> actions = new ArrayList<>();
        // findViewsWithText appends to the list without clearing it, so after the second search
        // below, index 1 holds the 切换浏览 view only if this search found exactly one match.
        screen.findViewsWithText(actions, "发布", View.FIND_VIEWS_WITH_TEXT);
        actions.get(0).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaPickerMainActivity.class.getName(), picker.getComponent().getClassName());
        // The picker gets the topic name under this extra, so the new post is tied to the topic.
        assertEquals("开学季", picker.getStringExtra("state_topic_title"));
        screen.findViewsWithText(actions, "切换浏览", View.FIND_VIEWS_WITH_TEXT);
        actions.get(1).performClick();
        // One tap on 切换浏览 turns this layout flag off.
        assertFalse(page.mObservableSuduku.get());
    }

    @Test
    public void aTopicThatCannotBeLoadedOffersNoFollowAndARefusedUnfollowIsToldOf() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        TopicHomePageActivity unknown = openTopicPage("没有的话题");
        // The condition never holds, so this only waits out runUntil's timeout to let the failing
        // topic load finish; the result is ignored.
        runUntil(() -> false);
        // Presses the header action directly; with no topic loaded it opens no sheet, which is why
        // tapSheetItem, which asserts a sheet, is not used here.
        menu(unknown).performIdentifierAction(menu(unknown).getItem(0).getItemId(), 0);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // followed on the page, then dropped on the server: the unfollow is refused
        TopicHomePageActivity page = openTopicPage("食堂");
        // Follow is only offered once the topic model has loaded.
        assertTrue(runUntil(() -> page.obsTopicModel.get() != null));
        tapSheetItem(page, "关注");
        assertTrue(runUntil(() -> page.obsTopicModel.get().isFollow()));
        // Drops the follow on the server behind the page's back, so the page still shows it as
        // followed but the unfollow request is refused.
        TopicRoutes.store(backEnd).follow(me.userId, "食堂", false);
        tapSheetItem(page, "取消关注");
        // The refusal is reported only through the latest toast's text.
        assertTrue(runUntil(() -> "取消关注失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theSearchScreensTopicTabSuggestsHotTopicsAndFindsOneThatOpensItsPage() throws Exception {
        post(1, "#食堂 午饭");
        // Two essays make 食堂 the topic with the most essays, so it ranks before 开学季.
        post(1, "#食堂 晚饭");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // opened as the app's search entries open it, on the topic tab
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent(app, CommonSearchActivity.class)).setup().get();
        RecyclerView advice = search.findViewById(R.id.id_rcv_advice);
        // the hot topics, those with most essays first
        assertTrue(runUntil(() -> advice.getChildCount() > 1));
        // The first two texts of the suggestion rows give the hot order.
        assertEquals(Arrays.asList("食堂", "开学季"), visibleText(advice).subList(0, 2));

        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText("开学");
        RecyclerView found = search.findViewById(R.id.id_rcv_topic_list);
        // Setting the text starts the search; a single row means only 开学季 matched "开学".
        assertTrue(runUntil(() -> found.getChildCount() == 1));
        assertEquals(Collections.singletonList("开学季"), visibleText(found));
        found.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("开学季", page.getStringExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING));
        // Opening a found topic also records it in the local search history, read back here from
        // the DAO.
        assertEquals("开学季", AppContext.getDaoSession().getSearchTopicEntityDao().loadAll().get(0).getTopicName());
    }

    @Test
    public void aPostPicksAnExistingTopicOrCreatesOneAndAPlainSearchWithNoMatchShowsTheEmptyView() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // a text post, as the essay type screen opens it
        Intent postIntent = new Intent(app, CirclePostActivity.class).putExtra("STATE", CirclePostActivity.STATE_SELECT_TEXT);
        CirclePostActivity postScreen = Robolectric.buildActivity(CirclePostActivity.class, postIntent).setup().get();
        ArrayList<View> addTopic = new ArrayList<>();
        postScreen.getWindow().getDecorView().findViewsWithText(addTopic, app.getString(R.string.label_add_topic), View.FIND_VIEWS_WITH_TEXT);
        addTopic.get(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(postScreen).getNextStartedActivityForResult();
        // The request code the post screen uses for the topic picker; it is checked so the result
        // can be routed back below.
        assertEquals(4119, pick.requestCode);

        // Built from the captured intent, so the picker runs in its pick-for-a-post mode.
        SearchTopicActivity picker = Robolectric.buildActivity(SearchTopicActivity.class, pick.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.id_topic_search_rv);
        ((EditText) picker.findViewById(R.id.id_search_key_tv)).setText("图书");
        // the typed text is offered as a new topic above the match
        assertTrue(runUntil(() -> rows.getChildCount() == 2));
        // Row 0 offers the typed text as a custom topic; row 1 is the stored 图书馆 with its essay
        // count.
        assertEquals(Arrays.asList("图书", "自定义标签", "图书馆", "0篇帖子"), visibleText(rows));
        // Picks the existing topic, not the custom one.
        rows.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results between separately built activities, so
        // the picker's result is handed to the post screen by hand.
        shadowOf(postScreen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The pick is inserted as a hashtag followed by one space.
        assertEquals("#图书馆 ", ((EditText) postScreen.findViewById(R.id.id_image_et)).getText().toString());

        // the plain search (not picking for a post) finds nothing
        SearchTopicActivity plain = Robolectric.buildActivity(SearchTopicActivity.class,
                new Intent(app, SearchTopicActivity.class)).setup().get();
        ((EditText) plain.findViewById(R.id.id_search_key_tv)).setText("没有");
        // Without the picking extras no custom row is offered, so a query with no match leaves the
        // list empty and shows the empty view.
        assertTrue(runUntil(() -> plain.findViewById(R.id.id_empty_view_root).getVisibility() == View.VISIBLE));
    }

    @Test
    public void anEssaysTopicListOpensATopicsPage() throws Exception {
        post(1, "操场 #开学季 #新生 #军训");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // as the "等 N 个标签" link of an essay opens it
        Intent intent = new Intent(app, TopicListActivity.class).putExtra(TopicListActivity.STATE_ESSAY_ID_STRING, "1");
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.id_essay_topic_list);
        assertTrue(runUntil(() -> rows.getChildCount() == 3));
        // Each row shows a topic name followed by its essay count, in the essay's tag order.
        assertEquals(Arrays.asList("开学季", "1", "新生", "1", "军训", "1"), visibleText(rows));
        // Row 2 is 军训, the third tag.
        rows.getChildAt(2).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("军训", page.getStringExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING));
    }

    @Test
    public void aFriendTappedInTheAtListGoesIntoTheComment() throws Exception {
        post(1, "操场 #开学季");
        UserRecord friend = backEnd.store.addUser("86", "13900000009", "123456", "小雨");
        // my friends, as the main screen loads them (friend/getFriends)
        MainActivity.getAllFriendData().add(JSON.parseObject(friend.toJson().toJSONString(), UserDetailModel.class));
        AppStarter.logIn(app, "86", "13800000000", "123456");
        Intent intent = new Intent(app, TopicListActivity.class).putExtra(TopicListActivity.STATE_ESSAY_ID_STRING, "1");
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        EditText input = list.findViewById(R.id.id_comment_et);
        // Typing "@" opens the friend list below the input.
        input.setText("@");
        RecyclerView friends = list.findViewById(R.id.id_rc_friend);
        assertTrue(runUntil(() -> friends.getChildCount() == 1));
        friends.getChildAt(0).performClick();
        // The input text is the failure message, so a failure shows what was inserted.
        assertTrue(input.getText().toString(), input.getText().toString().contains("@" + friend.username));
        // Taken before posting and read again after, so the test depends on the store adding new
        // comments to this same list.
        List<CommentRecord> comments = CircleRoutes.store(backEnd).essay("1").comments;
        list.findViewById(R.id.m_post_tv).performClick();
        assertTrue(runUntil(() -> comments.size() == 1));
        // The stored comment marks the mention with the friend's user id in angle brackets, not
        // with the name shown in the input.
        assertTrue(comments.get(0).content, comments.get(0).content.contains("<" + friend.userId + ">"));
    }

    @Test
    public void theHotRankShowsHotTopicsAndSchoolsAndItsAdvertOpensTheAdvertsPage() throws Exception {
        post(1, "#篮球 比赛");
        post(1, "#篮球 训练");
        // 篮球 gets two essays and 足球 one, so they rank 1 and 2 below.
        post(1, "#足球 比赛");
        JSONObject school = new JSONObject();
        school.put("id", "u1");
        school.put("name", "北京大学");
        // A hot school added directly to the store; the rank screen is expected to list it by
        // name.
        TopicRoutes.store(backEnd).hotSchools.add(school);
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // with no advert set the background leads nowhere
        HotRankActivity bare = Robolectric.buildActivity(HotRankActivity.class, new Intent(app, HotRankActivity.class)).setup().get();
        RecyclerView bareTopics = bare.findViewById(R.id.id_rcv_hot_topic);
        assertTrue(runUntil(() -> bareTopics.getChildCount() > 2));
        // Clears intents started so far, so the null below only reflects the background tap.
        shadowOf(app).clearNextStartedActivities();
        bare.findViewById(R.id.id_iv_bg).performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        JSONObject advert = new JSONObject();
        advert.put("advertId", "a1");
        advert.put("mediaUrl", "http://127.0.0.1/hot.png");
        advert.put("linkUrl", "http://127.0.0.1/hot.html");
        // Added before the second screen is built, since a screen reads the adverts when it loads.
        TopicRoutes.store(backEnd).hotAdverts.add(advert);
        HotRankActivity rank = Robolectric.buildActivity(HotRankActivity.class, new Intent(app, HotRankActivity.class)).setup().get();
        RecyclerView hotTopics = rank.findViewById(R.id.id_rcv_hot_topic);
        assertTrue(runUntil(() -> hotTopics.getChildCount() > 2));
        // Each hot-topic row starts with its rank and then the hashtag.
        assertEquals(Arrays.asList("1", "#篮球"), visibleText(hotTopics.getChildAt(0)).subList(0, 2));
        assertEquals(Arrays.asList("2", "#足球"), visibleText(hotTopics.getChildAt(1)).subList(0, 2));
        RecyclerView schools = rank.findViewById(R.id.id_rcv_hotschool);
        assertTrue(runUntil(() -> schools.getChildCount() == 1));
        assertTrue(visibleText(schools).contains("北京大学"));

        rank.findViewById(R.id.id_iv_bg).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The advert's link goes to the web page under this extra.
        assertEquals("http://127.0.0.1/hot.html", web.getStringExtra("state_load_web_url_string"));
    }

    @Test
    public void aPostPicksABlockFromTheBlockSearch() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // as the post screen's insertSectionClick opens it
        Intent intent = new Intent(app, SearchBlockActivity.class).putExtra("state_search_block", true);
        SearchBlockActivity search = Robolectric.buildActivity(SearchBlockActivity.class, intent).setup().get();
        RecyclerView rows = search.findViewById(R.id.id_block_search_rv);
        // With no query the search lists every block the back-end has, four here.
        assertTrue(runUntil(() -> rows.getChildCount() == 4));
        ((EditText) search.findViewById(R.id.id_search_key_tv)).setText("市场");
        assertTrue(runUntil(() -> rows.getChildCount() == 1));
        assertTrue(visibleText(rows).contains("二手市场"));
        rows.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        // In pick mode the tapped block's name comes back in the result under STATE_SEARCH_BLOCK.
        assertEquals("二手市场", shadowOf(search).getResultIntent().getStringExtra(SearchBlockActivity.STATE_SEARCH_BLOCK));
    }

    @Test
    public void aBlockPageIsFollowedAndUnfollowedAndARefusedFollowIsToldOf() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        BlockHomePageActivity page = openBlockPage("校园生活");
        // The block is opened by name only, so a loaded description shows the rest of the block
        // came from the server.
        assertTrue(runUntil(() -> "学校里的日常".equals(page.mObsBlockModel.get().getDescribe())));
        ArrayList<View> follow = new ArrayList<>();
        // The follow button is found by its label string and reused for the second tap.
        page.getWindow().getDecorView().findViewsWithText(follow, app.getString(R.string.follow_block), View.FIND_VIEWS_WITH_TEXT);
        follow.get(0).performClick();
        assertTrue(runUntil(() -> page.mObsBlockModel.get().isFollow()));
        // The server's follow store must agree with the page's flag.
        assertTrue(BlockRoutes.store(backEnd).follows(me.userId, "校园生活"));

        // a followed block asks before it is unfollowed
        follow.get(0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The unfollow is sent only after the dialog's positive button is pressed.
        assertTrue(runUntil(() -> !page.mObsBlockModel.get().isFollow()));
        assertFalse(BlockRoutes.store(backEnd).follows(me.userId, "校园生活"));

        // a block the server does not have
        BlockHomePageActivity unknown = openBlockPage("没有的版块");
        ArrayList<View> followUnknown = new ArrayList<>();
        unknown.getWindow().getDecorView().findViewsWithText(followUnknown, app.getString(R.string.follow_block), View.FIND_VIEWS_WITH_TEXT);
        followUnknown.get(0).performClick();
        // A follow of a block the server lacks is refused, and the refusal is reported as a toast.
        assertTrue(runUntil(() -> "关注失败,请重试!".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aBlocksPostListOpensAPostWhoseHeaderOptionsDeleteRemovesIt() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // posts in two blocks, as the post screen publishes them
        AppStarter.Events events = new AppStarter.Events();
        CircleViewModel circle = new CircleViewModel(app);
        circle.addViewModelListener(events);
        circle.publishArticle("", "", "校园生活", new String[0], "<p>周六下午</p>", "周末球赛");
        // Waits for one of the two publish outcomes, so both posts exist before the store is read.
        events.expect(CircleViewModel.PUBLISH_ARTICLE_ESSAY_SUCCESS, CircleViewModel.PUBLISH_ARTICLE_ESSAY_FAIL);
        circle.publishArticle("", "", "学习交流", new String[0], "<p>第三章</p>", "期末复习");
        events.expect(CircleViewModel.PUBLISH_ARTICLE_ESSAY_SUCCESS, CircleViewModel.PUBLISH_ARTICLE_ESSAY_FAIL);
        // The first key in the article store's iteration order is taken as the 周末球赛 post's id.
        String qqianId = EssayRoutes.store(backEnd).articles.keySet().iterator().next();
        // A top-level comment by the logged-in user; a null parent means it answers the post
        // itself.
        CommentRecord comment = CircleRoutes.store(backEnd).addComment(me, qqianId, null, "几点开始");
        // the block's page lists its post, not the other block's, and a tap on it opens the post
        View block = openBlockPage("校园生活").getWindow().getDecorView();
        assertTrue(runUntil(() -> visibleText(block).contains("周末球赛")));
        assertFalse(visibleText(block).contains("期末复习"));
        ArrayList<View> rows = new ArrayList<>();
        block.findViewsWithText(rows, "周末球赛", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(qqianId, intent.getStringExtra("StateEssayQianId"));
        PostWebViewActivity page = Robolectric.buildActivity(PostWebViewActivity.class, intent).setup().get();
        // The post model loads asynchronously; the header and comments are read only after it is
        // set.
        assertTrue(runUntil(() -> page.obsEssayModel.get() != null));
        // the header shows the post's title; a reply to its comment goes to that comment
        View title = ((android.view.ViewGroup) page.findViewById(R.id.id_header_root).getParent()).getChildAt(1);
        assertTrue(runUntil(() -> visibleText(title).contains("周末球赛")));
        RecyclerView comments = firstCommentShown(page);
        ((android.view.ViewGroup) comments.findViewHolderForAdapterPosition(1).itemView).getChildAt(7).performClick();
        // The reply screen is started for a result by the post page, so it is read from the page's
        // shadow, not the application's.
        Intent reply = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CurrentCommentListActivityV2.class.getName(), reply.getComponent().getClassName());
        Activity replyPage = Robolectric.buildActivity(CurrentCommentListActivityV2.class, reply).setup().get();
        ((EditText) replyPage.findViewById(R.id.id_comment_et)).setText("两点");
        replyPage.findViewById(R.id.m_post_tv).performClick();
        // The reply is stored under the comment it answers.
        assertTrue(runUntil(() -> comment.replies.size() == 1));
        assertEquals("两点", comment.replies.get(0).content);
        // a second reply in a row: the conversation shows each reply once
        View conversation = replyPage.findViewById(R.id.id_comment_rv);
        // Counts the conversation texts that end with the given reply, so a reply shown twice
        // gives 2.
        java.util.function.ToLongFunction<String> shown = s -> visibleText(conversation).stream().filter(t -> t.endsWith(s)).count();
        assertTrue(runUntil(() -> shown.applyAsLong("两点") == 1));
        ((EditText) replyPage.findViewById(R.id.id_comment_et)).setText("三点前到就行");
        replyPage.findViewById(R.id.m_post_tv).performClick();
        assertTrue(runUntil(() -> shown.applyAsLong("三点前到就行") == 1));
        // After the second reply the first is still shown only once.
        assertEquals(1, shown.applyAsLong("两点"));
        assertEquals("三点前到就行", comment.replies.get(1).content);

        ((android.view.ViewGroup) page.findViewById(R.id.id_right_root_ll)).getChildAt(0).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleText(sheet).containsAll(Arrays.asList("去TA主页", "分享", "评论", "点赞", "收藏", "删除")));
        ArrayList<View> delete = new ArrayList<>();
        sheet.findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        // Deleting the post finishes its page.
        assertTrue(runUntil(page::isFinishing));
        // Once deleted, looking the essay up in the store throws.
        assertThrows(ApiError.class, () -> CircleRoutes.store(backEnd).essay(qqianId));
    }

    @Test
    public void anotherUsersCommentOnAPostIsReportedFromItsMenu() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        AppStarter.Events events = new AppStarter.Events();
        CircleViewModel circle = new CircleViewModel(app);
        circle.addViewModelListener(events);
        circle.publishArticle("", "", "校园生活", new String[0], "<p>周六下午</p>", "周末球赛");
        events.expect(CircleViewModel.PUBLISH_ARTICLE_ESSAY_SUCCESS, CircleViewModel.PUBLISH_ARTICLE_ESSAY_FAIL);
        String qqianId = EssayRoutes.store(backEnd).articles.keySet().iterator().next();
        UserRecord other = backEnd.store.addUser("86", "13900000009", "123456", "小雨");
        // The comment's author is not the logged-in user, so its menu offers reporting.
        CommentRecord comment = CircleRoutes.store(backEnd).addComment(other, qqianId, null, "加微信领奖");
        View block = openBlockPage("校园生活").getWindow().getDecorView();
        assertTrue(runUntil(() -> visibleText(block).contains("周末球赛")));
        ArrayList<View> rows = new ArrayList<>();
        block.findViewsWithText(rows, "周末球赛", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        PostWebViewActivity page = Robolectric.buildActivity(PostWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView comments = firstCommentShown(page);
        // the other user's comment: its menu offers 举报, then the reasons; the report names the comment
        ((android.view.ViewGroup) comments.findViewHolderForAdapterPosition(1).itemView).getChildAt(9).performClick();
        tapInLatestDialog("举报");
        // Picks the reason from the second dialog, which the 举报 tap opened.
        tapInLatestDialog("垃圾广告");
        assertTrue(runUntil(() -> !EssayRoutes.store(backEnd).reports.isEmpty()));
        JSONObject report = EssayRoutes.store(backEnd).reports.get(0);
        assertEquals(qqianId, report.getString("qqianId"));
        // The report carries the comment's reply id, not only the post id.
        assertEquals(comment.replyId, report.getString("replyId"));
        assertEquals(6, report.getIntValue("type"));
    }

    /** the block page as a block list's toBlockPageClick opens it: the block as JSON */
    private BlockHomePageActivity openBlockPage(String name) {
        // Only blockName is given; anything else the page shows comes from the server.
        Intent intent = new Intent(app, BlockHomePageActivity.class)
                .putExtra(BlockHomePageActivity.STATE_BLOCK_JSON, "{\"blockName\":\"" + name + "\"}");
        return Robolectric.buildActivity(BlockHomePageActivity.class, intent).setup().get();
    }

    /** the post page's comment list, scrolled down below the post to its first comment */
    private static RecyclerView firstCommentShown(PostWebViewActivity page) throws InterruptedException {
        RecyclerView comments = page.findViewById(R.id.idRcCommonList);
        assertTrue(runUntil(() -> {
            // Scrolls and lays out on every poll, since the holder for position 1 exists only once
            // its row has been laid out.
            comments.scrollToPosition(1);
            AppStarter.layOut(comments);
            return comments.findViewHolderForAdapterPosition(1) != null;
        }));
        return comments;
    }

    /** an essay of the logged-in user, as the post screens send it: a picture (1) or a video (2) and text */
    private void post(int mediaType, String content) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        // The key is derived from the content's hash, so equal contents get equal keys.
        post.put("imageKey", "key-" + content.hashCode());
        post.put("mediaType", mediaType);
        // Added straight to the store as the logged-in user's essay, without going through any
        // screen.
        CircleRoutes.store(backEnd).addEssay(me, post);
    }

    /** the topic page as the discovery tiles, topic links and tags open it: by name */
    private TopicHomePageActivity openTopicPage(String name) {
        Intent intent = new Intent(app, TopicHomePageActivity.class)
                .putExtra(TopicHomePageActivity.STATE_TOPIC_NAME_STRING, name);
        return Robolectric.buildActivity(TopicHomePageActivity.class, intent).setup().get();
    }

    private static android.view.Menu menu(Activity activity) {
        // Both the topic and the block page keep their header actions in this toolbar's menu.
        return ((Toolbar) activity.findViewById(R.id.id_header_toolbar)).getMenu();
    }

    /** taps the header's action icon and the item of the sheet it opens */
    private static void tapSheetItem(Activity activity, String item) {
        // Item 0 of the header menu is the action that opens the sheet.
        menu(activity).performIdentifierAction(menu(activity).getItem(0).getItemId(), 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ArrayList<View> views = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(views, item, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            // Substring matching would also find 取消关注 when looking for 关注, so only views whose
            // text is exactly the item are clicked.
            if (((android.widget.TextView) view).getText().toString().equals(item)) {
                view.performClick();
            }
        }
        // Dismissing the sheet keeps it from staying open behind the next one that is shown.
        sheet.dismiss();
        // Runs the requests posted by the click before the caller polls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps the item of the latest dialog that shows just the text */
    private static void tapInLatestDialog(String item) {
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, item, View.FIND_VIEWS_WITH_TEXT);
        // Drops partial matches, so only a view showing exactly the item is tapped.
        views.removeIf(v -> !item.equals(((android.widget.TextView) v).getText().toString()));
        assertFalse("no " + item + " in the dialog", views.isEmpty());
        views.get(0).performClick();
        // Runs the work posted by the tap, such as opening the next dialog.
        AppStarter.idle();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Finds the first fragment of the requested type among those attached to the main screen.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test when the main screen has no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
