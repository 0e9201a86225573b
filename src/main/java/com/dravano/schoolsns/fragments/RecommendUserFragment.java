/*
 * Shows a list of recommended users fetched through FollowViewModel and lets the user remove
 * entries from it. onCreateView binds the layout and registers this fragment as the view model's
 * listener. It then defers the RecyclerView setup and the request by 300 ms on
 * AppContext.mainHandler. The request fills mLoadRecommednUserList, the list given to the adapter,
 * and the success flag triggers a full adapter refresh.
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
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.FragmentRecommendUsersBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserFragment extends BaseFragment implements IViewModelCallback<String> {
    private View mDivisionLine;
    private TextView mNewFansTitle;
    private RecyclerView mRcvNewFans;
    private RecyclerView mRcvRecommend;
    private UserViewModel mUserViewModel;
    private LinearLayoutManager layoutManager;
    private FragmentRecommendUsersBinding mBinding;
    private EmptyViewListModel mEmptyViewListModel;
    private FollowViewModel mFollowViewModel;

    protected List<UserDetailModel> mLoadRecommednUserList = new ArrayList<>();
    protected List<UserDetailModel> mShowNewFansList = new ArrayList<>();
    protected List<UserDetailModel> mLoadNewFansList = new ArrayList<>();
    private RecyclerItemAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_users, container, false);
        mRcvNewFans = mBinding.idRcvNewFans;
        mRcvRecommend = mBinding.idRcvRecommend;
        mDivisionLine = mBinding.idDivisionLine;
        mNewFansTitle = mBinding.idNewFansTitle;
        mEmptyViewListModel = new EmptyViewListModel(res, null, "");
        mBinding.setEmptyModel(mEmptyViewListModel);
        mFollowViewModel = new FollowViewModel(getContext());
        mFollowViewModel.addViewModelListener(this);
        mBinding.setFragment(this);
        // Setup and loading run 300 ms after the view is returned; until then mAdapter is null,
        // and the null checks below account for that window.
        AppContext.mainHandler.postDelayed(() -> {
            initRecycleView();
            loadData();
        }, 300);

        return mBinding.getRoot();
    }

    private void loadData() {
        // Results land in mLoadRecommednUserList, and completion is reported to successCallback.
        mFollowViewModel.getRecommendUsers(mLoadRecommednUserList, 40);
    }

    private void initRecycleView() {
        mRcvRecommend.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRcvRecommend.setItemAnimator(new DefaultItemAnimator());
        mRcvRecommend.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x46)
                        .build(), 0);
        // The adapter shows mLoadRecommednUserList with adapter_recommend_user_item and holds a
        // reference to this fragment.
        mAdapter = new RecyclerItemAdapter(mContext, mLoadRecommednUserList, R.layout.adapter_recommend_user_item);
        mAdapter.setFragment(this);
        mRcvRecommend.setAdapter(mAdapter);
    }

    /**
     * 移除不喜欢的用户项
     */
    public void removeUserItem(View view, int index) {
        // The call is ignored before the delayed setup has created the adapter; index must be a
        // current position in the list, since List.remove throws otherwise.
        if (mAdapter != null) {
            mLoadRecommednUserList.remove(index);
            mAdapter.notifyItemRemoved(index);
            // Rebinding every remaining row refreshes the positions after the removed one; for
            // example, removing index 2 of 5 moves the old items 3 and 4 to positions 2 and 3.
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
        }
    }


    @Override
    public void successCallback(String success) {
        // Only the recommend-list flag refreshes the adapter; other flags from FollowViewModel are
        // ignored.
        if (success.equals("get_recommend_user_list_success")) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed request leaves the list as it is.
     */
    @Override
    public void failCallback(String fail) {

    }
}
