/*
 * Carries no data; its type alone requests a user topic refresh.
 */
package com.dravano.schoolsns.model.event;

/**
 * 刷新用户话题
 */

public class RefreshUserTopicEvent {
    public RefreshUserTopicEvent(){
    }
}
