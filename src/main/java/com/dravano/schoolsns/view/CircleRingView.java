/*
 * Draws one stroked circle centred in the view's top-left square, picking the paint for the
 * selected or unselected state. Border width and both colours come from styleable attributes, with
 * resource defaults. Both paints are built once in the constructor, and setCrSelect switches the
 * state and requests a redraw.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * 小圆圈
 */

public class CircleRingView extends View {

    private Resources res;
    private int borderWidth;
    private int borderColorSelect;
    private int borderColorUnselect;
    private Paint selectPaint;
    private Paint unselectPaint;
    private boolean crSelect;

    public CircleRingView(Context context) {
        this(context, null);
    }

    public CircleRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        res = getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleRingView,
                defStyleAttr, 0);
        // Styleable indexes used: 0 selected colour, 1 unselected colour, 2 border width (default
        // x4), 3 initial selected state.
        borderWidth = a.getDimensionPixelSize(2, res.getDimensionPixelSize(R.dimen.x4));
        borderColorSelect = a.getColor(0, res.getColor(R.color.text_color_dark));
        borderColorUnselect = a.getColor(1, res.getColor(R.color.gray_d2));
        crSelect = a.getBoolean(3, false);
        a.recycle();
        initPaint();
    }

    /**
     * 初始化绘制控件
     */
    private void initPaint() {
        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(borderColorSelect);
        selectPaint.setStrokeWidth(borderWidth);
        selectPaint.setStyle(Paint.Style.STROKE);//设置为空心模式

        unselectPaint = new Paint();
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(borderColorUnselect);
        unselectPaint.setStrokeWidth(borderWidth);
        unselectPaint.setStyle(Paint.Style.STROKE);//设置为空心模式
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // cxy is both the centre coordinate and half the shorter side, so the circle sits in the
        // square at the top-left. In a 100x60 view it is centred at (30,30).
        float cxy = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2f;
        // With cxy 30 and border 4, radius is 28 and the drawn radius 24. The stroke then covers
        // 22 to 26 from the centre, leaving a 4px gap inside the edge.
        float radius = cxy - borderWidth / 2f;
        if (crSelect) {
            canvas.drawCircle(cxy, cxy, radius - borderWidth, selectPaint);
        } else {
            canvas.drawCircle(cxy, cxy, radius - borderWidth, unselectPaint);
        }
    }

    public boolean isCrSelect() {
        return crSelect;
    }

    public void setCrSelect(boolean crSelect) {
        this.crSelect = crSelect;
        invalidate();
    }
}
