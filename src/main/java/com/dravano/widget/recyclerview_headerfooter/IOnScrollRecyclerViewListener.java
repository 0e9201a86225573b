/*
 * Asks for the next page when the last adapter position, such as a loading footer, becomes visible
 * during a forward scroll. Each layout manager type reports its last visible position in its own
 * way, and unknown types report none, so they never trigger a load. With the header/footer
 * adapter, the stored footer state and the inner item count gate the call; any other adapter gets
 * the call every time the end is reached.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Calls onLoadNextPage once when the list is scrolled to its last item, unless a page is already
 * loading or the list has ended. The base onLoadNextPage marks the list as loading, which holds
 * back further calls until the page's result sets the footer state again; subclasses call super
 * and then request the next page.
 */
public class IOnScrollRecyclerViewListener extends RecyclerView.OnScrollListener implements IOnLoadNextPageListener {

    protected Activity activity;

    public IOnScrollRecyclerViewListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling back toward the start, or a layout pass that reports 0 and 0, does not load.
        if (dy <= 0 && dx <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return;
        }
        int lastVisible = findLastVisible(layoutManager);
        // The item count includes headers and footers. For example, 20 items plus one footer need
        // position 20 to be visible.
        if (lastVisible < itemCount - 1) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter.State state = ((HeaderAndFooterRecyclerViewAdapter) adapter).getmState();
            if (state == HeaderAndFooterRecyclerViewAdapter.State.Loading
                    || state == HeaderAndFooterRecyclerViewAdapter.State.TheEnd
                    || state == HeaderAndFooterRecyclerViewAdapter.State.Empty) {
                return;
            }
            // No paging happens while the inner adapter is absent or empty.
            if (((HeaderAndFooterRecyclerViewAdapter) adapter).getInnerAdapter() == null
                    || ((HeaderAndFooterRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount() == 0) {
                return;
            }
        }
        onLoadNextPage(recyclerView);
    }

    private int findLastVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            // There is one last position per span and the largest wins. With no visible items the
            // result stays NO_POSITION, which makes onScrolled return early.
            int[] positions = manager.findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * @param view the RecyclerView that reached its end
     */
    @Override
    public void onLoadNextPage(View view) {
        if (view instanceof RecyclerView) {
            // Setting Loading here is what blocks further calls from onScrolled until the state
            // changes again.
            RecyclerViewStateUtils.setFooterViewState(activity, (RecyclerView) view,
                    HeaderAndFooterRecyclerViewAdapter.State.Loading, null, null);
        }
    }
}
