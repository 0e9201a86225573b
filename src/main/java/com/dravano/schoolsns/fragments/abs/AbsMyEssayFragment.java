/*
 * Base for a user's own essay list, backed by showEssayList. initRecyclerView builds a vertical
 * list with thin dividers and wraps the subclass's inner adapter for header/footer support.
 * Scrolling to the next page calls initData(false). If both the refresh layout and the app bar are
 * injected before initRecyclerView, pull-to-refresh works only while the app bar is fully
 * expanded. The circle view model registers this fragment as its listener, but the user view model
 * is only stored.
 */
package com.dravano.schoolsns.fragments.abs;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMyEssayFragment extends BaseFragment implements IViewModelCallback<String> {

    protected CircleViewModel circleViewModel;
    protected UserViewModel userViewModel;
    /**
     * Backing list for the inner adapter; removals must be followed by notifications on the
     * wrapper, as deleteEssayByPosition does.
     */
    protected List<CircleEssayItemModel> showEssayList = new ArrayList<>();
    protected List<CircleEssayItemModel> loadEssayList = new ArrayList<>();

    protected RecyclerViewNotifyUtils notifyUtils;
    protected RecyclerView recyclerView;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected SwipeRefreshLayout refreshLayout;
    protected AppBarLayout appBarLayout;
    private LinearLayoutManager llm;

    protected String userId;
    /**
     * 加载列表数据
     */
    public abstract void initData(boolean isNeedDeep);

    /**
     * 初始化recyclerview
     *
     * @param recyclerView
     */
    public void initRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;

        llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);

        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                initData(false);
            }
        });
        if(refreshLayout!=null && appBarLayout!=null){
            // An offset of 0 means the app bar is fully expanded; collapsing it by 120 pixels
            // gives -120, which disables refresh so a downward swipe expands the bar instead.
            appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> refreshLayout.setEnabled(verticalOffset == 0));
        }

        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, refreshLayout, "\u6ca1\u6709\u66f4\u591a\u4e86");
    }

    /**
     * 初始化列表内部的适配器
     */
    public abstract RecyclerView.Adapter getInnerAdapter();

    /**
     * 不同ref的功能实现
     */
    public abstract void onRefresh();

    public void setCircleViewModel(CircleViewModel circleViewModel){
        this.circleViewModel = circleViewModel;
        this.circleViewModel.addViewModelListener(this);
    }

    public void setUserViewModel(UserViewModel userViewModel){
        // Not registered as a listener, so this view model's results do not reach successCallback
        // here.
        this.userViewModel = userViewModel;
    }


    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    /**
     * 滚到顶部
     */
    public void toTop(){
        if(!ObjectUtil.isEmpty(showEssayList)){
            int index = llm.findFirstVisibleItemPosition();
            // Rows scrolled past before toTop jumps instead of animating.
            int bottom = 8;
            if(index<bottom){
                recyclerView.smoothScrollToPosition(0);
            }else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public void deleteEssayByPosition(int adapterPosition) {
        CircleEssayItemModel itemModel = ObjectUtil.removeByIndex(showEssayList, adapterPosition);
        // Nothing is notified when removeByIndex yields null.
        if(itemModel!=null){
            adapter.notifyItemRemoved(adapterPosition);
            // For example, removing position 3 of 10 leaves 9 rows; since 3 is not 8, 9 - 4 = 5
            // rows are rebound starting at position 3.
            if(adapterPosition != adapter.getItemCount() - 1){
                adapter.notifyItemRangeChanged(adapterPosition, adapter.getItemCount()-(adapterPosition+1));
            }
        }
    }
}
