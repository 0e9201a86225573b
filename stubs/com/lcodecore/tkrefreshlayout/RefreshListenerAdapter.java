/*
 * Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (TwinklingRefreshLayout):
 * the listener of a TwinklingRefreshLayout; override the events wanted.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Only two of the library's callbacks exist here.
 */
public abstract class RefreshListenerAdapter {

    /**
     * A pull-down refresh has started; end it with refreshLayout.finishRefreshing().
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * A pull-up, or (with auto load-more) reaching the end of the list, asks for the next page;
     * end a pull-up with refreshLayout.finishLoadmore().
     */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
