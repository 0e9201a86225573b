/*
 * Implements ButterKnife's Unbinder for ImageFullShowActivity: the constructor looks up five views
 * by id under a root view and stores each, cast to its type, in the activity's fields. unbind
 * clears those fields again and works only once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.dravano.schoolsns.R;
import com.dravano.widget.image_show.SmoothImageView;

public class ImageFullShowActivity_ViewBinding implements Unbinder {
  private ImageFullShowActivity target;

  @UiThread
  public ImageFullShowActivity_ViewBinding(ImageFullShowActivity target) {
    // Uses the window's decor view as root, so any view in the activity's content tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageFullShowActivity_ViewBinding(ImageFullShowActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_full_image, "field 'imageView'", SmoothImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.id_full_image_loading, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
    target.mJZVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.id_video_play, "field 'mJZVideoPlayerStandard'", JzvdStd.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_vp_multi_image, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.id_tv_indicator, "field 'mIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFullShowActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.imageView = null;
    target.loadingProgressBar = null;
    target.mJZVideoPlayerStandard = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
