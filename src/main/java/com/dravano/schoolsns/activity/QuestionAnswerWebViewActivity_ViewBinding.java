/*
 * Binds the activity's webView field to the ProgressWebView with id id_web_view. It is looked up
 * in the window's decor view unless a source view is given, and findRequiredViewAsType throws if
 * the view is missing or has another type. unbind clears both the field and the target, so a
 * second call throws IllegalStateException.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.ProgressWebView;

public class QuestionAnswerWebViewActivity_ViewBinding implements Unbinder {
  private QuestionAnswerWebViewActivity target;

  @UiThread
  public QuestionAnswerWebViewActivity_ViewBinding(QuestionAnswerWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnswerWebViewActivity_ViewBinding(QuestionAnswerWebViewActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.id_web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
