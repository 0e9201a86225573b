/*
 * Base for block pages that list circle posts in a vertical list. initRecycleView builds a
 * CirclePostAdapter over showPostList, wraps it in a header/footer adapter, adds dividers and a
 * notify helper, and asks the subclass's initData(false) for more data once scrolling reaches the
 * end. Call setRefreshLayout before initRecycleView: the refresh layout is passed to the helper at
 * that moment, so setting it later never reaches the helper.
 */
package com.dravano.schoolsns.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.CirclePostAdapter;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *  板块主页面-基类
 */

public abstract class BaseBlockFragment extends BaseFragment{
    /**
     * Row data handed to the post adapter; loadPostList beside it is left to subclasses.
     */
    protected List<CirclePostItemModel> showPostList=new ArrayList<>();
    protected List<CirclePostItemModel> loadPostList=new ArrayList<>();
    private HeaderAndFooterRecyclerViewAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerViewNotifyUtils notifyUtils;

    public void initRecycleView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        final CirclePostAdapter postAdapter = getInnerAdapter();
        // The back reference to this fragment is set before the adapter is wrapped.
        postAdapter.setFragment(this);
        mAdapter = new HeaderAndFooterRecyclerViewAdapter(postAdapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x2)
                .build(), 0);
        // Passes mSwipeRefreshLayout as it is now, which is null if setRefreshLayout has not run
        // yet, along with the text '没有更多了' (no more).
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), mAdapter, recyclerView, mSwipeRefreshLayout, "没有更多了");
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // End of list reached, so the subclass is asked for more posts with
                // initData(false).
                initData(false);
            }
        });
    }

    /**
     * 加载动态
     * @param isLoadNextPage 是否加载下一页数据
     */
    public abstract void initData(boolean isLoadNextPage);

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.mSwipeRefreshLayout = refreshLayout;
    }

    /**
     * 默认适配器
     */
    private CirclePostAdapter getInnerAdapter() {
        return new CirclePostAdapter(mContext, showPostList, R.layout.adapter_post_item);
    }
}
