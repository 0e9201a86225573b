/*
 * String constants naming STOMP frame commands, plus UNKNOWN. They are plain static String fields,
 * so callers compare them with equals against a frame's command text.
 */
package com.dravano.schoolsns.websocket.stomp;

/**
 * description: stomp命令
 */

public class StompCommand {
    public static final String CONNECTED = "CONNECTED";
    public static final String CONNECT = "CONNECT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String SEND = "SEND";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String MESSAGE = "MESSAGE";
    public static final String UNKNOWN = "UNKNOWN";
}
