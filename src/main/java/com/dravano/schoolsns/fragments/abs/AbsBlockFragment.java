/*
 * Base for fragments that list posts or users in a RecyclerView with paging, pull to refresh and
 * click handlers shared by subclasses. Callers inject the view models through the setters, which
 * register this fragment as their IViewModelCallback listener. They also set the refresh layout
 * before initRecyclerView wires up the layout manager, divider, adapter and
 * RecyclerViewNotifyUtils. Scrolling to the next page calls the subclass's initData(false). Item
 * clicks open a block page or a post, and opening a post records its id in a greenDAO table of
 * read posts.
 */
package com.dravano.schoolsns.fragments.abs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.BlockHomePageActivity;
import com.dravano.schoolsns.activity.PostWebViewActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.db.PostStateEntity;
import com.dravano.schoolsns.fragments.DynamicFrameFragment;
import com.dravano.schoolsns.greendao.PostStateEntityDao;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.BlockViewModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * blockfragment基类
 */
public abstract class AbsBlockFragment extends AbsFragment implements IViewModelCallback<String> {
    /**
     * Built at the end of initRecyclerView around the header/footer adapter, the list and
     * refreshLayout, together with the "no more" text.
     */
    protected RecyclerViewNotifyUtils notifyUtils;
    //分页展示
    protected List<CirclePostItemModel> showPostList;
    //加载更多数据
    protected List<CirclePostItemModel> loadPostList;
    //用户集合显示
    protected List<UserDetailModel> mShowUserList;
    //用户集合加载
    protected List<UserDetailModel> mLoadUserList;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected BlockViewModel blockViewModel;
    protected UserViewModel userViewModel;
    protected SwipeRefreshLayout refreshLayout;
    protected FriendsViewModel mFriendsViewModel;
    protected FollowViewModel mFollowViewModel;
    protected DynamicFrameFragment parentFragment;
    protected CircleViewModel circleViewModel;
    public int mCurrentIndex; //关注或取消关注的条目索引
    public String userId;
    /**
     * Set by initRecyclerView. toTop reads its first visible position, so toTop needs
     * initRecyclerView to have run.
     */
    private LinearLayoutManager layoutManager;
    private onScrollListener mOnScrollListener;
    private PostStateEntityDao mPostStateEntityDao;

    /**
     * The four lists exist from construction, so adapters and refreshUi can use them before any
     * data arrives.
     */
    public AbsBlockFragment() {
        super();
        loadPostList = new ArrayList<>();
        showPostList = new ArrayList<>();
        mShowUserList = new ArrayList<>();
        mLoadUserList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fetched on each view creation; saveReadState fetches it again if it is still null.
        mPostStateEntityDao = AppContext.getDaoSession().getPostStateEntityDao();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setOnScrollListener(onScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Stored in the field inherited from AbsFragment, which toTop and FirstItemvisible use.
        this.recyclerView = recyclerView;
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //使用默认动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加分隔线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);
        // Reaching the next page asks the subclass for more data with initData(false).
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                AbsBlockFragment.this.initData(false);
            }
        });
        // The adapter from getInnerAdapter is wrapped so that headers and footers can be placed
        // around the posts.
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);

        // refreshLayout is read at this point, so setRefreshLayout has to be called before
        // initRecyclerView for the utility to receive it.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, refreshLayout, "没有更多了");
    }

    public void setBlockViewModel(BlockViewModel blockViewModel) {
        this.blockViewModel = blockViewModel;
        // This setter and the following ones each add this fragment as a listener, so the view
        // model's string results reach the IViewModelCallback methods a subclass implements.
        blockViewModel.addViewModelListener(this);
    }

    public void setCircleViewModel(CircleViewModel circleViewModel) {
        this.circleViewModel = circleViewModel;
        this.circleViewModel.addViewModelListener(this);
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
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

    /**
     * 块点击事件 跳转到板块
     */
    public void toBlockPageClick(BlockModel blockModel) {
        if (blockModel != null) {
            Bundle bun = new Bundle();
            // The block is passed as Gson JSON under the activity's key; a null block opens
            // nothing.
            bun.putString(BlockHomePageActivity.STATE_BLOCK_JSON, new Gson().toJson(blockModel));
            appContext.startActivity(mContext, BlockHomePageActivity.class, bun);
        }
    }

    /*
     *  查看全文
     * */
    public void onLookPostClick(CirclePostItemModel postItemModel) {
        if (postItemModel != null) {
            // The post is marked read both in memory and in the database before the page opens.
            postItemModel.setReaded(true);
            saveReadState(postItemModel.getQqianId());
            Bundle bun = new Bundle();
            // Serialized with fastjson and sent along with the post id and the load-by-id state
            // that the activity reads.
            bun.putString("StateEssayPostJSON", JSON.toJSONString(postItemModel));
            bun.putString("StateEssayQianId", postItemModel.getQqianId());//帖子id
            bun.putInt("STATE", PostWebViewActivity.STATE_INT_LOAD_ESSAY_BY_ID);
            appContext.startActivity(mContext, PostWebViewActivity.class, bun);
        }
    }

    /*
     * 记录帖子已读状态
     * */
    private void saveReadState(String qqianId) {
        // Covers a call made before onCreateView has set the DAO.
        if (mPostStateEntityDao == null) {
            mPostStateEntityDao = AppContext.getDaoSession().getPostStateEntityDao();
        }
        // greenDAO's unique() returns null when no row has this id, and throws if several rows
        // match.
        PostStateEntity oldEntity = mPostStateEntityDao.queryBuilder().where(PostStateEntityDao.Properties.QianId.eq(qqianId)).unique();
        // Inserting only when no row exists keeps one row per post id, however often the post is
        // opened.
        if (!ObjectUtil.notNull(oldEntity)) {//没查到，才保存
            PostStateEntity entity = new PostStateEntity();
            entity.setQianId(qqianId);
            mPostStateEntityDao.insert(entity);//写入数据库
            // Reads back every stored row only to log it.
            List<PostStateEntity> list = mPostStateEntityDao.queryBuilder().list();
            if (ObjectUtil.notNull(list)) {
                for (PostStateEntity stateEntity : list
                ) {
                    Log.d("insertSuc", stateEntity.toString());
                }
            }
        }
    }

    /**
     * 关注板块点击
     * 这个管理关注和取消关注
     */
    public void onBlickFollowClick(BlockModel blockModel, int currentIndex) {
        // The index is stored before the null check, so it changes even when no request is sent.
        // The request carries a one-element array holding the block name.
        this.mCurrentIndex = currentIndex;
        if (!ObjectUtil.isNull(blockModel)) {
            String[] stringArray = {blockModel.getBlockName()};
            blockViewModel.followBlock(stringArray);
        }
    }

    /**
     * 刷新ui状态
     */
    public void refreshUi(String blockName, boolean isFollow) {
        // A null or empty name changes nothing. Otherwise every post in showPostList whose block
        // has this name gets the follow flag, and the adapter is not notified.
        if (!StringUtils.isEmpty(blockName)) {
            for (CirclePostItemModel circlePostItemModel : showPostList) {
                if (blockName.equals(circlePostItemModel.getBlock().getBlockName())) {
                    circlePostItemModel.getBlock().setFollow(isFollow);
                }
            }
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void toTop() {

        // Nothing happens on an empty list. Below position 8 the list animates back to the top;
        // further down, for example at position 20, it jumps straight to 0.
        if (!ObjectUtil.isEmpty(showPostList)) {
            if (layoutManager.findFirstVisibleItemPosition() < 8) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        // Binds showPostList, so posts added to that list appear through this adapter.
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, showPostList, R.layout.adapter_post_item);
        adapter.setActivity(activity);
        adapter.setFragment(this);
        return adapter;
    }

    @Override
    @RequiresApi(api = 14)
    public boolean FirstItemvisible() {
        // canScrollVertically(-1) is false only when the list cannot move further up, that is,
        // when the first item is at the top.
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * Called with false when the next page is requested on scroll; each subclass defines what the
     * flag means.
     */
    public abstract void initData(boolean v);

    /**
     * 滑动到顶部接口
     */
    public interface onScrollListener {

        /**
         * Listener type stored through setOnScrollListener.
         */
        void onSlideToTop();
    }
}
