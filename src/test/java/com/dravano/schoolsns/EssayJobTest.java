/*
 * Exercises the essay flow through the app's CircleViewModel instead of its screens. After logging
 * in, a test calls a view model method and then waits on events for the success or fail flag the
 * view model reports. Every call is therefore followed by one expect or await before the next
 * call. Results land in lists the test passes in. The end state is checked both through the app's
 * models and directly in the back end's circle store. A second test shows that a comment on an
 * unknown essay fails and stores nothing.
 */
package com.dravano.schoolsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The essay job against the back-end stand-in: a logged-in user posts an essay through the app's
 * CircleViewModel, finds it in the main screen's feed, comments on it and likes it.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayJobTest {

    /**
     * Started in each before-method; it is null only when that start threw, which the after-method
     * checks.
     */
    private BackEnd backEnd;
    private Application app;
    /** success and fail flags that the view models report, in order */
    private final AppStarter.Events events = new AppStarter.Events();

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackEnd() {
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    @Test
    public void aPostedEssayIsInTheFeedAndTakesACommentAndOneLikePerUser() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        String userId = AppData.getInstance().userInfoModel.getUserId();
        // The view model reports by flag to its listeners, so events is registered before any
        // call.
        CircleViewModel circleViewModel = new CircleViewModel(app);
        circleViewModel.addViewModelListener(events);

        // posted as the picture screens post: text and the key of the uploaded picture
        CirclePostEssayModel post = new CirclePostEssayModel();
        post.setContent("今天的校园很美");
        // Only a key is set; the test uploads no picture before posting.
        post.setImageKey("upload-key-1");
        post.setMediaType(1);
        circleViewModel.postEssay(post);
        // Waits for the result of postEssay before the feed is read, so the new essay is already
        // there.
        events.expect("create_post_success", "create_post_fail");

        // the feed of the main screen's DynamicFriendsFragment
        List<CircleEssayItemModel> feed = new ArrayList<>();
        // The feed is filled into the list passed in; the first-page flag is the one this call
        // reports.
        circleViewModel.searchEssayByFollow(true, feed);
        events.expect("page_success_first_and_lastflag_dynamic_one", "page_failflag_dynamic_one");
        CircleEssayDetailModel essay = find(feed, "今天的校园很美");
        // The creator must be the logged-in user with the seeded nickname, and a fresh essay has
        // no replies.
        assertEquals(userId, essay.getCreator().getUserId());
        assertEquals("同学", essay.getCreator().getNickname());
        assertEquals(0, essay.getReplyCount());
        String qqianId = essay.getQqianId();

        // A null third argument makes this a comment on the essay itself, not a reply to another
        // comment.
        circleViewModel.commentEssayOrComment("拍得真好", qqianId, null);
        events.expect("comment_essay_success", "comment_essay_fail");
        // replyId is set by the view model from the comment's answer and is matched against the
        // listed comment below.
        assertNotNull(circleViewModel.replyId);

        List<CircleCommentModel> comments = new ArrayList<>();
        // Asks for page 0 of up to 20 comments; a single comment is both the first and the last
        // page, hence that flag.
        circleViewModel.getCommentPageList(0, 20, qqianId, comments);
        events.expect("page_success_first_and_last", "page_fail");
        assertEquals(1, comments.size());
        assertEquals("拍得真好", comments.get(0).getContent());
        assertEquals(circleViewModel.replyId, comments.get(0).getReplayId());
        assertEquals(userId, comments.get(0).getFromUser().getUserId());

        // liking twice counts once
        circleViewModel.upEssayOrComment(qqianId, null, null);
        events.expect("up_essay_success", "up_essay_fail");
        // The second like also reports success, yet the counts below stay at one, so likes are
        // kept per user, not per call.
        circleViewModel.upEssayOrComment(qqianId, null, null);
        events.expect("up_essay_success", "up_essay_fail");

        // Reloads into the same list; find returns the first essay whose content matches.
        circleViewModel.searchEssayByFollow(true, feed);
        events.expect("page_success_first_and_lastflag_dynamic_one", "page_failflag_dynamic_one");
        essay = find(feed, "今天的校园很美");
        assertEquals(1, essay.getReplyCount());
        assertEquals(1, essay.getUpCount());
        assertTrue(essay.isUp());

        // Reads the essay back from the store as this user sees it, to check that the counts are
        // held server-side and that the comment sits in partReplay.
        UserRecord user = backEnd.store.userById(userId);
        JSONObject held = CircleRoutes.store(backEnd).essayJson(user, qqianId);
        assertEquals(1, held.getIntValue("upCount"));
        assertEquals(1, held.getIntValue("replyCount"));
        assertEquals("拍得真好", held.getJSONArray("partReplay").getJSONObject(0).getString("content"));
    }

    @Test
    public void commentingOnAnEssayThatIsNotThereFails() throws Exception {
        AppStarter.logIn(app, "86", "13800000000", "123456");
        CircleViewModel circleViewModel = new CircleViewModel(app);
        circleViewModel.addViewModelListener(events);

        // "404" is an id no essay has, and the null parent makes this a comment on the essay.
        circleViewModel.commentEssayOrComment("有人吗", "404", null);

        // await returns whichever of the two flags arrived, so the fail case can be asserted
        // directly.
        assertEquals("comment_essay_fail", events.await("comment_essay_success", "comment_essay_fail"));
        assertEquals(0, CircleRoutes.store(backEnd).commentCount());
    }

    /**
     * Matches on the original essay's content, and the first match in feed order wins; when
     * nothing matches, the test fails with the feed size.
     */
    private static CircleEssayDetailModel find(List<CircleEssayItemModel> feed, String content) {
        for (CircleEssayItemModel item : feed) {
            CircleEssayDetailModel essay = item.getOriginalEssayModel();
            if (content.equals(essay.getContent())) {
                return essay;
            }
        }
        throw new AssertionError("no essay \"" + content + "\" in the feed of " + feed.size());
    }
}
