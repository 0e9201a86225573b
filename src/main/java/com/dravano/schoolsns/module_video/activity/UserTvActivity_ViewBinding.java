/*
 * Binds the five views of a UserTvActivity into its fields and clears them again. The constructor
 * looks each view up by resource id, checks its type and stores it. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class UserTvActivity_ViewBinding implements Unbinder {
  private UserTvActivity target;

  @UiThread
  public UserTvActivity_ViewBinding(UserTvActivity target) {
    // With no explicit source, views are searched under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTvActivity_ViewBinding(UserTvActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type, so a layout change surfaces here rather than as a later null.
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.id_back_ground, "field 'bgImageView'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_vp_videos, "field 'viewPager'", ViewPager.class);
    target.bottomAlertView = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'bottomAlertView'", SlidingUpPanelLayout.class);
    target.refreshRecycler = Utils.findRequiredViewAsType(source, R.id.id_refresh_view, "field 'refreshRecycler'", HorizontalRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_tv_bottom_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTvActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImageView = null;
    target.viewPager = null;
    target.bottomAlertView = null;
    target.refreshRecycler = null;
    target.recyclerView = null;
  }
}
