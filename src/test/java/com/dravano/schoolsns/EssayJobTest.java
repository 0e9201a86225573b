package com.dravano.schoolsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The essay job against the back-end stand-in: a logged-in user posts an essay through the app's
 * CircleViewModel, finds it in the main screen's feed, comments on it and likes it.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayJobTest {

    private BackEnd backEnd;
    private Application app;
    /** success and fail flags that the view models report, in order */
    private final List<String> events = new ArrayList<>();
    private final IViewModelCallback<String> listener = new IViewModelCallback<String>() {
        @Override
        public void successCallback(String success) {
            events.add(success);
        }

        @Override
        public void failCallback(String fail) {
            events.add(fail);
        }
    };

    @Before
    public void startBackEnd() throws Exception {
        backEnd = BackEnd.start(URI.create(System.getProperty("schoolsns.host", "http://127.0.0.1:18080")).getPort());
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
        logIn();
        String userId = AppData.getInstance().userInfoModel.getUserId();
        CircleViewModel circleViewModel = new CircleViewModel(app);
        circleViewModel.addViewModelListener(listener);

        // posted as the picture screens post: text and the key of the uploaded picture
        CirclePostEssayModel post = new CirclePostEssayModel();
        post.setContent("今天的校园很美");
        post.setImageKey("upload-key-1");
        post.setMediaType(1);
        circleViewModel.postEssay(post);
        expect("create_post_success", "create_post_fail");

        // the feed of the main screen's DynamicFriendsFragment
        List<CircleEssayItemModel> feed = new ArrayList<>();
        circleViewModel.searchEssayByFollow(true, feed);
        expect("page_success_first_and_lastflag_dynamic_one", "page_failflag_dynamic_one");
        CircleEssayDetailModel essay = find(feed, "今天的校园很美");
        assertEquals(userId, essay.getCreator().getUserId());
        assertEquals("同学", essay.getCreator().getNickname());
        assertEquals(0, essay.getReplyCount());
        String qqianId = essay.getQqianId();

        circleViewModel.commentEssayOrComment("拍得真好", qqianId, null);
        expect("comment_essay_success", "comment_essay_fail");
        assertNotNull(circleViewModel.replyId);

        List<CircleCommentModel> comments = new ArrayList<>();
        circleViewModel.getCommentPageList(0, 20, qqianId, comments);
        expect("page_success_first_and_last", "page_fail");
        assertEquals(1, comments.size());
        assertEquals("拍得真好", comments.get(0).getContent());
        assertEquals(circleViewModel.replyId, comments.get(0).getReplayId());
        assertEquals(userId, comments.get(0).getFromUser().getUserId());

        // liking twice counts once
        circleViewModel.upEssayOrComment(qqianId, null, null);
        expect("up_essay_success", "up_essay_fail");
        circleViewModel.upEssayOrComment(qqianId, null, null);
        expect("up_essay_success", "up_essay_fail");

        circleViewModel.searchEssayByFollow(true, feed);
        expect("page_success_first_and_lastflag_dynamic_one", "page_failflag_dynamic_one");
        essay = find(feed, "今天的校园很美");
        assertEquals(1, essay.getReplyCount());
        assertEquals(1, essay.getUpCount());
        assertTrue(essay.isUp());

        UserRecord user = backEnd.store.userById(userId);
        JSONObject held = CircleRoutes.store(backEnd).essayJson(user, qqianId);
        assertEquals(1, held.getIntValue("upCount"));
        assertEquals(1, held.getIntValue("replyCount"));
        assertEquals("拍得真好", held.getJSONArray("partReplay").getJSONObject(0).getString("content"));
    }

    @Test
    public void commentingOnAnEssayThatIsNotThereFails() throws Exception {
        logIn();
        CircleViewModel circleViewModel = new CircleViewModel(app);
        circleViewModel.addViewModelListener(listener);

        circleViewModel.commentEssayOrComment("有人吗", "404", null);

        assertEquals("comment_essay_fail", await("comment_essay_success", "comment_essay_fail"));
        assertEquals(0, CircleRoutes.store(backEnd).commentCount());
    }

    /** logs in as the login screen does: ticket, ticket check with the password, user detail */
    private void logIn() throws InterruptedException {
        AccessTokenViewModel tokenViewModel = new AccessTokenViewModel(app);
        UserViewModel userViewModel = new UserViewModel(app);
        tokenViewModel.addViewModelListener(listener);
        userViewModel.addViewModelListener(listener);
        tokenViewModel.getTicket("86", "13800000000");
        expect("get_ticket_success", "get_ticket_fail");
        tokenViewModel.verifyTicket("123456");
        expect("verify_ticket_success", "verify_ticket_fail");
        userViewModel.getUserDetail();
        expect("get_user_info_detail_success", "get_user_info_detail_fail");
        assertTrue(AppData.getInstance().isLogin());
    }

    /** runs the main looper while the HTTP threads work, until one of the two flags comes; returns it */
    private String await(String success, String fail) throws InterruptedException {
        events.clear();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (events.contains(success) || events.contains(fail)) {
                return events.contains(success) ? success : fail;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("neither " + success + " nor " + fail + " came, only " + events);
    }

    private void expect(String success, String fail) throws InterruptedException {
        assertEquals(success, await(success, fail));
    }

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
