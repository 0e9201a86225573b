/*
 * Stacks a top view, an indicator and a ViewPager, found by id, and measures the pager as tall as
 * the layout minus the indicator, so the content is taller than the layout by the top view's
 * height. As a nested scrolling parent it scrolls itself between 0 and that height:
 * onNestedPreScroll takes upward scrolling until the top view is gone, and takes downward
 * scrolling once the list cannot scroll up. Flings in the same directions run on an OverScroller
 * stepped by computeScroll, and scrollTo clamps every path into that range.
 */
package com.dravano.widget.stickynavlayout;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.dravano.schoolsns.R;

/**
 * 顶部可收起的吸顶布局: a top view, an indicator and a ViewPager stacked vertically. Scrolling a
 * page's list upwards first scrolls the whole layout until the top view is hidden, so the
 * indicator stays stuck at the top; scrolling down shows the top view again once the list is back
 * at its start. The listener gets the layout's scroll offset in pixels.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    /**
     * 滚动监听
     */
    public interface onScrollListenre {
        /**
         * Receives the vertical scroll position in pixels, from 0 up to the top view's height.
         */
        void onScrolling(float precent);
    }

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final OverScroller scroller;
    private View topView;
    private View indicatorView;
    private ViewPager viewPager;
    /**
     * Largest allowed scroll; refreshed after each size change and each layout.
     */
    private int topViewHeight;
    private onScrollListenre monScrollListener;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
    }

    public void setMonScrollListener(onScrollListenre listener) {
        this.monScrollListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If the top view or the pager is missing, onMeasure keeps LinearLayout's own measurement.
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicatorView = findViewById(R.id.id_stickynavlayout_indicator);
        View pager = findViewById(R.id.id_stickynavlayout_viewpager);
        if (pager instanceof ViewPager) {
            viewPager = (ViewPager) pager;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (topView == null || viewPager == null) {
            return;
        }
        // The top view keeps its full height, and the pager is as tall as the layout minus the
        // indicator, so once the top view is scrolled away the pages fill the rest.
        topView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The indicator's height comes from the super.onMeasure pass above.
        int indicatorHeight = indicatorView == null ? 0 : indicatorView.getMeasuredHeight();
        int pagerHeight = Math.max(0, getMeasuredHeight() - indicatorHeight);
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        // Also written into the layout params so that later super.onMeasure passes give the pager
        // the same height.
        lp.height = pagerHeight;
        viewPager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
        // With a layout 1000 tall, an indicator of 100 and a top view of 300, the pager gets 900
        // and the total is 1300, so scrolling by 300 brings the indicator to the top.
        setMeasuredDimension(getMeasuredWidth(), topView.getMeasuredHeight() + indicatorHeight + pagerHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topViewHeight = topView == null ? 0 : topView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        topViewHeight = topView == null ? 0 : topView.getMeasuredHeight();
    }

    //—————————————————————————— nested scrolling ——————————————————————————

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
        // A new touch on a list stops any fling of this layout.
        scroller.abortAnimation();
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // What the list could not scroll down (it is at its top) shows the top view again.
        if (dyUnconsumed < 0 && getScrollY() > 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Upward finger motion (dy > 0) hides the top view while any of it shows; downward motion
        // shows it only when the list is already at its start. consumed reports the actual
        // movement after clamping: at scrollY 280 with a height of 300 and dy 50, 20 is consumed
        // and the list gets 30.
        boolean hideTop = dy > 0 && getScrollY() < topViewHeight;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // A downward fling the list did not use is taken here, to bring the top view back.
        if (!consumed && velocityY < 0 && getScrollY() > 0) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // An upward fling while the top view still shows is taken whole, and returning true keeps
        // the list from flinging too.
        if (velocityY > 0 && getScrollY() < topViewHeight) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    private void fling(int velocityY) {
        // The fling is bounded to the same 0..topViewHeight range as scrolling.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, topViewHeight);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the scroller's current position until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamping here covers scrollBy, flings and outside callers alike; an unchanged position
        // skips super, so no redundant onScrollChanged follows.
        if (y < 0) {
            y = 0;
        }
        if (y > topViewHeight) {
            y = topViewHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (monScrollListener != null) {
            monScrollListener.onScrolling(t);
        }
    }

    /**
     * 顶部是否已完全隐藏
     */
    public boolean isTopHidden() {
        // True once the scroll has reached the top view's full height.
        return getScrollY() >= topViewHeight;
    }
}
