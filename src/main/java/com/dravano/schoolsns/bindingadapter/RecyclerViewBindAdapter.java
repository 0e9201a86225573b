/*
 * Binding adapters that set up a RecyclerView from layout attributes: an optional divider, a
 * layout manager and a list adapter. bindRecycleItemLayout reuses the existing adapter when it
 * already serves the same list object. Otherwise it builds a RecyclerItemAdapter, wraps it in a
 * HeaderAndFooterRecyclerViewAdapter with one inflated header if a header layout is given, and
 * installs a default vertical LinearLayoutManager if none is set. The divider is kept in the view
 * tag under R.id.id_item_value, so repeated bindings neither stack decorations nor lose the one to
 * remove.
 */
package com.dravano.schoolsns.bindingadapter;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;

import java.util.List;

/**
 * RecyclerView的绑定适配器: a list bound straight from a layout, with its item layout, an optional
 * header layout, divider lines and layout manager.
 */
public class RecyclerViewBindAdapter {

    /**
     * 分割线, added once per RecyclerView.
     */
    @BindingAdapter("recyclerViewLine")
    public static void addRecyclerViewLine(RecyclerView recyclerView, boolean showLine) {
        if (recyclerView == null) {
            return;
        }
        // Only an ItemDecoration in this tag slot counts as an existing divider.
        Object old = recyclerView.getTag(R.id.id_item_value);
        if (old instanceof RecyclerView.ItemDecoration) {
            // Returning here keeps a single divider however many times the binding runs.
            if (showLine) {
                return;
            }
            recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) old);
            recyclerView.setTag(R.id.id_item_value, null);
            return;
        }
        if (showLine) {
            // The divider always uses vertical orientation, whatever layout manager is set.
            DividerItemDecoration line = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(line);
            recyclerView.setTag(R.id.id_item_value, line);
        }
    }

    /**
     * 布局管理器, a vertical list when null.
     */
    @BindingAdapter("layoutManager")
    public static void setRecyclerViewLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null) {
            return;
        }
        if (layoutManager == null) {
            // A null binding keeps an existing manager, so one set in code or by an earlier
            // binding is never replaced.
            if (recyclerView.getLayoutManager() != null) {
                return;
            }
            // The default is vertical and not reversed.
            layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 绑定列表: every item uses itemLayoutId, bound to the item, its index and the given activity,
     * fragment, flag and view model. The same list bound again only refreshes the adapter.
     *
     * @param headerLayoutId a layout shown above the items, 0 for none
     */
    @BindingAdapter(value = {"itemList", "itemLayout", "headerLayout", "itemFlag", "itemActivity", "itemFragment", "itemViewModel"}, requireAll = false)
    public static void bindRecycleItemLayout(RecyclerView recyclerView, List<?> list, int itemLayoutId, int headerLayoutId,
                                             String flag, Activity activity, BaseFragment fragment, BaseViewModel viewModel) {
        // Without a list or an item layout nothing is bound and the current adapter stays.
        if (recyclerView == null || list == null || itemLayoutId == 0) {
            return;
        }
        RecyclerView.Adapter current = recyclerView.getAdapter();
        // Looks through the header wrapper so a list with a header is still recognised.
        RecyclerView.Adapter inner = current instanceof HeaderAndFooterRecyclerViewAdapter
                ? ((HeaderAndFooterRecyclerViewAdapter) current).getInnerAdapter() : current;
        // Compared by identity: the same list changed in place only refreshes, while a new list
        // with equal contents builds a fresh adapter. On the refresh path, other attributes that
        // changed since the first binding are not applied.
        if (inner instanceof RecyclerItemAdapter && ((RecyclerItemAdapter) inner).getDataList() == list) {
            // The outer adapter is notified so header positions stay in step with the items.
            current.notifyDataSetChanged();
            return;
        }
        // A RecyclerView lays nothing out without a layout manager, so one is ensured before the
        // adapter is set.
        if (recyclerView.getLayoutManager() == null) {
            setRecyclerViewLayoutManager(recyclerView, null);
        }
        RecyclerItemAdapter<Object> adapter = new RecyclerItemAdapter<>(recyclerView.getContext(), (List<Object>) list, itemLayoutId);
        // Only non-null extras are passed on, so a missing attribute leaves the adapter's own
        // default.
        if (activity != null) {
            adapter.setActivity(activity);
        }
        if (fragment != null) {
            adapter.setFragment(fragment);
        }
        if (flag != null) {
            adapter.setFlag(flag);
        }
        if (viewModel != null) {
            adapter.setViewModel(viewModel);
        }
        if (headerLayoutId != 0) {
            // A new wrapper and header are created on each rebuild, so a new list object also
            // re-inflates the header.
            HeaderAndFooterRecyclerViewAdapter outer = new HeaderAndFooterRecyclerViewAdapter(adapter);
            View header = LayoutInflater.from(recyclerView.getContext()).inflate(headerLayoutId, recyclerView, false);
            outer.addHeaderView(header);
            recyclerView.setAdapter(outer);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }
}
