/*
 * Subclass of SwipeMenuLayout whose onTouchEvent claims every event and never calls the superclass
 * handler.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.view.MotionEvent;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MySwipeMenuLayout extends SwipeMenuLayout {
    public MySwipeMenuLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

}
