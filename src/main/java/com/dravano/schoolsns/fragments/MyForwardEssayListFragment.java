/*
 * Lists essays forwarded by one user, one page at a time: the signed-in user when userId is empty,
 * otherwise the user whose id was set. pageNumUserForward is an item offset that starts at 0. It
 * grows by circleViewModel.pageSize for each success flag ending in "flag_user_forward_essay", and
 * returns to 0 on refresh. initData always fetches from that offset into loadEssayList, and every
 * success or failure flag is first passed to notifyUtils with the essay lists.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicCityBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.fragments.abs.AbsMyEssayFragment;
import com.dravano.schoolsns.utils.StringUtils;

public class MyForwardEssayListFragment extends AbsMyEssayFragment {

    private DynamicCityBinding binding;
    /**
     * Item offset into the forward list; with a pageSize of 10 it steps 0, 10, 20 as pages come
     * back.
     */
    private int pageNumUserForward;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_city, container, false);
        initRecyclerView(binding.idHomeCityRv);
        notifyUtils.setEndFlag("flag_user_forward_essay");
        initData(false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Cleared before initData so a pull-to-refresh fetches the first page again.
        pageNumUserForward = 0;
        initData(true);
    }

    @Override
    public void initData(boolean refresh) {
        if (StringUtils.isEmpty(userId)) {
            // Empty userId means the signed-in user; obsUserModel must hold a model here, or get()
            // returns null and getUserId throws.
            String myUserId = userViewModel.obsUserModel.get().getUserId();
            circleViewModel.getUserForwardEssayPageList(pageNumUserForward, myUserId, loadEssayList);
        } else {
            circleViewModel.getUserForwardEssayPageList(pageNumUserForward, userId, loadEssayList);
        }
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        // Each call builds a new CircleAdapter over showEssayList wired to the shared
        // circleViewModel and the host activity.
        CircleAdapter innerAdapter = new CircleAdapter(mContext, showEssayList, R.layout.adapter_circle_essay);
        innerAdapter.setViewModel(circleViewModel);
        innerAdapter.setActivity(activity);
        return innerAdapter;
    }

    @Override
    public void successCallback(String success) {
        notifyUtils.notifyByPageFlag(success, showEssayList, loadEssayList);
        // Advances the offset only for this fragment's own flag, after notifyUtils has handled the
        // result.
        if (success.endsWith("flag_user_forward_essay")) {
            pageNumUserForward += circleViewModel.pageSize;
        }
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showEssayList, loadEssayList);
    }

}
