/*
 * Displays an essay list whose data and paging belong to the launching screen, handed over as a
 * ConvertEssayListStateModel through appContext share data. onInitState accepts only that type.
 * The list is then bound to the model's dataDelegate and registered with its recyclerViewDelegate.
 * Load-more requests go to loadMoreDelegate. On destroy, the last visible position is reported to
 * backDelegate, the list is unregistered, and the share data is cleared.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.databinding.CircleActivityConvertEssayListBinding;
import com.dravano.schoolsns.module_circle.component.AutoPlayerExoScrollListener;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ConvertEssayListActivity extends BaseCircleActivity {

    @BindView(R.id.id_page_view)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.id_convert_list_view)
    RecyclerView recyclerView;

    ConvertEssayListStateModel stateModel;
    CircleActivityConvertEssayListBinding binding;
    HeaderBarViewModel headerBarViewModel;

    /**
     * Passed to the delegate so it can stop both the refresh and the load-more animations.
     */
    public Runnable beforeHandler = new Runnable() {
        @Override
        public void run() {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    };
    /**
     * Once the delegate reports no more data, load-more stays disabled for this screen.
     */
    public PageViewDataUtil.IViewStateChangedListener viewStateChangedListener = new PageViewDataUtil.IViewStateChangedListener() {
        @Override
        public void onNomoreData() {
            refreshLayout.setEnableLoadmore(false);
        }
    };

    @Override
    protected boolean onInitState() {
        Object shareData = appContext.getShareData();
        boolean isSuccess = false;
        // Returns false when the share data is absent or of another type.
        if (shareData != null && shareData instanceof ConvertEssayListStateModel) {
            isSuccess = true;
            stateModel = (ConvertEssayListStateModel) shareData;
        }
        return isSuccess;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.circle_activity_convert_essay_list);
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        // Uses "新鲜事" unless the caller set controllerTitle.
        headerBarViewModel.setTitle(stateModel.controllerTitle);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
        initRefreshUtil();

        // The same beforeHandler and listener fields are passed again in onDestroy when
        // unregistering.
        stateModel.recyclerViewDelegate.addRecyclerView(recyclerView, beforeHandler, null, viewStateChangedListener);
        // Jumps to indexFrom, which defaults to 0.
        recyclerView.scrollToPosition(stateModel.indexFrom);
    }

    @Override
    protected void onDestroy() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // If items 3 to 5 are on screen with item 5 cut off, this gives 4. If one tall item fills
        // the screen, nothing is fully visible, so it returns -1 and falls back to the last partly
        // visible position.
        int index = layoutManager.findLastCompletelyVisibleItemPosition();
        if (index == -1) {
            index = layoutManager.findLastVisibleItemPosition();
        }
        // An empty list (-1) or a missing backDelegate skips the report.
        if (index != -1 && stateModel.backDelegate != null) {
            stateModel.backDelegate.onBackHandler(index);
        }

        stateModel.recyclerViewDelegate.removeRecyclerView(recyclerView, beforeHandler, null, viewStateChangedListener);
        // Clearing the model and share data means a later launch needs fresh state, or onInitState
        // returns false.
        stateModel = null;
        appContext.setShareData(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds white dividers of the x40 dimension, inserted at decoration index 0.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white
                        ).sizeResId(R.dimen.x40).build(), 0);

        // The adapter shows the delegate's list, so rows reflect that screen's data.
        CircleAdapter adapter = new CircleAdapter(mContext, stateModel.dataDelegate.getData(), R.layout.adapter_circle_essay);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);

        // Auto-plays videos as the list scrolls.
        recyclerView.addOnScrollListener(new AutoPlayerExoScrollListener());
    }

    private void initRefreshUtil() {
        // Pull-to-refresh is disabled, which is why onRefresh is empty. Only auto-triggered
        // load-more is forwarded to loadMoreDelegate.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                                               @Override
                                               public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                                                   stateModel.loadMoreDelegate.onLoadMore();
                                               }

                                               @Override
                                               public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                                               }
                                           }
        );
    }
}
