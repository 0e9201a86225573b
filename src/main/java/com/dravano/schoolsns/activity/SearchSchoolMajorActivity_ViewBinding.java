/*
 * Looks up the search field and the three lists of SearchSchoolMajorActivity by id and stores them
 * in its fields, then sets them to null on unbind. The one-argument constructor searches under the
 * window's decor view. Each lookup passes a field description that ButterKnife uses in its error
 * when an id is missing or has the wrong view type.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class SearchSchoolMajorActivity_ViewBinding implements Unbinder {
  private SearchSchoolMajorActivity target;

  @UiThread
  public SearchSchoolMajorActivity_ViewBinding(SearchSchoolMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolMajorActivity_ViewBinding(SearchSchoolMajorActivity target, View source) {
    this.target = target;

    target.searchKeyView = Utils.findRequiredViewAsType(source, R.id.id_search_key_tv, "field 'searchKeyView'", EditText.class);
    target.rvSearchMajor = Utils.findRequiredViewAsType(source, R.id.id_search_major_rv, "field 'rvSearchMajor'", RecyclerView.class);
    target.rvLargeMajor = Utils.findRequiredViewAsType(source, R.id.id_major_large_rv, "field 'rvLargeMajor'", RecyclerView.class);
    target.rvSmallMajor = Utils.findRequiredViewAsType(source, R.id.id_major_small_rv, "field 'rvSmallMajor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolMajorActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of touching the
    // activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyView = null;
    target.rvSearchMajor = null;
    target.rvLargeMajor = null;
    target.rvSmallMajor = null;
  }
}
