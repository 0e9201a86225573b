/*
 * Tracks a press on a ClickableSpan through one touch gesture. DOWN finds the span under the
 * finger and highlights it with a background span and a selection. MOVE drops the press once the
 * finger leaves that span, and UP clicks only if the finger is still over the same span.
 * pressedSpan and pressedLinks carry state between events, so they rely on events arriving in
 * gesture order; isPassToTv records whether the last DOWN missed every link.
 */
package com.dravano.widget.circle;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for feed texts: a pressed ClickableSpan gets a light background and is clicked
 * on release; a touch outside every span is not consumed, so the TextView's own click and long
 * click (and those of its parents) still work.
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private static final int DEFAULT_PRESSED_COLOR = Color.parseColor("#33969696");

    private final int pressedBackgroundColor;
    /**
     * Kept so clearPressed removes exactly the highlight this class added and no other span.
     */
    private BackgroundColorSpan pressedSpan;
    /**
     * Spans found at DOWN; only element 0 is highlighted and compared later, and null or empty
     * means no press is active.
     */
    private ClickableSpan[] pressedLinks;
    private boolean isPassToTv = true;

    public CircleMovementMethod() {
        this(DEFAULT_PRESSED_COLOR);
    }

    public CircleMovementMethod(int pressedBackgroundColor) {
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    /**
     * True when the last touch was outside every link, so the caller may treat it as a plain tap.
     */
    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedLinks = findLinks(widget, buffer, event);
            if (pressedLinks != null && pressedLinks.length > 0) {
                isPassToTv = false;
                int start = buffer.getSpanStart(pressedLinks[0]);
                int end = buffer.getSpanEnd(pressedLinks[0]);
                pressedSpan = new BackgroundColorSpan(pressedBackgroundColor);
                buffer.setSpan(pressedSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.setSelection(buffer, start, end);
                // Consuming DOWN makes the TextView keep sending this gesture's MOVE and UP here.
                return true;
            }
            isPassToTv = true;
            clearPressed(buffer);
            // Returning false leaves the touch to the TextView's own click and long-click
            // handling.
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (pressedLinks != null && pressedLinks.length > 0) {
                ClickableSpan[] links = findLinks(widget, buffer, event);
                // Spans are compared by identity. Once the finger leaves, pressedLinks becomes
                // null, so later MOVEs return false and UP takes the no-press branch without
                // clicking.
                if (links == null || links.length == 0 || links[0] != pressedLinks[0]) {
                    clearPressed(buffer);
                    pressedLinks = null;
                }
                return true;
            }
            return false;
        } else if (action == MotionEvent.ACTION_UP) {
            if (pressedLinks != null && pressedLinks.length > 0) {
                ClickableSpan[] links = findLinks(widget, buffer, event);
                if (links != null && links.length > 0 && links[0] == pressedLinks[0]) {
                    // Fires only when UP lands on the same span instance as DOWN; a release
                    // elsewhere only clears the highlight.
                    links[0].onClick(widget);
                }
                clearPressed(buffer);
                pressedLinks = null;
                return true;
            }
            clearPressed(buffer);
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressed(buffer);
            pressedLinks = null;
            // CANCEL never clicks, so an interrupted gesture leaves no highlight or pending press
            // behind.
            return false;
        }
        return false;
    }

    /**
     * Clears the selection even when no highlight exists, which undoes the selection set on DOWN.
     */
    private void clearPressed(Spannable buffer) {
        if (pressedSpan != null) {
            buffer.removeSpan(pressedSpan);
            pressedSpan = null;
        }
        Selection.removeSelection(buffer);
    }

    private ClickableSpan[] findLinks(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts view coordinates into layout coordinates by removing padding and adding the
        // current scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        if (y < 0 || y > layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // A touch beyond the ends of a line's text counts as a miss; otherwise
        // getOffsetForHorizontal would snap to the nearest character and hit a link at the line's
        // edge.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int off = layout.getOffsetForHorizontal(line, x);
        // Returns every ClickableSpan that covers offset off, which may be an empty array.
        return buffer.getSpans(off, off, ClickableSpan.class);
    }
}
