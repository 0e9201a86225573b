/*
 * Shows the essays of one topic as an image grid, loaded page by page by offset. setTopicType
 * stores the topic and essay type and starts a first load. initData asks circleViewModel for
 * essays from offset pageFrom into loadFriendList. The result returns through onSuccess or onFail
 * to pageUtil, whose page-change handler moves pageFrom on. Pull-to-refresh is off, so later pages
 * come only from load-more at the bottom, and the fragment hands itself to the grid setup as
 * recycler, data, load-more and back delegate.
 */
package com.dravano.schoolsns.module_tag.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.databinding.FragmentTopicListBinding;
import com.dravano.schoolsns.enums.TopicEnums;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.listener.ILoadMore;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListStateModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IConvertEssayListBackDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IEssayDataDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IRecyclerViewDelegate;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class TopicListFragment extends AbsDynamicFragment implements IViewModelDelegate, IRecyclerViewDelegate, IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate {

    private FragmentTopicListBinding mBinding;
    private String mTopicName;
    private GridLayoutManager mGridLayoutManager;
    private RecyclerView recyclerView;
    TopicEnums.TopicZoneEssayTypeEnum essayTypeEnum;
    PageViewDataUtil pageUtil;
    TwinklingRefreshLayout refreshView;
    /**
     * Offset of the next page to request; it is reset to 0 on a refresh and raised by the size of
     * each loaded page, e.g. pages of 20 then 15 items leave it at 35 for the next load-more.
     */
    int pageFrom = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_topic_list, container, false);
        View rootView = mBinding.getRoot();
        // refreshView and recyclerView must be found before initPageUtil, which reads both fields
        // when building pageUtil.
        refreshView = rootView.findViewById(R.id.id_page_view);
        recyclerView = rootView.findViewById(R.id.id_rc_topic_images);

        initGridRecycleView(recyclerView, getConvertStateModel());

        refreshView.setOverScrollTopShow(false);
        // Only loading more is enabled: overscroll at the top and pull-down refresh are off, and
        // the load-more listener just calls onLoadMore.
        refreshView.setEnableRefresh(false);
        initRefreshLoadView(refreshView, new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                TopicListFragment.this.onLoadMore();
            }
        });


        initPageUtil();


        // Registered so the view model's results reach onSuccess and onFail; those dereference
        // pageUtil, so they depend on initPageUtil having run above.
        circleViewModel.addViewModelDelegate(this);

        return mBinding.getRoot();
    }

    /**
     * Points every delegate slot of the state model at this fragment, so the grid setup calls back
     * here for paging, data, load-more and back handling.
     */
    public ConvertEssayListStateModel getConvertStateModel() {

        ConvertEssayListStateModel stateModel = new ConvertEssayListStateModel();
        stateModel.recyclerViewDelegate = this;
        stateModel.dataDelegate = this;
        stateModel.loadMoreDelegate = this;
        stateModel.backDelegate = this;

        return stateModel;
    }

    private void initPageUtil() {
        pageUtil = new PageViewDataUtil.Builder(mContext, null, showFriendList)
                .setRecyclerView(recyclerView)
                .setBindTwinkView(refreshView)
                .setHandleBefore(() -> {
                    // Clears the refreshing state of the inherited refreshLayout before pageUtil
                    // handles a result.
                    ObjectUtil.safetyRun(refreshLayout, item -> item.setRefreshing(false));
                })
                .setHandlePageChange((sizeOfLoadData) -> {
                    // pageUtil reports how many items the last load added; adding them to pageFrom
                    // makes the next onLoadMore ask for the following page.
                    pageFrom += sizeOfLoadData;
                })
                .setHandleViewStateChanged(new PageViewDataUtil.IViewStateChangedListener() {
                    @Override
                    public void onNomoreData() {
                        // Shown when pageUtil finds nothing more to load; the message says there
                        // is no more data.
                        Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
                    }
                })
                .build();
    }

    /**
     * Returns an empty string when the essay has no image URL, otherwise the URL formatted for the
     * 300 size from ImageBindAdapter.
     */
    public String getImageSrc(CircleEssayItemModel item) {
        String imageUrl = item.getImageUrl();
        String imageSrc = "";
        if (StringUtils.notEmpty(imageUrl)) {
            imageSrc = StringUtils.getFormatUrl(imageUrl, ImageBindAdapter.ImageLoadSizeEnum.SIZE_300);
        }
        return imageSrc;
    }

    public void setTopicType(TopicEnums.TopicZoneEssayTypeEnum essayTypeEnum,String topicName){
        this.essayTypeEnum = essayTypeEnum;
        mTopicName = topicName;
        // Changing topic always reloads from offset 0.
        initData(true);
    }

    @Override
    public void initData(boolean isRefresh) {
        if (isRefresh) {
            pageFrom = 0;
        }
        // loadFriendList is passed to the query, and the same list is later handed to
        // pageUtil.notifyByPageFlag in the result callbacks.
        circleViewModel.queryCircleEssayByTopicName(
                loadFriendList,mTopicName,pageFrom,essayTypeEnum
        );
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Success and failure are handled alike: both pass the flag and loadFriendList to
        // pageUtil.
        pageUtil.notifyByPageFlag(flag, loadFriendList);
    }

    @Override
    public void onFail(String flag, Object data) {
        pageUtil.notifyByPageFlag(flag, loadFriendList);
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
        return showFriendList;
    }

    /**
     * Always reports false and never removes anything from showFriendList.
     */
    @Override
    public boolean removeDataByIndex(int index) {
        return false;
    }

    @Override
    public void onLoadMore() {
        // Passing false keeps pageFrom, so the query continues from the current offset.
        initData(false);
    }

    @Override
    public void onBackHandler(int lastIndex) {
        // Scrolls the grid to the index the caller passes back, e.g. 12 brings item 12 into view.
        recyclerView.getLayoutManager().scrollToPosition(lastIndex);
    }
}
