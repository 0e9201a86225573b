package com.dravano.schoolsns.websocket;

import org.java_websocket.WebSocket;

//类似WebSocketClient基类(最终给应用使用)
public abstract class RealWebSocket implements WebSocket {
}
