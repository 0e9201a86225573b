/*
 * Shows a ranked list of hot schools. onCreateView builds the ResourcesViewModel and registers
 * this fragment as its listener, sets up the RecyclerView with a divider and an adapter over
 * mSchoolModels, and then asks the view model to fill that same list. The view model fills
 * mSchoolModels in place, and "get_hot_school_success" triggers the adapter refresh. The view
 * model and adapter must exist before initData runs, since the callback uses mAdapter.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentHotSchoolRankBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotSchoolFragment extends BaseFragment implements IViewModelCallback<String> {

    private RecyclerView mRecyclerView;
    private FragmentHotSchoolRankBinding mBinding;
    /**
     * Shared by the adapter and the view model; it is filled in place and never replaced.
     */
    private List<SchoolModel> mSchoolModels;
    private RecyclerItemAdapter mAdapter;
    private ResourcesViewModel mResourcesViewModel;

    {
        mSchoolModels = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_school_rank, container, false);
        mRecyclerView = mBinding.idRcvHotschool;
        // The view model and adapter are created before the request, so the success callback
        // always finds mAdapter set.
        initViewModel();
        initRecycleView();
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        mResourcesViewModel.getHotSchools(mSchoolModels);
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a divider inset on the left only and inserts it at index 0 among the item
        // decorations.
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(mContext)
                        .colorResId(R.color.line_segmentation_color)
                        .sizeResId(R.dimen.x2)
                        .marginResId(R.dimen.x80, R.dimen.x0)
                        .build(), 0);
        mAdapter = new RecyclerItemAdapter(mContext, mSchoolModels, R.layout.adapter_hot_school);
        mAdapter.setFragment(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        mResourcesViewModel = new ResourcesViewModel(mContext);
        mResourcesViewModel.addViewModelListener(this);
    }

    @Override
    public void successCallback(String success) {
        // Only this success string refreshes the list; failures leave it as it is.
        if ("get_hot_school_success".equals(success)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String fail) {

    }
}
