/*
 * Shows essays from followed users, with a header strip of HTV video users led by the signed-in
 * user. onCreateView inflates the layout, registers on the EventBus, adds the strip as a list
 * header, subscribes to the follow view model, and loads data only when logged in. Feed results
 * arrive in successCallback and failCallback, which switch between the empty view and the list.
 * The strip is filled by onSuccess. Clicking a strip user posts "refresh_htv_status_event", which
 * this fragment also receives to mark that user's essays and strip entry as watched.
 */
package com.dravano.schoolsns.module_circle.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicFriendsBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_video.activity.VideoPickActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFriendsFragment extends AbsDynamicFragment implements IViewModelDelegate{

    private DynamicFriendsBinding binding;
    private LinearLayoutManager mLayoutManager;
    private List<UserDetailModel> recommendUsers = new ArrayList<>();
    private RecyclerView mRecommendRcv;
    private RecyclerItemAdapter mAdapter;
    private View mHeadView;
    private View mEmptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_friends, container, false);
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        binding.setFragment(this);
        // The idRelevanceBook view serves as the empty-state placeholder that the callbacks toggle
        // against the feed list.
        mEmptyView=binding.idRelevanceBook;
        mHeadView = View.inflate(mContext, R.layout.layout_head_recommend_video_user,null);
        // The user strip's RecyclerView lives inside the header view, not in the fragment's own
        // layout.
        mRecommendRcv=(RecyclerView) mHeadView.findViewById(R.id.id_rv_recommend_user);

        initRecyclerView(binding.idHomeFriendRv);
        addHeadView();

        // Registering as delegate routes the results of getHTVUsers to onSuccess and onFail.
        mFollowViewModel.addViewModelDelegate(this);
        notifyUtils.setEndFlag("flag_dynamic_one");
        // Logged-out users trigger no load, so both lists stay as inflated until a refresh.
        if (appData.isLogin()) {
            initData(true);
        }

        return binding.getRoot();
    }

    private void addHeadView() {
        adapter.addHeaderView(mHeadView);
        initRecommednRecycle(mRecommendRcv);
    }

    /**
     * onSuccess refills recommendUsers in place and calls notifyDataSetChanged on mAdapter, rather
     * than building a new adapter or list.
     */
    private void initRecommednRecycle(RecyclerView recommendnRcv) {
        //设置横向线性布局
        mLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        recommendnRcv.setLayoutManager(mLayoutManager);
        mAdapter=new RecyclerItemAdapter(mContext,recommendUsers, R.layout.adapter_recommend_video_user);
        mAdapter.setFragment(this);
        recommendnRcv.setAdapter(mAdapter);
    }

    @Override
    public void initData(boolean refresh) {
        // When the follow-search data is overdue, paging restarts at page 0 and the app config is
        // fetched again before searching.
        if (parentFragment.timeOutModel.isOverdueOfEssaySearchFollow()) {
            circleViewModel.pageFromSearchFollow = 0;
            new ConfigViewModel(mContext).getAppConfig();
        }
        // Essays are requested into loadFriendList. The HTV user strip is then requested
        // separately, and its answer comes back through onSuccess.
        circleViewModel.searchEssayByFollow(refresh, loadFriendList);

        //获取关注的HTV视频用户
        mFollowViewModel.getHTVUsers();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Paging is reset unconditionally here, whereas initData resets it only when the data is
        // overdue.
        circleViewModel.pageFromSearchFollow = 0;
        initData(true);
    }

    /**
     * 进入拍摄页面或者教学空间页面
     */
    public void onVideoUserClick(int index, UserDetailModel userDetailModel) {
        // Index 0 is always the signed-in user, because onSuccess puts appData.userInfoModel
        // first. Tapping it opens video capture instead of a zone page.
        if (index == 0) {//0自己
            appContext.startActivity(mContext, VideoPickActivity.class, null);
        } else {
            CircleUserSimpleModel userSimpleModel = new CircleUserSimpleModel(userDetailModel);
            // Marks the entry as watched locally before navigating. The posted event then updates
            // matching feed essays.
            userDetailModel.setHtvStatus(HtvStatusEnum.HTV_HAVE_WATCH.getCode());
            ActionManager.GroupUser.toUserTVZoneActivity(userSimpleModel);

            //告诉朋友圈更新htv状态
            EventBus.getDefault().post(new BaseEvent("refresh_htv_status_event", userDetailModel.getUserId()));
        }
    }

    /**
     * The refresh spinner stops for every flag. Only "get_recommend_user_list_success" touches the
     * strip; any other flag is treated as a feed result.
     */
    @Override
    public void successCallback(String success) {
        refreshLayout.setRefreshing(false);
        if ("get_recommend_user_list_success".equals(success)) {
            if (mAdapter != null) {
                mRecommendRcv.smoothScrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The empty view shows only when both the shown and loaded essay lists are empty.
            if (ObjectUtil.isEmpty(showFriendList) && ObjectUtil.isEmpty(loadFriendList)) {
                mEmptyView.setVisibility(View.VISIBLE);
                binding.idHomeFriendRv.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                binding.idHomeFriendRv.setVisibility(View.VISIBLE);
                notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
            }
        }
    }

    @Override
    public void failCallback(String fail) {
        refreshLayout.setRefreshing(false);
        // A failure reveals the empty view only if nothing was loaded before. The fail flag is
        // still passed to notifyByPageFlag either way.
        if (ObjectUtil.isEmpty(showFriendList) && ObjectUtil.isEmpty(loadFriendList)) {
            mEmptyView.setVisibility(View.VISIBLE);
            binding.idHomeFriendRv.setVisibility(View.GONE);
        }
        notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Rebuilds the strip with the user first. For example, 3 returned users give 4 entries,
        // with the user at index 0. The data must be a List of UserDetailModel or the cast fails.
        if ("get_htv_users".equals(flag)) {
            recommendUsers.clear();
            recommendUsers.add(appData.userInfoModel);
            recommendUsers.addAll((List<UserDetailModel>) data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed HTV user request leaves the strip's current entries unchanged.
     */
    @Override
    public void onFail(String flag, Object data) {

    }

    //更新HTV状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEssayEvent(BaseEvent event) {
        // Runs on the main thread. Only the "refresh_htv_status_event" flag is handled; other
        // BaseEvent flags are ignored.
        if ("refresh_htv_status_event".equals(event.getFlag())) {
            synchronousHtvStatus((String) event.getValue());
        }
    }

    /**
     * 同步htv状态
     */
    private void synchronousHtvStatus(String userid) {
        // Returning early here also skips the strip update when the feed list is empty.
        if (ObjectUtil.isEmpty(showFriendList) || StringUtils.isEmpty(userid)) return;

        for (CircleEssayItemModel circleEssayItemModel : showFriendList) {
            if (userid.equals(circleEssayItemModel.getCreatorId())) {
                circleEssayItemModel.setCreatorHtvStatus(HtvStatusEnum.HTV_HAVE_WATCH.getCode());
            }
        }

        if (ObjectUtil.notNull(recommendUsers)) {
            for (UserDetailModel recommendUser : recommendUsers) {
                if (userid.equals(recommendUser.getUserId())) {
                    recommendUser.setHtvStatus(HtvStatusEnum.HTV_HAVE_WATCH.getCode());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivery of events once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
