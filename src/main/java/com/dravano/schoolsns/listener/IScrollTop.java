package com.dravano.schoolsns.listener;

/**
 * <p> DES: 列表滚动到顶部</p>
 */

public interface IScrollTop {

    /**
     * 当列表滚动到顶部
     */
    void onScrollToTop();
}
