/*
 * Applies a HeaderAndFooterRecyclerViewAdapter.State to the footer of a RecyclerView. It records
 * the state on the adapter, then either creates or updates a LoadingFooter or swaps the footers
 * for a caller-supplied empty view. RecyclerViewNotifyUtils calls it after its data changes, and
 * two small helpers test whether the list can scroll further.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.recyclerview_headerfooter.views.LoadingFooter;

public class RecyclerViewStateUtils {

    /**
     * Shorthand with no empty view, so only the loading footer is affected.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, HeaderAndFooterRecyclerViewAdapter.State state, String footText, View.OnClickListener errorListener) {
        setFooterViewState(instance,recyclerView,state,footText,errorListener,null);
    }

    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, HeaderAndFooterRecyclerViewAdapter.State state, String footText, View.OnClickListener errorListener,@Nullable View emptyView) {

        // A null or finishing Activity stops here, before any footer is built from it.
        if (instance == null || instance.isFinishing()) {
            return;
        }
        RecyclerView.Adapter outerAdapter=recyclerView.getAdapter();
        // Adapters of any other type get no state at all.
        if (outerAdapter!=null&&outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter adapter= (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
            adapter.setmState(state);
            if (emptyView==null){
                // Without an emptyView, any empty view shown earlier is removed; the loading
                // footer is created when footText is not blank or for a network error, and a
                // footer already there takes every state (a null footText: the state's own text).
                if (adapter.isHasEmptyView()){
                    adapter.removeFooterEmptyView();
                }
                if (StringUtils.notBlank(footText)||state== HeaderAndFooterRecyclerViewAdapter.State.NetWorkError||adapter.getFooterViewsCount()>0){
                    // With no footer yet, a LoadingFooter is created and added. Later calls reuse
                    // the existing footer, which must be a LoadingFooter for the cast below.
                    if (adapter.getFooterViewsCount()<=0){
                        LoadingFooter footerView=new LoadingFooter(instance);
                        footerView.setState(state, footText);
                        // The error listener is attached only for NetWorkError; other states leave
                        // the footer's click listener as it was.
                        if (state== HeaderAndFooterRecyclerViewAdapter.State.NetWorkError){
                            footerView.setOnClickListener(errorListener);
                        }
                        adapter.addFooterView(footerView);
                    }else {
                        LoadingFooter footerView= (LoadingFooter) adapter.getFooterView();
                        footerView.setState(state, footText);
                        if (state== HeaderAndFooterRecyclerViewAdapter.State.NetWorkError){
                            footerView.setOnClickListener(errorListener);
                        }
                    }
                }
            }else {
                // Clearing the footer list first lets the empty view replace the loading footer.
                // Once an empty view is present it is not added again, and the given view is just
                // made visible.
                if (!adapter.isHasEmptyView()){
                    adapter.getmFooterViews().clear();
                    adapter.addFooterEmptyView(emptyView);
                 }
                   emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
        /**
         * True when the list cannot scroll further down, which also holds when all the content
         * fits.
         */
        public static boolean isBottomEvent (RecyclerView rv){
            return !rv.canScrollVertically(1);
        }

        /**
         * Top counterpart of isBottomEvent; as an instance method it needs an object of this
         * class.
         */
        public boolean isTopEvent (RecyclerView rv){
            return !rv.canScrollVertically(-1);
        }

}
