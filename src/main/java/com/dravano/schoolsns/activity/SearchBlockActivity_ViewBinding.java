/*
 * Connects the three view fields of SearchBlockActivity to views found by id, and sets them back
 * to null on unbind.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class SearchBlockActivity_ViewBinding implements Unbinder {
  private SearchBlockActivity target;

  @UiThread
  public SearchBlockActivity_ViewBinding(SearchBlockActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBlockActivity_ViewBinding(SearchBlockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is used in that message.
    target.searchKeyView = Utils.findRequiredViewAsType(source, R.id.id_search_key_tv, "field 'searchKeyView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_block_search_rv, "field 'recyclerView'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.id_empty_view_root, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBlockActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyView = null;
    target.recyclerView = null;
    target.llEmptyView = null;
  }
}
