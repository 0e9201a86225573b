/*
 * Lists a school's newest essays with load-more paging and pull-to-refresh turned off.
 * onCreateView connects the RecyclerView, the TwinklingRefreshLayout and a PageViewDataUtil built
 * over showFriendList, then asks for the first page. Every request sends loadFriendList and the
 * offset pageFrom to a SchoolViewModle the fragment creates itself. onSuccess and onFail pass the
 * reply flag and loadFriendList to pageUtil, whose page-change hook advances pageFrom by the
 * loaded count. The fragment also acts as the recycler, data, load-more and back delegates of the
 * essay-list state model.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DynamicSchoolNewBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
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

public class SchoolNewEssayFragment extends AbsDynamicFragment implements IViewModelDelegate, IRecyclerViewDelegate, IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate {

    private RecyclerView recyclerView;
    TwinklingRefreshLayout refreshView;
    private DynamicSchoolNewBinding binding;
    PageViewDataUtil pageUtil;

    private SchoolViewModle mSchoolViewModle;
    /**
     * Start offset sent with each request; it increases by the loaded item count and is reset to 0
     * by onRefresh.
     */
    int pageFrom = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_school_new,container, false);
        // Lets the layout's binding expressions reach this fragment.
        binding.setFragment(this);

        View rootView = binding.getRoot();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.id_home_friend_rv);
        refreshView = (TwinklingRefreshLayout)rootView.findViewById(R.id.id_page_view);

        //初始化列表
        initGridRecycleView(recyclerView, getConvertStateModel());

        //关闭下拉刷新，只保留加载更多
        refreshView.setOverScrollTopShow(false);
        refreshView.setEnableRefresh(false);
        initRefreshLoadView(refreshView, new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                SchoolNewEssayFragment.this.onLoadMore();
            }
        });

        // Order matters here. initData(true) below needs mSchoolViewModle, and the reply goes
        // through pageUtil, which is built from the recyclerView and refreshView found above.
        initViewModel();
        initPageUtil();

        // Also listens to the inherited circleViewModel, whose replies land in the same onSuccess
        // and onFail.
        circleViewModel.addViewModelDelegate(this);

        initData(true);
        return rootView;
    }

    private void initViewModel() {
        mSchoolViewModle = new SchoolViewModle(mContext);
        mSchoolViewModle.addViewModelDelegate(this);
    }

    @Override
    public void initData(boolean refresh) {
        // Ignores refresh and uses whatever pageFrom holds, so starting over needs onRefresh to
        // zero it first. The last argument, 1, is where this request differs from
        // SchoolHotEssayFragment, which passes 2.
        mSchoolViewModle.getUnivEssay(loadFriendList, univId,pageFrom, 1);
    }


    @Override
    public void setUnivId(String univId) {
        // Only stores the id, which takes effect with the next initData call.
        this.univId = univId;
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

        pageUtil = new PageViewDataUtil.Builder(mContext,null, showFriendList)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(refreshView)
                .setHandleBefore(()->{
                    // Before a result is handled, refreshLayout goes to ObjectUtil.safetyRun with
                    // a callback that clears its refreshing state.
                    ObjectUtil.safetyRun(refreshLayout, item -> item.setRefreshing(false));
                })
                .setHandlePageChange(sizeOfLoadData->{
                    // Adds the number of items loaded: a first page of 8 from pageFrom 0 makes the
                    // next load start at 8.
                    pageFrom+=sizeOfLoadData;
                })
                .build();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reset here because initData does not look at its refresh argument.
        pageFrom = 0;
        initData(true);
    }

    @Override
    public void onSuccess(String flag, Object data) {

        // Failure follows the same route as success, so pageUtil alone decides from the flag how
        // loadFriendList is used; data is ignored.
        pageUtil.notifyByPageFlag(flag,loadFriendList);

    }

    @Override
    public void onFail(String flag, Object data) {

        pageUtil.notifyByPageFlag(flag,loadFriendList);
    }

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
        // The same list handed to the pageUtil builder, that is, what the list displays.
        return showFriendList;
    }

    @Override
    public boolean removeDataByIndex(int index) {
        // Removes nothing and always returns false.
        return false;
    }

    @Override
    public void onLoadMore() {
        LogUtil.d("加载更多个人的....");

        // Fetches the next page from the offset that the page-change hook last advanced.
        initData(false);
    }

    @Override
    public void onBackHandler(int lastIndex) {
        // Restores the scroll position reported through the state model's back delegate.
        recyclerView.getLayoutManager().scrollToPosition(lastIndex);
    }
}
