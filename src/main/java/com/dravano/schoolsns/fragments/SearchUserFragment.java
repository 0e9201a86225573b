/*
 * Shows the user half of a search screen: a results list, plus a recent-search list whose header
 * holds suggested users. On load it asks FollowViewModel for mutual follows, which serve as the
 * pool for on-device search, and for hot users, then rebuilds the history from the
 * SearchUserEntity table. CommonSearchEvent posts with position 0 drive the results: typing
 * filters the mutual-follow pool by nickname on the device, while pressing the search key hands
 * the text to FriendsViewModel, whose result is drawn when onSuccess arrives. Tapping a user opens
 * their zone and may record them in the table, which feeds the recent list the next time the view
 * is created.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentSearchUserBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsUserLayoutBinding;
import com.dravano.schoolsns.db.SearchUserEntity;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.greendao.SearchUserEntityDao;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.event.custom.CommonSearchEvent;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives onSuccess and onFail from both FollowViewModel and FriendsViewModel, told apart only by
 * the flag string.
 */
public class SearchUserFragment extends BaseFragment implements IViewModelDelegate {

    /**
     * Results list, filled either directly by searchLoacalFriend or by
     * FriendsViewModel.searchFriendsByKey.
     */
    public List<UserDetailModel> searchFriendList = new ArrayList<>();
    /**
     * Pool for local filtering, filled by getFollowEachOther; while it is empty, typed text leaves
     * the results unchanged.
     */
    protected List<UserDetailModel> allFriendList = new ArrayList<>();
    /**
     * Filled only by getSearchHistory; toUserZoneClick writes to the table but not to this list.
     */
    protected List<UserDetailModel> recentSearchFriendList = new ArrayList<>();
    /**
     * Suggested users; toUserZoneClick also checks it so suggestions are never recorded as
     * history.
     */
    protected List<UserDetailModel> adviceFriendList = new ArrayList<>();

    public ObservableBoolean obsSearchShow = new ObservableBoolean(false);
    public ObservableBoolean obsRecentSearch = new ObservableBoolean(false);
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private HeaderAndFooterRecyclerViewAdapter recentAdapter;
    private RecyclerItemAdapter adviceAdapter;
    private FragmentSearchUserBinding mBinding;
    private RecyclerView mRecyclerView;
    RecyclerView recentRecycleView;
    RecyclerView adviceRecycleView;
    private FollowViewModel mFollowViewModel;
    private FriendsViewModel mFriendsViewModel;
    private SearchUserEntityDao searchUserEntityDao;//数据库操作对对象

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_user, container, false);
        mBinding.setFragment(this);
        mRecyclerView = mBinding.idRcvUserList;
        recentRecycleView = mBinding.idRcvRecent;
        // The DAO must be set before initData, which queries it.
        searchUserEntityDao = daoSession.getSearchUserEntityDao();

        // The view models and adapters are created before initData because getSearchHistory
        // notifies recentAdapter; EventBus registration comes after both.
        initViewModle();
        initRecyclerView();
        initData();

        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    private void initData() {
        // Its "get_follow_each_other" callback redraws nothing, because this list is only read
        // while filtering.
        mFollowViewModel.getFollowEachOther(allFriendList);
        mFollowViewModel.getHotUsers(adviceFriendList);
        List<SearchUserEntity> list = searchUserEntityDao.queryBuilder().list();
        if(ObjectUtil.notEmpty(list)){
            // Reverses the query's row order so the last row is shown first; with no rows the
            // recent flag stays false.
            Collections.reverse(list);
            getSearchHistory(list);
            obsRecentSearch.set(true);
            obsRecentSearch.notifyChange();
        }
    }
    /**
     * 获取搜索记录
     */
    private void getSearchHistory(List<SearchUserEntity> list) {
        // Clearing first prevents duplicates on a repeated call; each row yields a UserDetailModel
        // with id, nickname, username and a picture holding the stored URL.
        recentSearchFriendList.clear();
        for(SearchUserEntity entity : list){
            UserDetailModel userDetailModel = new UserDetailModel();
            userDetailModel.setUserId(entity.getUserId());
            userDetailModel.setNickname(entity.getNickname());
            userDetailModel.setUsername(entity.getUsername());
            PhotoModel photoModel = new PhotoModel();
            photoModel.setSrcUrl(entity.getImageSrc());
            userDetailModel.setPicture(photoModel);
            recentSearchFriendList.add(userDetailModel);
        }
        recentAdapter.notifyDataSetChanged();
    }

    private void initViewModle() {
        mFollowViewModel = new FollowViewModel(mContext);
        mFollowViewModel.addViewModelDelegate(this);

        mFriendsViewModel = new FriendsViewModel(mContext);
        mFriendsViewModel.addViewModelDelegate(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(CommonSearchEvent event ){
        Log.d("CommonSearchEvent",event.toString());
        // Position 0 selects this fragment; the topic search handles position 1.
        if(event.getPosition()==0) {
            // Empty text clears the results, redraws the list and sets obsSearchShow to false.
            if (StringUtils.isEmpty(event.getSearchText())) {
                searchFriendList.clear();
                adapter.notifyDataSetChanged();
                obsSearchShow.set(false);
                obsSearchShow.notifyChange();
            }else{
                obsSearchShow.set(true);
                obsSearchShow.notifyChange();
                // The search key sends a FriendsViewModel request; plain typing only filters
                // allFriendList locally, with no request.
                if(event.isClickSearchKey()){
                    mFriendsViewModel.searchFriendsByKey(searchFriendList,event.getSearchText());
                }else {
                    searchLoacalFriend(event.getSearchText());
                }
            }
        }
    }

    /**
     * Synchronized on the fragment; a blank user id does nothing at all, so neither navigation nor
     * recording happens.
     */
    public synchronized void toUserZoneClick(UserDetailModel model) {

        if (!StringUtils.isBlank(model.getUserId())) {
            ActionManager.GroupUser.toUserZoneActivityByUserId(model.getUserId());
            // Recorded only when List.contains does not find the user among the suggestions and no
            // recent entry has the same user id.
            if(!adviceFriendList.contains(model)&&!checkExist(model)) {
                SearchUserEntity searchUserEntity = new SearchUserEntity();
                // Without a picture the row is stored with no image URL.
                if(ObjectUtil.notNull(model.getPicture())){
                    searchUserEntity.setImageSrc(model.getPicture().getSrcUrl());
                }
                searchUserEntity.setNickname(model.getNickname());
                searchUserEntity.setUserId(model.getUserId());
                searchUserEntity.setUsername(model.getUsername());
                searchUserEntityDao.insert(searchUserEntity);
            }
        }
    }

    /**
     * 判断是否重复
     */
    private boolean checkExist(UserDetailModel model) {
        boolean exist  = false;
        // With an empty history the result is false; matching is by userId equality.
        if(!ObjectUtil.isEmpty(recentSearchFriendList)){
            for(UserDetailModel userDetailModel : recentSearchFriendList){
                if(userDetailModel.getUserId().equals(model.getUserId())){
                    exist = true;
                    break;
                }
            }
        }
        return exist;
    }

    /**
     * 本地查询
     */
    private void  searchLoacalFriend(String searchText){
        // An empty pool returns without clearing, so earlier results stay shown. Matching is a
        // case-sensitive substring test on the nickname: "lic" matches "Alice" but "ali" does not,
        // and nicknames that StringUtils.isEmpty rejects are skipped.
        if(!ObjectUtil.isEmpty(allFriendList)){
            searchFriendList.clear();
            for(UserDetailModel userDetailModel :allFriendList){
                if(!StringUtils.isEmpty(userDetailModel.getNickname())
                        &&userDetailModel.getNickname().contains(searchText)){
                    searchFriendList.add(userDetailModel);
                }
            }
            // Redrawn directly here because a local filter has no view-model callback.
            adapter.notifyDataSetChanged();
        }
    }

    public  void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false ));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        // The result, recent and suggestion lists all share the same item layout and are each
        // given this fragment.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,searchFriendList,R.layout.adapter_user_search_item);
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

        RecyclerItemAdapter innerrecentAdapter = new RecyclerItemAdapter(mContext,recentSearchFriendList,R.layout.adapter_user_search_item);
        innerrecentAdapter.setFragment(this);
        recentAdapter = new HeaderAndFooterRecyclerViewAdapter(innerrecentAdapter);

        // The suggestion list sits inside the recent list's header, so adviceRecycleView exists
        // only after this inflate.
        HeaderSuggetsUserLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.header_suggets_user_layout,recentRecycleView,false);
        binding.setFragment(this);
        adviceRecycleView = binding.idRcvAdvice;
        recentAdapter.addHeaderView(binding.getRoot());
        recentRecycleView.setAdapter(recentAdapter);

        // Configured here because adviceRecycleView was only obtained from the header just above.
        adviceRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false ));
        adviceRecycleView.setItemAnimator(new DefaultItemAnimator());
        adviceRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        adviceAdapter = new RecyclerItemAdapter(mContext,adviceFriendList,R.layout.adapter_user_search_item);
        adviceAdapter.setFragment(this);
        adviceRecycleView.setAdapter(adviceAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so no event reaches a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        switch (flag){
            // No redraw is needed: allFriendList is read only by searchLoacalFriend.
            case "get_follow_each_other":

                break;
            case "get_search_user_list":
                adapter.notifyDataSetChanged();
                break;
            case "get_hot_users":
                adviceAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Failures change nothing; every list keeps its current contents.
     */
    @Override
    public void onFail(String flag, Object data) {

    }



}
