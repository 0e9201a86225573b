/*
 * Unbinder used by ButterKnife.bind for SchoolMajorItemView: the constructor finds the required
 * ImageView with the clear-major id under the source view and assigns it to the target's
 * clearMajorView, and unbind sets that field back to null. The single-argument constructor uses
 * the target itself as the source.
 */
package com.dravano.schoolsns.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class SchoolMajorItemView_ViewBinding implements Unbinder {
  private SchoolMajorItemView target;

  @UiThread
  public SchoolMajorItemView_ViewBinding(SchoolMajorItemView target) {
    this(target, target);
  }

  @UiThread
  public SchoolMajorItemView_ViewBinding(SchoolMajorItemView target, View source) {
    this.target = target;

    target.clearMajorView = Utils.findRequiredViewAsType(source, R.id.id_clear_major_view, "field 'clearMajorView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolMajorItemView target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearMajorView = null;
  }
}
