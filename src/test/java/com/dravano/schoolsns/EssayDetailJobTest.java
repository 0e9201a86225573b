/*
 * Drives the essay screens as their callers open them, against a back end that each test starts
 * fresh and stops afterwards. Setup logs in one seeded user and adds a second user. The second
 * user's essays, comments and likes are written straight into the circle store rather than through
 * the app. Screens are built with Robolectric from Intents carrying the callers' extras, and
 * runUntil waits for their RecyclerViews to fill. The comment test chains screens: the
 * all-comments tap yields the Intent for the comment list, and a tapped comment row there sets the
 * target of the posted reply.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.activity.CircleEssayDetailActivity;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CircleStore;
import com.dravano.schoolsns.backend.CommentRecord;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The essay detail screens, opened with the extras their callers put: an essay by id with its
 * comment list (replying to a tapped comment), the like list, and a friend's essays.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayDetailJobTest {

    /**
     * Replaced in each before-method and stopped in each after-method, so no records carry from
     * one test to the next.
     */
    private BackEnd backEnd;
    /**
     * Circle data of backEnd, used to seed essays, comments and likes without going through the
     * app's screens.
     */
    private CircleStore circle;
    /**
     * The logged-in user, looked up after logIn so that a reply posted from the app can be
     * compared to it.
     */
    private UserRecord me;
    /**
     * A second user who writes the seeded essays and comments; its nickname is what the screens
     * are expected to show.
     */
    private UserRecord other;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        circle = CircleRoutes.store(backEnd);
        // Logging in before any screen is built makes every activity in these tests run as the
        // user in me.
        AppStarter.logIn(RuntimeEnvironment.getApplication(), "86", "13800000000", "123456");
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000002", "abc12345", "小林");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void anEssayOpenedByIdLeadsToItsCommentsWhereATappedCommentTakesAReply() throws Exception {
        EssayRecord essay = post(other, "操场上的晚霞");
        // A top-level comment (null parent), so the essay row shows a count of one and the comment
        // screen has exactly one row to tap; its replies list is read back later.
        CommentRecord first = circle.addComment(other, essay.qqianId, null, "真好看");

        // as ActionManager.GroupCircle.toEssayDetailActivityById opens it
        Bundle ids = new Bundle();
        // The screen takes the ids as a CharSequence array; one id here means one row is expected.
        ids.putCharSequenceArray(CircleEssayLookActivity.STATE_LOAD_ESSAY_BY_IDS, new String[]{essay.qqianId});
        CircleEssayLookActivity look = open(CircleEssayLookActivity.class, ids);
        RecyclerView rows = look.findViewById(R.id.id_essay_look_rv);
        assertTrue(runUntil(() -> rows.getChildCount() == 1));
        // The expected texts are the author's nickname, the comment preview as author plus
        // content, and the comment count; the message prints all visible text when one is missing.
        assertTrue(AppStarter.visibleText(rows).toString(), AppStarter.visibleText(rows).containsAll(Arrays.asList("小林", "小林 真好看", "1 评论")));

        rows.getChildAt(0).findViewById(R.id.id_essay_all_comments).performClick();
        // The all-comments tap only records a started-for-result Intent; Robolectric does not
        // launch it, so the comment list is built from that Intent on the next line.
        Intent intent = shadowOf(look).getNextStartedActivityForResult().intent;
        CircleCommentListActivityV2 comments = Robolectric.buildActivity(CircleCommentListActivityV2.class, intent).setup().get();
        RecyclerView commentRows = comments.findViewById(R.id.id_comment_rv);
        assertTrue(runUntil(() -> commentRows.getChildCount() > 0));
        // Tapping the first comment row makes it the reply target, which the input hint then names
        // by the comment author's username.
        commentRows.getChildAt(0).performClick();
        EditText input = comments.findViewById(R.id.id_comment_et);
        // Guards the hint check below, which would otherwise expect the text followed by null.
        assertTrue(other.username != null);
        assertEquals("回复：" + other.username, input.getHint().toString());

        input.setText("同感");
        comments.findViewById(R.id.m_post_tv).performClick();
        // The reply is stored under the tapped comment, not as a new top-level comment, and its
        // author is the logged-in user rather than the comment's author.
        assertTrue(runUntil(() -> first.replies.size() == 1));
        assertEquals("同感", first.replies.get(0).content);
        assertEquals(me, first.replies.get(0).fromUser);
    }

    @Test
    public void anEssayThatIsGoneShowsNothing() throws Exception {
        Bundle ids = new Bundle();
        ids.putCharSequenceArray(CircleEssayLookActivity.STATE_LOAD_ESSAY_BY_IDS, new String[]{"404"});
        CircleEssayLookActivity look = open(CircleEssayLookActivity.class, ids);
        // A one-element array so the lambda can increment it: the condition is false for its first
        // ten checks, which gives the screen that many rounds to load before the row count is
        // read; the result is ignored on purpose.
        int[] polls = {0};
        runUntil(() -> ++polls[0] > 10);
        assertEquals(0, ((RecyclerView) look.findViewById(R.id.id_essay_look_rv)).getChildCount());
    }

    @Test
    public void theLikeListAndAFriendsEssaysComeFromTheStandIn() throws Exception {
        EssayRecord essay = post(other, "新开的咖啡馆");
        // Both users like the essay, so the like list should show two rows.
        circle.up(other, essay.qqianId, null, true);
        circle.up(me, essay.qqianId, null, true);

        // as ActionManager.GroupCircle.toLikeListActivityByEssayId opens it
        Bundle like = new Bundle();
        like.putString(CircleLikeListActivity.STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING, essay.qqianId);
        CircleLikeListActivity likes = open(CircleLikeListActivity.class, like);
        RecyclerView likeRows = likes.findViewById(R.id.id_like_list_rv);
        assertTrue(runUntil(() -> likeRows.getChildCount() == 2));
        // The second name is the logged-in user's nickname, the same one EssayJobTest and
        // LoginJobTest check.
        assertTrue(AppStarter.visibleText(likeRows).containsAll(Arrays.asList("小林", "同学")));

        Bundle friend = new Bundle();
        // The "STATE" int selects the friend mode, which reads the user id and the friend-status
        // extras set below.
        friend.putInt("STATE", CircleEssayDetailActivity.STATE_ENUM_FRIEND);
        friend.putString(CircleEssayDetailActivity.STATE_FRIEND_USER_ID_STRING, other.userId);
        friend.putInt(CircleEssayDetailActivity.STATE_FRIEND_STATUS_INT, CircleEssayDetailActivity.STATE_FRIEND_STATUS_FRIEND);
        // An essay by the logged-in user, posted before the screen opens, so the single-row check
        // below shows the page lists only the other user's essays.
        post(me, "不是小林的");
        CircleEssayDetailActivity detail = open(CircleEssayDetailActivity.class, friend);
        RecyclerView essays = detail.findViewById(R.id.id_friend_detail_rv);
        assertTrue(runUntil(() -> essays.getChildCount() == 1));
        List<String> shown = AppStarter.visibleText(essays);
        assertTrue(shown.toString(), shown.contains("小林"));
    }

    /**
     * Seeds an essay that has only content, writing it through the store and bypassing the app;
     * the screens are opened with the returned record's qqianId.
     */
    private EssayRecord post(UserRecord user, String content) throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", content);
        return circle.addEssay(user, post);
    }

    /**
     * Copies the extras into an Intent aimed at cls and runs the activity through create, start
     * and resume, the way the app's own callers start it.
     */
    private static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
