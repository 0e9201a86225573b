/*
 * Fills and clears CoverImagePickActivity's five ButterKnife-bound views. The one-argument
 * constructor searches under the window's decor view. The two-argument constructor takes any root,
 * which must contain every listed id. unbind checks that binding has not already been cleared,
 * drops the target and nulls each field.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.yalantis.ucrop.view.UCropView;

public class CoverImagePickActivity_ViewBinding implements Unbinder {
  private CoverImagePickActivity target;

  @UiThread
  public CoverImagePickActivity_ViewBinding(CoverImagePickActivity target) {
    // The decor view is the root, so the search covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverImagePickActivity_ViewBinding(CoverImagePickActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, so a layout
    // change that drops one of these views fails at bind time.
    target.mImageShow = Utils.findRequiredViewAsType(source, R.id.id_image_show, "field 'mImageShow'", UCropView.class);
    target.containView = Utils.findRequiredViewAsType(source, R.id.id_contain, "field 'containView'", RelativeLayout.class);
    target.idAppBar = Utils.findRequiredViewAsType(source, R.id.id_app_bar, "field 'idAppBar'", AppBarLayout.class);
    target.idParentLayout = Utils.findRequiredViewAsType(source, R.id.id_parent_layout, "field 'idParentLayout'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_image_rv, "field 'recyclerView'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverImagePickActivity target = this.target;
    // A repeated unbind throws an IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageShow = null;
    target.containView = null;
    target.idAppBar = null;
    target.idParentLayout = null;
    target.recyclerView = null;
  }
}
