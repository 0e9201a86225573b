/*
 * Binds the recyclerView field of FriendEssaysActivity to the RecyclerView with id
 * id_friend_apply_rv, found in the activity's decor view or in a given source view. unbind nulls
 * both the held activity and the field. A repeated call throws IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class FriendEssaysActivity_ViewBinding implements Unbinder {
  private FriendEssaysActivity target;

  @UiThread
  public FriendEssaysActivity_ViewBinding(FriendEssaysActivity target) {
    // The decor view is the search root here, so this constructor needs the activity's layout
    // already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendEssaysActivity_ViewBinding(FriendEssaysActivity target, View source) {
    this.target = target;

    // Fails with an exception when the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_friend_apply_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendEssaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the field ensures only the first unbind succeeds.
    this.target = null;

    target.recyclerView = null;
  }
}
