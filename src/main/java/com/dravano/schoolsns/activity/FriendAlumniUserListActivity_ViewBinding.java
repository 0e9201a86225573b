/*
 * Connects FriendAlumniUserListActivity's recyclerView and indexBarView fields to the views with
 * ids id_alumni_rv and id_alumni_index_bar, and disconnects them. The one-argument constructor
 * searches the window's decor view, and each lookup fails if its view is missing or of another
 * type. unbind clears both fields and the stored target, and calling it again throws
 * IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.widget.indexbar.IndexBarView;

public class FriendAlumniUserListActivity_ViewBinding implements Unbinder {
  private FriendAlumniUserListActivity target;

  @UiThread
  public FriendAlumniUserListActivity_ViewBinding(FriendAlumniUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendAlumniUserListActivity_ViewBinding(FriendAlumniUserListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_alumni_rv, "field 'recyclerView'", RecyclerView.class);
    target.indexBarView = Utils.findRequiredViewAsType(source, R.id.id_alumni_index_bar, "field 'indexBarView'", IndexBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAlumniUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.indexBarView = null;
  }
}
