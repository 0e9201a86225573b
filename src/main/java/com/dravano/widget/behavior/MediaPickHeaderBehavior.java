/*
 * An AppBarLayout behavior whose onDependentViewChanged returns true only when the dependency is
 * an AppBarLayout, and false for any other view. All other behavior is inherited.
 */
package com.dravano.widget.behavior;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * description: 媒体选择页顶部控件控制
 */

public class MediaPickHeaderBehavior extends AppBarLayout.Behavior {

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AppBarLayout child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            return true;
        } else {
            return false;
        }
    }
}
