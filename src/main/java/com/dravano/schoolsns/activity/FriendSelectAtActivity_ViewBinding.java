/*
 * Binds FriendSelectAtActivity's recyclerView and indexBarView fields from a view tree and clears
 * both fields again on unbind. The one-argument constructor uses the window's decor view as that
 * tree.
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

public class FriendSelectAtActivity_ViewBinding implements Unbinder {
  private FriendSelectAtActivity target;

  @UiThread
  public FriendSelectAtActivity_ViewBinding(FriendSelectAtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSelectAtActivity_ViewBinding(FriendSelectAtActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_friends_search_rv, "field 'recyclerView'", RecyclerView.class);
    // Throws if id_friend_index_bar is missing or is not an IndexBarView.
    target.indexBarView = Utils.findRequiredViewAsType(source, R.id.id_friend_index_bar, "field 'indexBarView'", IndexBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSelectAtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so a repeated unbind call throws
    // instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.indexBarView = null;
  }
}
