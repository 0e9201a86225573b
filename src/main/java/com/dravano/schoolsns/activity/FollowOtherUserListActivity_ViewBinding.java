package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

/**
 * Binds FollowOtherUserListActivity's recyclerView field to the id_common_rv view and sets the
 * field back to null on unbind. The one-argument constructor searches under the activity window's
 * decor view. The lookup is a required one, so a missing view or one of the wrong type is an error
 * rather than a null field.
 */
public class FollowOtherUserListActivity_ViewBinding implements Unbinder {
  private FollowOtherUserListActivity target;

  @UiThread
  public FollowOtherUserListActivity_ViewBinding(FollowOtherUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowOtherUserListActivity_ViewBinding(FollowOtherUserListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FollowOtherUserListActivity target = this.target;
    // A second unbind throws an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
