/*
 * Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout. A FrameLayout around one
 * scrolling child:
 * - pulling down when the child is at its top (refresh enabled) and letting go past the header
 *   height calls onRefresh and shows a spinner at the top until finishRefreshing();
 * - pulling up when the child is at its end (load-more enabled) calls onLoadMore the same way and
 *   shows a spinner at the bottom until finishLoadmore();
 * - with auto load-more on, the child scrolling to its end calls onLoadMore once; it is armed
 *   again when the child can scroll further (new items) or by finishLoadmore().
 * With refresh off, the top still gives an elastic over-scroll unless setOverScrollTopShow(false).
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    /** Pull distance that starts a refresh or load. */
    private final int mTriggerDistance;
    /**
     * Plain indeterminate spinners overlaid on the content stand in for the library's header and
     * footer views; this stub has no setHeaderView or setBottomView to swap them.
     */
    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore = false;
    private boolean mOverScrollTopShow = true;
    private RefreshListenerAdapter mListener;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mAutoLoadArmed = true;

    private float mDownY;
    private float mDownX;
    private boolean mBeingDragged;
    /** +1 when pulling down at the top, -1 when pulling up at the end. */
    private int mPullDirection;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadMore();
                }
            };

    /**
     * Only the constructors taking an AttributeSet exist in this stub; the library also has one
     * that takes just a Context.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = dp(60);

        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setIndeterminate(true);
        mHeaderProgress.setVisibility(GONE);
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setIndeterminate(true);
        mFooterProgress.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addIndicators();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The spinners go on top of the content, at its top and bottom edge. */
    private void addIndicators() {
        if (mHeaderProgress.getParent() == null) {
            int size = dp(32);
            LayoutParams top = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            top.topMargin = dp(8);
            super.addView(mHeaderProgress, -1, top);
            LayoutParams bottom = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            bottom.bottomMargin = dp(8);
            super.addView(mFooterProgress, -1, bottom);
        } else {
            mHeaderProgress.bringToFront();
            mFooterProgress.bringToFront();
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void setOverScrollTopShow(boolean overScrollTopShow) {
        mOverScrollTopShow = overScrollTopShow;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Only clears the flag and hides the spinner; in the library the header is held open during
     * the refresh and animates closed when this is called.
     */
    public void finishRefreshing() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(GONE);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        mAutoLoadArmed = true;
        mFooterProgress.setVisibility(GONE);
    }

    /** The content child: the first child that is not one of the spinners. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderProgress && child != mFooterProgress) {
                return child;
            }
        }
        return null;
    }

    /** The view whose scroll position decides top and end: the content or a list inside it. */
    private View getScrollTarget() {
        View content = getContentView();
        View scrollable = findScrollable(content);
        return scrollable != null ? scrollable : content;
    }

    private static View findScrollable(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                || view instanceof android.support.v7.widget.RecyclerView
                || view instanceof android.support.v4.widget.NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void checkAutoLoadMore() {
        View target = getScrollTarget();
        if (target == null) {
            return;
        }
        boolean atEnd = !target.canScrollVertically(1);
        if (!atEnd) {
            mAutoLoadArmed = true;
            return;
        }
        // Only a list that has been scrolled to its end counts; a list too short to scroll never
        // fires an auto load.
        if (mAutoLoadMore && mEnableLoadmore && mAutoLoadArmed && !mLoadingMore && !mRefreshing
                && target.canScrollVertically(-1)) {
            mAutoLoadArmed = false;
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getContentView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getContentView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged) {
                    startDragIfNeeded(ev);
                }
                if (mBeingDragged) {
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    int max = mTriggerDistance * 2;
                    if (mPullDirection > 0) {
                        offset = Math.max(0, Math.min(max, offset));
                    } else {
                        offset = Math.min(0, Math.max(-max, offset));
                    }
                    setOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    onReleased();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mBeingDragged = false;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void startDragIfNeeded(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (mBeingDragged || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        View target = getScrollTarget();
        if (dy > 0 && !target.canScrollVertically(-1) && !mRefreshing
                && (mEnableRefresh || mOverScrollTopShow)) {
            mPullDirection = 1;
        } else if (dy < 0 && !target.canScrollVertically(1) && mEnableLoadmore && !mLoadingMore) {
            mPullDirection = -1;
        } else {
            return;
        }
        mBeingDragged = true;
        // The pull starts from where the slop was passed, so the content does not jump.
        mDownY = ev.getY() - mOffset / DRAG_RATE;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void onReleased() {
        boolean triggered = Math.abs(mOffset) >= mTriggerDistance;
        if (triggered && mPullDirection > 0 && mEnableRefresh && !mRefreshing) {
            mRefreshing = true;
            mHeaderProgress.setVisibility(VISIBLE);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (triggered && mPullDirection < 0 && mEnableLoadmore && !mLoadingMore) {
            mLoadingMore = true;
            mFooterProgress.setVisibility(VISIBLE);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        }
        // The content always springs back to rest, even when a refresh or load has just started;
        // the library keeps the header or footer pulled open until finishRefreshing() or
        // finishLoadmore().
        animateOffsetTo(0);
    }

    private void animateOffsetTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }
}
