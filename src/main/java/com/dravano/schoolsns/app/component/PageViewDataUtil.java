/*
 * Applies one page of loaded data to a shared display list according to a page flag string, then
 * refreshes every bound RecyclerView, stops the refresh layout and reports the outcome. A Builder
 * fixes the context, an optional flag suffix and the display list, and may add a first bind
 * target. More targets can be added or removed later. notifyByPageFlag runs in a fixed order:
 * before handlers, list change and page-size callback, adapter notifications, refresh stop, state
 * callbacks, then after handlers.
 */
package com.dravano.schoolsns.app.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表数据的统一处理: 根据 ViewModel 回调的分页标签(见 BaseViewModel.getPageSuccessFlag)
 * 把加载到的数据放进显示列表, 刷新列表控件, 结束刷新和加载更多, 并回调页面状态
 * <p>
 * 分页标签: page_empty, page_success_first_and_last, page_success_first, page_success,
 * page_success_nomore, page_fail, 结尾可以带 flagType
 */
public class PageViewDataUtil {

    public static final String PAGE_EMPTY = "page_empty";
    public static final String PAGE_SUCCESS_FIRST_AND_LAST = "page_success_first_and_last";
    public static final String PAGE_SUCCESS_FIRST = "page_success_first";
    public static final String PAGE_SUCCESS_NOMORE = "page_success_nomore";
    public static final String PAGE_SUCCESS = "page_success";
    public static final String PAGE_FAIL = "page_fail";

    private final Context mContext;
    /**
     * 只处理以它结尾的标签, 为空时处理所有标签
     */
    private final String flagType;
    /**
     * 显示用的数据列表
     */
    private final List showDataList;
    private TwinklingRefreshLayout twinkView;
    private IPageFromChangeListener pageChangeListener;
    /**
     * 绑定的列表控件, 第一个为 Builder 设置的
     */
    private final List<BindTarget> targets = new ArrayList<>();

    private PageViewDataUtil(Builder builder) {
        this.mContext = builder.context;
        this.flagType = builder.flagType;
        this.showDataList = builder.dataList;
        this.twinkView = builder.twinkView;
        this.pageChangeListener = builder.pageChangeListener;
        // A first target exists only if the builder set a RecyclerView, a before handler or a
        // state listener. The builder has no after handler, so this target's after handler is
        // null.
        if (builder.recyclerView != null || builder.handleBefore != null || builder.stateChangedListener != null) {
            targets.add(new BindTarget(builder.recyclerView, builder.handleBefore, null, builder.stateChangedListener));
        }
    }

    /**
     * 绑定另一个显示同一份数据的列表控件
     *
     * @param beforeHandler  处理数据之前执行
     * @param afterHandler   处理数据之后执行
     */
    public void addRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler,
                                IViewStateChangedListener stateChangedListener) {
        // A target holding the very same four references is not added again. References are
        // compared by identity, not equals.
        for (BindTarget target : targets) {
            if (target.matches(recyclerView, beforeHandler, afterHandler, stateChangedListener)) {
                return;
            }
        }
        targets.add(new BindTarget(recyclerView, beforeHandler, afterHandler, stateChangedListener));
    }

    /**
     * 解除绑定, 参数要与 addRecyclerView 时相同
     */
    public void removeRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler,
                                   IViewStateChangedListener stateChangedListener) {
        // The loop walks backwards so removing an entry does not shift entries still to be
        // checked, and every exact match is removed.
        for (int i = targets.size() - 1; i >= 0; i--) {
            if (targets.get(i).matches(recyclerView, beforeHandler, afterHandler, stateChangedListener)) {
                targets.remove(i);
            }
        }
    }

    public List getShowDataList() {
        return showDataList;
    }

    /**
     * 根据分页标签处理本次加载到的数据
     *
     * @param flag         ViewModel 回调的标签
     * @param loadDataList 本次加载到的数据, 失败时可以为 null
     */
    public void notifyByPageFlag(String flag, List loadDataList) {
        if (flag == null) {
            return;
        }
        String pageFlag = flag;
        // For example, with flagType _circle, page_success_first_circle becomes
        // page_success_first, while page_fail_other is ignored. A null flagType uses the flag as
        // it is.
        if (flagType != null) {
            if (!flag.endsWith(flagType)) {
                return;
            }
            pageFlag = flag.substring(0, flag.length() - flagType.length());
        }
        // Anything that is not a page flag is dropped before any handler runs.
        if (!pageFlag.startsWith("page_")) {
            return;
        }

        // A copy is iterated, so a handler or listener that adds or removes targets does not
        // disturb this pass.
        List<BindTarget> currentTargets = new ArrayList<>(targets);
        for (BindTarget target : currentTargets) {
            if (target.beforeHandler != null) {
                target.beforeHandler.run();
            }
        }

        // A null load counts as zero rows, so a failed or empty page needs no list.
        int loadSize = loadDataList == null ? 0 : loadDataList.size();
        // page_success_nomore and the page_success_first flags all start with page_success, so
        // they are tested before the plain PAGE_SUCCESS branch. The first-and-last flag is handled
        // only as a first page.
        if (pageFlag.startsWith(PAGE_EMPTY)) {
            if (showDataList != null) {
                // An empty page clears the list and refreshes the adapters but does not call
                // pageAdd.
                showDataList.clear();
            }
            notifyAdapters(currentTargets);
            finishTwink();
            for (BindTarget target : currentTargets) {
                if (target.stateListener != null) {
                    target.stateListener.onPageEmpty();
                }
            }
        } else if (pageFlag.startsWith(PAGE_SUCCESS_FIRST)) {
            // PAGE_SUCCESS_FIRST_AND_LAST 也以 PAGE_SUCCESS_FIRST 开头
            if (showDataList != null) {
                // The first page replaces the list. For example, 10 loaded rows leave exactly 10
                // shown, and pageAdd receives 10.
                showDataList.clear();
                if (loadSize > 0) {
                    showDataList.addAll(loadDataList);
                }
            }
            onPageChange(loadSize);
            notifyAdapters(currentTargets);
            finishTwink();
            for (BindTarget target : currentTargets) {
                if (target.stateListener != null) {
                    target.stateListener.onPageFirst();
                }
            }
        } else if (pageFlag.startsWith(PAGE_SUCCESS_NOMORE)) {
            // No more data only stops the refresh layout and tells listeners; the list and
            // adapters stay as they were.
            finishTwink();
            for (BindTarget target : currentTargets) {
                if (target.stateListener != null) {
                    target.stateListener.onNomoreData();
                }
            }
        } else if (pageFlag.startsWith(PAGE_SUCCESS)) {
            // A later page appends: 20 shown plus 10 loaded gives 30, and pageAdd receives 10.
            if (showDataList != null && loadSize > 0) {
                showDataList.addAll(loadDataList);
            }
            onPageChange(loadSize);
            notifyAdapters(currentTargets);
            finishTwink();
            for (BindTarget target : currentTargets) {
                if (target.stateListener != null) {
                    target.stateListener.onPageNext();
                }
            }
        } else if (pageFlag.startsWith(PAGE_FAIL)) {
            // Failure also leaves the list and adapters untouched.
            finishTwink();
            for (BindTarget target : currentTargets) {
                if (target.stateListener != null) {
                    target.stateListener.onPageFail();
                }
            }
        }

        // After handlers run for any page_ flag, including ones that match no branch.
        for (BindTarget target : currentTargets) {
            if (target.afterHandler != null) {
                target.afterHandler.run();
            }
        }
    }

    private void onPageChange(int sizeOfLoadData) {
        if (pageChangeListener != null) {
            pageChangeListener.pageAdd(sizeOfLoadData);
        }
    }

    private void notifyAdapters(List<BindTarget> currentTargets) {
        for (BindTarget target : currentTargets) {
            if (target.recyclerView != null && target.recyclerView.getAdapter() != null) {
                // A full data-set change is posted to each target that has an adapter; targets
                // without a view or adapter are skipped.
                target.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void finishTwink() {
        // Both refreshing and load-more are stopped, whichever one was running.
        if (twinkView != null) {
            twinkView.finishRefreshing();
            twinkView.finishLoadmore();
        }
    }

    /**
     * 页面状态的回调, 只需要重写关心的方法
     */
    public interface IViewStateChangedListener {

        /** 第一页加载完成 */
        default void onPageFirst() {
        }

        /** 后续页加载完成 */
        default void onPageNext() {
        }

        /** 没有更多数据 */
        default void onNomoreData() {
        }

        /** 第一页没有数据 */
        default void onPageEmpty() {
        }

        /** 加载失败 */
        default void onPageFail() {
        }
    }

    /**
     * 每加载一页的回调, 参数为这一页的数据条数, 一般用来累加分页起点
     */
    public interface IPageFromChangeListener {
        void pageAdd(int sizeOfLoadData);
    }

    private static class BindTarget {
        final RecyclerView recyclerView;
        final Runnable beforeHandler;
        final Runnable afterHandler;
        final IViewStateChangedListener stateListener;

        BindTarget(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler,
                   IViewStateChangedListener stateListener) {
            this.recyclerView = recyclerView;
            this.beforeHandler = beforeHandler;
            this.afterHandler = afterHandler;
            this.stateListener = stateListener;
        }

        /**
         * Matches only when all four references are identical, nulls included.
         */
        boolean matches(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler,
                        IViewStateChangedListener stateListener) {
            return this.recyclerView == recyclerView && this.beforeHandler == beforeHandler
                    && this.afterHandler == afterHandler && this.stateListener == stateListener;
        }
    }

    public static class Builder {
        private final Context context;
        private final String flagType;
        private final List dataList;
        private RecyclerView recyclerView;
        private TwinklingRefreshLayout twinkView;
        private Runnable handleBefore;
        private IPageFromChangeListener pageChangeListener;
        private IViewStateChangedListener stateChangedListener;

        /**
         * @param flagType 只处理以它结尾的分页标签, 为 null 时处理所有
         * @param dataList 显示用的数据列表
         */
        public Builder(Context context, String flagType, List dataList) {
            // The list is shared, not copied, so the util clears and fills this same object.
            this.context = context;
            this.flagType = flagType;
            this.dataList = dataList;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        /**
         * 绑定刷新控件, 数据处理后结束其刷新和加载更多
         */
        public Builder setBindTwinkView(TwinklingRefreshLayout twinkView) {
            this.twinkView = twinkView;
            return this;
        }

        public Builder setHandleBefore(Runnable handleBefore) {
            this.handleBefore = handleBefore;
            return this;
        }

        public Builder setHandlePageChange(IPageFromChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        public Builder setHandleViewStateChanged(IViewStateChangedListener stateChangedListener) {
            this.stateChangedListener = stateChangedListener;
            return this;
        }

        /**
         * Each build makes a new util from the builder's current settings; later builder changes
         * do not reach it.
         */
        public PageViewDataUtil build() {
            return new PageViewDataUtil(this);
        }
    }
}
