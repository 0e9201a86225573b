/*
 * Holds one process-wide connection state code, one of the int constants below, starting at CLOSE.
 * Because mState is static, every instance, including the lazily created getInstance one, reads
 * and writes the same value.
 */
package com.dravano.schoolsns.websocket;

/**
 * description: websocket状态
 */

public class SocketState {

    private static SocketState mSocketState;
    public static final int OPEN = 0;
    public static final int CONNECT = 1;
    public static final int CLOSE = 2;
    public static final int ERRO = 3;
    public static final int CONNECTING = 4;

    private static int mState = CLOSE;

    public static SocketState getInstance() {
        if (mSocketState == null)
            mSocketState = new SocketState();
        return mSocketState;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }
}
