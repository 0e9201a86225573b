/*
 * Binds and releases the recyclerView field of CirclePlatformArticleActivity. The one-argument
 * constructor uses the activity's decor view as the source, and the lookup of
 * R.id.id_platform_article_rv is a required one. unbind nulls the field and can succeed only once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CirclePlatformArticleActivity_ViewBinding implements Unbinder {
  private CirclePlatformArticleActivity target;

  @UiThread
  public CirclePlatformArticleActivity_ViewBinding(CirclePlatformArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePlatformArticleActivity_ViewBinding(CirclePlatformArticleActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_platform_article_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePlatformArticleActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
