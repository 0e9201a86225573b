/*
 * A horizontal range picker over a strip. start and end are fractions 0..1 of the track between
 * two handle-wide side margins; xOf maps them to pixels and valueOf maps pixels back. A touch down
 * near a handle picks which one moves. Move events push it through moveHandle, which clamps it
 * against the other handle by the min and max span, and a lift or cancel sends one final change.
 * setSpanLimits and setRange report to the listener as not from the user, moveHandle as from the
 * user. Each change of start, end or progress calls invalidate so onDraw reads the new values.
 */
package com.dravano.widget.media.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频裁剪区间选择: two handles over the frame strip mark the start and the end of the part to
 * keep (values 0..1 of the video). The handles keep at least the minimum span between them and at
 * most the maximum span; the parts outside are shaded.
 */
public class RangeSeekBarView extends View {

    /**
     * 区间变化监听
     */
    public interface OnRangeChangeListener {
        /**
         * @param fromUser false when set by code
         * @param finished true when the user lifts the finger
         */
        void onRangeChanged(RangeSeekBarView view, float start, float end, boolean fromUser, boolean finished);
    }

    /**
     * Which handle the current gesture moves; set on ACTION_DOWN and reset to NONE on lift or
     * cancel.
     */
    private static final int NONE = 0, START = 1, END = 2;

    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width in pixels of each handle (12dp), also used as the margin at each side so a handle at 0
     * or 1 still fits inside the view.
     */
    private final float handleWidth;

    private float start = 0f;
    private float end = 1f;
    private float minSpan = 0f;
    private float maxSpan = 1f;
    /**
     * Playback marker position; any negative value, the default included, skips drawing it.
     */
    private float progress = -1f;
    private int dragging = NONE;
    private OnRangeChangeListener listener;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        shadePaint.setColor(Color.parseColor("#99000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
        progressPaint.setColor(Color.parseColor("#3897f5"));
        progressPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Span limits as fractions of the video, e.g. a 60 s maximum of a 180 s video is 1/3.
     */
    public void setSpanLimits(float minSpan, float maxSpan) {
        // Min is clamped to 0..1 first so that max can then be clamped to at least min; for
        // example (0.05, 1.5) gives min 0.05 and max 1.
        this.minSpan = Math.max(0f, Math.min(minSpan, 1f));
        this.maxSpan = Math.max(this.minSpan, Math.min(maxSpan, 1f));
        // The range is reapplied so a span wider than the new max is cut from its end: start 0.2,
        // end 0.9 and max 1/3 give end about 0.533.
        setRange(start, Math.min(end, start + this.maxSpan));
    }

    public void setRange(float start, float end) {
        this.start = Math.max(0f, Math.min(start, 1f));
        // Only the 0..1 bounds and end >= start are enforced here; the listener gets fromUser
        // false and finished true.
        this.end = Math.max(this.start, Math.min(end, 1f));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.start, this.end, false, true);
        }
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    /**
     * 播放进度 (0..1), a negative value hides the marker.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private float usableWidth() {
        // Pixel width of the 0..1 track: the view width less one handle on each side, and at least
        // 1 so valueOf never divides by zero before layout.
        return Math.max(1f, getWidth() - handleWidth * 2);
    }

    private float xOf(float value) {
        // Example: width 300 and handle 36 give a track of 228, so value 0.5 maps to x 36 + 114 =
        // 150.
        return handleWidth + value * usableWidth();
    }

    private float valueOf(float x) {
        // Inverse of xOf, clamped to 0..1 so a finger past either end pins the handle there.
        return Math.max(0f, Math.min(1f, (x - handleWidth) / usableWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // startX and endX are the centres of the start and end handles, which sit outside
                // the range frame.
                float startX = xOf(start) - handleWidth / 2;
                float endX = xOf(end) + handleWidth / 2;
                // A touch within 1.5 handle widths of a handle's centre grabs it. When both are
                // that close, the nearer one wins and ties go to the start handle. Elsewhere the
                // method returns false so the touch is not consumed.
                if (Math.abs(x - startX) <= handleWidth * 1.5f && Math.abs(x - startX) <= Math.abs(x - endX)) {
                    dragging = START;
                } else if (Math.abs(x - endX) <= handleWidth * 1.5f) {
                    dragging = END;
                } else {
                    dragging = NONE;
                    return false;
                }
                // Keeps a scrolling parent from taking the drag away once a handle is grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) {
                    return false;
                }
                // Intermediate moves report finished false; the final value comes from the up or
                // cancel event.
                moveHandle(valueOf(x), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NONE) {
                    // The lift or cancel position is applied once more with finished true, so
                    // listeners can act only on the final range.
                    moveHandle(valueOf(x), true);
                    dragging = NONE;
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveHandle(float value, boolean finished) {
        if (dragging == START) {
            // Start is first kept at least minSpan before end, then at most maxSpan before end,
            // then not below 0. Example: end 0.8, min 0.05, max 0.3 and finger at 0.3 give
            // min(0.3, 0.75) = 0.3, then max(0.3, 0.5) = 0.5, so start stops at 0.5.
            float newStart = Math.min(value, end - minSpan);
            newStart = Math.max(newStart, end - maxSpan);
            start = Math.max(0f, newStart);
        } else if (dragging == END) {
            // Mirror of the start case: end stays between start + minSpan and start + maxSpan, and
            // not above 1.
            float newEnd = Math.max(value, start + minSpan);
            newEnd = Math.min(newEnd, start + maxSpan);
            end = Math.min(1f, newEnd);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, start, end, true, finished);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float left = xOf(start);
        float right = xOf(end);
        // shaded parts outside the range
        canvas.drawRect(0, 0, left - handleWidth, h, shadePaint);
        canvas.drawRect(right + handleWidth, 0, getWidth(), h, shadePaint);
        // frame and handles
        float inset = framePaint.getStrokeWidth() / 2;
        // The frame is inset by half the stroke width so its top and bottom lines are not clipped
        // at the view edges.
        canvas.drawRect(left, inset, right, h - inset, framePaint);
        // Handles sit just outside the frame: the start handle left of the start x, the end handle
        // right of the end x.
        RectF startHandle = new RectF(left - handleWidth, 0, left, h);
        RectF endHandle = new RectF(right, 0, right + handleWidth, h);
        float r = handleWidth / 3;
        canvas.drawRoundRect(startHandle, r, r, handlePaint);
        canvas.drawRoundRect(endHandle, r, r, handlePaint);
        if (progress >= 0f) {
            // The marker uses the same mapping as the handles, so progress is a fraction of the
            // whole video, not of the chosen range.
            float px = xOf(progress);
            canvas.drawLine(px, 0, px, h, progressPaint);
        }
    }
}
