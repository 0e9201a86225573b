/*
 * Base fragment that holds the shared RecyclerView, an optional refresh-complete listener and an
 * isRefreshing flag for subclasses.
 */
package com.dravano.schoolsns.fragments.abs;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import com.dravano.schoolsns.fragments.base.BaseFragment;

public class AbsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public onRefreshListener mOnRefreshListener;
    protected boolean isRefreshing;

    /**
     * 自定义接口回调
     */
    public interface onRefreshListener {
        void onRefreshComplete();
    }


    public void setOnRefreshListener(onRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public boolean FirstItemvisible() {
        // True when there is no list yet or the list cannot scroll upward, meaning the top is
        // showing.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    public void onRefresh() {
        // Only raises the flag; clearing it is left to subclasses.
        isRefreshing = true;
    }
}
