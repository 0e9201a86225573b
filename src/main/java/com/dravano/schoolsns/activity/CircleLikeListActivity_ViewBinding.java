/*
 * Binds and releases the recyclerView field of CircleLikeListActivity. The one-argument
 * constructor searches the activity's decor view, and the lookup of R.id.id_like_list_rv is a
 * required one. unbind clears the field once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CircleLikeListActivity_ViewBinding implements Unbinder {
  private CircleLikeListActivity target;

  @UiThread
  public CircleLikeListActivity_ViewBinding(CircleLikeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleLikeListActivity_ViewBinding(CircleLikeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_like_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLikeListActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
