/*
 * Shows the works under one topic category in a three-column grid with pull-to-refresh, plus a
 * horizontal strip of related topics. setInitialData is expected before the view is created, since
 * onCreateView reads the position and topic model to choose the data source, the header visibility
 * and the end flag. Position 0 loads recommended essays and hides the related-topic header, and
 * other positions query by classify id. Both view models report to this fragment's callbacks,
 * which stop the spinner and pass the result to the notify helper. Scrolls of more than 3 pixels
 * are forwarded to an optional listener together with the fragment's position.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.FragmentTopicClassifyEssayBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.model.custom.TopicSubModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *   话题下作品
 */
public class TopicEssayFragment extends BaseFragment implements  IViewModelCallback<String>,SwipeRefreshLayout.OnRefreshListener {

    private String mClassifyId;
    /**
     * Tab position from setInitialData; 0 means the recommended tab and is also the value when
     * setInitialData was never called.
     */
    private int mPosition;
    private FragmentTopicClassifyEssayBinding mBinding;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private SwipeRefreshLayout mRefreshLayout;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private  RecyclerViewNotifyUtils notifyUtils;
    private RecyclerView mRelateTopicRecycleView;
    /**
     * May be null; the scroll listener only calls it when set.
     */
    private onRecycleScollListener mOnRecycleScollListener;

    CircleViewModel circleViewModel;
    private TopicViewModel mTopicViewModel;

    /** 获取到的所有适配器数据 */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    /** 待加载的数据 */
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();
    /**
     * Holds the sub-topic list given in setInitialData; it is read when the related-topic strip is
     * built.
     */
    public ObservableField<TopicSubListModel> obsTopicSubModel = new ObservableField<>();

    private void initViewModel() {
        circleViewModel = new CircleViewModel(mContext);
        // Both view models report to this fragment, so successCallback and failCallback handle
        // results from either one.
        circleViewModel.addViewModelListener(this);
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelListener(this);
    }

    public onRecycleScollListener getOnRecycleScollListener() {
        return mOnRecycleScollListener;
    }

    public void setOnRecycleScollListener(onRecycleScollListener onRecycleScollListener) {
        mOnRecycleScollListener = onRecycleScollListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_topic_classify_essay,container,false);
        mRecyclerView = mBinding.idRvOriginEssay;
        mRefreshLayout = mBinding.idSwipeRefresh;
        mRelateTopicRecycleView = mBinding.idRcvRelateTopic;
        mRefreshLayout.setOnRefreshListener(this);
        // The view models must exist before initData below. initRecycleView must also run before
        // the end flag is set, because it creates notifyUtils.
        initViewModel();
        initRecycleView(mRecyclerView);
        initRelateTopicRecycleView(mRelateTopicRecycleView);
        initData(true);
        // Position picks the end flag: 0 uses the recommend flag, and any other value uses the
        // classify flag.
        if(mPosition == 0) {
            notifyUtils.setEndFlag("flag_topic_recommend_essay");
        }else{
            notifyUtils.setEndFlag("flag_topic_classify_essay");
        }
        return mBinding.getRoot();
    }

    private void initRelateTopicRecycleView(RecyclerView recyclerView) {
        // The recommended tab hides the header. Other tabs fill the strip only when a sub-topic
        // model was supplied; otherwise the strip gets no adapter.
        if(mPosition == 0){
            mBinding.idLlTopHead.setVisibility(View.GONE);
        }else{
            TopicSubListModel topicSubListModel = obsTopicSubModel.get();
            if(topicSubListModel != null){
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
                RecyclerItemAdapter relateTopicAdapter = new RecyclerItemAdapter(mContext,
                        obsTopicSubModel.get().getSubs(), R.layout.adapter_item_relate_topic);
                relateTopicAdapter.setFragment(this);
                recyclerView.setAdapter(relateTopicAdapter);
            }
        }
    }

    /**
     * 点击话题
     * @param item
     */
    public void onTopicClick(TopicSubModel item){
        // A null item does nothing; otherwise the topic home page opens with the topic name stored
        // under state_topic_name_string.
        if(item != null){
            Bundle bun = new Bundle();
            bun.putString("state_topic_name_string", item.getName());
            appContext.startActivity(mContext, TopicHomePageActivity.class, bun);
        }
    }

    private void initRecycleView(RecyclerView recyclerView) {
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(),0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()){
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                initData(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The absolute value makes both directions count. For example, dy = -5 gives 5,
                // which passes the > 3 check, while dy = 2 or -3 is not forwarded.
                int absY = Math.abs(dy);
                 if(mOnRecycleScollListener != null && absY >3){
                     // The signed dy is passed unchanged, together with mPosition, so the listener
                     // gets both the direction and the tab that scrolled.
                     mOnRecycleScollListener.onScrolled(mPosition,dx,dy);
                 }
            }
        });
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(),adapter, recyclerView,null,null);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        // Grid items are bound from showFriendList, the list of all data shown so far.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,showFriendList, R.layout.adapter_topic_classify_essay);
        innerAdapter.setFragment(this);
        return innerAdapter;
    }

    /**
     * 初始化数据
     * @param refresh  是否刷新
     */
    public void initData(boolean refresh) {
        if(mPosition == 0){
            // The recommended list takes no classify id; other tabs filter by mClassifyId.
            circleViewModel.getRecommendEssayList(loadFriendList,refresh);
        }else{
            circleViewModel.queryCircleEssayByTopicClassify(loadFriendList,mClassifyId, refresh);
        }
    }

    @Override
    public void successCallback(String success) {
        // The spinner is stopped on both success and failure, before the list is updated.
        mRefreshLayout.setRefreshing(false);
        notifyUtils.notifyByPageFlag(success,showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        mRefreshLayout.setRefreshing(false);
        notifyUtils.notifyByPageFlag(fail, showFriendList,loadFriendList);
    }
    @Override
    public void onRefresh() {
        // This sends refresh true, so the pull gesture reloads the list from the start,
        // and the spinner is cleared on the next message loop.
        initData(true);
        AppContext.mainHandler.post(() -> mRefreshLayout.setRefreshing(false));
    }

    /**
     * 初始数据
     * @param classifyId
     */
    public void setInitialData(String classifyId, int position, TopicSubListModel topicSubListModel) {
        // Only stores the values; they take effect when onCreateView next runs, so this is
        // expected to be called before the view is created.
        mClassifyId = classifyId;
        mPosition = position;
        obsTopicSubModel.set(topicSubListModel);
    }

    /**
     * Receives mPosition and the scroll deltas for each scroll larger than 3 pixels vertically.
     */
    public interface onRecycleScollListener{
        void onScrolled(int fragmentPosition, int dx, int dy);
    }
}
