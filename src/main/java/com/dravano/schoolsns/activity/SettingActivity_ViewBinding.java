/*
 * Binds the settings screen's three expandable header views to fields of SettingActivity by
 * resource id, and clears them again on unbind. The constructor must run after the activity's
 * layout is in place, and unbind can run only once per binding.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.view.ExpandLinearLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so any view in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ExpandLinearLayout. The quoted
    // field name appears only in that error message.
    target.privacyHeaderView = Utils.findRequiredViewAsType(source, R.id.id_privacy_expand_ll, "field 'privacyHeaderView'", ExpandLinearLayout.class);
    target.notificationHeaderView = Utils.findRequiredViewAsType(source, R.id.id_notification_expand_ll, "field 'notificationHeaderView'", ExpandLinearLayout.class);
    target.schoolHeaderView = Utils.findRequiredViewAsType(source, R.id.id_school_expand_ll, "field 'schoolHeaderView'", ExpandLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw here, instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyHeaderView = null;
    target.notificationHeaderView = null;
    target.schoolHeaderView = null;
  }
}
