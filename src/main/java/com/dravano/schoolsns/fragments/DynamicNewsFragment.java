/*
 * Shows video essays that can be filtered by topic. TopicViewModel fills mTopicModels for a
 * horizontal topic row. Tapping a topic stores its index, clears both essay lists and reloads
 * through circleViewModel.getVideoEssays with that topic's name, or with null for index 0.
 * Callbacks refresh the topic row on the topic flag; other flags go to notifyUtils.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicNewsBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicNewsFragment extends AbsDynamicFragment {

    private DynamicNewsBinding binding;
    private RecyclerView mVideoTopicRecycle;
    private RecyclerItemAdapter<TopicModel> mVideoTopicAdapter;
    private TopicViewModel mTopicViewModel;
    private List<TopicModel> mTopicModels = new ArrayList<>();
    /**
     * Index of the selected topic, starting at 0. It is observable so the layout can react to
     * changes.
     */
    public ObservableField<Integer> mObsChooseTopicIndex = new ObservableField<>(0);
    /**
     * Null while index 0 is selected, so getVideoEssays gets no topic filter.
     */
    private String mVideoTopicName = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_news, container, false);
        initViewModel();
        mVideoTopicRecycle = binding.idRcvVideoTopic;

        /** recyclerview实例化*/
        initRecyclerView(binding.idHomeNewsRv);
        initVideoTopicRecycle(mVideoTopicRecycle);
        // Fills mTopicModels in the background. The row adapter is notified when
        // "get_video_topic_success" arrives.
        mTopicViewModel.searchVideoTopic(mTopicModels);

        /** 首数据加载*/
        initData(true);

        /** 加载结束标记*/
        notifyUtils.setEndFlag("flag_dynamic_three");
        return binding.getRoot();
    }

    private void initViewModel() {
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelListener(this);
    }

    private void initVideoTopicRecycle(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mVideoTopicAdapter = new RecyclerItemAdapter<>(mContext, mTopicModels, R.layout.adapter_video_topic_item);
        mVideoTopicAdapter.setFragment(this);
        recyclerView.setAdapter(mVideoTopicAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData(true);
    }

    @Override
    public void initData(boolean isFirst) {
        circleViewModel.getVideoEssays(isFirst, loadFriendList, mVideoTopicName);
    }

    public void onTopicClick(int index) {
        // Tapping the topic that is already selected does nothing. For example, with index 2
        // selected, tapping 2 returns at once, while tapping 0 clears the topic name and reloads.
        if (index != mObsChooseTopicIndex.get()) {
            mObsChooseTopicIndex.set(index);
            // Forces a change notification to bound views after the set.
            mObsChooseTopicIndex.notifyChange();

            if (index == 0) {
                mVideoTopicName = null;
            } else {
                // The row position is used directly as the index into mTopicModels. Position 0
                // always means no filter, whatever its name.
                mVideoTopicName = mTopicModels.get(index).getTopicName();
            }
            // Both lists are cleared so essays from the previous topic don't mix with the new
            // first page.
            showFriendList.clear();
            loadFriendList.clear();
            initData(true);
        }
    }

    @Override
    public void successCallback(String success) {
        // notifyUtils is null-checked before other flags are forwarded.
        if ("get_video_topic_success".equals(success))
            mVideoTopicAdapter.notifyDataSetChanged();
        else
            if (notifyUtils != null)
                notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        // On this exact flag the video list is requested again instead of being forwarded.
        if (fail.equals("get_essay_list_top_fail"))
            initData(true);
        else
            if (notifyUtils != null)
                notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
    }
}
