/*
 * Binds views for CircleUserEssaysActivity in the Butter Knife style. The constructor looks up six
 * views by id in a source view and assigns them to the activity's fields, and unbind clears them
 * again.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class CircleUserEssaysActivity_ViewBinding implements Unbinder {
  private CircleUserEssaysActivity target;

  @UiThread
  public CircleUserEssaysActivity_ViewBinding(CircleUserEssaysActivity target) {
    // Without an explicit source view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleUserEssaysActivity_ViewBinding(CircleUserEssaysActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.id_header_left_menu, "field 'leftMenu'", ActionMenuView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_circle_user_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.id_user_circle_tb, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_user_circle_tl, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_user_circle_vp, "field 'viewPager'", ViewPager.class);
    target.commonFriendsLL = Utils.findRequiredViewAsType(source, R.id.id_common_friends, "field 'commonFriendsLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUserEssaysActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMenu = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.commonFriendsLL = null;
  }
}
