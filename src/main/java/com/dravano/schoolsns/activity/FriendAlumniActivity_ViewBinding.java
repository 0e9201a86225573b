/*
 * Connects FriendAlumniActivity's recyclerView field to the view with id id_friends_alumni_rv, and
 * disconnects it again. The one-argument constructor searches the window's decor view. unbind
 * clears the field and the stored target, and a second call throws IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class FriendAlumniActivity_ViewBinding implements Unbinder {
  private FriendAlumniActivity target;

  @UiThread
  public FriendAlumniActivity_ViewBinding(FriendAlumniActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendAlumniActivity_ViewBinding(FriendAlumniActivity target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a RecyclerView, and the error message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_friends_alumni_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAlumniActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
