/*
 * Lists the users recorded as visitors of one user's space. It reads that user's id from
 * defaultBun and builds a vertical list over allUserList. It then asks friendsViewModel to load
 * the access records for that id into the same list. On the success key it refreshes the adapter
 * and rewrites the header title with the new count.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityCommonListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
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
 * @Desc 访问空间的用户列表界面
 */

public class AccessZoneUserListActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * Bundle key for the id of the user whose visitors are listed.
     */
    public static final String STATE_USERID_STRING = "state_userid_string";

    // ---header
    private HeaderBarViewModel headerBarViewModel;

    private String userId;

    @BindView(R.id.id_common_rv)
    RecyclerView recyclerView;

    protected LinearLayoutManager linearLayoutManager;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;

    private List<UserDetailModel> allUserList = new ArrayList<>();

    /**
     * Title used once the list has entries; for example, 3 users gives "来访(3)".
     */
    private String titleFormat = "来访(%d)";

    private ActivityCommonListBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
    }

    @Override
    protected boolean onInitState() {
        boolean result = true;
        // If the bundle or key is absent, userId stays null and is still passed to the view model
        // in onInitData.
        if (defaultBun != null && defaultBun.containsKey(STATE_USERID_STRING)) {
            userId = defaultBun.getString(STATE_USERID_STRING);
        }

        // Only the base class decides success, so a missing userId never stops the screen and the
        // initial true is overwritten.
        result = super.onInitState();

        return result;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);
        // Uses whatever allUserList holds right now; successCallback calls it again after data
        // arrives, so the count stays current.
        setHeaderTitle();
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The list passed here is the one the inner adapter reads, so the success callback only
        // needs a notify, not a new adapter.
        friendsViewModel.getUserListWithAccessRecord(userId, allUserList);
    }

    private void initRecyclerView() {
        // Linearlayout
        linearLayoutManager = new
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Grey divider of height x1, inset x110 on the left and x20 on the right, added at
        // decoration index 0.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(
                mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(
                res.getDimensionPixelSize(R.dimen.x110), res.getDimensionPixelSize(
                        R.dimen.x20)).build(), 0);
        // The adapter holds allUserList itself, so filling that list and notifying the wrapper is
        // enough to show new rows.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(
                mContext, allUserList, R.layout.adapter_zone_access_record);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(this,
                adapter, this.recyclerView, null, null);
    }

    private void setHeaderTitle() {
        // An empty or null list falls back to the activity's own title instead of showing "来访(0)".
        if (ObjectUtil.isEmpty(allUserList)) {
            headerBarViewModel.setTitle(getTitle());
        } else {
            headerBarViewModel.setTitle(String.format(titleFormat, allUserList.size()));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        switch (success) {
            case "get_user_list_with_access_record_success":
                // Relies on initRecyclerView having created the adapter before this callback
                // arrives.
                adapter.notifyDataSetChanged();
                setHeaderTitle();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
        switch (fail) {
            // Beyond the base class handling, a failed load leaves the list and title unchanged.
            case "get_user_list_with_access_record_fail":

                break;
        }
    }
}
