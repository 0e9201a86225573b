/*
 * Connects the view fields of RecommendTvActivity to the views in its layout and releases them
 * again. Creating the binding looks up each of nine views by id under a root view and assigns it
 * to the matching activity field. Unbind later sets all those fields to null and drops the
 * activity reference. A binding can be unbound only once, and every lookup is required, so the
 * layout must already hold each view when the binding is built.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class RecommendTvActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private RecommendTvActivity target;

  @UiThread
  public RecommendTvActivity_ViewBinding(RecommendTvActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendTvActivity_ViewBinding(RecommendTvActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // description names the field in the error message.
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.id_back_ground, "field 'bgImageView'", ImageView.class);
    target.viewPagerRecommend = Utils.findRequiredViewAsType(source, R.id.id_vp_recommend, "field 'viewPagerRecommend'", ViewPager.class);
    target.viewPagerFollow = Utils.findRequiredViewAsType(source, R.id.id_vp_follow, "field 'viewPagerFollow'", ViewPager.class);
    target.bottomAlertView = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'bottomAlertView'", SlidingUpPanelLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_title, "field 'tabLayout'", TabLayout.class);
    target.refreshRecyclerRecommend = Utils.findRequiredViewAsType(source, R.id.id_refresh_view_recommend, "field 'refreshRecyclerRecommend'", HorizontalRefreshLayout.class);
    target.refreshRecyclerFollow = Utils.findRequiredViewAsType(source, R.id.id_refresh_view_follow, "field 'refreshRecyclerFollow'", HorizontalRefreshLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.id_tv_bottom_list_1, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.recyclerViewFollow = Utils.findRequiredViewAsType(source, R.id.id_tv_bottom_list_2, "field 'recyclerViewFollow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTvActivity target = this.target;
    // A second call finds the reference already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImageView = null;
    target.viewPagerRecommend = null;
    target.viewPagerFollow = null;
    target.bottomAlertView = null;
    target.tabLayout = null;
    target.refreshRecyclerRecommend = null;
    target.refreshRecyclerFollow = null;
    target.recyclerViewRecommend = null;
    target.recyclerViewFollow = null;
  }
}
