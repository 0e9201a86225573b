/*
 * Binds the RecyclerView with id id_phone_code_rv from a view tree into
 * PhoneCodeListActivity.recyclerView, and clears that field again on unbind. The one-argument
 * constructor uses the window's decor view as the tree to search.
 */
package com.dravano.schoolsns.activity;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCodeListActivity_ViewBinding(PhoneCodeListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the quoted field name is used in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_phone_code_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCodeListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
