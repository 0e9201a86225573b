package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

/**
 * Binds FollowMeUserListActivity's recyclerView field to the id_common_rv view and clears the
 * field again on unbind. The one-argument constructor searches under the activity window's decor
 * view. The lookup is a required one, so a missing view or one of the wrong type is an error
 * rather than a null field.
 */
public class FollowMeUserListActivity_ViewBinding implements Unbinder {
  private FollowMeUserListActivity target;

  @UiThread
  public FollowMeUserListActivity_ViewBinding(FollowMeUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowMeUserListActivity_ViewBinding(FollowMeUserListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FollowMeUserListActivity target = this.target;
    // A second unbind throws an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
