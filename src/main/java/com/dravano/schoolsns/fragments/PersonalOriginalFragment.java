/*
 * Shows a user's original works in a three-column grid. onCreateView builds the grid, wraps the
 * item adapter in a header/footer adapter and creates this class's own notify helper, then loads
 * the first page. Scrolling to the end calls initData(false) for the next page. Requests go
 * through the inherited view model with type 2 and the user id. Both callbacks pass the result
 * string with the shown and pending lists to the notify helper.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentPersonalOriginalEssayBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 *  我的原创
 */
public class PersonalOriginalFragment extends AbsDynamicFragment{

    private FragmentPersonalOriginalEssayBinding mBinding;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Type code sent with every request; 2 here, where the personal essay fragment sends 1.
     */
    private int mType = 2;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Declared in this class, so every use here refers to the helper created in initRecycleView;
     * it stays null until that method runs.
     */
    private  RecyclerViewNotifyUtils notifyUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_original_essay,container,false);
        mRecyclerView = mBinding.idRvOriginEssay;
        this.recyclerView = mBinding.idRvOriginEssay;
        // Must run before setEndFlag below, because initRecycleView is where notifyUtils is
        // created.
        initRecycleView(mRecyclerView);
        initData(true);
        notifyUtils.setEndFlag("flag_own_personal_essay");
        return mBinding.getRoot();
    }

    private void initRecycleView(RecyclerView recyclerView) {
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider decoration is inserted at index 0 of the view's decoration list.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(),0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()){
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // false asks for the following page rather than reloading from the start.
                initData(false);
            }
        });
        // The header/footer adapter wraps the inner item adapter, and the notify helper is built
        // on this wrapper and the same view.
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(),adapter, recyclerView,null,null);
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        // Items are bound from showFriendList, the list of all data shown so far, with the
        // original-work item layout.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,showFriendList, R.layout.adapter_personal_origin_circle_essay);
        innerAdapter.setFragment(this);
        return innerAdapter;
    }

    @Override
    public void onRefresh() {
        initData(true);
    }

    /**
     * 初始化数据
     * @param refresh  是否刷新
     */
    @Override
    public void initData(boolean refresh) {
        // Type 2 and userId select the request; loadFriendList, the pending-data list, is passed
        // along with the refresh flag.
        circleViewModel.getPersonalOriginEssay(refresh, loadFriendList,null, mType,userId);
    }

    @Override
    public void successCallback(String success) {
        notifyUtils.notifyByPageFlag(success,showFriendList, loadFriendList);
        Log.d("refresh", "刷新原创成功");
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showFriendList,loadFriendList);
    }

}
