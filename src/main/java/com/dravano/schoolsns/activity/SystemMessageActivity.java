/*
 * Shows system messages in a paged vertical list that loads the next page when the user scrolls to
 * the end. Each request goes through MessageViewModel with the current pageFrom offset and a fixed
 * pageSize of 20, writing results into loadMessageList. successCallback and failCallback then hand
 * the flag string and both lists to RecyclerViewNotifyUtils, which updates the displayed
 * showMessageList. pageFrom advances only on success flags that begin with "page_".
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivitySystemMessageBinding;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseCircleActivity {

    private MessageViewModel mMessageViewModel;

    private ActivitySystemMessageBinding mBinding;

    private HeaderAndFooterRecyclerViewAdapter mAdapter;

    private RecyclerViewNotifyUtils mNotifyUtils;

    private RecyclerView mRecyclerView;

    /**
     * Receives each page fetched by the view model. It is kept separate from showMessageList,
     * which backs the adapter.
     */
    private List<MessageDetailModel> loadMessageList = new ArrayList<>();

    private List<MessageDetailModel> showMessageList = new ArrayList<>();

    private HeaderBarViewModel mHeaderBarViewModel;

    private final int pageSize = 20;

    /**
     * Offset of the next page. It starts at 0 and grows by pageSize, giving 0, 20, then 40 after
     * two successful page loads.
     */
    private int pageFrom;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        mBinding.setActivity(this);
        mRecyclerView = mBinding.idRcvSystemtMessage;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        mMessageViewModel.querySystemMessage(this.pageFrom,this.pageSize,this.loadMessageList);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mMessageViewModel = new MessageViewModel(mContext);
        mMessageViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setTitle("系统消息");
        mHeaderBarViewModel.setIsShowLeft(true);
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecycleView();
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The inner adapter binds showMessageList, not loadMessageList. It is wrapped by
        // HeaderAndFooterRecyclerViewAdapter, and the RecyclerView and the notify helper both use
        // the wrapper.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showMessageList, R.layout.adapter_system_message_item);
        innerAdapter.setActivity(this);

        mAdapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.color_E9)
                .sizeResId(R.dimen.x10)
                .build(), 0);


        mRecyclerView.setAdapter(mAdapter);
        // Both callbacks use mNotifyUtils, so it is only ready once this method has run.
        mNotifyUtils = new RecyclerViewNotifyUtils(this, mAdapter, mRecyclerView, null, null);

        mRecyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Reaching the next page repeats onInitData, which requests from whatever pageFrom
                // currently holds.
                SystemMessageActivity.this.onInitData();
            }
        });
    }


    @Override
    public void successCallback(String success) {
        this.mNotifyUtils.notifyByPageFlag(success, this.showMessageList, this.loadMessageList);
        if (success.startsWith("page_")) {
            this.pageFrom += this.pageSize;
        }
    }

    @Override
    public void failCallback(String fail) {
        this.mNotifyUtils.notifyByPageFlag(fail, this.showMessageList, this.loadMessageList);
    }

    @Override
    public void onClick(View v) {

    }
}
