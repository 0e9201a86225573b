/*
 * Shows a paged list of the users who liked one essay, whose id comes from defaultBun under
 * STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING. Each request goes through
 * CircleViewModel.getLikedPageList with the current offset and a page size of 20. The result
 * arrives back on this activity through the IViewModelDelegate callbacks. Those callbacks hand the
 * rows to PageViewDataUtil, which fills showLikedUserList and moves the offset forward.
 * Pull-to-refresh resets the offset to 0 before requesting, while load-more reuses the offset the
 * previous page left behind.
 */
package com.dravano.schoolsns.module_circle.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityFavourListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说说点赞
 *
 */
public class CircleLikeListActivity extends BaseCircleActivity implements IViewModelDelegate {
    /**
     * Number of liked users asked for in each request; the offset moves by whatever size the page
     * handler reports, not by this value.
     */
    private final int pageSize = 20;
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Bundle key for the essay id; onInitState succeeds only when this key holds a non-empty
     * string.
     */
    public static final String STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING = "state_load_essay_likes_essayid_string";
    private String essayId;
    @BindView(R.id.id_like_list_rv)
    RecyclerView recyclerView;
    /**
     * Offset of the next page request; it starts at 0, is set back to 0 on refresh, and grows
     * through the page-change handler.
     */
    private int pageFromOfLiked;
    private ActivityFavourListBinding binding;
    /**
     * The same list instance goes to the adapter and to PageViewDataUtil, so rows the util adds
     * are the rows the adapter draws.
     */
    private List<UserDetailModel> showLikedUserList = new ArrayList<>();
    //----------------------------------------------加载更多分页数据变量定义------------------------------------
    PageViewDataUtil pageViewDataUtil;
    @BindView(R.id.id_page_view)
    TwinklingRefreshLayout viewRefresh;
    protected RecyclerViewNotifyUtils notifyUtils;
    CircleViewModel circleViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(CircleLikeListActivity.this, R.layout.activity_favour_list);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the key is present and its value is non-empty; a missing key or
        // an empty string both return false.
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING)) {
            essayId = defaultBun.getString(STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING);
            if (!StringUtils.isEmpty(essayId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
        initPageUtil();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // 头部导航条目
        headerBarViewModel = new HeaderBarViewModel(CircleLikeListActivity.this);
        headerBarViewModel.setTitle("赞");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The request is asynchronous: rows come back through onSuccess or onFail, not as a return
        // value.
        circleViewModel.getLikedPageList(pageFromOfLiked, pageSize, essayId, null);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showLikedUserList, R.layout.adapter_liked_user);
        innerAdapter.setActivity(this);
        recyclerView.setAdapter(innerAdapter);
        viewRefresh.setAutoLoadMore(true);
        viewRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh must start from the first page, so the offset is cleared before the
                // shared load call; onLoadMore leaves it as is.
                pageFromOfLiked = 0;
                onInitData();
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "---onRefresh");
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                onInitData();
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "---onLoadMore");
            }
        });
    }

    /**
     * 分页
     */
    private void initPageUtil() {
        // The page-change lambda adds each loaded size to the offset. For example, a first load of
        // 20 rows moves it from 0 to 20, so the next load-more asks for rows starting at 20.
        pageViewDataUtil = new PageViewDataUtil.Builder(CircleLikeListActivity.this, null, showLikedUserList)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(viewRefresh)
                .setHandlePageChange(sizeOfLoadData -> pageFromOfLiked += sizeOfLoadData)
                .build();
    }

    @Override
    public void onClick(View view) {

    }

    public synchronized void toUserCircleClick(View view, CircleUserSimpleModel userModel) {
        // Opens the user's zone screen using only the id from the clicked row's model.
        ActionManager.GroupUser.toUserZoneActivityByUserId(userModel.getUserId());
    }


    //----------------------------------------------动作回调------------------------------------------
    @Override
    public void onSuccess(String flag, Object data) {
        // Unchecked cast: the view model is expected to deliver a List of UserDetailModel. The
        // flag is passed on so the util can match the result to its request.
        List<UserDetailModel> dataList = (List<UserDetailModel>) data;
        pageViewDataUtil.notifyByPageFlag(flag, dataList);
    }

    @Override
    public void onFail(String flag, Object data) {
        // On failure, null replaces the row list, and the util receives the same flag as on
        // success.
        pageViewDataUtil.notifyByPageFlag(flag, null);
    }
}
