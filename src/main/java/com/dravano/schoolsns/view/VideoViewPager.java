package com.dravano.schoolsns.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dravano.schoolsns.utils.LogUtil;

public class VideoViewPager extends ViewPager {
    public VideoViewPager(Context context) {
        super(context);
    }

    public VideoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both start values are locals reset to 0 on every call, so moves are measured from the
        // view origin, not the touch-down point.
        float startX = 0;
        float startY = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();

                LogUtil.d("event--->viewPager-->ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getX();
                float endY = event.getY();
                // Mostly horizontal motion lets the parent intercept again.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //父view是否拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    LogUtil.d("event--->viewPager-->ACTION_MOVE偏移--->"+"X:"+(endX-startX)+"Y:"+(endY-startY));
                }
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    LogUtil.d("event--->viewPager-->ACTION_UP");
                }
                break;
        }
        // Every event is reported as consumed.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Parents are kept from intercepting at each event; returning true without calling super
        // means this pager and its children never receive the events.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
