/*
 * ButterKnife view binder for SelectUsualCityActivity. The constructor looks up the
 * selected-cities text view and the three lists by id, by default in the window's decor view, and
 * stores them in the activity's fields; unbind clears them.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class SelectUsualCityActivity_ViewBinding implements Unbinder {
  private SelectUsualCityActivity target;

  @UiThread
  public SelectUsualCityActivity_ViewBinding(SelectUsualCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUsualCityActivity_ViewBinding(SelectUsualCityActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or of another
    // type.
    target.tvSelectedCitys = Utils.findRequiredViewAsType(source, R.id.id_selected_ticys, "field 'tvSelectedCitys'", TextView.class);
    target.recyclerViewInland = Utils.findRequiredViewAsType(source, R.id.id_inland_rv, "field 'recyclerViewInland'", RecyclerView.class);
    target.recyclerViewForeign = Utils.findRequiredViewAsType(source, R.id.id_abroad_rv, "field 'recyclerViewForeign'", RecyclerView.class);
    target.recyclerViewSecond = Utils.findRequiredViewAsType(source, R.id.id_second_rv, "field 'recyclerViewSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUsualCityActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedCitys = null;
    target.recyclerViewInland = null;
    target.recyclerViewForeign = null;
    target.recyclerViewSecond = null;
  }
}
