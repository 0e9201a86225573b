/*
 * Turns the result of a page load, named by a flag string starting with "page_", into list changes
 * and adapter notifications for a header/footer RecyclerView adapter, then sets the footer state
 * through RecyclerViewStateUtils. The caller owns the data: notifyByPageFlag appends to, prepends
 * to, replaces or clears oldDataList itself before notifying, and the notifications assume that
 * list backs the inner adapter. An optional endFlag suffix filters flags, and flags without it are
 * ignored. notifyByPageFlag also stops an optional SwipeRefreshLayout. notifyByTimeStamp is a
 * lighter variant that only appends rows and toggles a separate footer view.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;

import java.util.List;

public class RecyclerViewNotifyUtils {
    private Activity activity;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Optional; when present, notifyByPageFlag stops its refresh spinner.
     */
    private SwipeRefreshLayout refreshLayout;
    private String footerText;
    private IPageNeedChangedListener pageChangeListener;
    /**
     * Suffix that every accepted flag must end with; it is stripped before matching, e.g. endFlag
     * "_a" turns "page_fail_a" into "page_fail".
     */
    private String endFlag;
    /**
     * Click listener handed to the Empty and NetWorkError footer states.
     */
    private View.OnClickListener networkErrorClickLisner;
    /**
     * Only notifyByTimeStamp uses this view, and each of its branches calls it, so it must be set
     * through setFooterView first.
     */
    private View footerView;

    /**
     * Builds an instance without a refresh layout; one can be added later with setRefreshLayout.
     */
    public RecyclerViewNotifyUtils(Activity activity, HeaderAndFooterRecyclerViewAdapter adapter, RecyclerView recyclerView, String footerText) {
        this.activity = activity;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }


    public RecyclerViewNotifyUtils(Activity activity, HeaderAndFooterRecyclerViewAdapter adapter, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, String footerText) {
        this.activity = activity;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
    }


    public void notifyByPageFlag(String pageFlag,List oldDataList,List newDataList)
    {
       notifyByPageFlag(pageFlag,oldDataList,newDataList,null);
    }
    /**
     * Treats newDataList as a complete first page that is also the last. A set endFlag still
     * applies to this fixed flag, so the call is ignored unless the flag ends with that suffix.
     */
    public void notifyView(List oldDataList,List newDataList,View emptyView){
        notifyByPageFlag("page_success_first_and_last",oldDataList,newDataList,emptyView);
    }

    public RecyclerViewNotifyUtils setPageChangeListener(IPageNeedChangedListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    public void notifyByPageFlag(String pageFlag,List oldDataList,List newDataList,View emptyView)
    {
        // A null flag, or one without the "page_" prefix, is ignored entirely.
        if (pageFlag!=null&&pageFlag.startsWith("page_")){
            LogUtil.i("pageFlag_"+pageFlag+"--adapterState_"+adapter.getmState().name()+"--emptyViewIsNull_"+String.valueOf(emptyView==null));
            if (!StringUtils.isEmpty(endFlag)){
                if (pageFlag.endsWith(endFlag)){
                    pageFlag=pageFlag.replace(endFlag,"");
                }else
                    return;
            }
            // The spinner is stopped before the switch, so a flag that matches no case still stops
            // it.
            if (refreshLayout!=null&&refreshLayout.isRefreshing()){
                refreshLayout.setRefreshing(false);
            }
            switch (pageFlag){
                case "page_success":{
                    // The backing list is extended before the inserted range is announced. For
                    // example, 18 items with 1 footer after appending 5 notify positions 12 to 16.
                    oldDataList.addAll(newDataList);
                    // Notifies the inserted range of rows just before the footers.
                    adapter.notifyItemRangeInserted(adapter.getItemCount()-adapter.getFooterViewsCount()-newDataList.size(),newDataList.size());
                    RecyclerViewStateUtils.setFooterViewState(activity,recyclerView, HeaderAndFooterRecyclerViewAdapter.State.Normal,null,null);
                }
                break;
                case "page_success_header":{
                    // New rows go in front of the old ones, and the insert notice is followed by a
                    // full refresh.
                    oldDataList.addAll(0,newDataList);
                    adapter.notifyItemRangeInserted(0,newDataList.size());
                    adapter.notifyDataSetChanged();
                    RecyclerViewStateUtils.setFooterViewState(activity,recyclerView, HeaderAndFooterRecyclerViewAdapter.State.Normal,null,null);
                }
                break;
                case "page_success_first_and_last":
                    // When the inner adapter already has rows, DiffUtil works out the changes. The
                    // diff runs while oldDataList still holds the old rows, because DiffCallBack
                    // reads the same list object that is cleared next. An empty inner adapter or a
                    // null list gets a full refresh instead.
                    if (oldDataList!=null){
                        if (adapter.getInnerAdapter().getItemCount()>0){
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(oldDataList, newDataList), true);
                            oldDataList.clear();
                            oldDataList.addAll(newDataList);
                            diffResult.dispatchUpdatesTo(adapter.getInnerAdapter());
                        }else {
                            oldDataList.addAll(newDataList);
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                    // Marks the end of the data with footerText and scrolls back to the top.
                    RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, HeaderAndFooterRecyclerViewAdapter.State.TheEnd, footerText, null);
                    recyclerView.getLayoutManager().scrollToPosition(0);
                    break;
                case "page_success_first":
                    // Same replacement as above, but the footer returns to Normal instead of
                    // TheEnd.
                    if (oldDataList!=null){
                        if (adapter.getInnerAdapter().getItemCount()>0){
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(oldDataList, newDataList), true);
                            oldDataList.clear();
                            oldDataList.addAll(newDataList);
                            diffResult.dispatchUpdatesTo(adapter.getInnerAdapter());
                        }else {
                            oldDataList.addAll(newDataList);
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                    RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, HeaderAndFooterRecyclerViewAdapter.State.Normal, null, null);
                    recyclerView.getLayoutManager().scrollToPosition(0);
                    break;
                case "page_empty":
                    if (refreshLayout!=null&&refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(false);
                    }
                    // Clears the rows and shows emptyView in place of the footer; with no
                    // emptyView, only an existing footer takes the Empty state.
                    oldDataList.clear();
                    adapter.notifyDataSetChanged();
                    RecyclerViewStateUtils.setFooterViewState(activity,recyclerView, HeaderAndFooterRecyclerViewAdapter.State.Empty,null,networkErrorClickLisner,emptyView);
                    break;
                case "page_fail":
                    // Data is left as is; only the footer switches to the network-error state with
                    // its click listener.
                    RecyclerViewStateUtils.setFooterViewState(activity,recyclerView, HeaderAndFooterRecyclerViewAdapter.State.NetWorkError,null,networkErrorClickLisner);
                    break;
                case "page_success_nomore":
                    // A last page may carry no rows; then only the footer changes to TheEnd.
                    if (ObjectUtil.notEmpty(newDataList)){
                        oldDataList.addAll(newDataList);
                        adapter.notifyItemRangeInserted(adapter.getItemCount()-adapter.getFooterViewsCount()-newDataList.size(),newDataList.size());
                    }
                    RecyclerViewStateUtils.setFooterViewState(activity,recyclerView, HeaderAndFooterRecyclerViewAdapter.State.TheEnd,footerText,null);
                    break;
            }
        }
    }
    /**
     * Appends each page at the end and shows or hides footerView instead of setting footer states.
     * Unlike notifyByPageFlag, it neither diffs, scrolls nor stops the refresh spinner.
     */
    public void notifyByTimeStamp(String pageFlag,List oldDataList,List newDataList) {
        if (pageFlag != null && pageFlag.startsWith("page_")) {
            LogUtil.i("pageFlag_" + pageFlag);
            if (!StringUtils.isEmpty(endFlag)) {
                if (pageFlag.endsWith(endFlag)) {
                    pageFlag = pageFlag.replace(endFlag, "");
                } else
                    return;
            }
            RecyclerView.Adapter innerAdapter = adapter.getInnerAdapter();
            // Taken before appending so the notified range starts at the first new row, e.g. 10
            // old plus 5 new notifies positions 10 to 14 on the inner adapter.
            int oldSize = oldDataList.size();
            switch (pageFlag) {
                case "page_success_first_and_last":
                    oldDataList.addAll(newDataList);
                    // With rows already in the inner adapter, only the new range is inserted and
                    // rebound; otherwise everything is redrawn.
                    if (innerAdapter.getItemCount() > 0) {
                        innerAdapter.notifyItemRangeInserted(oldSize, newDataList.size());
                        innerAdapter.notifyItemRangeChanged(oldSize, newDataList.size());
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // The first-and-last page hides the footer, while the first page alone shows
                    // it.
                    footerView.setVisibility(View.GONE);
                    break;
                case "page_success_first":
                    oldDataList.addAll(newDataList);
                    if (innerAdapter.getItemCount() > 0) {
                        innerAdapter.notifyItemRangeInserted(oldSize, newDataList.size());
                        innerAdapter.notifyItemRangeChanged(oldSize, newDataList.size());
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    footerView.setVisibility(View.VISIBLE);
                    break;
                case "page_empty":
                    // A page with no rows only shows a short toast and hides the footer; the data
                    // is unchanged.
                    ToastUtils.showToast(activity, "没有更多消息了", Toast.LENGTH_SHORT);
                    footerView.setVisibility(View.GONE);
                    break;
                case "page_fail":
                    // On failure the list is redrawn and the footer is shown again.
                    adapter.notifyDataSetChanged();
                    footerView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Replaces the contents of oldDataList with newDataList: by a diff when the inner adapter has
     * rows, and by a full refresh otherwise. Any null argument makes the call a no-op.
     */
    public static void notifyDataChanged(HeaderAndFooterRecyclerViewAdapter adapter,List oldDataList,List newDataList)
    {
        if (adapter!=null&&oldDataList!=null&&newDataList!=null){
            if (adapter.getInnerAdapter().getItemCount()>0){
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(oldDataList, newDataList), true);
                oldDataList.clear();
                oldDataList.addAll(newDataList);
                diffResult.dispatchUpdatesTo(adapter.getInnerAdapter());
            }else {
                oldDataList.addAll(newDataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdapter(HeaderAndFooterRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    /**
     * Returns an empty string rather than null when no suffix is set.
     */
    public String getEndFlag() {
        return endFlag == null ? "" : endFlag;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setNetworkErrorClickLisner(View.OnClickListener networkErrorClickLisner) {
        this.networkErrorClickLisner = networkErrorClickLisner;
    }


    /**
     * Single callback with no arguments, stored by setPageChangeListener.
     */
    public interface IPageNeedChangedListener {
        void onPageAdd();
    }
}
