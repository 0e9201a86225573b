/*
 * A queued send action; SendTaskExecutor takes each one and calls run.
 */
package com.dravano.schoolsns.websocket.message;

public interface ISendTask {
    void run();
}
