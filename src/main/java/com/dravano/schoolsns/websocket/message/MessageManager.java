package com.dravano.schoolsns.websocket.message;

/**
 * description: 消息处理管理者
 */

public class MessageManager {
}
