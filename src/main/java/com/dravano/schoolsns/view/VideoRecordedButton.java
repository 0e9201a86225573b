/*
 * A drawn record button whose touch handling turns a press into a tap, a hold, a release after a
 * hold, or reaching the limit. Down schedules longPressRunnable on the main-thread handler; if up
 * comes first, the runnable is removed and the press is a click, otherwise the runnable sets
 * isLongPressed and reports onLongClick. setProgress, fed by the caller while recording, redraws
 * the ring and reports onOver once when the maximum is reached during a hold. onDraw shows both
 * the progress and the held state.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 录制按钮: a round button with a progress ring. A short tap gives onClick; holding it gives
 * onLongClick (start recording), and releasing after that gives onLift. When the progress reaches
 * the maximum, onOver is reported once and the later release is ignored.
 */
public class VideoRecordedButton extends View {

    /**
     * 手势回调
     */
    public interface OnGestureListener {
        void onClick();

        void onLongClick();

        void onOver();

        void onLift();
    }

    private final Paint ringBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Main-looper handler, so the long-press runnable runs on the UI thread and may touch the
     * view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnGestureListener gestureListener;
    /**
     * Progress is clamped to 0..max, and max is kept at least 1.
     */
    private long max = 100;
    private long progress = 0;
    private boolean isLongPressed = false;
    /**
     * Set when onOver fires; it stays set until setProgress gets a value of 0 or less or the next
     * hold starts, and while it is set a plain tap reports no click.
     */
    private boolean isOver = false;
    /**
     * Stroke width of both rings, 5 dp in pixels.
     */
    private final float ringWidth;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            isLongPressed = true;
            isOver = false;
            invalidate();
            if (gestureListener != null) {
                gestureListener.onLongClick();
            }
        }
    };

    public VideoRecordedButton(Context context) {
        this(context, null);
    }

    public VideoRecordedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(ringWidth);
        ringBgPaint.setColor(Color.parseColor("#80FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3897f5"));
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(Color.WHITE);
    }

    public void setOnGestureListener(OnGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setMax(int max) {
        // A zero or negative max becomes 1, so the sweep in onDraw never divides by zero.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        // These checks use the unclamped argument: with max 100, setProgress(150) stores 100 and
        // still counts as reaching the maximum, and setProgress(-5) resets isOver.
        if (progress <= 0) {
            isOver = false;
        }
        invalidate();
        // Example with max 100 during a hold: setProgress(100) sets isOver, ends the hold and
        // reports onOver; the release that follows finds isLongPressed false and isOver true, so
        // it reports neither onLift nor onClick.
        if (isLongPressed && !isOver && progress >= max) {
            isOver = true;
            isLongPressed = false;
            if (gestureListener != null) {
                gestureListener.onOver();
            }
        }
    }

    public long getProgress() {
        return progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isLongPressed = false;
                // Holding for half the system long-press timeout counts as a hold; with a 400 ms
                // timeout that is 200 ms.
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the runnable here is what turns a press shorter than the delay into a
                // click.
                handler.removeCallbacks(longPressRunnable);
                if (isLongPressed) {
                    isLongPressed = false;
                    invalidate();
                    if (gestureListener != null) {
                        gestureListener.onLift();
                    }
                } else if (!isOver && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (gestureListener != null) {
                        gestureListener.onClick();
                    }
                }
                return true;
            default:
                // Move and other events are consumed so the gesture stays with this view.
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending runnable would otherwise fire onLongClick after the view is gone.
        handler.removeCallbacks(longPressRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centred on the radius, so with a size of 200 px and a 10 px ring the
        // circle sits at radius 90 and the ring spans 85 to 95, inside the view.
        float radius = size / 2f - ringWidth;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringBgPaint);
        if (progress > 0) {
            // Starts at the top (-90 degrees) and sweeps clockwise; progress 25 of 100 draws a
            // quarter circle.
            canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        }
        // 按住录制时内圈缩小
        float inner = isLongPressed ? radius * 0.5f : radius * 0.75f;
        innerPaint.setColor(isLongPressed ? Color.parseColor("#F44336") : Color.WHITE);
        canvas.drawCircle(cx, cy, inner, innerPaint);
    }
}
