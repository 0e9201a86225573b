/*
 * Binds the activity's webView field to the ProgressWebView with id id_progress_web_view,
 * searching the window's decor view unless another root is given, and clears the field on unbind.
 */
package com.dravano.schoolsns.module_user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.ProgressWebView;

public class LoginFeedbackWebActivity_ViewBinding implements Unbinder {
  private LoginFeedbackWebActivity target;

  @UiThread
  public LoginFeedbackWebActivity_ViewBinding(LoginFeedbackWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFeedbackWebActivity_ViewBinding(LoginFeedbackWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming field
    // 'webView' in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_progress_web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFeedbackWebActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
