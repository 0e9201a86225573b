/*
 * Fills the activity's six @BindView fields with views found by id in a source view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that source. Each
 * lookup is required and typed, so a missing or wrongly typed view fails when binding rather than
 * later.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.FocusSurfaceView;
import com.dravano.schoolsns.view.VideoPlayView;
import com.dravano.schoolsns.view.VideoRecordedButton;

public class VideoRecordActivity2_ViewBinding implements Unbinder {
  private VideoRecordActivity2 target;

  @UiThread
  public VideoRecordActivity2_ViewBinding(VideoRecordActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity2_ViewBinding(VideoRecordActivity2 target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.id_surface_view, "field 'surfaceView'", FocusSurfaceView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.id_video_play, "field 'videoPlayer'", VideoPlayView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.id_record_btn, "field 'recordBtn'", VideoRecordedButton.class);
    target.controlRl = Utils.findRequiredViewAsType(source, R.id.id_cancel_complete_rl, "field 'controlRl'", RelativeLayout.class);
    target.cancelIV = Utils.findRequiredViewAsType(source, R.id.id_cancel_iv, "field 'cancelIV'", ImageView.class);
    target.nextIV = Utils.findRequiredViewAsType(source, R.id.id_next_iv, "field 'nextIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity2 target = this.target;
    // unbind works once: target is nulled before the fields are cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.videoPlayer = null;
    target.recordBtn = null;
    target.controlRl = null;
    target.cancelIV = null;
    target.nextIV = null;
  }
}
