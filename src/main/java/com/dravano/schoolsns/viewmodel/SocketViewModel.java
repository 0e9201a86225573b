package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.dravano.schoolsns.app.constance.IMConstance;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.schoolsns.websocket.SocketState;
import com.dravano.schoolsns.websocket.message.ISendTask;
import com.dravano.schoolsns.websocket.message.SendMessageTask;
import com.dravano.schoolsns.websocket.message.SendTaskExecutor;
import com.dravano.schoolsns.websocket.stomp.StompCommand;
import com.dravano.schoolsns.websocket.stomp.StompFrame;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 聊天长连接: 用 STOMP 协议走 websocket。
 * 连接打开回调 "on_socket_open"(监听者随后调用 sendConnect), STOMP 连接成功回调 "on_socket_connected"
 * 并订阅自己的消息, 出错回调 "on_socket_erro", 收到的消息以 MessageEntity 回调。
 * 发送在单独的线程中按顺序执行。
 */
public class SocketViewModel extends BaseViewModel {

    public static final String ON_SOCKET_OPEN = "on_socket_open";
    public static final String ON_SOCKET_CONNECTED = "on_socket_connected";
    public static final String ON_SOCKET_ERRO = "on_socket_erro";

    /** 订阅自己消息的目的地 */
    public static final String DESTINATION_SUBSCRIBE = "/user/queue/message";
    /** 发送消息的目的地 */
    public static final String DESTINATION_SEND = "/app/chat";

    private static final String FRAME_END = "\u0000";

    private final Gson gson = new Gson();
    private final StompFrame stompFrame = new StompFrame();
    private final BlockingQueue<ISendTask> taskQueue = new LinkedBlockingQueue<>();
    /** 连接未就绪时待发送的消息帧, STOMP 连接成功后发送 */
    private final List<String> pendingFrames = new ArrayList<>();

    private WebSocketClient webSocketClient;
    private SendTaskExecutor sendTaskExecutor;
    private int subscribeId;

    public SocketViewModel(Context _context) {
        super(_context);
    }

    /** 聊天服务地址(IMConstance.ONLINE_URL, 更换服务器在那里修改) */
    public static String getSocketUrl() {
        return IMConstance.ONLINE_URL;
    }

    /** 在主线程回调 */
    private void postSuccess(final Object data) {
        if (AppContext.mainHandler != null) {
            AppContext.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(data);
                }
            });
        } else {
            onSuccess(data);
        }
    }

    /**
     * 建立连接, 已连接或正在连接时不重复连接
     */
    public synchronized void initSocketConnect() {
        if (webSocketClient != null && (webSocketClient.isOpen() || isConnecting())) {
            return;
        }
        URI uri;
        try {
            uri = new URI(getSocketUrl());
        } catch (Exception e) {
            LogUtil.e("error--聊天服务地址错误--" + getSocketUrl());
            return;
        }
        SocketState.getInstance().setState(SocketState.CONNECTING);
        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                SocketState.getInstance().setState(SocketState.OPEN);
                postSuccess(ON_SOCKET_OPEN);
            }

            @Override
            public void onMessage(String message) {
                handleFrame(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // a replaced client's late close leaves the state of the one that replaced it alone
                if (webSocketClient == this) {
                    SocketState.getInstance().setState(SocketState.CLOSE);
                }
            }

            @Override
            public void onError(Exception ex) {
                SocketState.getInstance().setState(SocketState.ERRO);
                LogUtil.e("error--聊天连接出错--" + ex);
                postSuccess(ON_SOCKET_ERRO);
            }
        };
        startExecutor();
        webSocketClient.connect();
    }

    private boolean isConnecting() {
        return SocketState.getInstance().getState() == SocketState.CONNECTING;
    }

    private void startExecutor() {
        if (sendTaskExecutor != null) {
            sendTaskExecutor.quit();
        }
        taskQueue.clear();
        sendTaskExecutor = new SendTaskExecutor(taskQueue, webSocketClient);
        sendTaskExecutor.start();
    }

    /** 处理收到的 STOMP 帧 */
    private void handleFrame(String frame) {
        if (frame == null) {
            return;
        }
        String text = frame.startsWith("\n") ? frame.trim() : frame;
        int lineEnd = text.indexOf('\n');
        String command = lineEnd < 0 ? text.replace(FRAME_END, "").trim() : text.substring(0, lineEnd).trim();
        if (StompCommand.CONNECTED.equals(command)) {
            SocketState.getInstance().setState(SocketState.CONNECT);
            subscribe();
            flushPendingFrames();
            postSuccess(ON_SOCKET_CONNECTED);
        } else if (StompCommand.MESSAGE.equals(command)) {
            String body = stompFrame.ParseMessage(text.replace(FRAME_END, ""));
            try {
                MessageEntity messageEntity = gson.fromJson(body, MessageEntity.class);
                if (messageEntity != null) {
                    postSuccess(messageEntity);
                }
            } catch (Exception e) {
                LogUtil.e("error--聊天消息解析失败--" + body);
            }
        }
    }

    /** 发送连接未就绪时缓存的消息帧 */
    private void flushPendingFrames() {
        synchronized (pendingFrames) {
            for (String pending : pendingFrames) {
                sendFrame(pending);
            }
            pendingFrames.clear();
        }
    }

    /** 把一帧放入发送队列 */
    private void sendFrame(String frame) {
        if (webSocketClient == null || !webSocketClient.isOpen()) {
            LogUtil.e("error--聊天连接未打开, 无法发送");
            return;
        }
        taskQueue.offer(new SendMessageTask(frame, webSocketClient));
    }

    /**
     * 发送 STOMP 连接帧, 带上用户令牌
     */
    public void sendConnect() {
        StringBuilder frame = new StringBuilder(StompCommand.CONNECT).append('\n')
                .append("accept-version:1.1,1.2\n")
                .append("heart-beat:0,0\n");
        if (appData.tokenModel != null) {
            frame.append("token:").append(appData.tokenModel.getToken()).append('\n');
        }
        if (appData.userInfoModel != null) {
            frame.append("login:").append(appData.userInfoModel.getUserId()).append('\n');
        }
        frame.append('\n').append(FRAME_END);
        sendFrame(frame.toString());
    }

    /** 订阅自己的消息 */
    private void subscribe() {
        String frame = StompCommand.SUBSCRIBE + "\n"
                + "id:sub-" + (subscribeId++) + "\n"
                + "destination:" + DESTINATION_SUBSCRIBE + "\n\n" + FRAME_END;
        sendFrame(frame);
    }

    /**
     * 发送聊天消息
     */
    public void sendMessage(MessageEntity messageEntity) {
        if (messageEntity == null) {
            return;
        }
        boolean open = webSocketClient != null && webSocketClient.isOpen();
        if (!open) {
            initSocketConnect();
        }
        String frame = chatFrame(gson.toJson(messageEntity));
        if (!open) {
            synchronized (pendingFrames) {
                pendingFrames.add(frame);
            }
            return;
        }
        sendFrame(frame);
    }

    /** 聊天消息的 STOMP SEND 帧, body 为消息的 JSON */
    public static String chatFrame(String body) {
        return StompCommand.SEND + "\n"
                + "destination:" + DESTINATION_SEND + "\n"
                + "content-type:application/json;charset=UTF-8\n\n"
                + body + FRAME_END;
    }

    /**
     * 获取离线消息数量(从上次离线的时间起)
     */
    public void loadOfflineMessage() {
        String lastTime = null;
        if (appData.spUtilForApp != null) {
            lastTime = (String) appData.spUtilForApp.get("last_time", lastTime);
        }
        new IMViewModel(mContext).queryMsgCount(StringUtils.isEmpty(lastTime) ? null : lastTime);
    }

    /**
     * 断开连接
     */
    public synchronized void disConnectSocket() {
        if (webSocketClient != null) {
            if (webSocketClient.isOpen()) {
                try {
                    webSocketClient.send(StompCommand.DISCONNECT + "\n\n" + FRAME_END);
                } catch (Exception e) {
                    LogUtil.e("error--发送断开帧失败");
                }
            }
            webSocketClient.close();
        }
        SocketState.getInstance().setState(SocketState.CLOSE);
    }

    /**
     * 释放: 断开连接并停止发送线程
     */
    public void release() {
        disConnectSocket();
        if (sendTaskExecutor != null) {
            sendTaskExecutor.quit();
            sendTaskExecutor = null;
        }
        webSocketClient = null;
    }
}
