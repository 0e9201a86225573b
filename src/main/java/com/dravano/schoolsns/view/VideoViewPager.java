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
    private float startX = 0;
    private float startY = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both start values are kept across calls, so moves are measured from the touch-down point.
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
        // The pager's own handling decides whether the event is consumed.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Parents are kept from intercepting at each event; the event is then dispatched
        // normally to this pager and its children.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
