package com.dravano.schoolsns.websocket.message;

import com.dravano.schoolsns.db.MessageEntity;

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
     * This constructor leaves messageStomp null, so run() then sends a null string rather than the
     * entity.
     */
    public SendMessageTask(MessageEntity messageEntity, WebSocketClient websocketClient) {
        mMessageEntity = messageEntity;
        mWebSocketClient = websocketClient;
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
