/*
 * Binds the six views of a VideoEditActivity into its fields and clears them again. The
 * constructor looks each view up by resource id and checks its type: the header menu, toolbar and
 * root, the two text inputs and the rounded cover image. unbind nulls the same six fields and may
 * run only once.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoEditActivity_ViewBinding implements Unbinder {
  private VideoEditActivity target;

  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    // Searching from the decor view requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw with a message naming the field,
    // so a layout edit breaks loudly here.
    target.idHeaderLeftMenu = Utils.findRequiredViewAsType(source, R.id.id_header_left_menu, "field 'idHeaderLeftMenu'", ActionMenuView.class);
    target.idHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.id_header_toolbar, "field 'idHeaderToolbar'", Toolbar.class);
    target.idHeaderRoot = Utils.findRequiredViewAsType(source, R.id.id_header_root, "field 'idHeaderRoot'", LinearLayout.class);
    target.idEtTitle = Utils.findRequiredViewAsType(source, R.id.id_et_title, "field 'idEtTitle'", EditText.class);
    target.idEtDescribe = Utils.findRequiredViewAsType(source, R.id.id_et_describe, "field 'idEtDescribe'", EditText.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.id_iv_cover, "field 'ivCoverImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEditActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idHeaderLeftMenu = null;
    target.idHeaderToolbar = null;
    target.idHeaderRoot = null;
    target.idEtTitle = null;
    target.idEtDescribe = null;
    target.ivCoverImage = null;
  }
}
