/*
 * Connects SetCareVideoInfoActivity's header views and title field to its layout and nulls them on
 * unbind. Each of the four lookups is required, so the layout must contain all of them with the
 * expected id and type. A binding can be unbound only once.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class SetCareVideoInfoActivity_ViewBinding implements Unbinder {
  private SetCareVideoInfoActivity target;

  @UiThread
  public SetCareVideoInfoActivity_ViewBinding(SetCareVideoInfoActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCareVideoInfoActivity_ViewBinding(SetCareVideoInfoActivity target, View source) {
    this.target = target;

    target.idHeaderLeftMenu = Utils.findRequiredViewAsType(source, R.id.id_header_left_menu, "field 'idHeaderLeftMenu'", ActionMenuView.class);
    target.idHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.id_header_toolbar, "field 'idHeaderToolbar'", Toolbar.class);
    target.idHeaderRoot = Utils.findRequiredViewAsType(source, R.id.id_header_root, "field 'idHeaderRoot'", LinearLayout.class);
    target.editTexTitle = Utils.findRequiredViewAsType(source, R.id.id_et_title, "field 'editTexTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCareVideoInfoActivity target = this.target;
    // A second unbind throws because the first one cleared the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idHeaderLeftMenu = null;
    target.idHeaderToolbar = null;
    target.idHeaderRoot = null;
    target.editTexTitle = null;
  }
}
