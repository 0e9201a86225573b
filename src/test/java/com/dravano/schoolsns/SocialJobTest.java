/*
 * Runs the follow, friend-request and new-message jobs through the app's view models. Each call is
 * followed by events.expect, which names the flag that must arrive and the flag that must not.
 * Setup reads the seeded user by phone as me and adds a second user with their own password. The
 * logIn helper also checks that AppData now holds that phone's user id, so each request runs as
 * the user just logged in; switching users goes through UserViewModel.logout and then logIn. The
 * view models fill the lists they are passed in place, and the tests compare them as ordered id
 * lists.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.CircleStore;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.FollowRoutes;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.enums.FollowUserEnum;
import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.viewmodel.ApplyViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The social jobs against the back-end stand-in, through the app's view models as its screens call
 * them: following and unfollowing a user, a friend request from an essay accepted by its author
 * (and the main screen's friend list), and the new-message count after another user's comment.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobTest {

    /**
     * Started fresh for every test; the records added to it are what the view models' requests
     * read back.
     */
    private BackEnd backEnd;
    private Application app;
    /**
     * Already present in the store, found by phone rather than added here.
     */
    private UserRecord me;
    /**
     * Added with its own password, which the tests use whenever they log in as this user.
     */
    private UserRecord other;
    /** success and fail flags that the view models report, in order */
    private final AppStarter.Events events = new AppStarter.Events();

    @Before
    public void startBackEnd() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
        me = backEnd.store.userByPhone("86", "13800000000");
        other = backEnd.store.addUser("86", "13900000000", "654321", "小明");
    }

    @After
    public void stopBackEnd() {
        // If setup threw before the back end started, backEnd is null and there is nothing to
        // stop.
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    @Test
    public void followingAUserListsThemInMyFollowingsAndMeInTheirFollowersUntilUnfollowed() throws Exception {
        logIn("13800000000", "123456");
        FollowViewModel follow = new FollowViewModel(app);
        // Registered before any call, so no flag from that call can be missed.
        follow.addViewModelListener(events);
        List<UserDetailModel> users = new ArrayList<>();

        // the follow button of the other user's page
        follow.sendFollowRequest(other.userId, null);
        events.expect(FollowViewModel.SEND_FOLLOW_SUCCESS, FollowViewModel.SEND_FOLLOW_FAIL);

        // With null as the user, the list that comes back is the logged-in user's followings, as
        // the assertion on other's id shows.
        follow.getFollowOtherUserList(null, users);
        events.expect(FollowViewModel.GET_FOLLOW_OTHER_USER_LIST_SUCCESS, FollowViewModel.GET_FOLLOW_OTHER_USER_LIST_FAIL);
        assertEquals(Collections.singletonList(other.userId), ids(users));
        assertEquals(FollowUserEnum.FOLLOW_OTHER.getCode(), users.get(0).getFollowType());

        // the followers list opened from the other user's page
        follow.getFollowMeUserList(other.userId, users);
        events.expect(FollowViewModel.GET_FOLLOW_ME_USER_LIST_SUCCESS, FollowViewModel.GET_FOLLOW_ME_USER_LIST_FAIL);
        assertEquals(Collections.singletonList(me.userId), ids(users));

        follow.cancelFollowById(other.userId);
        // After the cancel, the following list below must come back empty.
        events.expect(FollowViewModel.CANCEL_FOLLOW_SUCCESS, FollowViewModel.CANCEL_FOLLOW_FAIL);
        // an empty list is reported as the fail flag
        follow.getFollowOtherUserList(null, users);
        events.expect(FollowViewModel.GET_FOLLOW_OTHER_USER_LIST_FAIL, FollowViewModel.GET_FOLLOW_OTHER_USER_LIST_SUCCESS);
        // The empty result is expected together with the fail flag.
        assertTrue(users.isEmpty());
    }

    @Test
    public void followingYourselfIsRefused() throws Exception {
        logIn("13800000000", "123456");
        FollowViewModel follow = new FollowViewModel(app);
        follow.addViewModelListener(events);

        follow.sendFollowRequest(me.userId, null);

        events.expect(FollowViewModel.SEND_FOLLOW_FAIL, FollowViewModel.SEND_FOLLOW_SUCCESS);
        // The store itself is checked as well, so a refused request must also leave no follow
        // behind.
        assertFalse(FollowRoutes.store(backEnd).follows(me.userId, me.userId));
    }

    @Test
    public void anAcceptedFriendRequestMakesEachTheOthersFriend() throws Exception {
        JSONObject post = new JSONObject();
        post.put("content", "周末一起打球");
        // The essay is written straight to the store, with no login, and is authored by me.
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        // One view model is used across the user switches below; each request runs as whoever
        // AppData holds at the time of the call.
        ApplyViewModel apply = new ApplyViewModel(app);
        apply.addViewModelListener(events);

        // the other user asks from my essay
        logIn("13900000000", "654321");
        // The request names the essay rather than its author, and its message is later read back
        // by that author.
        apply.applyAddFriend(essay.qqianId, "我是小明");
        events.expect(ApplyViewModel.APPLY_ADD_FRIEND_SUCCESS, ApplyViewModel.APPLY_ADD_FRIEND_FAIL);
        // Logging out before the next login keeps the two users' sessions apart.
        UserViewModel.logout();

        logIn("13800000000", "123456");
        List<ApplyUserMode> received = new ArrayList<>();
        apply.getApplyUserListReceive(received);
        events.expect(ApplyViewModel.GET_USER_LIST_RECEIVE_SUCCESS, ApplyViewModel.GET_USER_LIST_RECEIVE_FAIL);
        assertEquals(1, received.size());
        assertEquals(other.userId, received.get(0).getUserId());
        assertEquals("我是小明", received.get(0).getMessage());
        // Agreeing takes both the applicant's id and the essay through which the request came.
        apply.applyAgreeFriend(other.userId, essay.qqianId, null);
        events.expect(ApplyViewModel.AGREE_FRIEND_SUCCESS, ApplyViewModel.AGREE_FRIEND_FAIL);

        // the main screen loads my friends when it opens
        Robolectric.buildActivity(MainActivity.class).setup();
        // getAllFriendData is static, so it is polled until the screen's own load has filled it.
        assertTrue(runUntil(() -> !MainActivity.getAllFriendData().isEmpty()));
        assertEquals(Collections.singletonList(other.userId), ids(MainActivity.getAllFriendData()));
        UserViewModel.logout();

        logIn("13900000000", "654321");
        FriendsViewModel friends = new FriendsViewModel(app);
        friends.addViewModelListener(events);
        List<UserDetailModel> list = new ArrayList<>();
        // The same friendship checked from the other side: this user's list must hold exactly me.
        friends.getMyFriends(list);
        events.expect(FriendsViewModel.GET_MY_FRIENDS_SUCCESS, FriendsViewModel.GET_MY_FRIENDS_FAIL);
        assertEquals(Collections.singletonList(me.userId), ids(list));
    }

    @Test
    public void anotherUsersCommentAndLikeOnMyEssayAreNewMessages() throws Exception {
        CircleStore circle = CircleRoutes.store(backEnd);
        JSONObject post = new JSONObject();
        post.put("content", "图书馆的晚霞");
        EssayRecord essay = circle.addEssay(me, post);
        circle.addComment(other, essay.qqianId, null, "真好看");
        // A like from the second user; true is passed as the last argument.
        circle.up(other, essay.qqianId, null, true);
        // my own comment is no message to me
        circle.addComment(me, essay.qqianId, null, "谢谢");

        logIn("13800000000", "123456");
        MessageViewModel message = new MessageViewModel(app);
        message.addViewModelListener(events);
        message.getMessageCount();
        events.expect(MessageViewModel.GET_MESSAGE_COUNT_SUCCESS, MessageViewModel.GET_MESSAGE_COUNT_FAIL);
        // Counts: one reply (my own comment is excluded) plus one like gives a total of 2.
        assertEquals(1, AppData.getInstance().newMsgModel.getReplyCount());
        assertEquals(1, AppData.getInstance().newMsgModel.getUpCount());
        assertEquals(2, AppData.getInstance().newMsgModel.getTotalCountInt());

        List<MessageDetailModel> comments = new ArrayList<>();
        // Page 0 is the first page of comment messages.
        message.getMessageListOfComment(0, comments);
        // Both flags are the flag constant with a prefix; "first_and_last" is expected because a
        // single comment fills one page.
        events.expect("page_success_first_and_last" + MessageViewModel.FLAG_API_RESULT_COMMENT,
                "page_fail" + MessageViewModel.FLAG_API_RESULT_COMMENT);
        assertEquals(1, comments.size());
        assertEquals("真好看", comments.get(0).getContent());
        assertEquals(other.userId, comments.get(0).getUser().getUserId());
        assertEquals(essay.qqianId, comments.get(0).getQqianId());

        // After the reset, the same count request must report a total of 0.
        message.resetMessageCount();
        events.expect(MessageViewModel.RESET_MESSAGE_COUNT_SUCCESS, MessageViewModel.RESET_MESSAGE_COUNT_FAIL);
        message.getMessageCount();
        events.expect(MessageViewModel.GET_MESSAGE_COUNT_SUCCESS, MessageViewModel.GET_MESSAGE_COUNT_FAIL);
        assertEquals(0, AppData.getInstance().newMsgModel.getTotalCountInt());
    }

    /** logs in as the login screen does, and checks that it is that phone's user */
    private void logIn(String phone, String password) throws InterruptedException {
        AppStarter.logIn(app, "86", phone, password);
        // Confirms the session really switched before any view model call runs as this user.
        assertEquals(backEnd.store.userByPhone("86", phone).userId, AppData.getInstance().userInfoModel.getUserId());
    }

    /**
     * Keeps the view models' order, so the comparisons with singletonList also check that no extra
     * entry is present.
     */
    private static List<String> ids(List<UserDetailModel> users) {
        List<String> ids = new ArrayList<>();
        for (UserDetailModel user : users) {
            ids.add(user.getUserId());
        }
        return ids;
    }
}
