/*
 * Adds a timeout notification, keyed by a state flag string, to IViewModelDelegate.
 */
package com.dravano.schoolsns.listener.base;

/**
 * ViewModel 的代理回调, 附加超时回调
 */
public interface IViewModelTimeoutDelegate extends IViewModelDelegate {

    void onTimeOut(String stateFlag);
}
