/*
 * Builds, in code, a SwipeRefreshLayout around a vertical RecyclerView that shows essayList
 * through a RecyclerItemAdapter using adapter_circle_essay. That adapter sits inside a header and
 * footer adapter. A CircleViewModel is created first, registers this fragment as its String
 * callback, and is handed to the inner adapter. RecyclerViewNotifyUtils then ties the wrapped
 * adapter, the list and the refresh layout together. The order in onCreateView matters, because
 * each step uses objects made by the one before.
 */
package com.dravano.schoolsns.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人发的说说列表fragment
 */

public class CircleUserEssayListFragment extends BaseFragment implements IViewModelCallback<String> ,SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private List<CircleEssayDetailModel> essayList = new ArrayList<>();
    private CircleViewModel circleViewModel;
    private RecyclerViewNotifyUtils recyclerViewNotifyUtils;
    private LayoutInflater inflater;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is kept for later use.
        this.inflater = inflater;
        // The view model must exist before initAdapter, which gives it to the item adapter.
        initViewModel();

        // initView must run before initAdapter, since the adapter is set on recyclerView and
        // refreshLayout is passed to RecyclerViewNotifyUtils.
        initView();
        initAdapter();

        // The returned view is refreshLayout, which holds recyclerView; both are built in initView.
        super.onCreateView(inflater, container, savedInstanceState);
        return refreshLayout;
    }
    private void initViewModel() {
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
    }

    private void initView(){
        refreshLayout = new SwipeRefreshLayout(mContext);
        recyclerView = new RecyclerView(mContext);
        refreshLayout.addView(recyclerView);

        // Pull-to-refresh gestures call onRefresh below.
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Reaching the end of the list calls onLoadNextPage, which here only runs the base
        // behaviour.
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()){
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
            }
        });
    }

    private void initAdapter(){
        // The item adapter gets essayList and the view model; the wrapper adds header and footer
        // support around it.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(getActivity() , essayList, R.layout.adapter_circle_essay);
        innerAdapter.setViewModel(circleViewModel);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);

        //列表刷新与无更多数据提示
        recyclerViewNotifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, refreshLayout, "没有更多了");
    }


    /**
     * These are the view model's result callbacks, typed by IViewModelCallback<String>.
     */
    @Override
    public void successCallback(String success) {

    }

    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void onRefresh() {

    }

}
