/*
 * Binds scrollRootView in FriendEssaysActivityV2 to the LinearLayout with id id_root_ll. The
 * search root is either the activity's window decor view or a given view. unbind releases the
 * target and clears the field, and a second unbind throws.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class FriendEssaysActivityV2_ViewBinding implements Unbinder {
  private FriendEssaysActivityV2 target;

  @UiThread
  public FriendEssaysActivityV2_ViewBinding(FriendEssaysActivityV2 target) {
    // Without an explicit source, the lookup starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendEssaysActivityV2_ViewBinding(FriendEssaysActivityV2 target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception if the id is absent or the view is not
    // a LinearLayout.
    target.scrollRootView = Utils.findRequiredViewAsType(source, R.id.id_root_ll, "field 'scrollRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendEssaysActivityV2 target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollRootView = null;
  }
}
