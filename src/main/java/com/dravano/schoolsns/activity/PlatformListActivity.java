/*
 * Lists the users the current user follows, filters them by typed text, opens one's article
 * screen, or unfollows one. FriendsViewModel fills allFriendList and reports results to
 * successCallback and failCallback as string codes. showFriendList is the list the adapter shows;
 * it is rebuilt from allFriendList after a load and on each change to the filter. Each unfollow
 * tap is queued in pendingUnfollows, and each reply, success or failure, takes off the oldest
 * entry, so replies must arrive in request order.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityPlatformListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AlumniModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PlatformListActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivityPlatformListBinding binding;
    private FriendsViewModel friendsViewModel;
    //展示在RecyclerView的列表
    private List<UserDetailModel> showFriendList = new ArrayList<>();
    //所有friends的数据
    private List<UserDetailModel> allFriendList = new ArrayList<>();
    /**
     * Wraps the item adapter so headers and footers can be added; change notifications go through
     * this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Rows whose unfollow was sent and not yet answered, oldest first.
     */
    private final List<UserDetailModel> pendingUnfollows = new ArrayList<>();

    @BindView(R.id.id_platform_rv)
    RecyclerView recyclerView;

    /**
     * Search box text; clearTextClick sets it back to an empty string.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");

    /**
     * Scratch list, cleared and refilled on each non-blank filter.
     */
    public List<UserDetailModel> searchFriendList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_list);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        friendsViewModel = new FriendsViewModel(mContext);
        friendsViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The view model is given allFriendList; when it reports "get_follow_user_list_success",
        // that list is copied into the shown one.
        friendsViewModel.getFollowUserList(allFriendList);
    }

    public synchronized void toPlatformArticleActivityClick(View view, UserDetailModel model, int index) {
        Bundle bun = new Bundle();
        // The row's user id is passed on as the platform id.
        bun.putString(CirclePlatformArticleActivity.STATE_LOAD_PLATFORM_ID_STRING, model.getUserId());
        appContext.startActivity(mContext, CirclePlatformArticleActivity.class, bun);
    }

    /**
     * Each tap queues its row until its reply, so two taps before the first reply each remove
     * their own row.
     */
    public synchronized void toDeletePlatformClick(View view, UserDetailModel model, int index) {
        // The model is queued before the request is sent, so it is already in place when any reply
        // is handled.
        pendingUnfollows.add(model);
        friendsViewModel.unFollowUser(model.getUserId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void initRecyclerView() {
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x100), res.getDimensionPixelSize
                (R.dimen.x20)).build(), 0);
        // showFriendList backs the adapter, so every update clears and refills it rather than
        // replacing it.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_platform_item);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    public synchronized void afterTextChangedUserKey(Editable s) {
        //获取输入框字符串
        String filterStr = s.toString().trim().toLowerCase();

        //为空时展示所有好友
        if (StringUtils.isBlank(filterStr)) {
            // When allFriendList is empty, the shown list is left as it was.
            if (ObjectUtil.notEmpty(allFriendList)) {
                showFriendList.clear();
                showFriendList.addAll(allFriendList);
            }
            adapter.notifyDataSetChanged();
        } else {
            searchFriendList.clear();
            for (UserDetailModel platformModel : allFriendList) {
                if (platformModel.getSearchText().contains(filterStr))
                    searchFriendList.add(platformModel);
            }

            showFriendList.clear();
            // No matches leave the shown list empty.
            if (searchFriendList.size() > 0) {
                showFriendList.addAll(searchFriendList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
    }

    public synchronized void toUserEssayListClick(View view, AlumniModel model) {

    }

    @Override
    public void successCallback(String success) {
        // Codes not listed here are ignored.
        switch (success) {
            case "get_follow_user_list_success":
                // Any filter text is not applied again; the full list is shown.
                showFriendList.clear();
                showFriendList.addAll(allFriendList);
                adapter.notifyDataSetChanged();
                break;
            case "un_follow_user_success":
                // The oldest pending row is taken as the one this reply answers.
                UserDetailModel userDetailModel = pendingUnfollows.remove(0);
                int index = showFriendList.indexOf(userDetailModel);
                // Removed by equals, so a row is taken out of the full list even when the filter
                // has hidden it.
                allFriendList.remove(userDetailModel);
                // Removed from the visible list at its current position and by object from the
                // full list, so both stay in step even while a filter is active.
                if (index >= 0) {
                    showFriendList.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds the rows after the removed one so their stored positions stay current;
                    // with 5 items left and index 1, that is 4 rows starting at 1.
                    adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
                }
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        if (fail.equals("un_follow_user_fail")) {
            // A failed unfollow drops the oldest pending row and leaves both lists unchanged.
            pendingUnfollows.remove(0);
        }
    }
}
