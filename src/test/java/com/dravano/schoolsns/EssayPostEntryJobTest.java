/*
 * Drives the posting screens with Robolectric against a back end that AppStarter starts before
 * each test and stops after it. Every test runs signed in as the same phone-number user. Each test
 * builds a screen, taps views it finds by id or by their shown text, and reads the next started
 * intent from the shadow application or activity. Picker screens are either built and confirmed,
 * or only have their answer injected with receiveResult. Publishing always goes through the
 * toolbar's first menu item, by way of publish. Success is judged by what the back end's
 * CircleRoutes or EssayRoutes store holds afterwards.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.activity.CircleFirstPostEssayTipsActivity;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.activity.CirclePostActivity;
import com.dravano.schoolsns.activity.FriendSelectAtActivity;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.AppSettingModel;
import com.dravano.schoolsns.activity.CircleSelectEssayTypeActivity;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.ReleasePostActivity;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.EssayRoutes;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.widget.richEditor.CustomRichEditor;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The entries to posting: the main screen's drawer, the post type screen with the anonymity status,
 * and publishing an article in its block.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayPostEntryJobTest {

    /**
     * Created anew in startBackEnd and stopped in stopBackEnd, so each test has its own back end;
     * tests read its stores to see what publishing sent.
     */
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        // each test is a new start of the app, with no post made yet (the one post per 5 s rule is static)
        CircleViewModel.lastTimePostEssay = 0L;
        // Every test runs as this user; aPublishedArticleOpensWithItsCommentsAndCountsTheRead
        // looks up the same phone number to get that user's record as the author.
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
    }

    @After
    public void stopBackEnd() {
        // Stopped after each test so the next startBackEnd does not meet one still running.
        backEnd.stop();
    }

    @Test
    public void theDrawerOpensSearchAndTheArticleEditor() throws Exception {
        // setup() runs the activity through create, start and resume, so the drawer's views exist
        // before tapDrawerEntry searches them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each entry is found by its shown text and must start exactly one screen: first the
        // search screen, then the article editor.
        assertEquals(CommonSearchActivity.class.getName(), tapDrawerEntry(main, "搜索"));
        assertEquals(ReleasePostActivity.class.getName(), tapDrawerEntry(main, "发表文章"));
    }

    @Test
    public void aTextPostShowsHowManyAnonymousPostsAreLeftAndIsPublished() throws Exception {
        // The type screen's text-post entry starts the post editor; that intent is then passed to
        // buildActivity, so the editor gets the same extras.
        Activity types = Robolectric.buildActivity(CircleSelectEssayTypeActivity.class).setup().get();
        types.findViewById(R.id.id_essay_post_text_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CirclePostActivity.class.getName(), next.getComponent().getClassName());

        CirclePostActivity post = Robolectric.buildActivity(CirclePostActivity.class, next).setup().get();
        // The anonymity quota is loaded from the back end after the screen opens, so the
        // observable is waited on before its count is read; a new user has 3 left here.
        assertTrue(runUntil(() -> post.obsAnonymityModel.get() != null));
        assertEquals(3, post.obsAnonymityModel.get().getRemainCount());

        // typed in two goes: publishing is enabled by the text already kept before the last edit
        ((EditText) post.findViewById(R.id.id_image_et)).setText("今天");
        ((EditText) post.findViewById(R.id.id_image_et)).append("开学");
        // The toolbar action sends the joined text, and the back end's essay list then gets one
        // entry whose content is both edits together.
        publish(post);
        assertTrue(runUntil(() -> !CircleRoutes.store(backEnd).essays().isEmpty()));
        assertEquals("今天开学", CircleRoutes.store(backEnd).essays().get(0).content);
    }

    @Test
    public void theFirstPostTipsOpenThePostTypesAndCloseSoBackFromThemLeaves() throws Exception {
        // Building the tips screen is all it takes, with no tap, for it to start the type screen
        // and finish itself, so the tips are not on the back stack.
        Activity tips = Robolectric.buildActivity(CircleFirstPostEssayTipsActivity.class).setup().get();
        assertTrue(runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(CircleSelectEssayTypeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void aMentionOfSomeoneNotPickedStaysInAPostWithAPickedFriend() throws Exception {
        // The friend is added to the back end and, on the next line, to MainActivity's static
        // friend list, which the picker is expected to show as its only row.
        UserRecord friend = backEnd.store.addUser("86", "13900000009", "123456", "小雨");
        // my friends, as the main screen loads them (friend/getFriends)
        MainActivity.getAllFriendData().add(JSON.parseObject(friend.toJson().toJSONString(), UserDetailModel.class));
        Activity types = Robolectric.buildActivity(CircleSelectEssayTypeActivity.class).setup().get();
        types.findViewById(R.id.id_essay_post_text_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CirclePostActivity post = Robolectric.buildActivity(CirclePostActivity.class, next).setup().get();
        ((EditText) post.findViewById(R.id.id_image_et)).setText("周末约 @小林 和");

        // the @ entry picks a friend on its screen, which returns them
        ArrayList<View> atEntry = new ArrayList<>();
        // The @ entry is found by its label string, and the first match is tapped.
        post.getWindow().getDecorView().findViewsWithText(atEntry, post.getString(R.string.label_at_friend), View.FIND_VIEWS_WITH_TEXT);
        atEntry.get(0).performClick();
        // The picker is started for a result; its intent is kept so the answer can be delivered to
        // the editor under the same request.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        FriendSelectAtActivity select = Robolectric.buildActivity(FriendSelectAtActivity.class, pick).setup().get();
        RecyclerView friends = select.findViewById(R.id.id_friends_search_rv);
        // One friend was added, so the loaded list must have exactly one row.
        assertTrue(runUntil(() -> friends.getChildCount() == 1));
        friends.getChildAt(0).performClick();
        // The picker's toolbar action confirms the picked friend and sets the picker's result.
        publish(select);
        // Activities built separately by Robolectric do not pass results to each other, so the
        // picker's result code and intent are handed to the editor by hand.
        shadowOf(post).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Lets the editor handle the delivered result before publishing.
        AppStarter.idle();

        publish(post);
        assertTrue(runUntil(() -> !CircleRoutes.store(backEnd).essays().isEmpty()));
        String content = CircleRoutes.store(backEnd).essays().get(0).content;
        // The typed mention of someone who was not picked stays as plain text, and the picked
        // friend follows as @name<userId>. For example, with userId u1 the content begins with the
        // typed text, then the friend's name after @, then <u1>.
        assertTrue(content, content.startsWith("周末约 @小林 和@小雨<" + friend.userId + ">"));
    }

    @Test
    public void anArticleNeedsATitleAndIsPublishedInItsBlock() throws Exception {
        ReleasePostActivity editor = Robolectric.buildActivity(ReleasePostActivity.class).setup().get();
        ((CustomRichEditor) editor.findViewById(R.id.id_content_et)).setHtml("<p>开学第一周</p>");
        // the block, as SearchBlockActivity returns it
        ArrayList<View> blockEntry = new ArrayList<>();
        // The block entry is found by its label and tapped. The block search screen is never
        // built; its answer is injected below, with the block name under the state_search_block
        // extra.
        editor.getWindow().getDecorView().findViewsWithText(blockEntry, "插入段落", View.FIND_VIEWS_WITH_TEXT);
        blockEntry.get(0).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("state_search_block", "校园生活"));

        // With no title yet, publishing stops at a toast and nothing reaches the article store.
        publish(editor);
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(EssayRoutes.store(backEnd).articles.isEmpty());

        ((EditText) editor.findViewById(R.id.id_title_et)).setText("新生指南");
        // Once a title is set, the same action publishes. The stored article holds the title, the
        // block and the editor's HTML inside a full document.
        publish(editor);
        assertTrue(runUntil(() -> !EssayRoutes.store(backEnd).articles.isEmpty()));
        // Only one article is expected, so the first value in the map is that article.
        JSONObject article = EssayRoutes.store(backEnd).articles.values().iterator().next();
        assertEquals("新生指南", article.getString("title"));
        assertEquals("校园生活", article.getString("block"));
        assertTrue(article.getString("html").contains("<p>开学第一周</p>"));
        // a well-formed document: no backslashes in the doctype and attributes, the head opened
        assertTrue(article.getString("html"), article.getString("html").startsWith("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" "
                + "\"http://www.w3.org/TR/html4/strict.dtd\"><html><head><meta name=\"viewport\" "));
        // After a successful publish, the test waits for the editor to finish itself.
        assertTrue(runUntil(editor::isFinishing));
    }

    @Test
    public void backFromTheBlockSearchWithoutAPickKeepsTheArticleEditor() throws Exception {
        ReleasePostActivity editor = Robolectric.buildActivity(ReleasePostActivity.class).setup().get();
        TextView block = editor.findViewById(R.id.id_et_block);
        String before = block.getText().toString();
        ArrayList<View> blockEntry = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(blockEntry, "插入段落", View.FIND_VIEWS_WITH_TEXT);
        blockEntry.get(0).performClick();
        // The cancelled result below comes with null data; the editor must keep its block text and
        // stay open.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // SearchBlockActivity left with back: cancelled, no data
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        AppStarter.idle();
        assertEquals(before, block.getText().toString());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aPublishedArticleOpensWithItsCommentsAndCountsTheRead() throws Exception {
        // The logged-in user, used as both the author and the commenter.
        UserRecord me = backEnd.store.userByPhone("86", "13800000000");
        JSONObject post = new JSONObject();
        post.put("content", "{\"title\":\"新生指南\"}");
        post.put("contentType", 2);
        // contentType 2 is also the value used in the feed-row model built below.
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        // its content as publishing gives it: the title and the address of its HTML
        essay.content = "{\"title\":\"新生指南\",\"contentUrl\":\"" + backEnd.store.fileUrl("").replace("/file/", BackEnd.API_PREFIX)
                + "qqian/article/" + essay.qqianId + "\"}";
        // The article body is stored under the essay's id, which the contentUrl above ends with.
        // readCount is later read from this same object.
        JSONObject article = new JSONObject();
        article.put("title", "新生指南");
        article.put("html", "<p>开学第一周</p>");
        EssayRoutes.store(backEnd).articles.put(essay.qqianId, article);
        // The reader is expected to show this comment below the article.
        CircleRoutes.store(backEnd).addComment(me, essay.qqianId, null, "写得好");
        // A setting is saved locally so that, once the article is cached through Hawk, the test
        // can check the stored setting is still there.
        AppSettingModel setting = new AppSettingModel();
        setting.setModeOfSpareFlow(true);
        AppSettingModel.writeLocalModel(setting);

        // as a feed row of the article opens it
        Activity from = Robolectric.buildActivity(CircleSelectEssayTypeActivity.class).setup().get();
        // Called with an activity so that the started intent can be read from that activity's
        // shadow.
        ActionManager.GroupCircle.toArticleDetailActivityByEssayModel(JSON.parseObject("{\"qqianId\":\"" + essay.qqianId
                + "\",\"title\":\"新生指南\",\"contentType\":2,\"content\":\"{}\",\"creator\":{\"userId\":\"" + me.userId
                + "\",\"nickname\":\"同学\",\"picture\":{\"srcUrl\":\"a.jpg\"}}}", CircleEssayDetailModel.class));
        Intent open = shadowOf(from).getNextStartedActivity();
        ArticleWebViewActivity reader = Robolectric.buildActivity(ArticleWebViewActivity.class, open).setup().get();

        RecyclerView comments = reader.findViewById(R.id.idRcCommonList);
        // Each check scrolls to position 1 and lays the list out again, because the comment rows
        // are only bound once they are laid out in view.
        assertTrue(runUntil(() -> {
            // scrolled down below the article to its comments
            comments.scrollToPosition(1);
            AppStarter.layOut(comments);
            return AppStarter.visibleText(comments).toString().contains("写得好");
        }));
        // The article had no readCount, which getIntValue reads as 0; opening it must raise the
        // count to 1 on the stored object.
        assertTrue(runUntil(() -> article.getIntValue("readCount") == 1));
        // the article is cached with the app's other stored data kept
        assertTrue(runUntil(() -> Hawk.get(essay.qqianId) != null));
        assertNotNull(AppSettingModel.readLocalModel());
        // The comment bar starts the comment list for a result, with the essay id in its extra.
        reader.findViewById(R.id.id_article_comment_ll).performClick();
        Intent list = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(essay.qqianId, list.getStringExtra(CircleCommentListActivityV2.STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING));
    }

    /**
     * Triggers the first toolbar menu item as a tap would, then idles so the click's work runs.
     * Every editor here keeps its publish or confirm action in that item.
     */
    private static void publish(Activity editor) {
        Toolbar toolbar = editor.findViewById(R.id.id_header_toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        AppStarter.idle();
    }

    /** taps the drawer entry that shows text and returns the class of the screen it opens */
    private static String tapDrawerEntry(MainActivity main, String text) {
        ArrayList<View> views = new ArrayList<>();
        main.findViewById(R.id.id_navigationview).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must show the text, so a renamed or duplicated entry fails here instead
        // of tapping the wrong view.
        assertEquals(1, views.size());
        views.get(0).performClick();
        // Idles so the click's posted work has started the activity before the shadow is asked for
        // it.
        AppStarter.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
