package com.dravano.schoolsns.websocket.message;

import com.google.gson.Gson;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.viewmodel.SocketViewModel;

import org.java_websocket.client.WebSocketClient;

/**
 * description: 发消息任务
 */

public class SendMessageTask implements ISendTask {

    private MessageEntity mMessageEntity;
    private WebSocketClient mWebSocketClient;
    private String messageStomp;

    public SendMessageTask(String stomp, WebSocketClient websocketClient) {
        messageStomp = stomp;
        mWebSocketClient = websocketClient;
    }

    /**
     * The entity goes as the chat SEND frame that SocketViewModel.sendMessage sends too: the chat
     * destination and the entity's JSON as the body.
     */
    public SendMessageTask(MessageEntity messageEntity, WebSocketClient websocketClient) {
        mMessageEntity = messageEntity;
        mWebSocketClient = websocketClient;
        messageStomp = SocketViewModel.chatFrame(new Gson().toJson(messageEntity));
        initListener();
    }

    private void initListener() {

    }

    /**
     * Runs on the executor thread; the client must already be connected for send to succeed.
     */
    @Override
    public void run() {
        mWebSocketClient.send(messageStomp);
    }
}
