// Stand-in for the app's IM (chat) server (which can't be had): a websocket server on this machine
// (IMConstance.ONLINE_URL, set by -Dschoolsns.im.host) speaking the STOMP frames of SocketViewModel,
// plus the REST routes im/getUserMsgCount and im/queryMsgOfUser that fetch offline messages.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 聊天服务器: STOMP over websocket。
 * CONNECT(头 token 为登录令牌)答 CONNECTED, 令牌不对答 ERROR 并断开; SUBSCRIBE 后收到发给自己的消息(MESSAGE 帧,
 * 正文为 MessageEntity 形式的 JSON), 不在线时留下的消息在订阅时送达; SEND(正文为 MessageEntity 的 JSON,
 * receiver 为 "person:" + 对方 id)转发给对方, 带 receipt 头时答 RECEIPT。
 * 全部消息留在内存, 供接口 im/getUserMsgCount、im/queryMsgOfUser 按时间取离线消息。
 */
public final class ImServer {

    public static final String DESTINATION = "/user/queue/message";
    private static final String PERSON = "person:";

    /** 一条聊天消息 */
    static final class Msg {
        String id;
        String clientId;
        String callId;
        String senderId;
        String receiverId;
        String type;
        String content;
        String time;
        String senderIma;
        boolean delivered;

        /** 接收者看到的 MessageEntity: 会话 id 为 "person:" + 对方 id + 自己 id */
        JSONObject toEntityJson() {
            JSONObject json = new JSONObject(true);
            json.put("id", id);
            json.put("clientId", clientId);
            json.put("callId", callId);
            json.put("sender", PERSON + senderId);
            json.put("receiver", PERSON + receiverId);
            json.put("type", type);
            json.put("content", content);
            json.put("time", time);
            json.put("sessionId", PERSON + senderId + receiverId);
            json.put("senderIma", senderIma);
            return json;
        }

        /** 接口返回的 MessageModel, 内容 BASE64 */
        JSONObject toModelJson() {
            JSONObject json = new JSONObject(true);
            json.put("id", id);
            json.put("clientId", clientId);
            json.put("sender", PERSON + senderId);
            json.put("receiver", PERSON + receiverId);
            json.put("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8)));
            json.put("type", type);
            json.put("createTs", time);
            return json;
        }
    }

    private final Store store;
    private final List<Msg> messages = new ArrayList<>();
    /** 已订阅的连接: 用户 id -> 连接 */
    private final Map<String, WebSocket> online = new HashMap<>();
    /** 连接 -> 用户 id(CONNECT 之后) */
    private final Map<WebSocket, String> users = new HashMap<>();
    private final Map<WebSocket, String> subscriptions = new HashMap<>();
    private final WebSocketServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private long nextId = 1;

    private ImServer(BackEnd backEnd, int port) {
        this.store = backEnd.store;
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                disconnect(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                frame(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
    }

    /** 在 127.0.0.1:port 上启动(用 backEnd 的用户和令牌), 并在 backEnd 上注册离线消息的接口 */
    public static ImServer start(BackEnd backEnd, int port) throws InterruptedException {
        ImServer im = new ImServer(backEnd, port);
        backEnd.route("POST", "im/getUserMsgCount", im::messageCounts);
        backEnd.route("POST", "im/queryMsgOfUser", im::messagesOfUser);
        im.server.start();
        if (!im.started.await(5, TimeUnit.SECONDS)) {
            throw new IllegalStateException("聊天服务器未能启动: " + port);
        }
        return im;
    }

    public void stop() throws InterruptedException {
        server.stop(1000);
    }

    // ---- STOMP ----

    private synchronized void frame(WebSocket conn, String text) {
        String frame = text.replace("\u0000", "");
        if (frame.trim().isEmpty()) {
            return; // 心跳
        }
        while (frame.startsWith("\n") || frame.startsWith("\r")) {
            frame = frame.substring(1);
        }
        int headEnd = frame.indexOf("\n\n");
        String head = headEnd < 0 ? frame : frame.substring(0, headEnd);
        String body = headEnd < 0 ? "" : frame.substring(headEnd + 2);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        Map<String, String> headers = new HashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0 && !headers.containsKey(lines[i].substring(0, colon))) {
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        if ("CONNECT".equals(command) || "STOMP".equals(command)) {
            Store.Token token = store.token(headers.get("token"));
            if (token == null || store.userById(token.userId) == null) {
                send(conn, "ERROR\nmessage:Token失效或不存在\n\n");
                conn.close();
                return;
            }
            users.put(conn, token.userId);
            send(conn, "CONNECTED\nversion:1.2\nheart-beat:0,0\nuser-name:" + token.userId + "\n\n");
            return;
        }
        String userId = users.get(conn);
        if (userId == null) {
            send(conn, "ERROR\nmessage:未连接\n\n");
            conn.close();
            return;
        }
        switch (command) {
            case "SUBSCRIBE":
                subscriptions.put(conn, headers.get("id"));
                online.put(userId, conn);
                // 不在线时留下的消息
                for (Msg msg : messages) {
                    if (!msg.delivered && userId.equals(msg.receiverId)) {
                        deliver(conn, msg);
                    }
                }
                break;
            case "UNSUBSCRIBE":
                subscriptions.remove(conn);
                online.remove(userId, conn);
                break;
            case "SEND":
                String error = relay(userId, body);
                if (error != null) {
                    send(conn, "ERROR\nmessage:" + error + receiptHeader("receipt-id", headers) + "\n\n");
                } else if (headers.containsKey("receipt")) {
                    send(conn, "RECEIPT" + receiptHeader("receipt-id", headers) + "\n\n");
                }
                break;
            case "DISCONNECT":
                if (headers.containsKey("receipt")) {
                    send(conn, "RECEIPT" + receiptHeader("receipt-id", headers) + "\n\n");
                }
                disconnect(conn);
                break;
            default:
                break;
        }
    }

    private static String receiptHeader(String name, Map<String, String> headers) {
        return headers.containsKey("receipt") ? "\n" + name + ":" + headers.get("receipt") : "";
    }

    /** 存下并转发一条消息; 出错时返回原因 */
    private String relay(String senderId, String body) {
        JSONObject json;
        try {
            json = JSONObject.parseObject(body);
        } catch (RuntimeException e) {
            return "消息格式错误";
        }
        if (json == null || json.getString("content") == null) {
            return "消息格式错误";
        }
        String receiver = json.getString("receiver");
        String receiverId = receiver != null && receiver.startsWith(PERSON) ? receiver.substring(PERSON.length()) : null;
        if (store.userById(receiverId) == null) {
            return "接收者不存在";
        }
        Msg msg = new Msg();
        msg.id = String.valueOf(nextId++);
        msg.clientId = json.getString("clientId");
        msg.callId = json.getString("callId");
        msg.senderId = senderId;
        msg.receiverId = receiverId;
        msg.type = json.getString("type") == null ? "0" : json.getString("type");
        msg.content = json.getString("content");
        msg.time = CircleStore.formatTime(System.currentTimeMillis());
        msg.senderIma = json.getString("senderIma");
        messages.add(msg);
        WebSocket conn = online.get(receiverId);
        if (conn != null && conn.isOpen()) {
            deliver(conn, msg);
        }
        return null;
    }

    private void deliver(WebSocket conn, Msg msg) {
        send(conn, "MESSAGE\ndestination:" + DESTINATION + "\nsubscription:" + subscriptions.get(conn)
                + "\nmessage-id:" + msg.id + "\ncontent-type:application/json;charset=UTF-8\n\n"
                + msg.toEntityJson().toJSONString());
        msg.delivered = true;
    }

    private static void send(WebSocket conn, String frame) {
        if (conn.isOpen()) {
            conn.send(frame + "\u0000");
        }
    }

    private synchronized void disconnect(WebSocket conn) {
        String userId = users.remove(conn);
        subscriptions.remove(conn);
        if (userId != null) {
            online.remove(userId, conn);
        }
    }

    // ---- 离线消息接口 ----

    /** im/getUserMsgCount {date, from, size}: date 之后发给自己的消息, 按发送者计数(最新的在前) */
    private synchronized Object messageCounts(Request request) throws ApiError {
        UserRecord user = request.user();
        JSONObject body = request.body();
        String date = body.getString("date");
        Map<String, List<Msg>> bySender = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg msg = messages.get(i);
            if (user.userId.equals(msg.receiverId) && (date == null || msg.time.compareTo(date) > 0)) {
                bySender.computeIfAbsent(msg.senderId, k -> new ArrayList<>()).add(msg);
            }
        }
        JSONArray counts = new JSONArray();
        int from = body.getIntValue("from");
        int size = body.containsKey("size") ? body.getIntValue("size") : Integer.MAX_VALUE;
        int index = 0;
        for (Map.Entry<String, List<Msg>> entry : bySender.entrySet()) {
            if (index++ < from || counts.size() >= size) {
                continue;
            }
            List<Msg> list = entry.getValue();
            JSONObject count = new JSONObject(true);
            count.put("counts", String.valueOf(list.size()));
            count.put("createTime", list.get(list.size() - 1).time); // 最早的一条
            UserRecord sender = store.userById(entry.getKey());
            count.put("userSimpleVo", sender == null ? null : sender.toJson());
            counts.add(count);
        }
        JSONObject data = new JSONObject(true);
        data.put("messageCountVos", counts);
        return data;
    }

    /** im/queryMsgOfUser {date, from, sender, size}: sender 在 date(含)之后发给自己的消息, 最新的在前 */
    private synchronized Object messagesOfUser(Request request) throws ApiError {
        UserRecord user = request.user();
        JSONObject body = request.body();
        String date = body.getString("date");
        String sender = body.getString("sender");
        if (sender != null && sender.startsWith(PERSON)) {
            sender = sender.substring(PERSON.length());
        }
        int from = body.getIntValue("from");
        int size;
        try {
            size = Integer.parseInt(String.valueOf(body.get("size")).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "size 不对");
        }
        JSONArray list = new JSONArray();
        int index = 0;
        for (int i = messages.size() - 1; i >= 0 && list.size() < size; i--) {
            Msg msg = messages.get(i);
            if (user.userId.equals(msg.receiverId) && msg.senderId.equals(sender)
                    && (date == null || msg.time.compareTo(date) >= 0) && index++ >= from) {
                list.add(msg.toModelJson());
                msg.delivered = true;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("imMessageVos", list);
        return data;
    }

    /** 留在服务器上、还没送到的消息数(给测试看) */
    public synchronized int undelivered(String receiverId) {
        int n = 0;
        for (Msg msg : messages) {
            if (!msg.delivered && msg.receiverId.equals(receiverId)) {
                n++;
            }
        }
        return n;
    }
}
