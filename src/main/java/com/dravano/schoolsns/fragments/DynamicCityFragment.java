/*
 * Tab that lists essays for a chosen area, built on AbsDynamicFragment's shared recycler, lists
 * and view model. Fetches go through circleViewModel.getEssayByArea with the current areaCode.
 * Both success and failure keys are handed to notifyUtils, which updates showFriendList and
 * loadFriendList by page flag.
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
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.ConfigViewModel;

public class DynamicCityFragment extends AbsDynamicFragment {
    private DynamicCityBinding binding;
    private String areaCode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // the fragment manager attaches the returned view itself
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_city, container, false);

        initRecyclerView(binding.idHomeCityRv);
        // The page flag is set before any fetch can run, so notifyUtils is already tagged for this
        // page when callbacks arrive.
        notifyUtils.setEndFlag("flag_dynamic_two");
        initEvents();
        return binding.getRoot();
    }

    private void initEvents() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData(true);
    }

    //拉取接口地点类型（是否第一次拉取），拉到列表
    @Override
    public void initData(boolean isRefresh) {
        //判断是否过期
        if (parentFragment.timeOutModel.isOverdueOfEssaySearchLocation()) {
            circleViewModel.pageFromSearchLocation = 0;
            new ConfigViewModel(mContext).getAppConfig();
        }
        circleViewModel.getEssayByArea(isRefresh, loadFriendList, areaCode);
    }

    //第一次加载
    public void firstLoad() {
        // Refreshes only when nothing is shown yet, so returning to the tab does not refetch a
        // loaded list.
        if (!ObjectUtil.notEmpty(showFriendList)) {
            onRefresh();
        }
    }

    @Override
    public void onAreaRefresh(String areaCode) {
        // The code is stored before the reload, so this fetch and all later ones use the new area.
        this.areaCode = areaCode;
        initData(true);
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        // The adapter shares showFriendList with the fragment, so the list updates made through
        // notifyUtils are the data it displays.
        CircleAdapter innerAdapter = new CircleAdapter(mContext, showFriendList, R.layout.adapter_circle_essay);
        innerAdapter.setActivity(activity);
        innerAdapter.setFlag("flag_near_string");
        return innerAdapter;
    }

    @Override
    public void successCallback(String success) {
        notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
    }
}
