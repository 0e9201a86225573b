/*
 * Shows a pull-to-refresh feed of posts for the community tab and reports the results of follow
 * requests. It creates a BlockViewModel, hands it to the AbsBlockFragment base through
 * setBlockViewModel, sets up the list through the base's initRecyclerView and loads the first
 * page. Fetched posts go into the base's loadPostList, and each result flag is passed to
 * notifyUtils.notifyByPageFlag along with showPostList and loadPostList. A follow result instead
 * updates the block of the post at mCurrentIndex and refreshes the UI for that block.
 */
package com.dravano.schoolsns.module_find.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentCommunityBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.abs.AbsBlockFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.BlockViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;

public class CommunityFragment extends AbsBlockFragment implements IViewModelCallback<String> {

    private FragmentCommunityBinding mBinding;
    private RecyclerView mRecyclerView;
    private BlockViewModel mBlockViewModel;
    private HeaderAndFooterRecyclerViewAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        mRecyclerView = mBinding.idRcvPost;
        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
        // initData below calls mBlockViewModel, so the view model has to exist before the first
        // load.
        initViewModel();
        //初始化RecyclerView
        initRecyclerView(mRecyclerView);
        initView();
        // notifyUtils is given the post-essay flag before the first load is started.
        notifyUtils.setEndFlag("flag_post_essay");
        //拉取数据
        initData(true);
        return mBinding.getRoot();
    }

    private void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads with refresh set to true, the same as the first load.
                initData(true);
            }
        });
    }

    private void initViewModel() {
        mBlockViewModel = new BlockViewModel(mContext);
        setBlockViewModel(mBlockViewModel);
    }

    @Override
    public void initData(boolean refresh) {
        // Results are written into loadPostList; the refresh argument is passed to the view model
        // unchanged.
        mBlockViewModel.searchPostEssays(loadPostList, refresh);
    }
    @Override
    public void successCallback(String success) {
        if("follow_block_success".equals(success)){
              ToastUtils.showToast(mContext,"关注成功",ToastTypeEnum.SUCCESS.getCode());
            // Marks the block of the post at mCurrentIndex as followed, then calls refreshUi with
            // that block's name.
            showPostList.get(mCurrentIndex).getBlock().setFollow(true);
            refreshUi(showPostList.get(mCurrentIndex).getBlock().getBlockName(),true);
        }else{
            //拉取成功
            mSwipeRefreshLayout.setRefreshing(false);
            notifyUtils.notifyByPageFlag(success,showPostList,loadPostList);
        }

    }

    @Override
    public void failCallback(String fail) {
        // A failed follow only shows a toast; the block's follow state is left unchanged.
        if("follow_block_fail".equals(fail)){
            ToastUtils.showToast(mContext, "关注失败", ToastTypeEnum.ERRO.getCode());
        }else{
            //拉取失败
            mSwipeRefreshLayout.setRefreshing(false);
            notifyUtils.notifyByPageFlag(fail,showPostList,loadPostList);
        }
    }

}
