/*
 * Shows an association's newest posts in a grid list that supports load-more only, not
 * pull-to-refresh. Requests go through a SchoolViewModle created here, which fills the inherited
 * loadFriendList. onSuccess and onFail pass the result flag and that list to a PageViewDataUtil
 * built over showFriendList. That utility updates the views and reports each page size back, which
 * advances pageFrom. The fragment acts as its own recycler, data, load-more and back delegate
 * through the ConvertEssayListStateModel it builds.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.databinding.FragmentAssocNewEssayBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.listener.ILoadMore;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListStateModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IConvertEssayListBackDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IEssayDataDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IRecyclerViewDelegate;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 获取学校社团新动态页
 */
public class AssocNewEssayFragment extends AbsDynamicFragment implements IViewModelDelegate, IRecyclerViewDelegate,
        IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate {
    private FragmentAssocNewEssayBinding mBinding;
    /**
     * Offset of the next page to request: onRefresh sets it to 0, and the page-change handler adds
     * each received page size.
     */
    int pageFrom = 0;
    //动态数据流
    PageViewDataUtil pageUtil;
    /**
     * Shared with pageUtil and used by onBackHandler to restore the scroll position.
     */
    private RecyclerView recyclerView;
    TwinklingRefreshLayout refreshView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assoc_new_essay, container, false);
        mBinding.setFragment(this);

        View rootView = mBinding.getRoot();
        recyclerView = rootView.findViewById(R.id.id_rcv_assco_new);
        refreshView = rootView.findViewById(R.id.id_page_view);
        // The state model names this fragment as every delegate, so the grid calls back into
        // getData, onLoadMore, onBackHandler and the add/remove methods.
        initGridRecycleView(recyclerView, getConvertStateModel());
        refreshView.setOverScrollTopShow(false);
        // Pull-to-refresh is off and the top overscroll is hidden, so this layout only drives
        // loading more.
        refreshView.setEnableRefresh(false);
        initRefreshLoadView(refreshView, new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                AssocNewEssayFragment.this.onLoadMore();
            }
        });
        // This order matters: initData uses schoolViewModle, and the callbacks use pageUtil, so
        // both must exist before the first request.
        initViewModel();
        initPageUtil();
        // The inherited circle view model also reports to onSuccess and onFail.
        circleViewModel.addViewModelDelegate(this);
        initData(true);
        return rootView;
    }

    private void initViewModel() {
        schoolViewModle = new SchoolViewModle(mContext);
        schoolViewModle.addViewModelDelegate(this);
    }

    @Override
    public void initData(final boolean refresh) {
        // pageFrom selects the page: onRefresh zeroes it before calling, while load-more uses the
        // value the page handler advanced.
        schoolViewModle.getAssocEssay(loadFriendList, assocId, pageFrom, 1);
    }

    public ConvertEssayListStateModel getConvertStateModel() {
        ConvertEssayListStateModel stateModel = new ConvertEssayListStateModel();
        stateModel.recyclerViewDelegate = this;
        stateModel.dataDelegate = this;
        stateModel.loadMoreDelegate = this;
        stateModel.backDelegate = this;
        return stateModel;
    }

    private void initPageUtil() {
        // handleBefore stops the inherited refreshLayout spinner only if it is non-null.
        // handlePageChange adds each page size, so starting from 0, a page of 10 posts sets
        // pageFrom to 10.
        pageUtil = new PageViewDataUtil.Builder(mContext, null, showFriendList)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(refreshView)
                .setHandleBefore(() -> ObjectUtil.safetyRun(refreshLayout, item -> item.setRefreshing(false)))
                .setHandlePageChange(size -> pageFrom += size)

                .build();
    }

    /**
     * 刷新时调用
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        pageFrom = 0;
        initData(true);
    }

    @Override
    public void onSuccess(final String flag, Object data) {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefreshComplete();
        }
        // Success and failure both go to pageUtil, so its loading state ends either way.
        pageUtil.notifyByPageFlag(flag, loadFriendList);
    }

    @Override
    public void onFail(final String flag, Object data) {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefreshComplete();
        }
        pageUtil.notifyByPageFlag(flag, loadFriendList);
    }

    @Override
    public void addRecyclerView(RecyclerView childRcv, Runnable handleBefore, Runnable handleAfter,
                                PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        // Nested lists are tracked by pageUtil, so their state follows the same paging
        // notifications.
        pageUtil.addRecyclerView(childRcv, handleBefore, handleAfter, stateChangedListener);
    }

    @Override
    public void removeRecyclerView(RecyclerView childRcv, Runnable handleBefore, Runnable handleAfter,
                                   PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        pageUtil.removeRecyclerView(childRcv, handleBefore, handleAfter, stateChangedListener);
    }

    @Override
    public List<CircleEssayItemModel> getData() {
        return showFriendList;
    }

    @Override
    public boolean removeDataByIndex(int index) {
        // This list always returns false and removes nothing.
        return false;
    }

    /**
     * 加载更多的回调
     */
    @Override
    public void onLoadMore() {
        LogUtil.d("加载更多个人的....");
        initData(false);
    }

    @Override
    public void onBackHandler(int lastIndex) {
        // Scrolls back to the position the essay list reports when returning to it.
        recyclerView.getLayoutManager().scrollToPosition(lastIndex);
    }


}
