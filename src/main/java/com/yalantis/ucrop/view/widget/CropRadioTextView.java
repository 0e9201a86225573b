/*
 * Centered TextView whose text color follows its selected state: the active color when selected,
 * R.color.ucrop_color_widget otherwise. The constructor starts from
 * R.color.ucrop_color_widget_active, and setActiveColor replaces it on both the paint and the text
 * colors, then redraws.
 */
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yalantis.ucrop.R;

public class CropRadioTextView extends TextView {

    private Paint mDotPaint;

    public CropRadioTextView(Context context) {
        this(context, null);
    }

    public CropRadioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropRadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);

        int activeColor = getResources().getColor(R.color.ucrop_color_widget_active);

        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(activeColor);

        applyActiveColor(activeColor);
    }

    public void setActiveColor(@ColorInt int activeColor) {
        mDotPaint.setColor(activeColor);
        applyActiveColor(activeColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void applyActiveColor(@ColorInt int activeColor) {
        // Entries are matched in order, so state_selected maps to activeColor and the second entry
        // gives the color used otherwise.
        ColorStateList textViewColorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{0}
        }, new int[]{
                activeColor,
                ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
        });
        setTextColor(textViewColorStateList);
    }
}
