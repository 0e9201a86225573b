/*
 * Shows a ranked list of hot topics. onCreateView creates the TopicViewModel with this fragment as
 * listener, and sets up the RecyclerView with a divider and a header/footer adapter wrapping an
 * item adapter over mTopicModels. It then asks the view model to load topics into that list. On
 * "get_hot_topics_success" the wrapper adapter is notified, which redraws the inner items. The
 * list is shared and filled in place, so it must not be reassigned.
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
import com.dravano.schoolsns.databinding.FragmentHotTopicRankBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotTopicFragment extends BaseFragment implements IViewModelCallback<String> {
    private RecyclerView mRecycleView;
    private HeaderAndFooterRecyclerViewAdapter mAdapter;
    private FragmentHotTopicRankBinding mBinding;

    private TopicViewModel mTopicViewModel;
    /**
     * Holds the same list object as the inner adapter; the view model adds topics to it directly.
     */
    List<TopicModel> mTopicModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_topic_rank, container, false);
        mRecycleView = mBinding.idRcvHotTopic;
        initViewModel();
        initRecycleView();
        initData();
        return mBinding.getRoot();
    }

    private void initViewModel() {
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelListener(this);
    }

    private void initData() {
        // Loads into mTopicModels, and completion comes back through successCallback.
        mTopicViewModel.getHotTopics(mTopicModels, 0);
    }

    private void initRecycleView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(mContext)
                        .colorResId(R.color.line_segmentation_color)
                        .sizeResId(R.dimen.x2)
                        .marginResId(R.dimen.x80, R.dimen.x0)
                        .build(), 0);
        // The item adapter is wrapped so headers or footers can be added; notifications go to the
        // wrapper, which holds the item adapter.
        mAdapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        mRecycleView.setAdapter(mAdapter);
    }

    private RecyclerView.Adapter getInnerAdapter() {
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, mTopicModels, R.layout.adapter_hot_topic);
        adapter.setFragment(this);
        return adapter;
    }

    @Override
    public void successCallback(String success) {
        // Only this result string triggers a redraw; failures leave the list unchanged.
        if ("get_hot_topics_success".equals(success)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String fail) {

    }
}
