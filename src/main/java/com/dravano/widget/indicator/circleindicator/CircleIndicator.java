/*
 * Draws one dot per page of a ViewPager and colours the dot of the selected page. setViewPager
 * attaches a page listener that updates selected and redraws. The DataSetObserver, once registered
 * on the adapter by the caller, recounts the pages. updateCount reads the count and current item
 * from the pager, clamps selected, and requests a new layout only when the count changes, because
 * the measured width depends on it.
 */
package com.dravano.widget.indicator.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot highlighted. Register
 * getDataSetObserver() on the pager's adapter so the dots follow changes in the page count.
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int pageCount = 0;
    private int selected = 0;
    private final float dotRadius;
    private final float dotSpacing;
    private int selectedColor = Color.parseColor("#3897f5");
    private int normalColor = Color.parseColor("#D2D2D2");

    /**
     * Updates only on a settled selection; the scroll offset is not used, so dots do not animate
     * between pages.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    /**
     * Runs on the adapter's notifyDataSetChanged only after the caller registers it on that
     * adapter.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager. Removing before adding also avoids a second
        // registration when the same pager is passed again.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            selected = viewPager.getCurrentItem();
        }
        // A null pager gives a count of 0, so nothing is drawn.
        updateCount();
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public void setDotColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count != pageCount) {
            pageCount = count;
            // Width depends on the count, so a new layout is requested only on a change; otherwise
            // invalidate is enough.
            requestLayout();
        }
        if (viewPager != null) {
            selected = viewPager.getCurrentItem();
        }
        if (selected >= pageCount) {
            // Keeps selected in range. For example, 4 with a new count of 3 becomes 2, and a count
            // of 0 gives 0.
            selected = Math.max(0, pageCount - 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 dots with a 9 px radius and 18 px spacing give 54 + 36 = 90 px plus
        // horizontal padding.
        int wantWidth = (int) (pageCount * dotRadius * 2 + Math.max(0, pageCount - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) (dotRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page needs no indicator.
        if (pageCount <= 1) {
            return;
        }
        float total = pageCount * dotRadius * 2 + (pageCount - 1) * dotSpacing;
        // Centres the row in the full view width, ignoring padding; x starts at the first dot's
        // centre.
        float x = (getWidth() - total) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotSpacing;
        }
    }
}
