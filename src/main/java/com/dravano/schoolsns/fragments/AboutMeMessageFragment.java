/*
 * Shows the messages that concern the current user in a paged list and lets the user delete them.
 * onCreateView binds the layout and registers this fragment as the MessageViewModel callback.
 * After a delay it builds the list and requests the first page. Each request fills
 * mLoadMessageDetailModels and answers with a string flag through successCallback or failCallback.
 * Page flags are merged into the shown list by notifyUtils, and delete replies are matched to
 * mPendingDeletes in the order the deletes were sent. pageFrom and mLoading are shared between the
 * scroll listener, loadData and the callbacks.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.AboutMeMessageBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.MessageAdapter;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：与我相关消息fragment
 */
public class AboutMeMessageFragment extends BaseFragment implements IViewModelCallback<String> {

    private AboutMeMessageBinding mBinding;//数据绑定对象
    private MessageViewModel mMessageViewModel;

    private List<MessageDetailModel> mLoadMessageDetailModels = new ArrayList<>();//用于接收已加载到的与我相关的消息的数据的数据集合
    private List<MessageDetailModel> mShwoMessageDatailMedels = new ArrayList<>();//显示在页面上的数据集合

    private EmptyViewListModel mEmptyViewListModel;
    /**
     * Offset of the next page to request. It grows by pageSize after each success flag starting
     * with "page_" and is reset to 0 by onRefresh.
     */
    private int pageFrom = 0;
    private final int pageSize = 20;
    /**
     * Set by loadData and cleared by either callback. While it is true, the scroll listener starts
     * no further load.
     */
    private boolean mLoading;

    private LinearLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private RecyclerViewNotifyUtils notifyUtils;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //1、绑定DataBinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_message, container, false);
        mRecyclerView = mBinding.idAboutMeMessageRv;
        mBinding.setFragment(this);

        //2、获取消息viewmodel对象
        mMessageViewModel = new MessageViewModel(mContext);
        //3、添加消息回调
        mMessageViewModel.addViewModelListener(this);
        //4、初始化空View的显示
        mEmptyViewListModel = new EmptyViewListModel(res, null, "暂时没有新的消息");
        mBinding.setEmptyModel(mEmptyViewListModel);

        // The list setup and the first load run 3000 ms later on the main handler. Until then
        // adapter and notifyUtils are still null.
        AppContext.mainHandler.postDelayed(() -> {
            initRecycleView();
            loadData();
        }, 3000);
        return mBinding.getRoot();
    }

    /**
     * 初始化列表
     */

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //分割线
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x110),
                res.getDimensionPixelSize(R.dimen.x20)).build(), 0);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This is the last child currently laid out, not necessarily the last adapter
                // item. It is null when no rows are attached.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChildView == null || mLoading) {
                    return;
                }
                // Load-more fires only when the last child's bottom lines up exactly with the
                // padded bottom of the list and that child is the final item. With 20 items, the
                // child at position 19 must be fully scrolled into place.
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                //加载更多功能的代码
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    loadData();
                }
            }
        });

        // The item adapter renders mShwoMessageDatailMedels and is wrapped for headers and
        // footers. Row notifications in the callbacks go to that wrapper.
        MessageAdapter itemAdapter = new MessageAdapter(mContext, mShwoMessageDatailMedels, R.layout.adapter_aboutme_message);
        itemAdapter.setFragment(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter);
        mRecyclerView.setAdapter(adapter);
        // notifyUtils is later given each page flag so it can move loaded rows into the shown
        // list.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, mRecyclerView, null, null);
    }

    /**
     * 去加载消息数据
     */
    private void loadData() {
        // Set before the request so that scrolling cannot send a duplicate while this one is
        // pending.
        mLoading = true;
        // The view model writes the results into mLoadMessageDetailModels and reports back through
        // successCallback or failCallback.
        mMessageViewModel.getMessagesAboutMe(mLoadMessageDetailModels, pageFrom, pageSize);
    }

    /**
     * Messages whose delete was sent and not yet answered, oldest first.
     */
    private final List<MessageDetailModel> mPendingDeletes = new ArrayList<>();

    /**
     * 删除消息
     */
    public synchronized void toDeleteMessageClick(View view, final MessageDetailModel item, int index) {
        if (item != null) {
            // The item is queued before the request goes out, so each reply consumes entries
            // oldest first. If A and then B are deleted before any reply arrives, the first
            // success removes A's row.
            mPendingDeletes.add(item);
            mMessageViewModel.deleteMessage(item.getMessageId(), item.getType());
        }
    }

    /**
     * 头像点击，进入个人主页
     */
    public void onUserHeadClick(MessageDetailModel item) {
        if (item != null) {
            String userId = item.getUser().getUserId();
            Bundle bun = new Bundle();
            // The selected user's id is passed to the personal home screen under this key.
            bun.putString("state_load_userid_string", userId);
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }
    }


    public RecyclerView.Adapter getInnerAdapter() {
        // Each call builds a new adapter, and it is bound to the loaded-page list rather than the
        // shown list.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, mLoadMessageDetailModels, R.layout.adapter_aboutme_message);
        innerAdapter.setFragment(this);
        return innerAdapter;
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void successCallback(String success) {
        // Cleared for every success flag, delete replies included, so scrolling can load again.
        mLoading = false;
        // A delete reply removes the row of the oldest pending delete, then rebinds every row below
        // it so their positions stay correct.
        if (success.equals("delete_message_success")) {
            // An empty queue gives null, and indexOf then finds no row unless the list holds a
            // null, so nothing is removed.
            MessageDetailModel deleted = mPendingDeletes.isEmpty() ? null : mPendingDeletes.remove(0);
            int deletePosition = mShwoMessageDatailMedels.indexOf(deleted);
            if (deletePosition >= 0) {
                mShwoMessageDatailMedels.remove(deletePosition);
                adapter.notifyItemRemoved(deletePosition);
                // With 5 items left and deletePosition 1, this rebinds 4 rows starting at index 1.
                if (deletePosition != adapter.getItemCount()) {
                    adapter.notifyItemRangeChanged(deletePosition, adapter.getItemCount() - deletePosition);
                }
            }
        } else {
            // Skipped until initRecycleView has created notifyUtils.
            if (ObjectUtil.notNull(notifyUtils)) {
                notifyUtils.notifyByPageFlag(success, mShwoMessageDatailMedels, mLoadMessageDetailModels);
                // Only page flags advance the offset. After the first page succeeds, pageFrom goes
                // from 0 to 20.
                if (success.startsWith("page_")) {
                    pageFrom += pageSize;
                }
            }
        }
        // 空View只在没有消息时显示
        mBinding.getRoot().findViewById(R.id.id_empty_view_root).setVisibility(ObjectUtil.isEmpty(mShwoMessageDatailMedels) ? View.VISIBLE : View.GONE);
    }

    /**
     * 失败回调
     */
    @Override
    public void failCallback(String fail) {
        mLoading = false;
        // A failed delete drops its oldest queued entry so that later replies still pair up
        // correctly. The row itself stays in the list.
        if (fail.equals("delete_message_fail") && !mPendingDeletes.isEmpty()) {
            mPendingDeletes.remove(0);
        }
        // Every failure, whether a page or a delete, redraws all rows.
        adapter.notifyDataSetChanged();
    }

    public void onRefresh() {
        // Restarts paging from the first page.
        pageFrom = 0;
        loadData();
    }
}
