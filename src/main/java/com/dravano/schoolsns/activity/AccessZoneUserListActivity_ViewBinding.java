/*
 * Connects the activity's recyclerView field to the view with id id_common_rv and releases it on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class AccessZoneUserListActivity_ViewBinding implements Unbinder {
  private AccessZoneUserListActivity target;

  @UiThread
  public AccessZoneUserListActivity_ViewBinding(AccessZoneUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessZoneUserListActivity_ViewBinding(AccessZoneUserListActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists under source or if the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessZoneUserListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
