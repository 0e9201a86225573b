/*
 * Turns a short tap on the camera preview surface into a focus callback with the tap's
 * coordinates. A touch that moves by the system touch slop or more on either axis between down and
 * up is not a tap and reports nothing.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewConfiguration;

/**
 * Camera preview surface; a tap (not a drag) reports its position so the camera can focus there.
 */
public class FocusSurfaceView extends SurfaceView {

    /**
     * 点击对焦监听
     */
    public interface OnClickFocusListener {
        void focusClick(float x, float y);
    }

    private OnClickFocusListener focusListener;
    private float downX, downY;
    /**
     * Scaled touch slop in pixels for this display, read once in the constructor.
     */
    private final int touchSlop;

    public FocusSurfaceView(Context context) {
        this(context, null);
    }

    public FocusSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFocusListener(OnClickFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down is what makes the view receive the later up event.
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    if (focusListener != null) {
                        // Reports the up position, which lies within the slop of the down
                        // position.
                        focusListener.focusClick(event.getX(), event.getY());
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Only delegates; onTouchEvent calls it after a tap so registered click listeners also see
        // the tap.
        return super.performClick();
    }
}
