/*
 * Connects a RecyclerView to the launching screen's paging logic. ConvertEssayListActivity adds
 * its list in onInitView and removes it in onDestroy. It passes the identical beforeHandler and
 * listener objects both times, with null as loadingHandler.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.dravano.schoolsns.app.component.PageViewDataUtil;

public interface IRecyclerViewDelegate {

    void addRecyclerView(@NonNull RecyclerView listView,
                         @Nullable Runnable beforeHandler,
                         @Nullable Runnable loadingHandler,
                         @Nullable PageViewDataUtil.IViewStateChangedListener stateChangedListener
    );

    void removeRecyclerView(
            @NonNull RecyclerView listView,
            @Nullable Runnable beforeHandler,
            @Nullable Runnable loadingHandler,
            @Nullable PageViewDataUtil.IViewStateChangedListener stateChangedListener);

}
