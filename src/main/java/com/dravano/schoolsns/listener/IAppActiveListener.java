/*
 * Callbacks fired when the app moves between foreground and background.
 */
package com.dravano.schoolsns.listener;

/**
 * <p> DES: 记录app前后台状态改变监听</p>
 */

public interface IAppActiveListener {
    void onActiveToBack();

    void onBackToActive();
}
