/*
 * Fills and clears the two view fields of CircleLikeListActivity. The constructors look up the
 * RecyclerView and the refresh layout by id and assign them. unbind nulls both fields and drops
 * the stored activity.
 */
package com.dravano.schoolsns.module_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CircleLikeListActivity_ViewBinding implements Unbinder {
  private CircleLikeListActivity target;

  @UiThread
  public CircleLikeListActivity_ViewBinding(CircleLikeListActivity target) {
    // With no root view given, the window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleLikeListActivity_ViewBinding(CircleLikeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_like_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.viewRefresh = Utils.findRequiredViewAsType(source, R.id.id_page_view, "field 'viewRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLikeListActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewRefresh = null;
  }
}
