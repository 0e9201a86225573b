package com.dravano.schoolsns.listener;

/**
 * <p> DES: 无条件刷新</p>
 */

public interface IRefresh {

    /**
     * 当开始刷新数据
     */
    void onRefresh();
}
