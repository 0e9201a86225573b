/*
 * Fills and clears BrowserTvActivity's player view for ButterKnife. The two-argument constructor
 * looks the view up under any given root, while the one-argument form uses the window's decor
 * view. unbind nulls the field again.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;

public class BrowserTvActivity_ViewBinding implements Unbinder {
  private BrowserTvActivity target;

  @UiThread
  public BrowserTvActivity_ViewBinding(BrowserTvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserTvActivity_ViewBinding(BrowserTvActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'playerView'", VideoPlayerSimple.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserTvActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
