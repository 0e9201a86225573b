/*
 * Fills the search field, result list and empty-view fields of a SearchTopicActivity by looking up
 * their ids in a source view, which by default is the window's decor view. Butter Knife's
 * findRequiredViewAsType fails when a view is missing or is of another type. unbind clears those
 * fields and the stored target.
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

public class SearchTopicActivity_ViewBinding implements Unbinder {
  private SearchTopicActivity target;

  @UiThread
  public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTopicActivity_ViewBinding(SearchTopicActivity target, View source) {
    this.target = target;

    target.searchKeyView = Utils.findRequiredViewAsType(source, R.id.id_search_key_tv, "field 'searchKeyView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_topic_search_rv, "field 'recyclerView'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.id_empty_view_root, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyView = null;
    target.recyclerView = null;
    target.llEmptyView = null;
  }
}
