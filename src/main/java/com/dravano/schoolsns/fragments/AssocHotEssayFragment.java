/*
 * Shows an association's essays in a grid that grows by load-more only, since pull-to-refresh is
 * switched off. onCreateView wires the list, the refresh layout and a PageViewDataUtil, then
 * requests the first batch through SchoolViewModle into the inherited loadFriendList. Both
 * onSuccess and onFail hand the flag and loadFriendList to pageUtil. Its page-change handler adds
 * the loaded count to pageFrom, which sets the offset of the next request. onRefresh resets
 * pageFrom to 0 and loads again.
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
import com.dravano.schoolsns.databinding.FragmentAssocHotEssayBinding;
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

public class AssocHotEssayFragment extends AbsDynamicFragment implements IViewModelDelegate, IRecyclerViewDelegate, IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate {
    private FragmentAssocHotEssayBinding mBinding;//数据绑定对象
    PageViewDataUtil pageUtil;
    private RecyclerView recyclerView;
    TwinklingRefreshLayout refreshView;
    /**
     * Offset for the next request. It grows by the number of items each page actually loaded
     * rather than by a fixed size: a batch of 2 moves it from 0 to 2.
     */
    int pageFrom = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false; the fragment manager adds the inflated view to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assoc_hot_essay, container, false);
        mBinding.setFragment(this);
        View rootView = mBinding.getRoot();
        recyclerView = rootView.findViewById(R.id.id_rcv_assco_hot);
        refreshView = rootView.findViewById(R.id.id_page_view);
        // The state model routes recycler, data, load-more and back events to this fragment
        // through its delegate interfaces.
        initGridRecycleView(recyclerView, getConvertStateModel());
        // With the top overscroll hidden and refresh disabled, the only gesture left on the layout
        // is load-more at the bottom.
        refreshView.setOverScrollTopShow(false);
        refreshView.setEnableRefresh(false);
        initRefreshLoadView(refreshView, new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Forwards the layout's load-more gesture to this fragment's onLoadMore, which
                // requests the next batch.
                AssocHotEssayFragment.this.onLoadMore();
            }
        });
        //获取动态信息
        initViewModel();
        // Must come after recyclerView and refreshView are assigned, because the builder binds
        // both.
        initPageUtil();
        // Registers on the inherited circleViewModel as well, so its replies also reach onSuccess
        // and onFail.
        circleViewModel.addViewModelDelegate(this);
        initData(true);

        return rootView;
    }

    private void initViewModel() {
        schoolViewModle = new SchoolViewModle(mContext);
        schoolViewModle.addViewModelDelegate(this);
    }

    @Override
    public void initData(boolean refresh) {
        // The refresh argument is not used; every request starts at the current pageFrom.
        schoolViewModle.getAssocEssay(loadFriendList, assocId,pageFrom, 2);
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
        pageUtil = new PageViewDataUtil.Builder(mContext, null, showFriendList).setRecyclerView(recyclerView).
                setBindTwinkView(refreshView).setHandleBefore(() -> {
            // Runs before each page is handled and turns off the refreshing state of the inherited
            // refreshLayout through ObjectUtil.safetyRun.
            ObjectUtil.safetyRun(refreshLayout, item -> item.setRefreshing(false));
        }).setHandlePageChange(sizeOfLoadData -> {
            pageFrom += sizeOfLoadData;
        }).
                build();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting the offset before initData makes the reload start from the first batch.
        pageFrom = 0;
        initData(true);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Even success is routed through pageUtil, which reports the loaded size back to advance
        // pageFrom.
        pageUtil.notifyByPageFlag(flag, loadFriendList);
        if (mOnRefreshListener != null)
            mOnRefreshListener.onRefreshComplete();
    }

    @Override
    public void onFail(String flag, Object data) {
        // Failures also go through pageUtil, so the list and load-more state are updated on both
        // paths before the refresh listener is told.
        pageUtil.notifyByPageFlag(flag, loadFriendList);
        if (mOnRefreshListener != null)
            mOnRefreshListener.onRefreshComplete();
    }

    @Override
    public void addRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        pageUtil.addRecyclerView(recyclerView,beforeHandler,afterHandler,stateChangedListener);
    }

    @Override
    public void removeRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        pageUtil.removeRecyclerView(recyclerView,beforeHandler,afterHandler,stateChangedListener);
    }

    @Override
    public List<CircleEssayItemModel> getData() {
        return showFriendList;
    }

    @Override
    public boolean removeDataByIndex(int index) {
        // Always returns false and removes nothing.
        return false;
    }

    @Override
    public void onLoadMore() {
        LogUtil.d("加载更多个人的....");
        initData(false);
    }

    @Override
    public void onBackHandler(int lastIndex) {
        // Scrolls back to the index that the back delegate reports.
        recyclerView.getLayoutManager().scrollToPosition(lastIndex);
    }

}
