/*
 * Shows a paged list of the users who liked one essay. onInitState takes the essay id and like
 * count from defaultBun, and onInitView sets up the RecyclerView. onInitData asks mCircleViewModel
 * for one page at the current offset, delivered into loadLikedUserList. The results come back
 * through successCallback or failCallback, where notifyUtils merges the loaded items into
 * showLikedUserList, the list the adapter draws. Reaching the end of the list calls onInitData
 * again, so each request starts at the offset left by the last successful page.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityFavourListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseUserListActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CircleLikeListActivity extends BaseUserListActivity implements
        IViewModelCallback<String> {

    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;
    @BindView(R.id.id_like_list_rv)
    RecyclerView recyclerView;
    private ActivityFavourListBinding binding;
    public static final String STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING =
            "state_load_essay_likes_essayid_string";
    public static final String STATE_ESSAY_LIKES_COUNT_LONG = "state_essay_likes_count_long";
    public long likedCount;
    private String essayId;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favour_list);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        boolean isInit = false;
        // Both the bundle and the id key must be present; if the count key is missing, getLong
        // returns 0 for likedCount.
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING)) {
            essayId = defaultBun.getString(STATE_LOAD_ESSAY_LIKES_ESSAYID_STRING);
            likedCount = defaultBun.getLong(STATE_ESSAY_LIKES_COUNT_LONG);
            // An empty id leaves isInit false even when the key exists.
            if (!StringUtils.isEmpty(essayId)) isInit = true;
        }
        return isInit;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("赞");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * This is an item offset, not a page index: it starts at 0 and grows by pageSize on each
     * successful page, e.g. 0, then 20, then 40.
     */
    private int pageFromOfLiked;
    private final int pageSize = 20;
    /**
     * loadLikedUserList receives each fetched page, and showLikedUserList backs the adapter;
     * notifyUtils moves items from the first into the second.
     */
    private List<UserDetailModel> loadLikedUserList = new ArrayList<>();
    private List<UserDetailModel> showLikedUserList = new ArrayList<>();

    @Override
    protected void onInitData() {
        super.onInitData();
        // The offset is read at call time, so a scroll that fires before the previous page
        // succeeds requests the same offset again.
        mCircleViewModel.getLikedPageList(pageFromOfLiked, pageSize, essayId,
                loadLikedUserList);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL
                , false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x46)
                        .build(), 0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                Log.d("nextPage", "点赞去加载下一个");
                // Paging goes back through onInitData, so super.onInitData() also runs on every
                // next-page load.
                onInitData();
            }
        });
        //设置创建的数据
        RecyclerItemAdapter adapter1 = new RecyclerItemAdapter(mContext, showLikedUserList, R
                .layout.adapter_liked_user);
        adapter1.setActivity(this);
        // The item adapter is wrapped so the list can carry header and footer rows, and
        // notifyUtils is handed this wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(adapter1);

        recyclerView.setAdapter(adapter);

        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    public synchronized void toUserCircleClick(View view, CircleUserSimpleModel user) {
        // Nothing opens when the tapped user's id equals the id in appData.userInfoModel.
        if (!appData.userInfoModel.getUserId().equals(user.getUserId())) {
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", user.getUserId());
            appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
        }
    }

    @Override
    public void successCallback(String flag) {
        notifyUtils.notifyByPageFlag(flag, showLikedUserList, loadLikedUserList);
        // Only flags starting with "page_" advance the offset; failCallback refreshes the list
        // without moving it, so the next scroll retries the same offset.
        if (flag.startsWith("page_")) {
            pageFromOfLiked += pageSize;
        }
    }

    @Override
    public void failCallback(String flag) {
        notifyUtils.notifyByPageFlag(flag, showLikedUserList, loadLikedUserList);
    }
}
