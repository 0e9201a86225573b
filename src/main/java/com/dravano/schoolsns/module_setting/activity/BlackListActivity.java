/*
 * Shows the user's blocked list in pages of 20 and lets each entry be unblocked. UserViewModel
 * receives loadUsersList for each page request. RecyclerViewNotifyUtils then merges results into
 * showUsersList, which the adapter displays, keyed by the callback flag. The page offset advances
 * only on flags starting with "page_". An unblock stores the clicked row in currentIndex, and its
 * success callback removes that row from the shown list.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityBlackListBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity implements IViewModelCallback<String> {
    /**
     * Grows by pageSize after each "page_" success, so requests start at 0, then 20, then 40.
     */
    private int pageFromOfBlackList;//黑名单数据加载起始坐标
    private final int pageSize = 20;
    private RecyclerViewNotifyUtils notifyUtils;
    private ActivityBlackListBinding binding;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private UserViewModel userViewModel;
    private HeaderBarViewModel headerBarViewModel;
    /**
     * loadUsersList is handed to the page request; showUsersList backs the adapter, so rows are
     * removed from it directly.
     */
    private List<UserDetailModel> loadUsersList = new ArrayList<>();
    private List<UserDetailModel> showUsersList = new ArrayList<>();
    /**
     * Only one pending unblock is tracked; a second click before the first reply overwrites it.
     */
    private int currentIndex;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_black_list);
        binding.setActivtiy(this);
    }


    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("黑名单");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeadViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        initRecycleView(binding.idRcvBlackList);
    }


    private void initRecycleView(BaseRecyclerView pullRefreshLayout) {
        pullRefreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        pullRefreshLayout.setItemAnimator(new DefaultItemAnimator());
        // White divider sized by the x46 dimension, inserted at decoration index 0.
        pullRefreshLayout.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x46)
                .build(), 0);
        // Given showUsersList, which the success callback edits before notifying; setActivity
        // gives item views a reference to this activity.
        RecyclerItemAdapter innnerAdapter = new RecyclerItemAdapter(mContext, showUsersList, R.layout.adapter_black_item);
        innnerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innnerAdapter);
        pullRefreshLayout.setAdapter(adapter);
        // Helper used by both callbacks to apply page results to the two lists and the adapter.
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, pullRefreshLayout, null, null);
    }


    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        // Requests the first page only; the offset is still 0 here.
        userViewModel.searchHideUsers(loadUsersList, pageFromOfBlackList, pageSize);
    }

    /**
     * A null model is ignored; the index is kept so the success callback knows which row to drop.
     */
    public void onCancleHideClick(UserDetailModel userDetailModel, int index) {
        if (userDetailModel != null) {
            currentIndex = index;
            userViewModel.removeHideUser(userDetailModel.getUserId());
        }
    }

    @Override
    public void successCallback(String flag) {
        if ("remove_hide_user".equals(flag)) {
            try {
                ToastUtils.showToast(mContext, "撤销屏蔽成功", ToastTypeEnum.SUCCESS);
                // Removal is followed by a range change from currentIndex to the end, so later
                // rows rebind with their new positions. A stale index that throws is caught and
                // logged instead of crashing.
                showUsersList.remove(currentIndex);
                adapter.notifyItemRemoved(currentIndex);
                adapter.notifyItemRangeChanged(currentIndex, showUsersList.size());
            } catch (Exception e) {
                LogUtil.d("异常了:" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            // Non-remove flags go to notifyUtils first; the offset then advances only for "page_"
            // flags.
            notifyUtils.notifyByPageFlag(flag, showUsersList, loadUsersList);
            if (flag.startsWith("page_")) {
                pageFromOfBlackList += pageSize;
            }
        }
    }

    @Override
    public void failCallback(String flag) {
        // A failed unblock keeps the row. Other failures go through notifyUtils without moving the
        // offset, so the same page is requested again.
        if ("remove_hide_user".equals(flag)) {
            ToastUtils.showToast(mContext, "撤销失败,请重试", ToastTypeEnum.ERRO);
        } else {
            notifyUtils.notifyByPageFlag(flag, showUsersList, loadUsersList);
        }
    }
}
