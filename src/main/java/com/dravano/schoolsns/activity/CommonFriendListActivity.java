/*
 * Lists the common friends passed in through the starting Bundle as a JSON array string under
 * STATE_COMMON_FRIEND_JSON_STRING. onInitState parses that string into UserDetailModel objects.
 * These supply the count in the header title and the rows of the RecyclerView adapter.
 * toUserCircleClick takes a row's model and opens that user's zone by user id.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.dravano.schoolsns.ActivityCommonListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CommonFriendListActivity extends BaseActivity {

    private ActivityCommonListBinding binding;

    @BindView(R.id.id_common_rv)
    RecyclerView recyclerView;

    /**
     * Bundle key under which callers pass the JSON array of friends.
     */
    public static final String STATE_COMMON_FRIEND_JSON_STRING = "state_common_friend_json_string";

    /**
     * Parsed in onInitState and read by onInitHeader and initRecyclerView, so it must be set
     * before either of those runs.
     */
    private List<UserDetailModel> commonFriendList;

    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        appManager.finishOldCurrentActivity();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
    }

    @Override
    protected boolean onInitState() {
        // Returns false when there is no Bundle or no key, leaving the list unset; it returns true
        // only after parsing.
        if (defaultBun != null && defaultBun.containsKey(STATE_COMMON_FRIEND_JSON_STRING)) {
            commonFriendList = JSONArray.parseArray(defaultBun.getString(STATE_COMMON_FRIEND_JSON_STRING), UserDetailModel.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        // The title is the list size followed by the words for "common friends"; for example, 3
        // friends gives "3位共同好友".
        headerBarViewModel.setTitle(ObjectUtil.getSize(commonFriendList) + "位共同好友");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Divider colour and thickness come from resources; index 0 puts this decoration first.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);
        // Each row uses adapter_common_friend, and the adapter is also given this activity.
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, commonFriendList, R.layout.adapter_common_friend);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    public synchronized void toUserCircleClick(View view, UserDetailModel userDetail) {
        // Opens the user's zone by id; the view argument is not used.
        ActionManager.GroupUser.toUserZoneActivityByUserId(userDetail.getUserId());
    }
}
