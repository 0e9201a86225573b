/*
 * Base for friend and follow lists. initRecyclerView builds a vertical list whose adapter wraps
 * the subclass's getInnerAdapter in a header/footer adapter, then creates a notify helper with no
 * message text. Once injected, the friends and follow view models report results to this fragment
 * through IViewModelCallback. A long press records the pressed row's index for subclasses to act
 * on. setRefreshLayout must be called before initRecyclerView, because the helper captures the
 * layout at construction.
 */
package com.dravano.schoolsns.fragments.abs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;

public abstract class AbsFriendsFragment extends BaseFragment implements IViewModelCallback<String>,View.OnLongClickListener {
    protected RecyclerView recyclerView;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;
    protected LinearLayoutManager linearLayoutManager;
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Written only by onLongClick, from the pressed view's index tag.
     */
    protected int currentDeleteItemIndex;
    protected FriendsViewModel friendsViewModel;
    protected FollowViewModel followViewModel;

    /**
     * 加载列表数据
     */
    public abstract void initData();

    /**
     * 初始化recyclerview
     *
     * @param recyclerView
     */
    public void initRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        // Null message, unlike the essay lists, which pass a fixed string.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, refreshLayout, null);
    }

    /**
     * 初始化列表内部的适配器
     */
    public abstract RecyclerView.Adapter getInnerAdapter();

    /**
     * 不同ref的功能实现
     */
    public abstract void onRefresh();


    public void setFollowViewModel(FollowViewModel followViewModel) {
        this.followViewModel = followViewModel;
        this.followViewModel.addViewModelListener(this);
    }

    public void setFriendsViewModel(FriendsViewModel friendsViewModel) {
        this.friendsViewModel = friendsViewModel;
        this.friendsViewModel.addViewModelListener(this);
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean onLongClick(View v) {
        // The inner adapter must tag each row with its index, since unboxing a missing tag throws;
        // returning true consumes the long press, so no click follows it.
        currentDeleteItemIndex = (int) v.getTag(R.id.id_item_index);
        return true;
    }
}
