/*
 * Shows the "hot" essay feed. When the view is created, the list is set up, an end flag is set,
 * and a request is made to fill topEssayList with pinned TOP_HOT essays. When that request
 * succeeds, the pinned essays are added to showFriendList and then the first hot page is
 * requested. When it fails, the hot page is requested anyway. Every result flag is then passed to
 * notifyUtils, which merges loadFriendList into the shown list.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicHotBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.enums.TopEssayEnum;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicHotFragment extends AbsDynamicFragment {

    private DynamicHotBinding binding;

    /**
     * 推荐数显示
     */
    protected List<CircleEssayItemModel> topEssayList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here (attachToRoot false); getRoot() is
        // returned to the framework, which attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_hot, container, false);

        /** recyclerview实例化*/
        initRecyclerView(binding.idHomeHotRv);

        /** 首页数据加载记录*/
        notifyUtils.setEndFlag("flag_dynamic_two");

        /** 推荐 */
        circleViewModel.searchEssayByTop(topEssayList, TopEssayEnum.TOP_HOT);

        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData(true);
    }

    @Override
    public void initData(boolean isFirst) {
        // When the hot search is reported overdue, paging restarts at 0 and the app config is
        // fetched again before the search runs.
        if (parentFragment.timeOutModel.isOverdueOfEssaySearchHot()) {
            circleViewModel.pageFromSearchHot = 0;
            new ConfigViewModel(mContext).getAppConfig();
        }
        circleViewModel.searchEssayByHot(isFirst, loadFriendList);
    }

    @Override
    public void onAreaRefresh(String areaCode) {

    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        CircleAdapter adapter = new CircleAdapter(mContext, showFriendList, R.layout.adapter_circle_essay);
        adapter.setActivity(activity);
        adapter.setFlag("flag_near_string");
        return adapter;
    }

    @Override
    public void successCallback(String success) {
        // The flag must start with the top-success prefix and end with the TOP_HOT name, so top
        // results for other enum values skip this branch.
        if (success.startsWith("get_essay_list_top_success")
                && success.endsWith(TopEssayEnum.TOP_HOT.name())) {
            this.showFriendList.addAll(topEssayList);
            initData(true);
        }
        // Every flag is forwarded, including the top-success one handled above.
        notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        // If the pinned request fails, the hot list still loads, just without pinned items.
        if (fail.startsWith("get_essay_list_top_fail")
                && fail.endsWith(TopEssayEnum.TOP_HOT.name())) {
            initData(true);
        }
        notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
    }
}
