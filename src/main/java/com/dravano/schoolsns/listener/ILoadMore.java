/*
 * Callback fired when more data should be loaded.
 */
package com.dravano.schoolsns.listener;

public interface ILoadMore {
    /**
     * 当开始加载更多的数据
     */
    void onLoadMore();
}
