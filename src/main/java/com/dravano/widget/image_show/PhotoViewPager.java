/*
 * Pager for the photo viewer that turns on damping in both constructors and treats an
 * IllegalArgumentException during touch interception as no interception, after logging its stack
 * trace.
 */
package com.dravano.widget.image_show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends MyViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Enabled in both constructors, so XML-inflated and code-built pagers behave alike.
        setSupportDamping(true);
    }

    public PhotoViewPager(Context context) {
        super(context);
        setSupportDamping(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            // Treat an IllegalArgumentException from the ViewPager as "not intercepted".
            ex.printStackTrace();
            result = false;
        }
        return result;
    }
}
