// Stand-in for Aria's scheduler listener (com.arialyy.aria.core.scheduler.AbsSchedulerListener):
// receives task events; the generated $$...ListenerProxy classes forward them to the object that
// registered.
package com.arialyy.aria.core.scheduler;

public class AbsSchedulerListener<TASK, ENTITY> {

    public void onTaskStart(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    /** The object whose annotated methods receive the events. */
    public void setListener(Object obj) {
    }
}
