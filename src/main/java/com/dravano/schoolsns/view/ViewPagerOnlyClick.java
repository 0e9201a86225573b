/*
 * A pager that never pages by touch and lets taps reach its pages. It intercepts only clear
 * horizontal drags, and its own touch handling consumes nothing.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerOnlyClick extends ViewPager {
    private final int minSlideLength;
    private int x;
    private int y;
    private int mLastX;
    private int mLastY;

    public ViewPagerOnlyClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        minSlideLength = 20;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getX();
                y = (int) ev.getY();
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();
                int deltaX = mLastX - x;
                int deltaY = mLastY - y;
                // A drag is taken only when the horizontal move from the down point is more than
                // 20 and more than the vertical move. For example, a down at (100,50) and a move
                // to (125,60) give 25 > 20 and 25 > 10.
                if (Math.abs(deltaX) > minSlideLength && Math.abs(deltaX) > Math.abs(deltaY)) {
                    intercept = true;//拦截左右滑动，响应用户的点击
                } else {
                    intercept = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager's own paging code is never called, so intercepted drags do not change the
        // page.
        return false;//返回false，依旧会响应子view的onClick回调
    }

}
