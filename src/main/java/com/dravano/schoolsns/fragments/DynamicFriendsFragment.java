/*
 * Shows a feed of essays from followed users, with a horizontal strip of recommended users
 * attached as a header row of the main list. onCreateView inflates that header from its own layout
 * and wires its two text buttons. It backs the header's horizontal RecyclerView with
 * mShowUserList, asks mFollowViewModel for 20 recommendations and loads the first feed page
 * through circleViewModel. Results come back as string flags: the recommend-list flag redraws the
 * strip, and every other flag, success or failure, goes to notifyUtils with the feed lists.
 * Following or dismissing a recommended user deletes that entry from mShowUserList by position and
 * updates the strip's adapter.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicFriendsBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FindUsersActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.viewmodel.ConfigViewModel;

public class DynamicFriendsFragment extends AbsDynamicFragment implements View.OnClickListener {

    private DynamicFriendsBinding binding;
    /**
     * Inflated without a parent and added to the inherited list adapter as a header; the same
     * instance is kept so hideRecommend can remove exactly that header.
     */
    private View mHeadView;
    private RecyclerView mRecommendRcv;
    private LinearLayoutManager mLayoutManager;
    /**
     * Strip adapter over mShowUserList; it stays null until addHeadView runs, which is why
     * successCallback checks it.
     */
    private RecyclerItemAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_friends, container, false);
        binding.setFragment(this);
        mHeadView = View.inflate(mContext, R.layout.layout_head_recommend_user, null);
        mHeadView.findViewById(R.id.id_tv_show_all).setOnClickListener(this);
        mHeadView.findViewById(R.id.id_tv_hide_recommends).setOnClickListener(this);
        mRecommendRcv = mHeadView.findViewById(R.id.id_recommend_user_rv);
        initRecyclerView(binding.idHomeFriendRv);
        addHeadView();
        // Fills mShowUserList with up to 20 recommended users; the strip is redrawn when
        // successCallback receives "get_recommend_user_list_success".
        mFollowViewModel.getRecommendUsers(mShowUserList, 20);
        initData(true);
        notifyUtils.setEndFlag("flag_dynamic_one");
        return binding.getRoot();
    }

    private void addHeadView() {
        adapter.addHeaderView(mHeadView);
        initRecommednRecycle(mRecommendRcv);
    }

    private void initRecommednRecycle(RecyclerView recommendnRcv) {
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recommendnRcv.setLayoutManager(mLayoutManager);
        recommendnRcv.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new RecyclerItemAdapter(mContext, mShowUserList, R.layout.adapter_recommend_user);
        mAdapter.setFragment(this);
        recommendnRcv.setAdapter(mAdapter);
    }

    @Override
    public void initData(boolean refresh) {
        // When the parent's timeOutModel reports the follow-feed search as overdue, paging
        // restarts from 0 and the app config is fetched again before the feed request below.
        if (parentFragment.timeOutModel.isOverdueOfEssaySearchFollow()) {
            circleViewModel.pageFromSearchFollow = 0;
            new ConfigViewModel(mContext).getAppConfig();
        }
        circleViewModel.getEssayByFocus(refresh, loadFriendList);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets paging every time, whereas initData resets it only when the timeout check passes.
        circleViewModel.pageFromSearchFollow = 0;
        initData(true);
    }

    public void hideRecommend() {
        // mHeadView is only set in onCreateView, so a call before the view exists does nothing.
        if (mHeadView != null) {
            adapter.removeHeaderView(mHeadView);
        }
    }

    public void toFollowUser(View view, UserDetailModel item, int index) {
        int followType = item.getFollowType();
        // Only a user still in FS_NORMAL gets a follow request and is marked FS_SEND; a user in
        // any other state is just dismissed. Either way the card leaves the strip through
        // toRemoveUser.
        if (followType == FriendStatusEnum.FS_NORMAL.getCode()) {
            item.setFollowType(FriendStatusEnum.FS_SEND.getCode());
            mFollowViewModel.sendFollowRequest(item.getUserId(), "", "");
        }
        toRemoveUser(view, item, index);
    }

    public void toRemoveUser(View view, UserDetailModel item, int position) {
        // position must be a valid index into mShowUserList, or List.remove throws
        // IndexOutOfBoundsException.
        mShowUserList.remove(position);
        mAdapter.notifyItemRemoved(position);
        // Marks every remaining item as changed so they are rebound after the shift; e.g. removing
        // index 1 of 4 moves the old index 2 to index 1.
        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
    }

    @Override
    public void successCallback(String success) {
        if ("get_recommend_user_list_success".equals(success)) {
            if (mAdapter != null) {
                // Scrolls the strip back to its first card before redrawing it with the new
                // recommendations.
                mRecommendRcv.smoothScrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
        }
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
    }

    @Override
    public void onClick(View v) {
        // Only the two header buttons register this listener: "show all" opens FindUsersActivity,
        // and "hide" drops the whole recommendation header.
        switch (v.getId()) {
            case R.id.id_tv_show_all:
                appContext.startActivity(mContext, FindUsersActivity.class, null);
                break;
            case R.id.id_tv_hide_recommends:
                hideRecommend();
                break;
        }
    }
}
