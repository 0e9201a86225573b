/*
 * Callback contract for linked scrolling: takes scroll bounds, reports dragging and triggers a
 * switch, with two state codes.
 */
package com.dravano.widget.media.insphotopicker;

/**
 * Description : 一组coordinator中间联动监听HEADER定义的
 */
public interface CoordinatorListener {
    int WHOLE_STATE = 0;
    int COLLAPSE_STATE = 1;

    boolean onCoordinateScroll(int top, int bottom, int t, int b, boolean isMove);

    boolean isBeingDragged();

    void onSwitch();
}
