/*
 * Connects the three option TextViews of CircleSelectEssayTypeActivity to their views by id and
 * clears them again on unbind; each binding can be unbound only once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CircleSelectEssayTypeActivity_ViewBinding implements Unbinder {
  private CircleSelectEssayTypeActivity target;

  @UiThread
  public CircleSelectEssayTypeActivity_ViewBinding(CircleSelectEssayTypeActivity target) {
    // Looks the views up across the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleSelectEssayTypeActivity_ViewBinding(CircleSelectEssayTypeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is not a TextView.
    target.selectImageTV = Utils.findRequiredViewAsType(source, R.id.id_essay_post_image_tv, "field 'selectImageTV'", TextView.class);
    target.selectVideoTV = Utils.findRequiredViewAsType(source, R.id.id_essay_post_video_tv, "field 'selectVideoTV'", TextView.class);
    target.selectTextTV = Utils.findRequiredViewAsType(source, R.id.id_essay_post_text_tv, "field 'selectTextTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSelectEssayTypeActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageTV = null;
    target.selectVideoTV = null;
    target.selectTextTV = null;
  }
}
