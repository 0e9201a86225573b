/*
 * Shows a grid of essays fetched through circleViewModel.getColloctedEssay, paged by an item
 * offset rather than a page number. onCreateView wires the RecyclerView and TwinklingRefreshLayout
 * into a PageViewDataUtil, registers this fragment with circleViewModel and sends the first
 * request. Responses come back through onSuccess and onFail, and both pass the result flag and
 * loadFriendList to the page helper. The helper's page-change hook advances pageFrom by the size
 * of each loaded batch, so the next initData asks for the following slice; onRefresh rewinds the
 * offset to zero.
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
import com.dravano.schoolsns.databinding.FragmentPersonalColloctEssayBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.listener.ILoadMore;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListStateModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IConvertEssayListBackDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IEssayDataDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IRecyclerViewDelegate;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class PersonalColloctEssayFragment extends AbsDynamicFragment implements IViewModelDelegate,
        IRecyclerViewDelegate,IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate{
    private FragmentPersonalColloctEssayBinding mBinding;
    TwinklingRefreshLayout refreshView;
    /**
     * Item offset sent with each request; it grows by each batch size in the page-change hook and
     * goes back to 0 on refresh.
     */
    private int pageFrom = 0;
    private PageViewDataUtil pageUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_colloct_essay, container, false);
        View rootView = mBinding.getRoot();
        recyclerView = rootView.findViewById(R.id.id_rc_personal_collect);
        refreshView = rootView.findViewById(R.id.id_page_view);
        // getConvertStateModel routes the list's RecyclerView, data, paging and back callbacks to
        // this fragment.
        initGridRecycleView(recyclerView, getConvertStateModel());
        refreshView.setOverScrollTopShow(false);
        //不需要下拉刷新
        refreshView.setEnableRefresh(false);
        // Load-more through the twinkling layout is also off; the listener below only closes a
        // load-more state if one is ever started.
        refreshView.setEnableLoadmore(false);
        refreshView.setAutoLoadMore(false);
        initRefreshLoadView(refreshView,  new RefreshListenerAdapter(){
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshView.finishLoadmore();
            }
        });
        // Built only after recyclerView and refreshView are assigned, because the builder binds
        // both.
        initPageUtil();
        //绑定数据状态监听
        circleViewModel.addViewModelDelegate(this);
        // The delegate is registered above first, so the first response reaches onSuccess or
        // onFail.
        initData(true);
        return mBinding.getRoot();
    }

    public ConvertEssayListStateModel getConvertStateModel() {
        ConvertEssayListStateModel stateModel = new ConvertEssayListStateModel();
        stateModel.recyclerViewDelegate = this;
        stateModel.dataDelegate = this;
        //加载更多数据
        stateModel.loadMoreDelegate = this;
        stateModel.backDelegate = this;
        return stateModel;
    }

    /**
     * 初始化页码相关
     */
    private void initPageUtil() {
        // The page helper gets showFriendList and a callback that stops refreshLayout's spinner
        // when refreshLayout is set; after each page it reports how many items arrived.
        pageUtil = new PageViewDataUtil.Builder(mContext, null, showFriendList)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(refreshView)
                .setHandleBefore(() -> {
                    //结束刷新状态
                    ObjectUtil.safetyRun(refreshLayout, item -> item.setRefreshing(false));
                })
                .setHandlePageChange((sizeOfLoadData)->{
                    // Example: batches of 10 and then 7 items move pageFrom from 0 to 10 and then
                    // to 17.
                    pageFrom+=sizeOfLoadData;
                })
                .build();
    }

    @Override
    public void onRefresh() {
        // The offset is reset before reloading, so the request starts again from the first item.
        super.onRefresh();
        //执行加载操作
        pageFrom = 0;
        initData(true);
    }

    /**
     * The refresh flag is not read here; pageFrom alone decides which slice is fetched into
     * loadFriendList.
     */
    @Override
    public void initData(boolean refresh) {
        //执行加载数据操作
        circleViewModel.getColloctedEssay(loadFriendList, pageFrom);
    }

    /**
     * 相应数据改变，填充数据
     */
    @Override
    public void onSuccess(String flag, Object data) {
        //填充数据
        pageUtil.notifyByPageFlag(flag, loadFriendList);
    }

    /**
     * 相应失败处理
     */
    @Override
    public void onFail(String flag, Object data) {
        //填充数据
        pageUtil.notifyByPageFlag(flag, loadFriendList);
    }

    /**
     * 添加RecyclerView
     */
    @Override
    public void addRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        pageUtil.addRecyclerView(recyclerView, beforeHandler, afterHandler, stateChangedListener);
    }

    @Override
    public void removeRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {
        pageUtil.removeRecyclerView(recyclerView, beforeHandler, afterHandler, stateChangedListener);
    }

    @Override
    public List<CircleEssayItemModel> getData() {
        // Returns the list shown on screen, the same list handed to the page helper.
        return showFriendList;
    }

    /**
     * 根据索引删除数据，可选如果有其他方式去处理更新数据  例如数据库端操作后再次请求刷新数据
     */
    @Override
    public boolean removeDataByIndex(int index) {
        // Always reports that nothing was removed, so no item is taken out of the shown list here.
        return false;
    }

    /**
     * 加载更多数据出发
     */
    @Override
    public void onLoadMore() {
        //执行加载更多
        initData(false);
    }

    /**
     * 监听返回后对返回位置进行重新定位
     */
    @Override
    public void onBackHandler(int lastIndex) {
        // Scrolls back to the position reported on return; getLayoutManager() returns null when no
        // layout manager is attached, so this relies on the grid setup having run.
        recyclerView.getLayoutManager().scrollToPosition(lastIndex);
    }
}
