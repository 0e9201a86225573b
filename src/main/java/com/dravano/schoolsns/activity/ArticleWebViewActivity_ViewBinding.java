/*
 * Connects the activity's userHead field to the image view with id iv_user_head and clears it on
 * unbind. Looking the view up throws if it is missing or not an ImageView, and calling unbind
 * twice throws IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class ArticleWebViewActivity_ViewBinding implements Unbinder {
  private ArticleWebViewActivity target;

  @UiThread
  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target, View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'userHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
  }
}
