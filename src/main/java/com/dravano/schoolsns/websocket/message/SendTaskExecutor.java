package com.dravano.schoolsns.websocket.message;

import java.util.concurrent.BlockingQueue;

import org.java_websocket.client.WebSocketClient;

/**
 * description: 发送任务队列执行
 */

public class SendTaskExecutor extends Thread {

    private boolean isRunning = true;
    private BlockingQueue<ISendTask> taskQueue;
    private WebSocketClient mWebSocketClient;

    public SendTaskExecutor(BlockingQueue<ISendTask> taskQueue) {
        this.taskQueue = taskQueue;
    }

    public SendTaskExecutor(BlockingQueue<ISendTask> taskQueue, WebSocketClient websocketClient) {
        this.taskQueue = taskQueue;
        mWebSocketClient = websocketClient;
    }

    /**
     * Clearing the flag before interrupting makes the wake-up from take() end the loop instead of
     * waiting again.
     */
    public void quit() {
        isRunning = false;
        interrupt();
    }

    @Override
    public void run() {
        // Tasks run one after another in queue order; a task that throws a runtime exception is
        // skipped and the next task is taken.
        while (isRunning) {
            try {
                ISendTask iTask = taskQueue.take();
                iTask.run();
            } catch (InterruptedException e) {
                // An interrupt while still running is ignored and the loop waits for the next
                // task.
                if (!isRunning){
                    interrupt();
                    break;
                }
            } catch (RuntimeException e) {
                // The failed task is dropped so that later tasks are still sent.
                e.printStackTrace();
            }
        }
    }
}
