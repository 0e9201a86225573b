// Stand-in for WheelView (com.contrarywind.view): a vertical wheel that shows its adapter's items,
// the picked one in the middle between two divider lines. It scrolls by drag and fling, snaps to an
// item, moves to a tapped item, and reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /**
     * The row count is fixed at five here. In the library it can be set with setItemsVisibleCount.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final float LINE_SPACING = 2.2f;
    private static final int SNAP_DURATION_MS = 200;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float textSizePx;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /** Scroll position in pixels: item i is centred at i * itemHeight(). */
    private float scrollPos = 0;
    private float lastTouchY;
    private float downY;
    private boolean dragged;
    private boolean snapping;
    private int lastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        textSizePx = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTypeface(Typeface.DEFAULT);
        paintOuter.setTypeface(Typeface.DEFAULT);
        paintDivider.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        applyPaints();
    }

    private void applyPaints() {
        paintCenter.setColor(textColorCenter);
        paintCenter.setTextSize(textSizePx * 1.1f);
        paintOuter.setColor(textColorOut);
        paintOuter.setTextSize(textSizePx);
        paintDivider.setColor(dividerColor);
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        applyPaints();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizePx = size * getResources().getDisplayMetrics().scaledDensity;
            applyPaints();
            requestLayout();
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        scrollPos = clamp(scrollPos);
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        snapping = false;
        scrollPos = 0;
        lastReported = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        snapping = false;
        scrollPos = clamp(index * itemHeight());
        lastReported = getCurrentItem();
        invalidate();
    }

    /** The index of the item in the middle. */
    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(scrollPos / itemHeight());
        return cyclic ? mod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSizePx * LINE_SPACING;
    }

    private static int mod(int a, int n) {
        int r = a % n;
        return r < 0 ? r + n : r;
    }

    private float clamp(float pos) {
        int count = itemsCount();
        if (cyclic || count == 0) {
            return count == 0 ? 0 : pos;
        }
        return Math.max(0, Math.min((count - 1) * itemHeight(), pos));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight();
        int count = itemsCount();
        float widest = 0;
        // Only the first 200 items count toward the width here. The library measures every item.
        for (int i = 0; i < count && i < 200; i++) {
            widest = Math.max(widest, paintCenter.measureText(textOf(i)));
        }
        wantedWidth += (int) Math.ceil(widest) + (int) textSizePx;
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /**
     * Items are drawn flat and evenly spaced, with only the middle one larger. The library draws
     * them as if on a turning drum, shrinking toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, paintDivider);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, paintDivider);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float pos = scrollPos / h;
        int base = (int) Math.floor(pos);
        float frac = pos - base;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + (k - frac) * h;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            Paint paint = Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter;
            String text = textOf(cyclic ? mod(index, count) : index);
            float width = paint.measureText(text);
            float x = left + (right - left - width) / 2;
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                snapping = false;
                downY = lastTouchY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    scrollPos = clamp(scrollPos - dy);
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float vy = velocityTracker.getYVelocity();
                recycleTracker();
                if (!dragged) {
                    // a tap moves the tapped item to the middle
                    float offsetItems = (event.getY() - getHeight() / 2f) / itemHeight();
                    int steps = Math.round(offsetItems);
                    snapTo(Math.round(scrollPos / itemHeight()) + steps);
                } else if (Math.abs(vy) > minFlingVelocity) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((itemsCount() - 1) * itemHeight());
                    scroller.fling(0, (int) scrollPos, 0, (int) -vy, 0, 0, min, max);
                    snapping = false;
                    postInvalidateOnAnimation();
                } else {
                    snapTo(Math.round(scrollPos / itemHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                snapTo(Math.round(scrollPos / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapTo(int index) {
        float target = clamp(index * itemHeight());
        scroller.forceFinished(true);
        if (Math.abs(target - scrollPos) < 0.5f) {
            scrollPos = target;
            settled();
            invalidate();
            return;
        }
        snapping = true;
        scroller.startScroll(0, Math.round(scrollPos), 0, Math.round(target - scrollPos), SNAP_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                afterScroll();
            }
        } else if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            afterScroll();
        }
    }

    private void afterScroll() {
        if (snapping) {
            snapping = false;
            scrollPos = clamp(Math.round(scrollPos / itemHeight()) * itemHeight());
            settled();
        } else {
            snapTo(Math.round(scrollPos / itemHeight()));
        }
    }

    private void settled() {
        int current = getCurrentItem();
        if (current != lastReported) {
            lastReported = current;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(current);
            }
        }
    }
}
