/*
 * Presents one list of positions in three regions: header views, then the inner adapter's items,
 * then footer views, so an inner item at position p is item p minus the header count.
 * getItemViewType packs the region and index into three separate integer ranges, and
 * onCreateViewHolder unpacks them to pick a fixed view or hand off to the inner adapter. A
 * registered data observer shifts every inner change by the header count so RecyclerView updates
 * land on the right rows. Adding or removing a header or footer through the add/remove methods
 * triggers a full refresh. mState is only stored here; the scroll listener reads it to decide
 * whether to load more.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and adds header views before and footer views (a loading footer or an
 * empty view) after its items. Changes the inner adapter reports are forwarded with the header
 * offset; headers and footers span the whole row in grid layouts.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 列表底部状态
     */
    public enum State {
        /** 正常 */
        Normal,
        /** 加载到最底了 */
        TheEnd,
        /** 加载中.. */
        Loading,
        /** 网络异常 */
        NetWorkError,
        /** 无数据 */
        Empty
    }

    /**
     * Header types count up from MIN_VALUE by header index, and footer types count up from
     * MIN_VALUE + 10000 by footer index. Inner types are shifted to start at Integer.MAX_VALUE /
     * 2. The ranges stay apart while there are fewer than 10000 headers and inner types are
     * non-negative and below that base.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 10000;

    /**
     * Supplies the middle region; while null, that region is empty (see getInnerCount).
     */
    private RecyclerView.Adapter innerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private View emptyView;
    private State mState = State.Normal;

    /**
     * Forwards each inner change with its positions moved past the headers. For example, with 2
     * headers an insertion at inner position 0 becomes notifyItemRangeInserted(2, n). It is
     * registered and unregistered in setAdapter.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A block move is sent as one notifyItemMoved per item, each shifted by the header
            // count. For example, moving 1 item from 0 to 4 with 2 headers becomes a move from 2
            // to 6.
            int headerCount = getHeaderViewsCount();
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + headerCount + i, toPosition + headerCount + i);
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter() {
    }

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        setAdapter(innerAdapter);
    }

    /**
     * First the old items are announced as removed at the header offset. Then the observer moves
     * from the old adapter to the new one, and the new items are announced as inserted, so
     * RecyclerView sees range edits instead of a reload. Passing null only removes the current
     * items.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            notifyItemRangeRemoved(getHeaderViewsCount(), innerAdapter.getItemCount());
            innerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        innerAdapter = adapter;
        if (innerAdapter != null) {
            innerAdapter.registerAdapterDataObserver(mDataObserver);
            notifyItemRangeInserted(getHeaderViewsCount(), innerAdapter.getItemCount());
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public State getmState() {
        return mState;
    }

    public void setmState(State state) {
        // Null is stored as Normal, so getmState never returns null.
        mState = state == null ? State.Normal : state;
    }

    //—————————————————————————— header ——————————————————————————

    public void addHeaderView(View header) {
        if (header == null) {
            throw new RuntimeException("header is null");
        }
        // A view already in the list is ignored, with no refresh.
        if (mHeaderViews.contains(header)) {
            return;
        }
        // A View can have only one parent, so it is taken off any previous parent before
        // RecyclerView attaches it as an item view.
        detach(header);
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public View getHeaderView() {
        // Returns the first header, or null when there is none.
        return getHeaderViewsCount() > 0 ? mHeaderViews.get(0) : null;
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    //—————————————————————————— footer ——————————————————————————

    public void addFooterView(View footer) {
        if (footer == null) {
            throw new RuntimeException("footer is null");
        }
        if (mFooterViews.contains(footer)) {
            return;
        }
        detach(footer);
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (mFooterViews.remove(view)) {
            // The empty-view field is cleared when that view is the one removed, so isHasEmptyView
            // turns false.
            if (view == emptyView) {
                emptyView = null;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The first footer, usually the loading footer.
     */
    public View getFooterView() {
        return getFooterViewsCount() > 0 ? mFooterViews.get(0) : null;
    }

    public List<View> getmFooterViews() {
        // Returns the backing list itself. Edits through it are not followed by any notify call,
        // so the caller has to refresh the adapter.
        return mFooterViews;
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    /**
     * 空数据视图, shown as the only footer.
     */
    public void addFooterEmptyView(View emptyView) {
        if (emptyView == null) {
            return;
        }
        // The previous empty view is dropped from the footers without a refresh of its own. The
        // new one is appended after the other footers by addFooterView below.
        if (this.emptyView != null) {
            mFooterViews.remove(this.emptyView);
        }
        this.emptyView = emptyView;
        // A view without layout params gets full width and wrapped height, so it stretches across
        // the list.
        if (emptyView.getLayoutParams() == null) {
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addFooterView(emptyView);
    }

    public void removeFooterEmptyView() {
        if (emptyView != null) {
            View view = emptyView;
            // The field is cleared before the removal, so the empty-view check in removeFooterView
            // has nothing left to clear.
            emptyView = null;
            removeFooterView(view);
        }
    }

    public boolean isHasEmptyView() {
        // True only while the view set as the empty view is still among the footers.
        return emptyView != null && mFooterViews.contains(emptyView);
    }

    public boolean isHeader(int position) {
        // Positions 0 to headerCount - 1 are headers.
        return getHeaderViewsCount() > 0 && position < getHeaderViewsCount();
    }

    public boolean isFooter(int position) {
        int lastPosition = getItemCount() - 1;
        // Footers are the last footerCount positions. Example: 2 headers, 5 items and 1 footer
        // give getItemCount 8 and last position 7, and only position 7 satisfies p > 7 - 1.
        return getFooterViewsCount() > 0 && position > lastPosition - getFooterViewsCount();
    }

    private int getInnerCount() {
        // A null inner adapter counts as zero items, so counts and bounds checks work before
        // setAdapter.
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    //—————————————————————————— adapter ——————————————————————————

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerCount = getHeaderViewsCount();
        // Header types are MIN_VALUE + index, so any type below MIN_VALUE + headerCount is a
        // header, and its distance from MIN_VALUE is its index in mHeaderViews.
        if (viewType < TYPE_HEADER_VIEW + headerCount) {
            View header = mHeaderViews.get(viewType - TYPE_HEADER_VIEW);
            detach(header);
            return new FixedViewHolder(header);
        } else if (viewType >= TYPE_FOOTER_VIEW && viewType < Integer.MAX_VALUE / 2) {
            View footer = mFooterViews.get(viewType - TYPE_FOOTER_VIEW);
            detach(footer);
            return new FixedViewHolder(footer);
        } else {
            // Any other type belongs to the inner adapter; subtracting the base restores the value
            // it returned.
            return innerAdapter.onCreateViewHolder(parent, viewType - Integer.MAX_VALUE / 2);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderViewsCount();
        // Only middle-region positions go to the inner adapter, with the header count removed.
        // Header and footer rows have nothing to bind beyond spanning every column of a staggered
        // grid.
        if (position >= headerCount && position < headerCount + getInnerCount()) {
            innerAdapter.onBindViewHolder(holder, position - headerCount);
        } else {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int headerCount = getHeaderViewsCount();
        if (position >= headerCount && position < headerCount + getInnerCount()) {
            innerAdapter.onBindViewHolder(holder, position - headerCount, payloads);
        } else {
            // Header and footer rows ignore payloads and take the plain bind path.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + getFooterViewsCount() + getInnerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = getInnerCount();
        int headerCount = getHeaderViewsCount();
        if (position < headerCount) {
            // Example with 2 headers, 5 items and 1 footer: positions 0 and 1 give MIN_VALUE and
            // MIN_VALUE + 1. Position 3 gives inner item 1's type plus MAX_VALUE / 2, and position
            // 7 gives TYPE_FOOTER_VIEW + 0.
            return TYPE_HEADER_VIEW + position;
        } else if (position < headerCount + innerCount) {
            int innerType = innerAdapter.getItemViewType(position - headerCount);
            // An inner type at or above the base would fall outside the inner range, so it is
            // rejected with an exception.
            if (innerType >= Integer.MAX_VALUE / 2) {
                throw new IllegalArgumentException("your adapter's return value of getViewTypeCount() must < Integer.MAX_VALUE / 2");
            }
            return innerType + Integer.MAX_VALUE / 2;
        } else {
            return TYPE_FOOTER_VIEW + position - headerCount - innerCount;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The inner adapter is told of the attach too, because RecyclerView only calls this
        // wrapper.
        if (innerAdapter != null) {
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, the current span lookup is wrapped. Header and footer rows take the whole
        // span count. Every other position goes to the old lookup with the header count taken off,
        // or gets one column if there was no old lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup innerLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    return innerLookup == null ? 1 : innerLookup.getSpanSize(position - getHeaderViewsCount());
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (innerAdapter != null) {
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Fixed rows are made full-span here as well, since a cached holder can be attached again
        // without a new bind. Inner holders are passed on.
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (innerAdapter != null) {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only holders created by the inner adapter are passed back to it; FixedViewHolder
        // instances belong to this wrapper.
        if (!(holder instanceof FixedViewHolder) && innerAdapter != null) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof FixedViewHolder) && innerAdapter != null) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Holder of a header or footer view.
     */
    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(wrapIfNeeded(itemView));
        }

        /**
         * Makes sure the view carries RecyclerView.LayoutParams. With no params it gets full width
         * and wrapped height. Params of another type are replaced with the same width and height,
         * which drops any margins they held.
         */
        private static View wrapIfNeeded(View view) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                ViewGroup.LayoutParams old = view.getLayoutParams();
                view.setLayoutParams(new RecyclerView.LayoutParams(old.width, old.height));
            }
            return view;
        }
    }
}
