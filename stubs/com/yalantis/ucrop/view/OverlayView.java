/*
 * Stand-in for com.yalantis.ucrop.view.OverlayView (the app's uCrop 2.2 fork): draws the crop
 * frame of the target aspect ratio over the picture, with a 3 x 3 grid, and dims what lies
 * outside it. The frame is the largest one of that ratio that fits the view, centred.
 * setTopBottomCrop says whether the masks above and below the frame are shown (those left and
 * right of it always are). Whoever places the picture hears of each new frame.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The frame here only follows the view's size and the target ratio, since this stub has no touch
 * handling; uCrop's OverlayView can also let the user drag the frame's corners and sides when
 * free-style crop is on.
 */
public class OverlayView extends View {

    /** Told of every change of the crop frame. */
    public interface OverlayViewChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private final RectF mCropViewRect = new RectF();
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mDimPath = new Path();

    /** Width / height of the frame; 0 makes the frame fill the view. */
    private float mTargetAspectRatio;
    private boolean mTopBottomCrop = true;
    private OverlayViewChangeListener mCallback;

    public OverlayView(Context context) {
        this(context, null);
    }

    /**
     * The dim colour, frame and grid colours, line widths and the 3 x 3 grid are fixed here,
     * whereas uCrop's OverlayView takes them, and the grid's row and column counts, from styled
     * attributes.
     */
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        mDimPaint.setStyle(Paint.Style.FILL);
        mDimPaint.setColor(Color.parseColor("#8C000000"));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(lineWidth);
        mFramePaint.setColor(Color.WHITE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(lineWidth / 2);
        mGridPaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        setupCropBounds();
    }

    public void setTopBottomCrop(boolean topBottomCrop) {
        mTopBottomCrop = topBottomCrop;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float frameWidth = width;
        float frameHeight = height;
        if (mTargetAspectRatio > 0) {
            if (width / height <= mTargetAspectRatio) {
                frameHeight = Math.min(height, width / mTargetAspectRatio);
                frameWidth = frameHeight * mTargetAspectRatio;
            } else {
                frameWidth = height * mTargetAspectRatio;
            }
        }
        float frameLeft = left + (width - frameWidth) / 2;
        float frameTop = top + (height - frameHeight) / 2;
        mCropViewRect.set(frameLeft, frameTop, frameLeft + frameWidth, frameTop + frameHeight);
        if (mCallback != null) {
            mCallback.onCropRectUpdated(new RectF(mCropViewRect));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropViewRect.isEmpty()) {
            return;
        }
        mDimPath.reset();
        mDimPath.setFillType(Path.FillType.EVEN_ODD);
        if (mTopBottomCrop) {
            mDimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        } else {
            mDimPath.addRect(0, mCropViewRect.top, getWidth(), mCropViewRect.bottom, Path.Direction.CW);
        }
        mDimPath.addRect(mCropViewRect, Path.Direction.CW);
        canvas.drawPath(mDimPath, mDimPaint);

        float cellWidth = mCropViewRect.width() / 3;
        float cellHeight = mCropViewRect.height() / 3;
        for (int i = 1; i < 3; i++) {
            float x = mCropViewRect.left + cellWidth * i;
            float y = mCropViewRect.top + cellHeight * i;
            canvas.drawLine(x, mCropViewRect.top, x, mCropViewRect.bottom, mGridPaint);
            canvas.drawLine(mCropViewRect.left, y, mCropViewRect.right, y, mGridPaint);
        }
        canvas.drawRect(mCropViewRect, mFramePaint);
    }
}
