/*
 * Looks up the three per-level LinearLayout containers of UpdateMajorActivity by id and assigns
 * them to its fields. unbind clears those fields again.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class UpdateMajorActivity_ViewBinding implements Unbinder {
  private UpdateMajorActivity target;

  @UiThread
  public UpdateMajorActivity_ViewBinding(UpdateMajorActivity target) {
    // With no source view given, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMajorActivity_ViewBinding(UpdateMajorActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is absent or the view has another type. The
    // quoted string names the field in that error.
    target.bkRootView = Utils.findRequiredViewAsType(source, R.id.id_school_bk_root, "field 'bkRootView'", LinearLayout.class);
    target.masterRootView = Utils.findRequiredViewAsType(source, R.id.id_school_master_root, "field 'masterRootView'", LinearLayout.class);
    target.phdRootView = Utils.findRequiredViewAsType(source, R.id.id_school_phd_root, "field 'phdRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMajorActivity target = this.target;
    // unbind may run only once. target is set to null before the fields are cleared, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bkRootView = null;
    target.masterRootView = null;
    target.phdRootView = null;
  }
}
