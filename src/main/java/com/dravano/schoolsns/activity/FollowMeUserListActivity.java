/*
 * Lists the users who follow a given user. onInitState reads the user id from defaultBun,
 * onInitView sets up the list, and onInitData asks mFollowViewModel to fill allReceiveList. That
 * list is also the adapter's data, so a success callback only has to notify the adapter. When a
 * screen started with request code 4114 returns RESULT_OK, the row at currentIndex is removed if
 * one is marked, and the screen closes once no rows remain.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityCommonListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseUserListActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：关注我的用户列表
 */
public class FollowMeUserListActivity extends BaseUserListActivity implements IViewModelCallback<String> {

    /**
     * Bundle key for the id of the user whose followers are listed.
     */
    public static final String STATE_USERID_STRING = "state_userid_string";

    private ActivityCommonListBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * Assigned by FollowMeUserListActivity_ViewBinding from the view id_common_rv.
     */
    @BindView(R.id.id_common_rv)
    RecyclerView recyclerView;

    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected LinearLayoutManager linearLayoutManager;
    protected RecyclerViewNotifyUtils notifyUtils;
    /**
     * The same list object is given to the adapter and to the view model request that fills it.
     * Replacing it with a new list would disconnect it from the adapter.
     */
    private List<UserDetailModel> allReceiveList = new ArrayList<>();
    private String userId;
    /**
     * Position of the row to remove, or -1 when no row is marked; removeItem does nothing at -1.
     */
    private int currentIndex = -1;
    private String titleFormat = "粉丝(%d)";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = (ActivityCommonListBinding) DataBindingUtil.setContentView(this, R.layout.activity_common_list);
    }

    @Override
    protected boolean onInitState() {
        // If defaultBun is null or lacks the key, userId stays null and that null is what
        // onInitData passes to the request.
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_USERID_STRING)) {
                userId = defaultBun.getString(STATE_USERID_STRING);
            }
        }
        return super.onInitState();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("关注者");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The fetched users are written into allReceiveList, the list that the adapter displays.
        mFollowViewModel.getFollowMeUserList(userId, allReceiveList);
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //分割线
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x46)
                        .build(), 0);

        RecyclerItemAdapter recyclerItemAdapter = new RecyclerItemAdapter(mContext, allReceiveList, R.layout.adapter_follow_me);
        recyclerItemAdapter.setActivity(this);
        // Wraps the item adapter in a header-and-footer adapter, and row change notifications are
        // sent to this wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(recyclerItemAdapter);
        recyclerView.setAdapter(adapter);

        // The last two arguments, the header and footer views, are passed as null.
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    private void removeItem() {
        if (!(currentIndex == -1)) {
            allReceiveList.remove(currentIndex);

            // Rows after the removed one move up by one. For example, with 5 rows left and
            // currentIndex 2, the range call refreshes 2 rows starting at position 2.
            adapter.notifyItemRemoved(currentIndex);
            adapter.notifyItemRangeChanged(currentIndex, adapter.getItemCount() - (currentIndex + 1));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns leave the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (4114 == requestCode) {
            removeItem();
            // Once the last row is gone, the screen closes itself through onBackPressed.
            if (ObjectUtil.isEmpty(allReceiveList)) {
                onBackPressed();
            }
        }
    }


    /** 请求视图——成功回调. */
    @Override
    public void successCallback(String type) {
        super.successCallback(type);
        switch (type) {
            case "get_follow_me_user_list_success":
                // allReceiveList already holds the new rows, so a full refresh of the adapter is
                // enough.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /** 请求视图——失败回调. */
    @Override
    public void failCallback(String type) {
        super.failCallback(type);
        switch (type) {
            case "get_follow_me_user_list_fail":
                // A failed load leaves the list as it was.
                break;
            default:
                break;
        }
    }
}
