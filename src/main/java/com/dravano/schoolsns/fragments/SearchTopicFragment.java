/*
 * Shows the topic half of a search screen: a results list driven by search events, and a
 * recent-search list whose header holds a list of suggested topics. onCreateView sets things up in
 * a fixed order: view model, then the three RecyclerViews, then data, because loading history
 * notifies recentAdapter and the suggestion list exists only once that header is inflated. Search
 * text arrives as EventBus CommonSearchEvent posts with position 1, and TopicViewModel fills the
 * shared lists in place, then reports through onSuccess, which refreshes the matching adapter.
 * Tapping a topic opens its home page and may store it in the SearchTopicEntity table, which
 * becomes the recent list the next time the view is created.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentSearchTopicBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsTopicLayoutBinding;
import com.dravano.schoolsns.db.SearchTopicEntity;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.greendao.SearchTopicEntityDao;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.model.event.custom.CommonSearchEvent;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IViewModelDelegate so TopicViewModel can report each finished request to onSuccess or
 * onFail with a flag string naming it.
 */
public class SearchTopicFragment extends BaseFragment implements IViewModelDelegate  {

    /**
     * Shared by the results adapter and TopicViewModel.searchTopic, which fills it; the adapter is
     * redrawn only when the "search_topic" callback arrives.
     */
    public List<TopicModel> mSearcheTopicList = new ArrayList<>();
    /**
     * Filled only by getSearchHistory from stored rows; onTopicClick writes to the table but not
     * to this list.
     */
    protected List<TopicModel> recentSearchTopicList = new ArrayList<>();
    /**
     * Suggested topics from getHotTopics; onTopicClick also checks it so suggestions are kept out
     * of the stored history.
     */
    protected List<TopicModel> adviceTopicList = new ArrayList<>();
    /**
     * Public observable flags; the binding is given this fragment via setFragment, and each change
     * is followed by notifyChange.
     */
    public ObservableBoolean obsSearchShow = new ObservableBoolean(false);
    public ObservableBoolean obsRecentSearch = new ObservableBoolean(false);
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private HeaderAndFooterRecyclerViewAdapter recentAdapter;
    private RecyclerItemAdapter adviceAdapter;
    private FragmentSearchTopicBinding mBinding;
    private TopicViewModel mTopicViewModel;
    private RecyclerView mRecyclerView;
    RecyclerView recentRecycleView;
    RecyclerView adviceRecycleView ;
    private SearchTopicEntityDao searchTopicEntityDao;//数据库操作对对象

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_topic, container, false);
        mBinding.setFragment(this);
        mRecyclerView = mBinding.idRcvTopicList;
        recentRecycleView = mBinding.idRcvRecent;
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        searchTopicEntityDao = daoSession.getSearchTopicEntityDao();
        // Must run before initData, which calls the view model; initRecycleView must too, because
        // getSearchHistory notifies recentAdapter.
        initViewModle();
        initRecycleView();
        initData();
        return mBinding.getRoot();
    }

    /**
     * 加载数据
     */
    private void initData() {
        // adviceTopicList is filled by the view model and redrawn when onSuccess receives
        // "get_hot_topic".
        mTopicViewModel.getHotTopics(adviceTopicList,2);
        List<SearchTopicEntity> list = searchTopicEntityDao.queryBuilder().list();
        if(ObjectUtil.notEmpty(list)){
            // Reverses the rows from the order the query returns them, so the last one comes
            // first; with no rows the recent flag stays false.
            Collections.reverse(list);
            getSearchHistory(list);
            obsRecentSearch.set(true);
            obsRecentSearch.notifyChange();
        }
    }

    /**
     * 获取搜索记录
     */
    private void getSearchHistory(List<SearchTopicEntity> list) {
        // Clearing first keeps a repeated call from duplicating entries; each row becomes a
        // TopicModel holding only the name, the id and a picture with the stored URL.
        recentSearchTopicList.clear();
        for(SearchTopicEntity entity : list){
            TopicModel topicModel = new TopicModel();
            topicModel.setTopicName(entity.getTopicName());
            topicModel.setTopicId(entity.getTopicId());
            PhotoModel photoModel = new PhotoModel();
            photoModel.setSrcUrl(entity.getImageSrc());
            topicModel.setPicture(photoModel);
            recentSearchTopicList.add(topicModel);
        }
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化recycleView
     */
    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false ));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.color_division_line)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        // Each inner adapter is wrapped in a header/footer adapter and given this fragment through
        // setFragment.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,mSearcheTopicList,R.layout.adapter_topic_search_item);
        innerAdapter.setFragment(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        mRecyclerView.setAdapter(adapter);

        //初始化最近搜索列表recyleView
        recentRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false ));
        recentRecycleView.setItemAnimator(new DefaultItemAnimator());
        recentRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        RecyclerItemAdapter innerrecentAdapter = new RecyclerItemAdapter(mContext,recentSearchTopicList,R.layout.adapter_topic_search_item);
        innerrecentAdapter.setFragment(this);
        recentAdapter = new HeaderAndFooterRecyclerViewAdapter(innerrecentAdapter);
        // The suggestion list lives inside this header, so adviceRecycleView is set only here and
        // must be configured after this point.
        HeaderSuggetsTopicLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.header_suggets_topic_layout,recentRecycleView,false);
        binding.setFragment(this);
        adviceRecycleView = binding.idRcvAdvice;
        recentAdapter.addHeaderView(binding.getRoot());
        recentRecycleView.setAdapter(recentAdapter);

        //初始化推荐话题列表recyleView
        adviceRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false ));
        adviceRecycleView.setItemAnimator(new DefaultItemAnimator());
        adviceRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        adviceAdapter = new RecyclerItemAdapter(mContext,adviceTopicList,R.layout.adapter_topic_search_item);
        adviceAdapter.setFragment(this);
        adviceRecycleView.setAdapter(adviceAdapter);
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModle() {
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelDelegate(this);
    }

    /**
     * 话题点击事件
     */
    public void onTopicClick(TopicModel item){
        if(!ObjectUtil.isNull(item)) {
            Bundle bundle = new Bundle();
            bundle.putString("state_topic_name_string", item.getTopicName());
            // The topic page receives only the name under "state_topic_name_string"; the id is
            // kept only in the stored history.
            appContext.startActivity(mContext, TopicHomePageActivity.class,bundle);

            // Stores the topic only if List.contains does not find it among the suggestions and no
            // recent entry has the same name, so tapping a topic already in the history writes
            // nothing.
            if(!adviceTopicList.contains(item)&&!checkExist(item)) {
                SearchTopicEntity topicEntity = new SearchTopicEntity();
                topicEntity.setTopicId(item.getTopicId());
                // Without a picture the row is stored with no image URL.
                if(ObjectUtil.notNull(item.getPicture())){
                    topicEntity.setImageSrc(item.getPicture().getSrcUrl());
                }
                topicEntity.setTopicName(item.getTopicName());
                searchTopicEntityDao.insert(topicEntity);
            }
        }
    }

    /**
     * 判断是否重复
     */
    private boolean checkExist(TopicModel model) {
        boolean exist  = false;
        // With an empty history the result is false; otherwise the first exact name match ends the
        // loop.
        if(!ObjectUtil.isEmpty(recentSearchTopicList)){
            for(TopicModel topicModel : recentSearchTopicList){
                if(topicModel.getTopicName().equals(model.getTopicName())){
                    exist = true;
                    break;
                }
            }
        }
        return exist;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(CommonSearchEvent event ){
        // Position 1 selects this fragment; the user search reacts to position 0 of the same
        // event.
        if(event.getPosition()==1) {
            // Empty text clears the results, redraws the list and sets obsSearchShow to false.
            if (StringUtils.isEmpty(event.getSearchText())) {
                mSearcheTopicList.clear();
                adapter.notifyDataSetChanged();
                obsSearchShow.set(false);
                obsSearchShow.notifyChange();
            }else{
                obsSearchShow.set(true);
                obsSearchShow.notifyChange();
                // Results land in mSearcheTopicList and are drawn on the "search_topic" callback.
                mTopicViewModel.searchTopic(mSearcheTopicList,event.getSearchText());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Only these two flags trigger a redraw; any other flag is ignored.
        if("search_topic".equals(flag)){
            adapter.notifyDataSetChanged();
        }else if("get_hot_topic".equals(flag)){
            adviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures change nothing; every list keeps its current contents.
     */
    @Override
    public void onFail(String flag, Object data) {

    }
}
