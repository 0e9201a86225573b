package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CircleStore;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.EssayRoutes;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;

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

/**
 * The action bar and the more menu under each essay of the main screen's feed: like, collect,
 * comment, forward, report, hide and delete, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayActionJobTest {

    private BackEnd backEnd;
    private CircleStore circle;
    private UserRecord me;
    private UserRecord other;

    /**
     * Runs before each test, with stopBackEnd as its counterpart after it; the follow is set
     * before any MainActivity is built, so the first feed load already includes the other user's
     * essays.
     */
    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        circle = CircleRoutes.store(backEnd);
        Application app = RuntimeEnvironment.getApplication();
        AppStarter.logIn(app, "86", "13800000000", "123456");
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000002", "abc12345", "小林");
        // the feed gives the essays of those one follows, and one's own
        FollowRoutes.store(backEnd).follow(me, other);
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void likeCollectCommentAndForwardFromTheFeed() throws Exception {
        EssayRecord essay = post(other, "图书馆开门了");
        // setup() takes the activity through create, start and resume, which starts the feed load;
        // row then waits until the essay's row is attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = row(main, essay.qqianId);
        assertEquals("小林 图书馆开门了", ((TextView) row.findViewById(R.id.id_expand_text_view)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_circle_content_vs).getVisibility());

        row.findViewById(R.id.id_circle_essay_liked_ll).performClick();
        assertTrue(runUntil(() -> essay.upUsers.containsKey(me.userId)));

        row.findViewById(R.id.id_essay_collect_ll).performClick();
        // Collecting is checked on both sides: the server's per-user set here, and the isCol flag
        // of the row's bound model on the next line.
        assertTrue(runUntil(() -> collected().contains(essay.qqianId)));
        assertTrue(runUntil(() -> essayModel(row).isCol()));

        row.findViewById(R.id.id_essay_comment_ll).performClick();
        // Comment and forward open the same screen for result; only the STATE_IS_FORWARD extra
        // tells them apart, false here and true for the forward below.
        ShadowActivity.IntentForResult comments = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(essay.qqianId, comments.intent.getStringExtra(CircleCommentListActivityV2.STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING));
        assertFalse(comments.intent.getBooleanExtra(CircleCommentListActivityV2.STATE_IS_FORWARD, false));

        // forwarding: an empty text sends nothing, a text forwards the essay with it
        row.findViewById(R.id.id_essay_forward_ll).performClick();
        Intent forward = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(forward.getBooleanExtra(CircleCommentListActivityV2.STATE_IS_FORWARD, false));
        CircleCommentListActivityV2 forwardScreen = Robolectric.buildActivity(CircleCommentListActivityV2.class, forward).setup().get();
        // Posting with the text box still empty must reach no forward route; idle() first lets any
        // request run, so the isEmpty check is meaningful.
        forwardScreen.findViewById(R.id.m_post_tv).performClick();
        AppStarter.idle();
        assertTrue(EssayRoutes.store(backEnd).forwards.isEmpty());
        ((EditText) forwardScreen.findViewById(R.id.id_comment_et)).setText("一起去");
        forwardScreen.findViewById(R.id.m_post_tv).performClick();
        assertTrue(runUntil(() -> !EssayRoutes.store(backEnd).forwards.isEmpty()));
        // The forward store was empty before this post, so the first value taken is the forward
        // just made.
        EssayRecord forwarded = EssayRoutes.store(backEnd).forwards.values().iterator().next();
        assertEquals("一起去", forwarded.content);
        assertEquals(essay.qqianId, EssayRoutes.store(backEnd).forwardOf.get(forwarded.qqianId));

        // the feed loaded again keeps the collect and the forward
        View again = row(Robolectric.buildActivity(MainActivity.class).setup().get(), essay.qqianId);
        assertTrue(essayModel(again).isCol());
        assertEquals(1, essayModel(again).getForwardCount());
    }

    @Test
    public void theMoreMenuReportsAndHidesOthersEssaysAndDeletesOwnOnes() throws Exception {
        EssayRecord others = post(other, "周末出游");
        EssayRecord mine = post(me, "我的第一条");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View othersRow = row(main, others.qqianId);
        // The more button opens a dialog, and tap acts on whatever dialog was shown last, so each
        // tap follows the click that opens its menu.
        othersRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("举报");
        tap("垃圾广告");
        assertTrue(runUntil(() -> !EssayRoutes.store(backEnd).reports.isEmpty()));
        JSONObject report = EssayRoutes.store(backEnd).reports.get(0);
        assertEquals(others.qqianId, report.getString("qqianId"));
        assertEquals(6, report.getIntValue("type"));

        // the author is followed: the menu offers 取消关注, and it unfollows
        othersRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("取消关注");
        assertTrue(runUntil(() -> !FollowRoutes.store(backEnd).follows(me.userId, other.userId)));
        // opened again, the menu offers 关注, and after it 取消关注
        assertTrue(runUntil(() -> essayModel(othersRow).getCreator().getFollowType() == FriendStatusEnum.FS_NORMAL.getCode()));
        othersRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("关注");
        assertTrue(runUntil(() -> essayModel(othersRow).getCreator().getFollowType() == FriendStatusEnum.FS_FRIEND.getCode()));
        assertTrue(FollowRoutes.store(backEnd).follows(me.userId, other.userId));
        othersRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("取消关注");
        assertTrue(runUntil(() -> !FollowRoutes.store(backEnd).follows(me.userId, other.userId)));

        othersRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("隐藏");
        assertTrue(runUntil(() -> othersRow.getVisibility() == View.GONE));
        assertTrue(EssayRoutes.store(backEnd).hidden.get(me.userId).contains(others.qqianId));

        View myRow = row(main, mine.qqianId);
        myRow.findViewById(R.id.id_view_circle_action).performClick();
        tap("删除");
        // Deleting asks first; the second tap hits the confirm dialog, which is now the latest
        // one.
        tap("确定");
        assertTrue(runUntil(() -> myRow.getVisibility() == View.GONE));
        // Of the two essays posted, only the one hidden from this user remains in the store.
        assertEquals(1, circle.essayCount());
    }

    @Test
    public void anEssayThatIsGoneCannotBeCollected() throws Exception {
        EssayRecord gone = post(other, "马上删");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = row(main, gone.qqianId);
        // The essay is removed behind the app's back after its row is shown, so the row still
        // offers collect.
        circle.remove(other, gone.qqianId, null);

        row.findViewById(R.id.id_essay_collect_ll).performClick();
        // The failed collect surfaces as this toast, and neither the model nor the server set may
        // change.
        assertTrue(runUntil(() -> "帖子不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(essayModel(row).isCol());
        assertTrue(collected().isEmpty());
    }

    private EssayRecord post(UserRecord user, String content) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        return circle.addEssay(user, post);
    }

    /**
     * Copies the set while holding the lock on the actions object, so the test reads a snapshot; a
     * user who never collected gets an empty set instead of null.
     */
    private java.util.Set<String> collected() {
        EssayRoutes.EssayActions actions = EssayRoutes.store(backEnd);
        synchronized (actions) {
            return new java.util.HashSet<>(actions.collected.getOrDefault(me.userId, new java.util.HashSet<>()));
        }
    }

    private static CircleEssayDetailModel essayModel(View row) {
        // Assumes the row is an essay row; row() only returns views whose binding is
        // AdapterCircleEssayBinding.
        return ((AdapterCircleEssayBinding) DataBindingUtil.getBinding(row)).getItem();
    }

    /** The feed row of the essay, once the feed has loaded it. */
    private static View row(MainActivity main, String qqianId) throws InterruptedException {
        // Only children currently attached to the RecyclerView are scanned, so a row outside the
        // laid-out area is not found and the assertion fails with the essay id.
        RecyclerView feed = main.findViewById(R.id.id_home_friend_rv);
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        View[] found = new View[1];
        assertTrue("no row for essay " + qqianId, runUntil(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(feed.getChildAt(i));
                if (binding instanceof AdapterCircleEssayBinding
                        && qqianId.equals(((AdapterCircleEssayBinding) binding).getItem().getQqianId())) {
                    found[0] = feed.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Taps the item of the latest dialog that shows text. */
    private static void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT also matches views whose text merely contains the search text, so
        // tap("关注") would also find 取消关注; keeping exact matches picks the intended entry.
        views.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        assertFalse("no " + text + " in the dialog", views.isEmpty());
        views.get(0).performClick();
        // Idling after the click lets any work the click posted to the main looper run before the
        // caller's next step.
        AppStarter.idle();
    }
}
