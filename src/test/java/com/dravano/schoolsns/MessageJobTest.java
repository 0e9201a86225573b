/*
 * Tests the main screen's message features with Robolectric. Before each test, the back end is
 * started, a second user is added, and the app logs in as the first user. Tests then put chat
 * sessions into the local database, or essays, comments, likes and system messages into the back
 * end, and check what the lists show and which screens taps start. Fragments are looked up by
 * class among MainActivity's fragments. Started intents are taken through nextActivity, which
 * waits for one. Some tests call MessageViewModel directly and wait on its event flags through
 * AppStarter.Events: expect gets the flag the test wants and, as its second argument, the opposite
 * outcome.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static com.dravano.schoolsns.AppStarter.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.activity.ConversationActivity;
import com.dravano.schoolsns.activity.MessageEssayDetailActivity2;
import com.dravano.schoolsns.module_video.activity.RecommendTvActivity;
import com.dravano.schoolsns.activity.SystemMessageActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.MessageRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.fragments.AboutMeMessageFragment;
import com.dravano.schoolsns.fragments.DynamicFrameFragment;
import com.dravano.schoolsns.fragments.FocusMessageFragment;
import com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.module_video.activity.VideoPickActivity;
import com.dravano.schoolsns.viewmodel.MessageViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message jobs from the main screen against the back-end stand-in: the top bar's buttons and
 * the conversation lists, the friend movements on the message tab and the system messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    private BackEnd backEnd;
    private Application app;
    private UserRecord me;
    /**
     * The second user, added in logIn, who chats with me, follows my essays, comments and likes.
     */
    private UserRecord other;

    @Before
    public void logIn() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000000", "123456", "李雷");
        AppStarter.logIn(app, "86", "13800000000", "123456");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theTopBarOpensConversationsWhoseRowsOpenTheChat() throws Exception {
        // Three sessions are stored: a contact with 2 unread and the latest timestamp, a second
        // contact with none unread, and a stranger with 1 unread. The stranger's unfamiliar flag
        // keeps it out of the main list.
        session("person:" + other.userId + me.userId, other, "李雷", false, 2);
        session("person:9" + me.userId, null, "韩梅梅", false, 0);
        session("person:8" + me.userId, null, "路人甲", true, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The top bar is in DynamicFrameFragment's view.
        View root = fragment(main, DynamicFrameFragment.class).getView();
        TextView badge = root.findViewById(R.id.id_message_count);

        // no new message: no badge; the TV and video buttons open their screens
        assertTrue(runUntil(() -> badge.getVisibility() == View.GONE));
        root.findViewById(R.id.id_dynamic_tv).performClick();
        assertEquals(RecommendTvActivity.class.getName(), nextActivity().getComponent().getClassName());
        root.findViewById(R.id.id_dynamic_video).performClick();
        assertEquals(VideoPickActivity.class.getName(), nextActivity().getComponent().getClassName());

        // the message button: the private-message list, newest first
        ViewGroup bar = (ViewGroup) badge.getParent();
        bar.getChildAt(bar.indexOfChild(badge) - 1).performClick();
        ConversationActivity conversations = open(ConversationActivity.class, nextActivity());
        RecyclerView rows = conversations.findViewById(R.id.id_conversation_rc);
        // Two rows, because the stranger's session is not among them; the contact with the later
        // timestamp is at position 0.
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null));
        // The row's texts, in order, are the name, the last content and the unread count.
        assertEquals(Arrays.asList("李雷", "在吗", "2"), visibleText(rows.findViewHolderForAdapterPosition(0).itemView));

        // the search keeps the names that match (by pinyin too); a row opens its chat
        ((EditText) conversations.findViewById(R.id.id_search_key_tv)).setText("han");
        // The count is checked with no idle in between, so the filter must apply as soon as the
        // text changes.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((EditText) conversations.findViewById(R.id.id_search_key_tv)).setText("");
        // Clearing the key restores both rows; the test then waits until the first row is bound
        // again.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = nextActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.userId, chat.getExtras().getString(ChatDetailActivity.OTHER_ID));
        // The chat is started with the other user's id and the row's unread count, 2.
        assertEquals(2, chat.getExtras().getInt("un_read_count"));

        // strangers: their own list, with its search and its rows
        conversations.findViewById(R.id.id_tv_unfamiliar_msg).performClick();
        UnfamiliarMsgActivity strangers = open(UnfamiliarMsgActivity.class, nextActivity());
        RecyclerView strangerRows = strangers.findViewById(R.id.id_unfamiliar_conversation_rc);
        ((EditText) strangers.findViewById(R.id.id_search_key_tv)).setText("nobody");
        // A key that matches nobody leaves no stranger rows; the next key matches the stranger's
        // name.
        assertEquals(0, strangerRows.getAdapter().getItemCount());
        ((EditText) strangers.findViewById(R.id.id_search_key_tv)).setText("lu");
        assertTrue(runUntil(() -> strangerRows.findViewHolderForAdapterPosition(0) != null));
        strangerRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A stranger's chat is opened with the stranger's name.
        assertEquals("路人甲", nextActivity().getExtras().getString(ChatDetailActivity.OTHER_NAME));
    }

    @Test
    public void theMessageTabShowsTheMovementsOfFollowedUsers() throws Exception {
        // Only a followed user's actions become movements. The other user's comment and post give
        // two rows, and the stranger's comment on the same essay must not appear.
        FollowRoutes.store(backEnd).follow(me, other);
        JSONObject post = new JSONObject();
        post.put("content", "图书馆的猫");
        post.put("imageKey", "cat.png");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(other, post);
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "它叫小白");
        UserRecord stranger = backEnd.store.addUser("86", "13900000001", "123456", "路人");
        CircleRoutes.store(backEnd).addComment(stranger, essay.qqianId, null, "不关注的人不在动态里");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = fragment(main, FocusMessageFragment.class).getView().findViewById(R.id.id_focuse_message_rv);
        // The adapter can still be null right after the fragment is created, so it is checked
        // first.
        assertTrue(runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(1) != null));
        // The comment, made after the post, is the top row.
        View comment = rows.findViewHolderForAdapterPosition(0).itemView;
        String span = ((TextView) comment.findViewById(R.id.id_tv_span_content)).getText().toString();
        assertTrue(span.startsWith("李雷 评论了 李雷 的新鲜事:它叫小白"));
        // the row shows its time once, at the end of the movement text
        assertEquals(Arrays.asList("李雷", span), visibleText(comment));
        View published = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) published.findViewById(R.id.id_tv_span_content)).getText().toString().startsWith("李雷 发布了新的 帖子"));

        // the essay's image opens the essay, the avatar the user's page
        View image = published.findViewById(R.id.id_item_image);
        // The post had an image key, so its row shows the image.
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        Intent look = nextActivity();
        assertEquals(CircleEssayLookActivity.class.getName(), look.getComponent().getClassName());
        // The look screen gets the essay id as the first element of a CharSequence array extra.
        assertEquals(essay.qqianId, look.getExtras().getCharSequenceArray("state_load_essay_by_ids")[0]);
        ((ViewGroup) published).getChildAt(0).performClick();
        Intent home = nextActivity();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(other.userId, home.getExtras().getString("state_load_userid_string"));
    }

    @Test
    public void aFullPageOfMovementsIsNotTheLast() throws Exception {
        FollowRoutes.store(backEnd).follow(me, other);
        JSONObject post = new JSONObject();
        post.put("content", "图书馆的猫");
        CircleRoutes.store(backEnd).addEssay(other, post);
        // Asks for page 0 with a page size of 1. One movement exists, so the page comes back full,
        // and the view model must report a first page that is not also the last.
        AppStarter.Events events = new AppStarter.Events();
        MessageViewModel messages = new MessageViewModel(app);
        messages.addViewModelListener(events);
        messages.getMessageByFocus(new ArrayList<>(), 0, 1);
        events.expect("page_success_first", "page_success_first_and_last");
    }

    @Test
    public void theMessageTabsNoticePageShowsCommentsAndLikesOnMyEssay() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "周末去爬山");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "带上我");
        // The other user both comments on and likes my essay; both notices must be in the list.
        CircleRoutes.store(backEnd).up(other, essay.qqianId, null, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = fragment(main, AboutMeMessageFragment.class).getView().findViewById(R.id.id_about_me_message_rv);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        String shown = visibleText(rows).toString();
        // The shown text is the failure message, so a failing run shows what the list held.
        assertTrue(shown, shown.contains("李雷 评论了：带上我") && shown.contains("李雷 点赞了你的新鲜事周末去爬山"));
    }

    @Test
    public void theNoticePagesEmptyTextShowsOnlyWhileItHasNoNotice() throws Exception {
        View page = noticePageWithTwoComments();
        RecyclerView rows = page.findViewById(R.id.id_about_me_message_rv);
        // With two notices loaded, the empty text must not show.
        assertFalse(visibleText(page).contains("暂时没有新的消息"));

        // the top row's delete takes its notice away, then the new top one's the last: the empty text
        // again, and the server has none left
        List<String> second = visibleText(rows.findViewHolderForAdapterPosition(1).itemView);
        ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null));
        assertEquals(second, visibleText(rows.findViewHolderForAdapterPosition(0).itemView));
        ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        // After the last notice is deleted the empty text returns, and a fresh request finds
        // nothing left on the server.
        assertTrue(runUntil(() -> visibleText(page).contains("暂时没有新的消息")));
        assertServerHoldsNoNotice();
    }

    @Test
    public void twoNoticesDeletedBeforeTheFirstAnswerAreBothTakenAway() throws Exception {
        View page = noticePageWithTwoComments();
        RecyclerView rows = page.findViewById(R.id.id_about_me_message_rv);

        // the second row's delete is tapped before the first one's answer is in
        ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        ((ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(1).performClick();
        // Both deletes are tapped with no wait between them. Both notices must still end up
        // removed, both locally and on the server.
        assertTrue(runUntil(() -> visibleText(page).contains("暂时没有新的消息")));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertServerHoldsNoNotice();
    }

    @Test
    public void theDrawersSystemMessageEntryListsTheSystemMessages() throws Exception {
        // Two messages go to me and one to the other user; only mine are listed, with the later
        // one first.
        MessageRoutes.sendSystemMessage(backEnd, me.userId, "欢迎加入");
        MessageRoutes.sendSystemMessage(backEnd, me.userId, "你的帖子被推荐了");
        MessageRoutes.sendSystemMessage(backEnd, other.userId, "别人的消息");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onMenuItemClick(6) is called directly, as the drawer entry would call it, and open
        // checks that SystemMessageActivity was started.
        fragment(main, DynamicFrameFragment.class).onMenuItemClick(6);
        SystemMessageActivity system = open(SystemMessageActivity.class, nextActivity());
        RecyclerView rows = system.findViewById(R.id.id_rcv_systemt_message);
        assertTrue(runUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null));
        assertTrue(visibleText(rows.findViewHolderForAdapterPosition(0).itemView).contains("你的帖子被推荐了"));
        assertTrue(visibleText(rows.findViewHolderForAdapterPosition(1).itemView).contains("欢迎加入"));
    }

    @Test
    public void systemMessagesWithTheServerDownShowTheRetryFooter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, DynamicFrameFragment.class).onMenuItemClick(6);
        // The intent is taken before the back end stops, so only the screen's own load fails, and
        // it shows its retry footer.
        Intent intent = nextActivity();
        backEnd.stop();
        RecyclerView rows = open(SystemMessageActivity.class, intent).findViewById(R.id.id_rcv_systemt_message);
        assertTrue(runUntil(() -> visibleText(rows).contains("网络不给力，点击重试")));
    }

    @Test
    public void aMessageOpensTheEssayItIsAbout() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "周末去爬山");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "带上我");
        // The comment on my essay comes back as the first loaded message.
        List<MessageDetailModel> loaded = loadAllMessages(MessageViewModel.GET_MESSAGE_ALL_SUCCESS, MessageViewModel.GET_MESSAGE_ALL_FAIL);

        // as the message list's item click opens it
        MessageEssayDetailActivity2 detail = openEssayOf(new Gson().toJson(loaded.get(0)));
        // The list is found by its place in the layout: the third child of the content root's
        // first child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // The row shows the essay's author line, the essay, the comment and the comment count of
        // 1.
        assertEquals(Arrays.asList("同学", "同学 周末去爬山", "李雷 带上我", "1 评论"), visibleText(rows.findViewHolderForAdapterPosition(0).itemView));

        // a message the server does not know: its answer is shown
        loaded.get(0).setMessageId("c999");
        openEssayOf(new Gson().toJson(loaded.get(0)));
        assertTrue(runUntil(() -> ShadowToast.showedToast("消息不存在")));
    }

    @Test
    public void allMessagesWithTheServerDownFailWithNoMessage() throws Exception {
        backEnd.stop();
        // With the back end down, the call must report failure rather than success and add nothing
        // to the list.
        assertTrue(loadAllMessages(MessageViewModel.GET_MESSAGE_ALL_FAIL, MessageViewModel.GET_MESSAGE_ALL_SUCCESS).isEmpty());
    }

    /** all my messages, as the message tab asks for them, once the view model reports the given flag */
    private List<MessageDetailModel> loadAllMessages(String flag, String otherFlag) throws Exception {
        AppStarter.Events events = new AppStarter.Events();
        MessageViewModel messages = new MessageViewModel(app);
        // The listener is added before the request is made, and the view model fills loaded in
        // place.
        messages.addViewModelListener(events);
        List<MessageDetailModel> loaded = new ArrayList<>();
        messages.getMessageAll(loaded);
        events.expect(flag, otherFlag);
        return loaded;
    }

    /** the notice page of the main screen, showing two comments on my essay */
    private View noticePageWithTwoComments() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "周末去爬山");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "带上我");
        // Two comments from the other user give two notices, one row each.
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "几点出发");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = fragment(main, AboutMeMessageFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.id_about_me_message_rv);
        // Waits until both rows are bound before returning the page.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null));
        return page;
    }

    /**
     * Asks the server for the first 20 notices about me, expects success rather than page_fail,
     * and checks that none come back.
     */
    private void assertServerHoldsNoNotice() throws Exception {
        AppStarter.Events events = new AppStarter.Events();
        MessageViewModel messages = new MessageViewModel(app);
        messages.addViewModelListener(events);
        List<MessageDetailModel> left = new ArrayList<>();
        messages.getMessagesAboutMe(left, 0, 20);
        events.expect("success", "page_fail");
        assertTrue(left.isEmpty());
    }

    private MessageEssayDetailActivity2 openEssayOf(String messageJson) {
        Intent intent = new Intent(app, MessageEssayDetailActivity2.class)
                .putExtra(MessageEssayDetailActivity2.STATE_MESSAGE_MODEL_JSON_STRING, messageJson);
        return Robolectric.buildActivity(MessageEssayDetailActivity2.class, intent).setup().get();
    }

    /**
     * Stores a local chat session from me. With no user, the receiver id is the eighth character
     * of the session id: "person:9…" gives 9, and "person:8…" gives 8. A session with a user gets
     * its own content and a timestamp 1000 ms later, which puts it first.
     */
    private void session(String sessionId, UserRecord with, String name, boolean unfamiliar, int unread) {
        SessionEntity session = new SessionEntity();
        session.setSessionId(sessionId);
        session.setSenderId(me.userId);
        session.setReceiverId(with != null ? with.userId : sessionId.substring(7, 8));
        session.setReceiverName(name);
        session.setContent(with != null ? "在吗" : "你好");
        session.setUnfamiliar(unfamiliar);
        session.setUnReadCount(unread);
        session.setTimestamp(System.currentTimeMillis() + (with != null ? 1000 : 0));
        AppContext.getDaoSession().getSessionEntityDao().insert(session);
    }

    private Intent nextActivity() throws InterruptedException {
        // peek leaves the intent queued while waiting; get then removes it, so the next call sees
        // the intent started after it.
        assertTrue(runUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks the intent is for the expected screen before building that screen from it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the first fragment of the class among the fragment manager's current fragments; if
     * there is none, the test fails with the class name.
     */
    private static <T> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
