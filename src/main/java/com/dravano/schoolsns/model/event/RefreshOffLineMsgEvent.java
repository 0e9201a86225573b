/*
 * Carries no data; its type alone requests an offline-message refresh.
 */
package com.dravano.schoolsns.model.event;

/**
 * 刷新离线消息
 */

public class RefreshOffLineMsgEvent {

    public  RefreshOffLineMsgEvent(){
    }
}
