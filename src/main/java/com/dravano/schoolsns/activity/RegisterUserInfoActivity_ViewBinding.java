/*
 * Attaches the view with id id_register_vp to the viewPager field of a RegisterUserInfoActivity
 * and clears it again on unbind, keeping the target until then.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class RegisterUserInfoActivity_ViewBinding implements Unbinder {
  private RegisterUserInfoActivity target;

  @UiThread
  public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target) {
    // Uses the window's decor view as the root searched for the pager.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_register_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterUserInfoActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
