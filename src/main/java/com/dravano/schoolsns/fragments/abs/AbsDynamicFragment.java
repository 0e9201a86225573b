/*
 * Base for fragments that show a feed of circle essays, all backed by showFriendList; subclasses
 * supply loading through initData. The list can be wired three ways: a paged vertical list wrapped
 * in a header/footer adapter, a three-column grid that opens the essay list screen, or a plain
 * unwrapped list. Each view model setter registers this fragment as a String callback listener, so
 * their results arrive in successCallback. Scrolling to the next page calls initData(false),
 * leaving the first load to the caller. setRefreshLayout must run before initRecyclerView, because
 * the notify helper receives whatever refreshLayout holds at that moment.
 */
package com.dravano.schoolsns.fragments.abs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.enums.FollowUserEnum;
import com.dravano.schoolsns.fragments.DynamicFrameFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.SchoolAssocModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_circle.component.AutoPlayerExoScrollListener;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListActivity;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListStateModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsDynamicFragment extends AbsFragment implements IViewModelCallback<String> {

    /**
     * Backing list shared by every adapter built here; each change to it must be followed by an
     * adapter notification, as deleteEssayByPosition does.
     */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();

    protected List<UserDetailModel> mShowUserList = new ArrayList<>();
    protected RecyclerViewNotifyUtils notifyUtils;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Only assigned in initRecyclerView, so toTop needs that method to have run rather than the
     * grid or plain-list variants.
     */
    private LinearLayoutManager layoutManager;

    //圈子逻辑相关
    protected CircleViewModel circleViewModel;
    protected SchoolViewModle schoolViewModle;
    protected UserViewModel userViewModel;
    protected FriendsViewModel mFriendsViewModel;
    protected FollowViewModel mFollowViewModel;
    protected SwipeRefreshLayout refreshLayout;
    public String univId;

    public String assocId;
    public String userId;
    protected DynamicFrameFragment parentFragment;
    /**
     * Index into showFriendList of the essay whose creator successCallback marks as followed.
     */
    private int mCurrentIndex;
    private SchoolAssocModel schoolAssocModel;

    /**
     * 加载列表数据
     */
    public abstract void initData(boolean isFirst);

    /**
     * 初始化recyclerview
     *
     * @param recyclerView
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Index 0 places this divider first among the list's decorations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).build(), 0);

        // When the paging listener reports that the next page is needed, initData(false) tells the
        // subclass to load more instead of reloading from the start.
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                initData(false);
            }
        });
        recyclerView.addOnScrollListener(new AutoPlayerExoScrollListener());

        // The field holds the header/footer wrapper, not the inner CircleAdapter, so notifications
        // elsewhere in this class go through the wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        // The helper receives the wrapper, the list, the refresh layout as it stands now, and a
        // fixed message string.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, refreshLayout, "\u6ca1\u6709\u66f4\u591a\u4e86");
    }

    /**
     * 以三列网格初始化 recyclerView
     *
     * @param recyclerView
     */
    public void initGridRecycleView(final RecyclerView recyclerView, final ConvertEssayListStateModel essayListStateModel) {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // This local variable shadows the adapter field, so the field is left unchanged and the
        // grid has no header/footer wrapper.
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_personal_origin_circle_essay);
        adapter.setItemClickListener(v -> {
            // Relies on each item view carrying its index and model under these tag ids; a missing
            // index tag would throw when unboxed to int.
            int itemIndex = (Integer) v.getTag(R.id.id_item_index);
            CircleEssayItemModel itemModel = (CircleEssayItemModel) v.getTag(R.id.id_item_value);
            CircleEssayDetailModel circleEssayDetailModel = itemModel.getOriginalEssayModel();
            // Only items that have an original essay open the list screen; clicks on other items
            // do nothing.
            if (circleEssayDetailModel != null) {
                essayListStateModel.indexFrom = itemIndex;
                // The state model, now carrying the tapped index, is stored as shared data before
                // the activity starts, so it is in place when that screen opens.
                appContext.setShareData(essayListStateModel);
                appContext.startActivity(mContext, ConvertEssayListActivity.class, null);
            }
        });
        adapter.setFragment(this);
        adapter.setActivity(activity);
        recyclerView.setAdapter(adapter);
    }

    public void initListRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.white).sizeResId(R.dimen.x40).build(), 0);
        // Uses the inner adapter directly, so this list has no footer and no paging listener.
        recyclerView.setAdapter(getInnerAdapter());
        recyclerView.addOnScrollListener(new AutoPlayerExoScrollListener());
    }

    public void initRefreshLoadView(TwinklingRefreshLayout viewRefresh, RefreshListenerAdapter listenerAdapter) {
        // With auto load more on, the same listenerAdapter receives both refresh and load-more
        // events.
        viewRefresh.setAutoLoadMore(true);
        viewRefresh.setOnRefreshListener(listenerAdapter);
    }

    public void setCircleViewModel(CircleViewModel circleViewModel) {
        this.circleViewModel = circleViewModel;
        this.circleViewModel.addViewModelListener(this);
    }

    public void setSchoolViewModle(SchoolViewModle schoolViewModle) {
        this.schoolViewModle = schoolViewModle;
        this.schoolViewModle.addViewModelListener(this);
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }


    public void setParentFragment(DynamicFrameFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onAreaRefresh(String refreshModel) {
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        this.userViewModel.addViewModelListener(this);
    }

    public void setFriendsViewModel(FriendsViewModel friendsViewModel) {
        this.mFriendsViewModel = friendsViewModel;
        this.mFriendsViewModel.addViewModelListener(this);
    }

    public void setFollowViewModel(FollowViewModel followViewModel) {
        this.mFollowViewModel = followViewModel;
        this.mFollowViewModel.addViewModelListener(this);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 滚到顶部
     */
    public void toTop() {
        // An empty list leaves the position untouched.
        if (!ObjectUtil.isEmpty(showFriendList)) {
            int index = layoutManager.findFirstVisibleItemPosition();
            // For example, first visible row 5 animates smoothly back to the top, while row 20
            // jumps there instantly instead of animating through 20 rows.
            if (index < 8) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Position 0 removes the item from showFriendList and tells the adapter; other positions remove
     * the item and then rebind every row so stored indexes match again.
     */
    public void deleteEssayByPosition(int adapterPosition) {
        if (adapterPosition == 0) {
            showFriendList.remove(adapterPosition);
            adapter.notifyItemRemoved(adapterPosition);
        } else {
            adapter.notifyItemRemoved(adapterPosition);
            showFriendList.remove(adapterPosition);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public void successCallback(String succModel) {
        String tag = succModel;
        // Only the follow-success tag is handled; every other tag is ignored.
        if ("send_follow_success".equals(tag)) {
            ((CircleEssayDetailModel) (showFriendList.get(mCurrentIndex).getQqians()).get(0)).getCreator().setFollowType(FollowUserEnum.FOLLOW_OTHER.getCode());
        }
    }

    @Override
    public void failCallback(String unused) {

    }

    /**
     * 初始化列表内部的适配器
     */
    public RecyclerView.Adapter getInnerAdapter() {
        // The inner adapter binds showFriendList and receives this fragment and its activity.
        CircleAdapter adapter = new CircleAdapter(mContext, showFriendList, R.layout.adapter_circle_essay);
        adapter.setActivity(activity);
        adapter.setFragment(this);
        return adapter;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    public void setAssocId(String assocId) {
        this.assocId = assocId;
    }

    public void setAssocModel(SchoolAssocModel schoolAssocModel) {
        this.schoolAssocModel = schoolAssocModel;
    }
}
