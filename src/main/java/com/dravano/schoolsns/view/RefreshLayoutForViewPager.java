/*
 * Pull-to-refresh layout that stops intercepting a gesture once it is judged horizontal, so a
 * horizontally paging child keeps it. The decision is made in onInterceptTouchEvent against the
 * start point recorded on DOWN, and mIsVpDragger latches it until UP or CANCEL.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

//适用嵌套viewpager的swiperefreshlayout的滑动事件冲突
public class RefreshLayoutForViewPager extends SwipeRefreshLayout {
    public RefreshLayoutForViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayoutForViewPager(Context context) {
        super(context);
    }

    private float startX;
    private float startY;

    //用来标记，viewpager是否处于拖动状态，如果是，我们则分发给子控件
    private boolean mIsVpDragger;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的位置
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            //当拖动viewpager时我们不做处理，之后再释放该标志位
            case MotionEvent.ACTION_MOVE:
                // Once latched, later moves are never intercepted, even if they turn mostly
                // vertical.
                if (mIsVpDragger) {
                    return false;
                }
                //获取当前手指位置
                float endY = ev.getY();
                float endX = ev.getX();
                //如果水平拖动的距离大于垂直拖动的距离，则判定用户想拖动viewpager，我们不拦截该事件，直接返回false即可，以使事件传递给子View
                if (Math.abs(endX - startX) >= Math.abs(endY - startY)) {
                    //由于用户拖动viewapper时，手指不可能是完全水平移动，所以为了防止直接触发上一个if里的逻辑
                    //需要设置一个标志位，代表当前用户处于拖动viewpager 的过程中
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Vertical moves and all other actions fall back to the refresh layout's own interception
        // logic.
        return super.onInterceptTouchEvent(ev);
    }
}
