/*
 * Finds the camera view in a root view (the activity's decor view by default) and stores it in the
 * activity's jCameraView field, and clears that field again on unbind. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.dravano.schoolsns.R;

public class CameraCaptureRecordActivity_ViewBinding implements Unbinder {
  private CameraCaptureRecordActivity target;

  @UiThread
  public CameraCaptureRecordActivity_ViewBinding(CameraCaptureRecordActivity target) {
    // The decor-view lookup only finds id_camera_view once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraCaptureRecordActivity_ViewBinding(CameraCaptureRecordActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.id_camera_view, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraCaptureRecordActivity target = this.target;
    // target is set to null below, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
