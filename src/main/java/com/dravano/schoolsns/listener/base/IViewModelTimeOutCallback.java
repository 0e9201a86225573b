/*
 * Adds a timeout notification, typed like the callback's results, to IViewModelCallback.
 */
package com.dravano.schoolsns.listener.base;

/**
 * ViewModel 的回调, 附加超时回调
 */
public interface IViewModelTimeOutCallback<T> extends IViewModelCallback<T> {

    void onTimeOut(T timeout);
}
