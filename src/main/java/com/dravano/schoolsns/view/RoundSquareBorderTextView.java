/*
 * Centered TextView that draws a rounded-rectangle outline under its text, in one of two colors
 * chosen by the rsbSelect flag. Border width, both colors, the flag and the corner radius are read
 * from styled attributes in the constructor, with resource defaults; setRsbSelect switches the
 * color and redraws.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dravano.schoolsns.R;

/**
 * [演示圆角矩形边框（空心矩形）]
 */
public class RoundSquareBorderTextView extends TextView {
    private int borderWidth;
    private int borderColorSelect;
    private int borderColorUnselect;
    private boolean rsbSelect;
    private int radius;

    private Paint borderPaint;
    private Resources res = this.getResources();

    public RoundSquareBorderTextView(Context context) {
        this(context, null);
    }

    public RoundSquareBorderTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundSquareBorderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes 0–4 are read as select color, unselect color, border width, select flag and
        // radius, so they depend on the order of entries in the styleable.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RoundSquareBorderTextView, defStyleAttr, 0);
        borderWidth = t.getDimensionPixelSize(2, res.getDimensionPixelSize(R.dimen.x2));
        borderColorSelect = t.getColor(0, res.getColor(R.color.text_color_dark));
        borderColorUnselect = t.getColor(1, res.getColor(R.color.text_color_hint));
        rsbSelect = t.getBoolean(3, false);
        radius = t.getDimensionPixelSize(4, res.getDimensionPixelSize(R.dimen.x10));

        // Returns the TypedArray for reuse; nothing may be read from t after this.
        t.recycle();
        initPaint();
        this.setGravity(Gravity.CENTER);
    }

    /**
     * [初始化画笔设置]
     */
    private void initPaint() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * [自定义View算法]
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //矩形左边坐标、上边坐标、右边坐标、底边坐标
        RectF rect = new RectF(borderWidth, borderWidth, this.getMeasuredWidth() - borderWidth, this.getMeasuredHeight() - borderWidth);
        //圆角半径
        if(rsbSelect){
            // The rectangle above is inset by borderWidth on each side, so a 4 px border on a 100
            // by 40 view gives (4,4)–(96,36), and the stroke, centered on that path, stays inside
            // the view.
            borderPaint.setColor(borderColorSelect);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }else{
            borderPaint.setColor(borderColorUnselect);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        // The text is drawn after the border so it paints on top of it.
        super.onDraw(canvas);
    }

    public boolean isRsbSelect() {
        return rsbSelect;
    }

    /**
     * Only the flag is stored; invalidate makes onDraw pick the other color.
     */
    public void setRsbSelect(boolean rsbSelect) {
        this.rsbSelect = rsbSelect;
        invalidate();
    }
}
