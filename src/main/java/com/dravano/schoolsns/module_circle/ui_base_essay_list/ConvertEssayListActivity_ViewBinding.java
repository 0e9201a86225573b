/*
 * Binds the activity's refreshLayout and recyclerView fields to views found by id under a root, by
 * default the window's decor view, and clears them in unbind. ButterKnife's findRequiredViewAsType
 * throws when a view is missing or has the wrong type.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ConvertEssayListActivity_ViewBinding implements Unbinder {
  private ConvertEssayListActivity target;

  @UiThread
  public ConvertEssayListActivity_ViewBinding(ConvertEssayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertEssayListActivity_ViewBinding(ConvertEssayListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_page_view, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_convert_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertEssayListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
