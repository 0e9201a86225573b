/*
 * Lists essays created by one user, one page at a time: the signed-in user when userId is empty,
 * otherwise the user whose id was set. pageNumUserCreate is an item offset that starts at 0. It
 * grows by circleViewModel.pageSize each time a success flag ending in "flag_user_create_essay"
 * arrives, and returns to 0 on refresh. initData always requests from the current offset into
 * loadEssayList. A "create_post_success" flag triggers a full refresh so a new post shows up at
 * once.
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

public class MyEssayListFragment extends AbsMyEssayFragment {

    private DynamicCityBinding binding;

    /**
     * An item offset, not a page index: with a pageSize of 10 it goes 0, 10, 20 as pages arrive.
     */
    private int pageNumUserCreate;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_city, container, false);
        initRecyclerView(binding.idHomeCityRv);
        notifyUtils.setEndFlag("flag_user_create_essay");
        initData(false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Reset before initData so the reload starts from the first essay.
        pageNumUserCreate = 0;
        initData(true);
    }

    @Override
    public void initData(boolean refresh) {
        if (StringUtils.isEmpty(userId)) {
            // Own-profile case: passes true plus the id from userViewModel.obsUserModel, which
            // must already hold a model or get() returns null and getUserId throws.
            circleViewModel.getUserCreateEssayPageList(true, pageNumUserCreate, userViewModel.obsUserModel.get().getUserId(), loadEssayList);
        } else {
            circleViewModel.getUserCreateEssayPageList(false, pageNumUserCreate, userId, loadEssayList);
        }
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        // Each call builds a new CircleAdapter over showEssayList and hands it the host activity
        // and the shared circleViewModel.
        CircleAdapter innerAdapter = new CircleAdapter(mContext, showEssayList, R.layout.adapter_circle_essay);
        innerAdapter.setActivity(activity);
        innerAdapter.setViewModel(circleViewModel);
        return innerAdapter;
    }

    @Override
    public void successCallback(String success) {
        if ("create_post_success".equals(success)) {
            onRefresh();
        } else {
            notifyUtils.notifyByPageFlag(success, showEssayList, loadEssayList);
            // The offset moves only for this fragment's own flag, and only after notifyUtils has
            // taken the result; other success flags leave it alone.
            if (success.endsWith("flag_user_create_essay")) {
                pageNumUserCreate += circleViewModel.pageSize;
            }
        }
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showEssayList, loadEssayList);
    }

}
