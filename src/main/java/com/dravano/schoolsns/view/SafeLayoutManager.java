package com.dravano.schoolsns.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that survives the "Inconsistency detected" crash which happens when
 * the data list changes between a notify and the next layout.
 */
public class SafeLayoutManager extends LinearLayoutManager {

    public SafeLayoutManager(Context context) {
        super(context);
    }

    public SafeLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disabling predictive animations skips the pre-layout pass, which depends on item positions
     * staying consistent.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
