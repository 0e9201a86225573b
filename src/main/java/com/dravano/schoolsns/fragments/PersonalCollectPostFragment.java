/*
 * Lists the posts the current user has collected, using the list state and helpers from
 * AbsBlockFragment. initData asks blockViewModel for the collected posts, passing loadPostList.
 * The result comes back as a flag in successCallback or failCallback, which stop the swipe spinner
 * and hand the flag and both post lists to notifyUtils. A follow-block success is handled apart
 * from this: it marks the block of the post at mCurrentIndex as followed. Both view creation and
 * pull-to-refresh load with refresh set to true.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentPersonalColloctPostBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.abs.AbsBlockFragment;
import com.dravano.schoolsns.utils.ToastUtils;

/**
 * Fragment: 个人收藏的帖子列表
 */
public class PersonalCollectPostFragment extends AbsBlockFragment implements SwipeRefreshLayout.OnRefreshListener{

    private FragmentPersonalColloctPostBinding mBinding;

    private RecyclerView          mRecyclerView;
    private SwipeRefreshLayout    mSwipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_colloct_post, container, false);

        // Adapter
        initRecyclerView(mBinding.idRcvCollectPost);

        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
        mSwipeRefreshLayout.setOnRefreshListener(this);

        notifyUtils.setEndFlag("flag_post_personal_collect");

        mBinding.setFragment(this);

        initData(true);

        return mBinding.getRoot();
    }

    /**
     * 请求成功回调：关注版块成功时更新界面，否则刷新列表
     * @param success
     */
    @Override
    public void successCallback(String success) {
        if("follow_block_success".equals(success)){
            // mCurrentIndex must point at the post whose block was followed; its block is marked
            // followed and refreshUi gets the block name.
            showPostList.get(mCurrentIndex).getBlock().setFollow(true);
            refreshUi(showPostList.get(mCurrentIndex).getBlock().getBlockName(), true);

            ToastUtils.showToast(mContext, "关注成功", ToastTypeEnum.SUCCESS.getCode());
        }else{
            mSwipeRefreshLayout.setRefreshing(false);
            // Every other success flag is treated as a list load result and handed on to
            // notifyUtils together with both lists.
            notifyUtils.notifyByPageFlag(success, showPostList, loadPostList);
        }
    }

    /**
     * 请求失败回调：结束刷新并更新列表
     * @param fail
     */
    @Override
    public void failCallback(String fail) {
        mSwipeRefreshLayout.setRefreshing(false);
        notifyUtils.notifyByPageFlag(fail, showPostList, loadPostList);
    }

    /**
     * 刷新界面！
     */
    @Override
    public void onRefresh() {
        initData(true);
    }

    /**
     * 加载收藏的帖子
     * @param refresh
     */
    @Override
    public void initData(boolean refresh) {
        // The refresh flag is passed straight to the view model; this fragment always passes true.
        blockViewModel.searchPersonCollectSubjectQian(refresh, loadPostList);
    }

}
