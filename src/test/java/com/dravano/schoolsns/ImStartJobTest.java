package com.dravano.schoolsns;

import static com.dravano.schoolsns.AppStarter.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.backend.BackEnd;
import com.dravano.schoolsns.backend.ImServer;
import com.dravano.schoolsns.backend.UserRecord;
import com.dravano.schoolsns.broadcast.NetWorkStateReceiver;
import com.dravano.schoolsns.greendao.MessageEntityDao;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.service.SocketConnectionService;
import com.dravano.schoolsns.websocket.SocketState;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.net.URI;
import java.util.ArrayList;

/**
 * The IM start: the native login reaches the main screen, which sets the push alias and starts the
 * chat service, which connects and fetches what was sent while the app was offline; the chat screen
 * opens for a user without a picture. The connectivity receiver lives while an activity does.
 */
@RunWith(RobolectricTestRunner.class)
public class ImStartJobTest {

    private static final String IM_HOST = System.getProperty("schoolsns.im.host", "ws://127.0.0.1:18081");

    private BackEnd backEnd;
    private ImServer imServer;
    private ServiceController<SocketConnectionService> service;
    private Application app;

    @Before
    public void startServers() throws Exception {
        backEnd = AppStarter.startBackEnd();
        imServer = ImServer.start(backEnd, URI.create(IM_HOST).getPort());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopAll() throws Exception {
        if (service != null) {
            service.destroy();
        }
        imServer.stop();
        backEnd.stop();
    }

    @Test
    public void theNativeLoginConnectsTheChatAndGetsTheOfflineMessages() throws Exception {
        UserRecord me = backEnd.store.userByPhone("86", "13800000000");
        UserRecord other = backEnd.store.addUser("86", "13900000000", "123456", "同桌");
        sendWhileOffline(backEnd.store.issueToken(other), me.userId, "在吗");
        assertEquals(1, imServer.undelivered(me.userId));

        UserLoginActivityV2 login = AppStarter.openLoginScreen();
        ((EditText) login.findViewById(R.id.id_login_user_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.id_login_psw)).setText("123456");
        ArrayList<View> buttons = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(buttons, login.getString(R.string.login_button),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        assertTrue(runUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();

        // the push alias is the user, and the chat service is started
        assertEquals(me.userId, app.getSharedPreferences("cn.jpush.android.prefs", Context.MODE_PRIVATE).getString("alias", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SocketConnectionService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(SocketConnectionService.class, started).create().startCommand(0, 1);
        assertTrue(runUntil(() -> SocketState.getInstance().getState() == SocketState.CONNECT));
        assertTrue(runUntil(() -> AppContext.getDaoSession().getMessageEntityDao().queryBuilder()
                .where(MessageEntityDao.Properties.Content.eq("在吗")).count() == 1));
        assertEquals(0, imServer.undelivered(me.userId));

        // the chat screen opens for a user with no picture
        Intent chat = new Intent(app, ChatDetailActivity.class)
                .putExtra(ChatDetailActivity.OTHER_ID, other.userId)
                .putExtra(ChatDetailActivity.OTHER_NAME, other.nickname);
        assertFalse(Robolectric.buildActivity(ChatDetailActivity.class, chat).setup().get().isFinishing());
    }

    @Test
    public void theNetworkReceiverIsReleasedWithTheLastActivity() {
        ActivityController<UserLoginActivityV2> login = Robolectric.buildActivity(UserLoginActivityV2.class).setup();
        assertEquals(1, networkReceivers());
        login.pause().stop().destroy();
        assertEquals(0, networkReceivers());
        Robolectric.buildActivity(UserLoginActivityV2.class).setup();
        assertEquals(1, networkReceivers());
    }

    private long networkReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof NetWorkStateReceiver && w.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE")).count();
    }

    /** the other user sends a chat message as a plain STOMP client and leaves */
    private static void sendWhileOffline(String token, String toUserId, String content) throws Exception {
        java.util.concurrent.BlockingQueue<String> frames = new java.util.concurrent.LinkedBlockingQueue<>();
        WebSocketClient peer = new WebSocketClient(URI.create(IM_HOST + "/im-ws/469/")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String frame) {
                frames.add(frame);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        assertTrue(peer.connectBlocking());
        peer.send("CONNECT\naccept-version:1.1,1.2\nheart-beat:0,0\ntoken:" + token + "\n\n\u0000");
        assertTrue(frames.take().startsWith("CONNECTED"));
        JSONObject message = new JSONObject();
        message.put("receiver", "person:" + toUserId);
        message.put("type", "0");
        message.put("content", content);
        message.put("clientId", "1");
        peer.send("SEND\ndestination:/app/chat\nreceipt:r-1\ncontent-type:application/json;charset=UTF-8\n\n"
                + message.toJSONString() + "\u0000");
        assertTrue(frames.take().startsWith("RECEIPT"));
        peer.closeBlocking();
    }
}
