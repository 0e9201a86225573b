/*
 * Binds the single grid view of a VideoPickActivity by resource id and checks its type. unbind
 * clears it and may run only once.
 */
package com.dravano.schoolsns.module_video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class VideoPickActivity_ViewBinding implements Unbinder {
  private VideoPickActivity target;

  @UiThread
  public VideoPickActivity_ViewBinding(VideoPickActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPickActivity_ViewBinding(VideoPickActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_rcv, "field 'recyclerView'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPickActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
