/*
 * Both callbacks take the same type T, so failure data must fit the success type.
 */
package com.dravano.schoolsns.listener.base;

/**
 * ViewModel 的成功和失败回调
 */
public interface IViewModelCallback<T> {

    void successCallback(T success);

    void failCallback(T fail);
}
