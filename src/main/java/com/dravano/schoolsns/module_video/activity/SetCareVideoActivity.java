/*
 * Shows the current user's long videos in a three-column grid with pull-to-refresh and automatic
 * load-more, and opens the detail screen for a tapped video. CircleViewModel fetches batches and
 * reports back through onSuccess and onFail, which hand the results to PageViewDataUtil. That
 * helper works on the userCareVideos list the adapter draws from, and it reports how many items
 * arrived so the request offset can advance. Refresh resets the offset to zero before fetching,
 * while load-more fetches from the current offset.
 */
package com.dravano.schoolsns.module_video.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.databinding.ActivitySetCareVideoBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.UserVideoModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SetCareVideoActivity extends BaseActivity implements IViewModelDelegate {
    private ActivitySetCareVideoBinding binding;
    @BindView(R.id.id_rcv_care_videos)
    RecyclerView recyclerView;
    @BindView(R.id.id_page_view)
    TwinklingRefreshLayout viewRefresh;

    private CircleViewModel circleViewModel;
    /**
     * The same list instance is handed to both the adapter and PageViewDataUtil, so replacing this
     * field would leave them on the old list.
     */
    private List<UserVideoModel> userCareVideos = new ArrayList<>();
    private RecyclerItemAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private PageViewDataUtil pageViewDataUtil;
    /**
     * An item offset, not a page number: it grows by the count of loaded items. For example, it
     * starts at 0 and becomes 20 after a full first batch of pageSize 20, so the next request
     * starts at item 20.
     */
    private int pageFromOfUserLongVideos = 0;
    private final int pageSize = 20;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_set_care_video);
        binding.setActivity(this);
    }

    @Override
    protected void onInitData() {
        // Requests pageSize items starting at the current offset; the refresh listener resets the
        // offset before calling this, and load-more does not.
        circleViewModel.searchUserLongVideo(appData.userInfoModel.getUserId(),pageFromOfUserLongVideos,pageSize);

    }

    @Override
    protected void onInitViewModel() {
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        this.initRecycleView();
        this.initPageUtil();
    }

    private void initPageUtil(){
        pageViewDataUtil = new PageViewDataUtil.Builder(this, null, userCareVideos)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(viewRefresh)
                .setHandlePageChange(new PageViewDataUtil.IPageFromChangeListener() {
                    @Override
                    public void pageAdd(int sizeOfLoadData) {
                        // Advances by the size of the batch just loaded, so a short last batch of
                        // 7 items moves the offset from 40 to 47.
                        pageFromOfUserLongVideos = pageFromOfUserLongVideos + sizeOfLoadData;
                    }
                }).build();
    }


    private void initRecycleView(){
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new RecyclerItemAdapter<UserVideoModel>(mContext, userCareVideos, R.layout.adapter_user_video_item);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);

        viewRefresh.setAutoLoadMore(true);
        viewRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The offset is reset before fetching so that a refresh starts from the first item
                // again.
                pageFromOfUserLongVideos = 0;
                onInitData();
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "---" + "onRefresh");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                onInitData();
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "---" + "onLoadMore");
            }
        });
    }

    public void onVideoItemClick(CircleEssayItemModel itemModel){
       // A null item is ignored. Otherwise the detail screen gets the item's qian id and its cover
       // image as Gson JSON, which SetCareVideoInfoActivity parses back into a PhotoModel.
       if (ObjectUtil.isNull(itemModel))return;
        Bundle bun = new Bundle();
        bun.putString(SetCareVideoInfoActivity.STATE_QIAN_ID,itemModel.getOriginalEssayModel().getQqianId());
        bun.putString(SetCareVideoInfoActivity.STATE_VIDEO_COVER_IMAGE,new Gson().toJson(itemModel.getOriginalEssayModel().getImage()));
        appContext.startActivity(mContext, SetCareVideoInfoActivity.class,bun );
    }

    @Override
    public void onSuccess(String flag, Object data) {
        List<UserDetailModel> dataList = (List<UserDetailModel>) data;
        pageViewDataUtil.notifyByPageFlag(flag,dataList);
    }

    @Override
    public void onFail(String flag, Object data) {
        // A failure is reported to the same helper under its flag, with a null list in place of
        // results.
        pageViewDataUtil.notifyByPageFlag(flag,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView and viewRefresh stay null until this bind runs after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
