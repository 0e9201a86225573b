/*
 * Binds PlatformListActivity's recyclerView field by looking up its id under a root view, the
 * window's decor view by default. unbind clears that field and can run only once.
 */
package com.dravano.schoolsns.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravano.schoolsns.R;

public class PlatformListActivity_ViewBinding implements Unbinder {
    private PlatformListActivity target;

    @UiThread
    public PlatformListActivity_ViewBinding(PlatformListActivity target) {
        // Uses the activity's window decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformListActivity_ViewBinding(PlatformListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
        // a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_platform_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformListActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
