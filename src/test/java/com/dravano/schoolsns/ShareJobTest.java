/*
 * Drives the share board of the comment-message detail screen and the two third-party sign-in
 * bridges, turning each callback into a short string in a list and checking the whole list at the
 * end. Each test gets its own back end from AppStarter, which the @After stops. For the share
 * test, an essay by the logged-in user gets a comment from a second user, and message JSON built
 * from that comment's reply id opens the detail screen. tapShareItem finds the latest popup's item
 * by exact label and clicks the item's row. promise turns every Promise outcome into one string in
 * a shared list, which runUntil polls.
 */
package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.MessageEssayDetailActivity2;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.reactnative.reactpackage.login3th.LoginQQModuleBridge;
import com.dravano.schoolsns.reactnative.reactpackage.login3th.LoginWechatModuleBridge;
import com.facebook.react.bridge.Promise;
import com.dravano.widget.platform_share_login.interfaces.IShareCallback;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Share and third-party sign-in hand each platform to its SDK: the real WeChat SDK refuses (no WeChat
 * here), which the share board and the sign-in bridge report as failure; the QQ stand-in answers cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    /**
     * The store in which users, essays and comments are added directly; it is stopped after every
     * test.
     */
    private BackEnd backEnd;
    private Application app;

    @Before
    public void start() throws Exception {
        backEnd = AppStarter.startBackEnd();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void anEssaySharedToWechatFailsAndToQqIsCancelled() throws Exception {
        // The essay below is authored by this same phone's record, so the second user's comment is
        // a message to the logged-in user.
        AppStarter.logIn(app, "86", "13800000000", "123456");
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "李雷");
        JSONObject post = new JSONObject();
        post.put("content", "操场上的晚霞");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(backEnd.store.userByPhone("86", "13800000000"), post);
        CircleRoutes.store(backEnd).addComment(other, essay.qqianId, null, "好看");
        // Built by string joining, so the ids must hold no quote characters; a reply id of 7 gives
        // the messageId "c7".
        String messageJson = "{\"messageId\":\"c" + essay.comments.get(0).replyId + "\",\"qqianId\":\"" + essay.qqianId
                + "\",\"type\":3,\"category\":1003,\"user\":{\"userId\":\"" + other.userId + "\",\"nickname\":\"李雷\"}}";
        MessageEssayDetailActivity2 screen = Robolectric.buildActivity(MessageEssayDetailActivity2.class,
                new Intent(app, MessageEssayDetailActivity2.class)
                        .putExtra(MessageEssayDetailActivity2.STATE_MESSAGE_MODEL_JSON_STRING, messageJson)).setup().get();
        // Only serves as the anchor view that shareClick receives.
        View anchor = screen.getWindow().getDecorView();

        // WeChat: the WeChat SDK refuses the request, the board's caller hears an error
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // Sharing before the first row is bound would act on a screen whose detail has not loaded
        // yet.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        screen.shareClick(anchor);
        // Callbacks are appended in the order they arrive; the final check compares that order.
        List<String> outcomes = new ArrayList<>();
        ((PWShareBoard) shadowOf(app).getLatestPopupWindow()).setShareCallback(new IShareCallback() {
            @Override
            public void onSuccess(ChannelEnum channel, ShareCallbackModel model) {
                outcomes.add("success " + channel);
            }

            @Override
            public void onCancel(ChannelEnum channel) {
                outcomes.add("cancel " + channel);
            }

            @Override
            public void onError(ChannelEnum channel, ShareCallbackModel model) {
                outcomes.add("error " + channel);
            }
        });
        tapShareItem("微信");

        // QQ: the QQ SDK answers cancel; neither share says it succeeded
        screen.shareClick(anchor);
        tapShareItem("QQ");
        AppStarter.idle();
        // The success toast must not appear for either channel.
        assertFalse(ShadowToast.showedToast("分享成功!"));
        // List.toString joins the entries as "[a, b]", so this checks both the outcomes and their
        // order: the WeChat error first, then the QQ cancel.
        assertEquals("[error TENCENT_WECHAT_FRIENDS, cancel TENCENT_QQ_FRIENDS]", outcomes.toString());
    }

    @Test
    public void qqSignInIsCancelledAndWechatSignInFails() throws Exception {
        Robolectric.buildActivity(UserLoginActivityV2.class).setup();
        // Both bridges are built on this context, which wraps the test application.
        ReactApplicationContext react = new ReactApplicationContext(app);
        List<String> answers = new ArrayList<>();

        new LoginQQModuleBridge(react).loginWithQQ(promise(answers));
        // Waiting for the QQ answer before calling the WeChat bridge fixes the order of the two
        // entries read below.
        assertTrue(runUntil(() -> answers.size() == 1));

        new LoginWechatModuleBridge(react).loginWithWechat(promise(answers));
        assertTrue(runUntil(() -> answers.size() == 2));
        // Rejections arrive through reject(code, message), which records them as "code message".
        assertEquals("400 登录取消", answers.get(0));
        assertEquals("500 登录出错", answers.get(1));
    }

    private static void tapShareItem(String name) {
        // The board that the latest shareClick opened; the assertion fails if no popup was shown.
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(board);
        ArrayList<View> items = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case, so a
        // label that merely contains it would also be found.
        board.getContentView().findViewsWithText(items, name, View.FIND_VIEWS_WITH_TEXT);
        items.removeIf(item -> !name.contentEquals(((TextView) item).getText()));
        // After exact matching, exactly one item must remain, or the click target would be
        // ambiguous.
        assertEquals(1, items.size());
        // the item's row holds the click
        ((View) items.get(0).getParent()).performClick();
    }

    /** a promise as the JS side gets it: each answer as "code message" or "resolve json" */
    private static Promise promise(List<String> answers) {
        // reject(code, message, e) drops the throwable and records only its message, while
        // reject(code, e) records the throwable's toString.
        return new Promise() {
            @Override
            public void resolve(Object value) {
                answers.add("resolve " + value);
            }

            @Override
            public void reject(String code, String message) {
                answers.add(code + " " + message);
            }

            @Override
            public void reject(String code, Throwable e) {
                answers.add(code + " " + e);
            }

            @Override
            public void reject(String code, String message, Throwable e) {
                answers.add(code + " " + message);
            }

            @Override
            public void reject(String message) {
                answers.add(message);
            }

            @Override
            public void reject(Throwable reason) {
                answers.add(String.valueOf(reason));
            }
        };
    }
}
