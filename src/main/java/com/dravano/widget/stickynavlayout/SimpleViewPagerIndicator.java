/*
 * Builds one equal-width TextView per title; select recolours them and scroll stores the left edge
 * of the current tab slot. dispatchDraw draws an underline half a tab wide, centred in that slot.
 * An attached ViewPager drives both methods through its page listener; without one, a tap calls
 * them directly.
 */
package com.dravano.widget.stickynavlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row for a ViewPager: one title per page, tapping a title selects its page, and an underline
 * slides under the current title as the pages scroll.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#3897f5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null; its length sets the tab count and so the tab width.
     */
    private String[] titles = new String[0];
    private ViewPager viewPager;
    /**
     * Left edge, in pixels, of the tab slot the underline sits in, not of the line itself.
     */
    private float translationX;
    /**
     * Kept so setTitles and onSizeChanged can restore the highlight and underline.
     */
    private int selected = 0;
    private final float lineHeight;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly during a swipe, with an offset from 0 to 1 toward the next page,
            // so the underline follows the finger.
            scroll(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        paint.setColor(COLOR_INDICATOR);
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setText(this.titles[i]);
            tv.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            // With a pager, only the page is changed, and its listener then updates the highlight
            // and underline.
            tv.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    select(index);
                    scroll(index, 0);
                }
            });
            // Zero width with weight 1 gives each title an equal share of the row.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it no longer moves the underline.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            // Syncs at once to the pager's current page rather than waiting for a swipe.
            select(viewPager.getCurrentItem());
            scroll(viewPager.getCurrentItem(), 0);
        }
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    private void scroll(int position, float offset) {
        if (titles.length == 0) {
            return;
        }
        // With a width of 900 and 3 titles, tabs are 300 px wide, so position 1 with offset 0.5
        // gives 450; before layout the width is 0, and onSizeChanged recomputes it.
        float tabWidth = getWidth() * 1f / titles.length;
        translationX = tabWidth * (position + offset);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The underline's position depends on the width, so it is recomputed for the selected tab.
        scroll(selected, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float tabWidth = getWidth() * 1f / titles.length;
        float lineWidth = tabWidth / 2;
        // A 300 px tab gives a 150 px line starting 75 px into its slot.
        float left = translationX + (tabWidth - lineWidth) / 2;
        canvas.drawRect(left, getHeight() - lineHeight, left + lineWidth, getHeight(), paint);
    }
}
