/*
 * Connects CommonFriendListActivity's recyclerView field to the view with id id_common_rv and
 * clears it on unbind; each binding can be unbound only once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CommonFriendListActivity_ViewBinding implements Unbinder {
  private CommonFriendListActivity target;

  @UiThread
  public CommonFriendListActivity_ViewBinding(CommonFriendListActivity target) {
    // Looks the view up starting at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonFriendListActivity_ViewBinding(CommonFriendListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFriendListActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
