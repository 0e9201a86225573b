/*
 * Shows the works under a named topic in two interchangeable views: a list set up by the inherited
 * initRecyclerView and a three-column grid built here, both bound to the same showFriendList. No
 * data is loaded in onCreateView; setTopicType stores the type and name and requests the first
 * page, and reaching the end of the grid asks for the next one. Each callback updates both notify
 * helpers with the same lists, and setShowSudoku switches which view is visible.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentTopicListBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 *   话题下作品集合
 */
public class TopicListFragment extends AbsDynamicFragment{
    private FragmentTopicListBinding mBinding;
    private RecyclerView mRecyclerViewEssay;
    private RecyclerView mRecyclerViewImages;
    private GridLayoutManager mGridLayoutManager;
    private String mTopicName;
    /**
     * Topic type sent with every query; it stays 0 until setTopicType is called.
     */
    private int mTopicType = 0;
    /**
     * Helper for the grid only; the list view uses the inherited notifyUtils.
     */
    private RecyclerViewNotifyUtils mSudokuRecycleutils;
    private HeaderAndFooterRecyclerViewAdapter mSudokuAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_topic_list,container,false);
        mRecyclerViewEssay = mBinding.idRcTopicEssay;
        mRecyclerViewImages = mBinding.idRcTopicImages;
        // Both views must be set up here, since each callback notifies both helpers.
        initRecyclerView(mRecyclerViewEssay);
        initSudokuRecycleView(mRecyclerViewImages);
        // Both helpers get the same end flag string.
        notifyUtils.setEndFlag("flag_my_colloected_essay");
        mSudokuRecycleutils.setEndFlag("flag_my_colloected_essay");
        return mBinding.getRoot();
    }

    /**
     * 初始化九宫格视图数据
     * @param recyclerView
     */
    private void initSudokuRecycleView(RecyclerView recyclerView) {
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is inserted at index 0 of the grid's decoration list.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(),0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()){
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // false requests the following page, using the current topic name and type.
                initData(false);
            }
        });
        mSudokuAdapter = new HeaderAndFooterRecyclerViewAdapter(getSudokuInnerAdapter());
        recyclerView.setAdapter(mSudokuAdapter);
        mSudokuRecycleutils = new RecyclerViewNotifyUtils(getActivity(), mSudokuAdapter, recyclerView,null,null);
    }

    public RecyclerView.Adapter getSudokuInnerAdapter() {
        // The grid binds the same showFriendList as the list view, with the grid item layout.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,showFriendList, R.layout.adapter_topic_sudoku_essay);
        innerAdapter.setFragment(this);
        return innerAdapter;
    }

    public String getImaSrc(CircleEssayItemModel item){
        // Takes the item's first entry and casts it to CircleEssayDetailModel. The item therefore
        // needs at least one entry of that type, with an image set; that image's thumbnail URL is
        // returned.
        CircleEssayDetailModel circleEssayDetailModel = (CircleEssayDetailModel) item.getQqians().get(0);
        return circleEssayDetailModel.getImage().getThumbUrl();
    }

    /**
     * 设置 话题类别
     * @param type
     * @param topicName
     */
    public void setTopicType(int type, String topicName) {
        mTopicType = type;
        mTopicName = topicName;
        // Starts a fresh load right away with the new name and type, so each call restarts from
        // the first page.
        initData(true);
    }

    /**
     * 初始化数据
     * @param refresh  是否刷新
     */
    @Override
    public void initData(boolean refresh) {
        circleViewModel.queryCircleEssayByTopicName(loadFriendList,mTopicName,  mTopicType,  refresh);
    }

    @Override
    public void successCallback(String success) {
        notifyUtils.notifyByPageFlag(success,showFriendList, loadFriendList);
        // Both helpers receive the same result string and lists, one helper per view.
        mSudokuRecycleutils.notifyByPageFlag(success,showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail,showFriendList, loadFriendList);
        mSudokuRecycleutils.notifyByPageFlag(fail,showFriendList, loadFriendList);
    }

    /**
     * 是否显示九宫格视图
     * @param showSudoku
     */
    public void setShowSudoku(boolean showSudoku){
        // true shows the grid and hides the list, and false does the reverse, so exactly one of
        // the two views is visible afterwards.
        if(showSudoku){
            mRecyclerViewImages.setVisibility(View.VISIBLE);
            mRecyclerViewEssay.setVisibility(View.GONE);
        }else{
            mRecyclerViewImages.setVisibility(View.GONE);
            mRecyclerViewEssay.setVisibility(View.VISIBLE);
        }
    }




}
