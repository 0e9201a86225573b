/*
 * Lists the users a given user follows, with the same flow as the followers list: the id comes
 * from defaultBun, the view model fills allReceiveList, which the adapter shows, and success
 * callbacks refresh the adapter. A blank id gives the adapter the flag_follow_other_mine flag. A
 * cancel_follow result clears currentIndex and, on success, first removes the marked row. A
 * RESULT_OK return for request code 4114 also removes the marked row and closes the screen when no
 * rows remain.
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
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：关注用户列表
 */
public class FollowOtherUserListActivity extends BaseUserListActivity {

    /**
     * Bundle key for the id whose followed users are listed.
     */
    public static final String STATE_USERID_STRING = "state_userid_string";

    private ActivityCommonListBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    @BindView(R.id.id_common_rv)
    RecyclerView recyclerView;

    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected LinearLayoutManager linearLayoutManager;
    protected RecyclerViewNotifyUtils notifyUtils;
    private List<UserDetailModel> allReceiveList = new ArrayList<>();
    private String userId;
    /**
     * Row marked for removal, or -1 when none. Both cancel_follow callbacks reset it to -1, so a
     * later result cannot remove an old row.
     */
    private int currentIndex = -1;
    private String titleFormat = "关注(%d)";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = (ActivityCommonListBinding) DataBindingUtil.setContentView(this, R.layout.activity_common_list);
    }

    @Override
    protected boolean onInitState() {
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
        headerBarViewModel.setTitle("关注");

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

        // The results are written into allReceiveList, the same list object the adapter displays.
        mFollowViewModel.getFollowOtherUserList(userId,allReceiveList);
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

        RecyclerItemAdapter recyclerItemAdapter = new RecyclerItemAdapter(mContext, allReceiveList, R.layout.adapter_follow_other);
        recyclerItemAdapter.setActivity(this);
        // A blank userId puts the adapter in flag_follow_other_mine mode; any other id leaves the
        // flag unset.
        if (StringUtils.isBlank(userId)) {
            recyclerItemAdapter.setFlag("flag_follow_other_mine");
        }
        adapter = new HeaderAndFooterRecyclerViewAdapter(recyclerItemAdapter);
        recyclerView.setAdapter(adapter);

        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    private void removeItem() {
        if (!(currentIndex == -1)) {
            allReceiveList.remove(currentIndex);

            adapter.notifyItemRemoved(currentIndex);
            // After the removal, rows from currentIndex onward move up by one. For example, with 4
            // rows left and currentIndex 1, this refreshes 2 rows starting at position 1.
            adapter.notifyItemRangeChanged(currentIndex, adapter.getItemCount() - (currentIndex + 1));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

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
            case "get_follow_other_user_list_success":
                adapter.notifyDataSetChanged();
                break;
            case "cancel_follow_success":
                // The index check stops a cancel result that has no marked row from touching the
                // list; after the removal the mark is cleared.
                if (currentIndex >= 0) {
                    removeItem();
                    currentIndex = -1;
                }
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
            case "cancel_follow_fail":
                // On failure the row stays in the list and only the mark is dropped.
                currentIndex = -1;
                break;
            default:
                break;
        }
    }
}
