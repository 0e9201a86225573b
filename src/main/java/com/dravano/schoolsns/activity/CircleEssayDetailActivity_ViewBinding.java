/*
 * Injects the list's RecyclerView into a CircleEssayDetailActivity by view id and clears the field
 * again on unbind.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CircleEssayDetailActivity_ViewBinding implements Unbinder {
  private CircleEssayDetailActivity target;

  @UiThread
  public CircleEssayDetailActivity_ViewBinding(CircleEssayDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleEssayDetailActivity_ViewBinding(CircleEssayDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_friend_detail_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleEssayDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
