/*
 * Carries no data; its type alone signals a personal-page state change.
 */
package com.dravano.schoolsns.model.event;

/**
 * 个人首页中的状态改变
 */

public class RefreshPersonalEvent {

    public RefreshPersonalEvent() {
    }
}
