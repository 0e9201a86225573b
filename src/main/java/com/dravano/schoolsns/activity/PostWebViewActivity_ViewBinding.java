/*
 * Binds PostWebViewActivity's userHead image to the view with id iv_user_head, searched under the
 * decor view by default. unbind clears it and throws if called again.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class PostWebViewActivity_ViewBinding implements Unbinder {
    private PostWebViewActivity target;

    @UiThread
    public PostWebViewActivity_ViewBinding(PostWebViewActivity target) {
        // The activity's window decor view is the default root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostWebViewActivity_ViewBinding(PostWebViewActivity target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is absent or the view is not an ImageView.
        target.userHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'userHead'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHead = null;
    }
}
