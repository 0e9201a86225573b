package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.ConversationActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.CircleRoutes;
import com.dravano.schoolsns.backend.EssayRecord;
import com.dravano.schoolsns.backend.ImServer;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.greendao.MessageEntityDao;
import com.dravano.schoolsns.greendao.SessionEntityDao;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.service.SocketConnectionService;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.ApplyViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.websocket.SocketState;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.chat.widget.KJChatKeyboard;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The chat job against the back-end and IM stand-ins: the logged-in user gets a message that was
 * left while the app was offline (stored through the app's offline fetch), opens the chat screen,
 * sends a message that the other user (a plain STOMP client here) receives, gets the reply on the
 * screen and answers it; at the next start the reply got live is in the local message table.
 * A message got live is stored and listed at once, and a new start does not store it again.
 * A friend's offline message is a conversation, not a stranger's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private BackEnd backEnd;
    private ImServer imServer;
    private Peer peer;
    private ServiceController<SocketConnectionService> service;
    private ActivityController<ChatDetailActivity> chat;
    private Application app;

    @Before
    public void startServers() throws Exception {
        backEnd = AppStarter.startBackEnd();
        imServer = ImServer.start(backEnd, URI.create(System.getProperty("schoolsns.im.host", "ws://127.0.0.1:18081")).getPort());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopAll() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        if (peer != null) {
            peer.closeBlocking();
        }
        imServer.stop();
        backEnd.stop();
    }

    @Test
    public void aMessageGoesToTheOtherUserAndTheReplyIsShownAndStored() throws Exception {
        UserRecord me = backEnd.store.userByPhone("86", "13800000000");
        me.imageKey = "me.png";
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "同桌");
        other.imageKey = "other.png";
        AppStarter.logIn(app, "86", "13800000000", "123456");

        // the other user writes while the app is not connected: the server keeps it
        peer = Peer.connect(backEnd.store.issueToken(other));
        peer.chat(me.userId, "在吗");
        assertEquals(1, imServer.undelivered(me.userId));

        // the app connects as after login; on opening it fetches the offline messages into its tables
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CONNECT));
        String sessionId = "person:" + other.userId + me.userId;
        assertTrue(runUntil(() -> stored(sessionId, "在吗") && session(sessionId) != null));
        assertEquals("在吗", session(sessionId).getContent());
        assertEquals(0, imServer.undelivered(me.userId));

        // the chat screen with the other user: type and tap send
        Intent intent = new Intent(app, ChatDetailActivity.class)
                .putExtra(ChatDetailActivity.OTHER_ID, other.userId)
                .putExtra(ChatDetailActivity.OTHER_NAME, other.nickname);
        chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup();
        KJChatKeyboard keyboard = chat.get().findViewById(R.id.id_chat_msg_input_box);
        keyboard.getEditTextBox().setText("在的, 你好");
        ArrayList<View> send = new ArrayList<>();
        keyboard.findViewsWithText(send, "发送", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(send.get(0).performClick());

        // the other user gets it, with the session id seen from that side
        assertTrue(runUntil(() -> !peer.messages.isEmpty()));
        JSONObject got = peer.messages.take();
        assertEquals("在的, 你好", got.getString("content"));
        assertEquals("person:" + me.userId, got.getString("sender"));
        assertEquals("person:" + me.userId + other.userId, got.getString("sessionId"));
        assertTrue(stored(sessionId, "在的, 你好"));

        // the reply shows on the open chat screen, and I answer it
        peer.chat(me.userId, "周末一起去图书馆");
        assertTrue(runUntil(() -> shown("周末一起去图书馆")));
        keyboard.getEditTextBox().setText("好啊 😀");
        assertTrue(send.get(0).performClick());
        assertTrue(runUntil(() -> !peer.messages.isEmpty()));

        // the next start: the reply got live is in the local message table, and the chat shows it
        chat.pause().stop().destroy();
        chat = null;
        service.destroy();
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CONNECT));
        assertTrue(runUntil(() -> stored(sessionId, "周末一起去图书馆")));
        chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup();
        assertTrue(shown("好啊 😀"));
        assertTrue(shown("周末一起去图书馆"));
    }

    @Test
    public void aFriendsOfflineMessageIsAConversationNotAStrangers() throws Exception {
        UserRecord me = backEnd.store.userByPhone("86", "13800000000");
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "同桌");
        // the other user asks from my essay and I agree
        JSONObject post = new JSONObject();
        post.put("content", "周末一起打球");
        EssayRecord essay = CircleRoutes.store(backEnd).addEssay(me, post);
        AppStarter.Events events = new AppStarter.Events();
        ApplyViewModel apply = new ApplyViewModel(app);
        apply.addViewModelListener(events);
        AppStarter.logIn(app, "86", "13900000000", "123456");
        apply.applyAddFriend(essay.qqianId, "我是同桌");
        events.expect(ApplyViewModel.APPLY_ADD_FRIEND_SUCCESS, ApplyViewModel.APPLY_ADD_FRIEND_FAIL);
        UserViewModel.logout();
        AppStarter.logIn(app, "86", "13800000000", "123456");
        apply.applyAgreeFriend(other.userId, essay.qqianId, null);
        events.expect(ApplyViewModel.AGREE_FRIEND_SUCCESS, ApplyViewModel.AGREE_FRIEND_FAIL);

        // the friend writes while the app is offline; the main screen loads my friends, then the app connects
        peer = Peer.connect(backEnd.store.issueToken(other));
        peer.chat(me.userId, "在吗");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(runUntil(() -> !MainActivity.getAllFriendData().isEmpty()));
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        String sessionId = "person:" + other.userId + me.userId;
        assertTrue(runUntil(() -> session(sessionId) != null));

        // the conversation list shows it, with its time as the chat shows it; it is no stranger's
        RecyclerView rows = Robolectric.buildActivity(ConversationActivity.class).setup().get().findViewById(R.id.id_conversation_rc);
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        List<String> row = AppStarter.visibleText(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.toString(), row.contains("在吗") && row.contains(StringUtils.getNewChatTime(session(sessionId).getTime())));
        assertFalse(session(sessionId).getUnfamiliar());
    }

    @Test
    public void aMessageGotLiveIsStoredAndListedAtOnce() throws Exception {
        UserRecord me = backEnd.store.userByPhone("86", "13800000000");
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "同桌");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        peer = Peer.connect(backEnd.store.issueToken(other));
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CONNECT));
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        RecyclerView rows = conversations.findViewById(R.id.id_conversation_rc);

        // got with the chat open: back on the list its row shows it, and the chat opened from the row has it
        Intent intent = new Intent(app, ChatDetailActivity.class).putExtra(ChatDetailActivity.OTHER_ID, other.userId);
        chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup();
        peer.chat(me.userId, "明早七点操场集合");
        assertTrue(runUntil(() -> shown("明早七点操场集合")));
        chat.pause().stop().destroy();
        assertTrue(runUntil(() -> AppStarter.visibleText(rows).contains("明早七点操场集合")));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        chat = Robolectric.buildActivity(ChatDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(shown("明早七点操场集合"));

        // got with no chat open: the list shows it without a new start
        chat.pause().stop().destroy();
        chat = null;
        peer.chat(me.userId, "带上球拍");
        assertTrue(runUntil(() -> AppStarter.visibleText(rows).contains("带上球拍")));

        // after a new start the chat shows each once
        service.destroy();
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CONNECT));
        chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup();
        View messages = chat.get().findViewById(R.id.id_chat_list_rc);
        assertTrue(runUntil(() -> AppStarter.visibleText(messages).contains("带上球拍")));
        List<String> texts = AppStarter.visibleText(messages);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "明早七点操场集合"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "带上球拍"));
    }

    @Test
    public void aMessageSentBeforeTheChatServerAnswersGoesOnceItConnects() throws Exception {
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "同桌");
        AppStarter.logIn(app, "86", "13800000000", "123456");
        // the chat server is down when the app starts: the connect fails and closes
        imServer.stop();
        service = Robolectric.buildService(SocketConnectionService.class).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CLOSE));

        // the chat screen sends; it hands the message to the service 2 s later
        Intent intent = new Intent(app, ChatDetailActivity.class)
                .putExtra(ChatDetailActivity.OTHER_ID, other.userId)
                .putExtra(ChatDetailActivity.OTHER_NAME, other.nickname);
        chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup();
        KJChatKeyboard keyboard = chat.get().findViewById(R.id.id_chat_msg_input_box);
        keyboard.getEditTextBox().setText("明天见");
        ArrayList<View> send = new ArrayList<>();
        keyboard.findViewsWithText(send, "发送", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(send.get(0).performClick());

        // the server is back by then: the service connects and the message reaches the other user
        imServer = ImServer.start(backEnd, URI.create(System.getProperty("schoolsns.im.host", "ws://127.0.0.1:18081")).getPort());
        peer = Peer.connect(backEnd.store.issueToken(other));
        assertTrue(runUntil(() -> !peer.messages.isEmpty()));
        assertEquals("明天见", peer.messages.take().getString("content"));
    }

    @Test
    public void aConnectWithAWrongTokenIsRefused() throws Exception {
        peer = new Peer();
        assertTrue(peer.connectBlocking());
        peer.send("CONNECT\naccept-version:1.1,1.2\ntoken:nope\n\n\u0000");
        String answer = peer.frames.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("ERROR"));
        assertTrue(runUntil(peer::isClosed));
    }

    private boolean stored(String sessionId, String content) {
        List<MessageEntity> list = AppContext.getDaoSession().getMessageEntityDao().queryBuilder()
                .where(MessageEntityDao.Properties.SessionId.eq(sessionId)).list();
        for (MessageEntity message : list) {
            if (content.equals(message.getContent())) {
                return true;
            }
        }
        return false;
    }

    private SessionEntity session(String sessionId) {
        return AppContext.getDaoSession().getSessionEntityDao().queryBuilder()
                .where(SessionEntityDao.Properties.SessionId.eq(sessionId)).unique();
    }

    @SuppressWarnings("unchecked")
    private boolean shown(String content) {
        try {
            Field field = ChatDetailActivity.class.getDeclaredField("messageList");
            field.setAccessible(true);
            for (MessageEntity message : (List<MessageEntity>) field.get(chat.get())) {
                if (content.equals(message.getContent())) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** the other user: a plain STOMP client on the IM stand-in */
    private static final class Peer extends WebSocketClient {
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        final BlockingQueue<JSONObject> messages = new LinkedBlockingQueue<>();

        Peer() {
            super(URI.create(System.getProperty("schoolsns.im.host", "ws://127.0.0.1:18081") + "/im-ws/469/"));
        }

        static Peer connect(String token) throws Exception {
            Peer peer = new Peer();
            assertTrue(peer.connectBlocking());
            peer.send("CONNECT\naccept-version:1.1,1.2\nheart-beat:0,0\ntoken:" + token + "\n\n\u0000");
            String answer = peer.frames.poll(5, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(answer, answer != null && answer.startsWith("CONNECTED"));
            peer.send("SUBSCRIBE\nid:sub-0\ndestination:/user/queue/message\n\n\u0000");
            return peer;
        }

        /** sends a text message and waits for the server's receipt */
        void chat(String toUserId, String content) throws InterruptedException {
            JSONObject message = new JSONObject();
            message.put("receiver", "person:" + toUserId);
            message.put("type", "0");
            message.put("content", content);
            message.put("clientId", String.valueOf(System.nanoTime()));
            send("SEND\ndestination:/app/chat\nreceipt:r-" + content.hashCode()
                    + "\ncontent-type:application/json;charset=UTF-8\n\n" + message.toJSONString() + "\u0000");
            String answer = frames.poll(5, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(answer, answer != null && answer.startsWith("RECEIPT"));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String frame) {
            if (frame.startsWith("MESSAGE")) {
                String body = frame.substring(frame.indexOf("\n\n") + 2).replace("\u0000", "");
                messages.add(JSONObject.parseObject(body));
            } else {
                frames.add(frame);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
