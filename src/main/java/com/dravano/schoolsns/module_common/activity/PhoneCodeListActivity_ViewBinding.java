/*
 * Connects PhoneCodeListActivity's recyclerView field to the view with id id_phone_code_rv, and
 * clears that field again on unbind.
 */
package com.dravano.schoolsns.module_common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class PhoneCodeListActivity_ViewBinding implements Unbinder {
  private PhoneCodeListActivity target;

  @UiThread
  public PhoneCodeListActivity_ViewBinding(PhoneCodeListActivity target) {
    // Searches for views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCodeListActivity_ViewBinding(PhoneCodeListActivity target, View source) {
    this.target = target;

    // Throws when no view has this id or it is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_phone_code_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCodeListActivity target = this.target;
    // A second unbind fails because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
