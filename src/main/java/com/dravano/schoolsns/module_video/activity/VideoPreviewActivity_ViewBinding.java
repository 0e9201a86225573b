/*
 * Binds VideoPreviewActivity's playerView field to the id_video_play view through ButterKnife, and
 * clears that field on unbind. The one-argument constructor searches under the window's decor
 * view, and unbind can run only once.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * ButterKnife binder for VideoPreviewActivity's player view field.
 */
public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a PlayerView, so the failure
    // shows up at bind time.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.id_video_play, "field 'playerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
