/*
 * A progress bar for video recording that keeps colors, paints and time limits, and runs a timer
 * loop while attached to a window. The paints are built once, on the first measure, because their
 * stroke width is the measured height. Attaching to a window starts the handler loop and detaching
 * stops it. updateUI switches the loop between its recording and idle rhythms, and each tick sets
 * the active flag and requests a redraw.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class VideoRecordProgress extends View {

    /**
     * This field is never assigned, so the message code is 0; sending and removing messages both
     * use this same code.
     */
    private static int MSG_INT;

    private int colorBg;
    private int colorRecorded;
    private int colorActive;
    private int colorSplit;
    private int colorRemove;
    private int colorMinTime;

    private Paint mProgressPaint;
    private Paint mActivePaint;
    private Paint mSplitPaint;
    private Paint mRemovePaint;
    private Paint mTimeMinPaint;

    private int viewWidth;
    private int viewHeight;
    private int partWidth;
    private int splitWidth;

    private int mMaxTime;
    private int mMinTime;

    private boolean isInitPaint;
    private boolean isRecording;
    private boolean isActive;
    private boolean mStop;

    /**
     * Each tick reschedules itself until mStop is set. While recording, it clears isActive every
     * 50 ms; otherwise it flips isActive every 400 ms, so the active state alternates.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!mStop) {
                if (isRecording) {
                    isActive = false;
                    invalidate();
                    sendEmptyMessageDelayed(MSG_INT, 50);
                } else {
                    isActive = !isActive;
                    invalidate();
                    sendEmptyMessageDelayed(MSG_INT, 400);
                }
            }
        }
    };

    public VideoRecordProgress(Context context) {
        super(context);
        init();
    }

    public VideoRecordProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoRecordProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initView() {
        this.colorBg = Color.WHITE;
        this.colorRecorded = Color.BLACK;
        this.colorActive = Color.BLACK;
        this.colorSplit = Color.WHITE;
        this.colorRemove = Color.RED;
        this.colorMinTime = Color.GREEN;
        this.partWidth = 10;
        this.splitWidth = 2;
        // The limits are written as seconds times 1000, which gives 10000 and 3000.
        this.mMaxTime = 10 * 1000;
        this.mMinTime = 3 * 1000;

        setBackgroundColor(colorBg);
    }

    private void init() {
        initView();
    }

    private void initPaint() {
        mProgressPaint = new Paint();
        mProgressPaint.setColor(colorRecorded);
        mProgressPaint.setStyle(Paint.Style.FILL);
        // The stroke width uses viewHeight, which is only set once onMeasure has run; this is why
        // initPaint is called from there.
        mProgressPaint.setStrokeWidth(viewHeight);

        mActivePaint = new Paint();
        mActivePaint.setColor(colorActive);
        mActivePaint.setStyle(Paint.Style.FILL);
        mActivePaint.setStrokeWidth(viewHeight);

        mSplitPaint = new Paint();
        mSplitPaint.setColor(colorSplit);
        mSplitPaint.setStyle(Paint.Style.FILL);
        mSplitPaint.setStrokeWidth(splitWidth);

        mRemovePaint = new Paint();
        mRemovePaint.setColor(colorRemove);
        mRemovePaint.setStyle(Paint.Style.FILL);
        mRemovePaint.setStrokeWidth(viewHeight);

        mTimeMinPaint = new Paint();
        mTimeMinPaint.setColor(colorMinTime);
        mTimeMinPaint.setStyle(Paint.Style.FILL);
        mTimeMinPaint.setStrokeWidth(viewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The guard keeps the paints from the first measure. Later size changes update viewWidth
        // and viewHeight but not the stroke widths.
        if (!isInitPaint) {
            initPaint();
            isInitPaint = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mStop is cleared before the first message, so the loop starts again after the view is
        // detached and reattached.
        mStop = false;
        mHandler.sendEmptyMessage(MSG_INT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mStop = true;
        // Pending ticks are removed, and mStop keeps any tick that is still delivered from
        // rescheduling.
        mHandler.removeMessages(MSG_INT);
    }

    public void updateUI(boolean isRecord) {
        // The new flag takes effect at the next tick, which picks the 50 ms or 400 ms rhythm from
        // it.
        this.isRecording = isRecord;
    }
}
