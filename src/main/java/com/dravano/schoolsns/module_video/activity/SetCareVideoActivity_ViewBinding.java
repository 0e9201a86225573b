/*
 * Assigns SetCareVideoActivity's grid and refresh-layout fields from its layout and clears them on
 * unbind. Both lookups are required. Unbind may be called only once, and after it the stored
 * activity reference is null.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SetCareVideoActivity_ViewBinding implements Unbinder {
  private SetCareVideoActivity target;

  @UiThread
  public SetCareVideoActivity_ViewBinding(SetCareVideoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCareVideoActivity_ViewBinding(SetCareVideoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_rcv_care_videos, "field 'recyclerView'", RecyclerView.class);
    target.viewRefresh = Utils.findRequiredViewAsType(source, R.id.id_page_view, "field 'viewRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCareVideoActivity target = this.target;
    // Throws on a repeated unbind because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewRefresh = null;
  }
}
