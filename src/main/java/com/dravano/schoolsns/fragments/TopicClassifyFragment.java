/*
 * Shows topic categories in a left list, the topics of the chosen category in a right list, and
 * the user's own topics in a three-column grid. onCreateView builds the binding and a
 * TopicViewModel that reports back through successCallback and failCallback. onViewCreated then
 * sets up the three adapters and asks the view model to load both the user topics and the group
 * categories into lists held here. Clicking a left item or the user-topic entry flips
 * mObservabselectUserTopics and the selected flags, and an EventBus event with the matching flag
 * reloads the user topics.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.TopicOutAdapter;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentHotTopicBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.model.custom.TopicSubModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_find.enums.TagGroupPostType;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题分类页
 */
public class TopicClassifyFragment extends BaseFragment implements IViewModelCallback<String> {

    private FragmentHotTopicBinding mBinding;
    private RecyclerView mRecyclerViewLeft;
    private RecyclerView mRecyclerViewTopicOut;
    private RecyclerView mRecyclerViewUserTopic;
    private RecyclerItemAdapter mUserTopicAdapter;
    private RecyclerItemAdapter mLeftAdapter;
    private TopicOutAdapter mTopicOutAdapter;
    private HeaderBarViewModel mHeaderBarViewModel;
    private UserViewModel mUserViewModel;
    private TopicViewModel mTopicViewModel;
    //选择用户话题
    public ObservableBoolean mObservabselectUserTopics = new ObservableBoolean(false);

    /**
     * mTopicListModels and mUserTopicModels are each passed both to TopicViewModel and to an
     * adapter, which is why the success callbacks only notify the adapters instead of handing them
     * new data.
     */
    private List<TopicSubListModel> mTopicListModels = new ArrayList<>();
    private List<TopicModel> mUserTopicModels = new ArrayList<TopicModel>();
    /**
     * Replaced by the chosen category's own sub list on each selection, so it has to be pushed to
     * mTopicOutAdapter with setDataSource every time it changes.
     */
    private List<TopicSubModel> mTopicSubModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so a recreated view does not register
        // the same subscriber twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_topic, container, false);
        mBinding.setFragment(this);
        mRecyclerViewLeft = mBinding.idRcTopicList;
        mRecyclerViewTopicOut = mBinding.idRcOuterTopic;
        mRecyclerViewUserTopic = mBinding.idUserTopicList;
        // The view model is created here, before onViewCreated, because initData there calls it.
        initViewModel();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters are created before the loads start, so the callbacks can find them when
        // results arrive.
        initView();
        initData();
    }

    private void initData() {
        mTopicViewModel.searchUserTopic(mUserTopicModels);
        mTopicViewModel.getTopicClassify(mTopicListModels, TagGroupPostType.GROUP);
    }

    private void initView() {
        initLeftRecycle();
        initRightRecycle();
        initUserTopicRecycle();
    }

    private void initUserTopicRecycle() {
        // Lays the user topics out in three columns.
        mRecyclerViewUserTopic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mUserTopicAdapter = new RecyclerItemAdapter(mContext, mUserTopicModels, R.layout.adapter_item_topic);
        mUserTopicAdapter.setFragment(this);
        mRecyclerViewUserTopic.setAdapter(mUserTopicAdapter);
    }

    private void initRightRecycle() {
        mRecyclerViewTopicOut.setLayoutManager(new LinearLayoutManager(mContext));
        mTopicOutAdapter = new TopicOutAdapter(mContext, mTopicSubModels, R.layout.adapter_item_topic_out);
        mTopicOutAdapter.setFragment(this);
        mRecyclerViewTopicOut.setAdapter(mTopicOutAdapter);
    }

    private void initLeftRecycle() {
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mLeftAdapter = new RecyclerItemAdapter(mContext, mTopicListModels, R.layout.item_left_topic);
        mLeftAdapter.setFragment(this);
        mRecyclerViewLeft.setAdapter(mLeftAdapter);
    }

    private void initViewModel() {
        mTopicViewModel = new TopicViewModel(getActivity());
        mTopicViewModel.addViewModelListener(this);
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.mUserViewModel = userViewModel;
    }

    /**
     * 用户话题点击
     */
    public void onUserTopicSelected() {
        // set alone notifies only when the value changes; notifyChange forces the bindings to
        // refresh even if the flag was already true.
        mObservabselectUserTopics.set(true);
        mObservabselectUserTopics.notifyChange();
        mUserTopicAdapter.notifyDataSetChanged();
        //取消组织话题的选择。
        for (TopicSubListModel model : mTopicListModels) {
            model.setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserTopicEvent(BaseEvent event) {
        // Only events carrying this flag reload the user topics; other BaseEvents posted on the
        // bus are ignored. The handler runs on the main thread.
        if ("refresh_user_topic_event".equals(event.getFlag())) {
            mTopicViewModel.searchUserTopic(mUserTopicModels);
        }
    }

    /**
     * 组织话题左侧菜单点击
     *
     * @param index 点击项对应索引
     */
    public void onLeftItemClick(int index, TopicSubListModel topicSubListModel) {
        mObservabselectUserTopics.set(false);
        mObservabselectUserTopics.notifyChange();
        // Throws IndexOutOfBoundsException if index is outside mTopicListModels. After this line
        // the field refers to that category's own sub list, not to the list the adapter was built
        // with.
        mTopicSubModels = mTopicListModels.get(index).getSubs();
        mTopicOutAdapter.setDataSource(mTopicSubModels);

        // Leaves exactly one category selected: for index 2 of four entries, items 0, 1 and 3
        // become false and item 2 becomes true.
        for (int i = 0; i < mTopicListModels.size(); i++) {
            if (i == index) {
                mTopicListModels.get(i).setSelected(true);
            } else {
                mTopicListModels.get(i).setSelected(false);
            }
        }
    }

    /**
     * topicViewModel 成功回调
     */
    @Override
    public void successCallback(String success) {
        switch (success) {
            case "get_topic_classify_success":
                // The first category is preselected and its subs are shown by default. This
                // expects the loaded list to be non-empty, since get(0) throws on an empty list.
                mTopicListModels.get(0).setSelected(true);
                mTopicSubModels = mTopicListModels.get(0).getSubs();
                // The null checks cover a callback that arrives before initView has created these
                // adapters.
                if (mLeftAdapter != null) {
                    mLeftAdapter.notifyDataSetChanged();
                }
                if(mTopicOutAdapter != null){
                    mTopicOutAdapter.setDataSource(mTopicSubModels);
                }
                break;
            case "get_user_topic_success":
                // Only the grid is refreshed; the categories and their subs are left as they are.
                mUserTopicAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void failCallback(String fail) {
        // An empty or failed load has already emptied mUserTopicModels, so the grid is refreshed
        // too; otherwise it keeps showing the topics that were removed.
        if ("get_user_topic_fail".equals(fail)) {
            mUserTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; after this the fragment no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
