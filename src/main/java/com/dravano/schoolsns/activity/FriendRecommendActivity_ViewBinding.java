/*
 * Binds FriendRecommendActivity's recyclerView field from a view tree and clears the field again
 * on unbind; the one-argument constructor uses the window's decor view as that tree.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class FriendRecommendActivity_ViewBinding implements Unbinder {
  private FriendRecommendActivity target;

  @UiThread
  public FriendRecommendActivity_ViewBinding(FriendRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendRecommendActivity_ViewBinding(FriendRecommendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if id_friends_recommend_rv is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_friends_recommend_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRecommendActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
