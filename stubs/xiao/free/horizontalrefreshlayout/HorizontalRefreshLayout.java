/*
 * Stand-in for xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout (HorizontalRefreshLayout
 * library). A FrameLayout around a horizontally scrolling child: when the child is at its left
 * (or right) end, dragging further moves it aside and pulls in the left (or right) RefreshHeader.
 * Releasing past the header's width starts a refresh (RefreshCallBack.onLeftRefreshing /
 * onRightRefreshing) and keeps the header shown until onRefreshComplete().
 */
package xiao.free.horizontalrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_READY_TO_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    /** Share of the finger's movement that moves the content. */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    private RefreshCallBack mRefreshCallback;
    private RefreshHeader mLeftHeader;
    private RefreshHeader mRightHeader;
    private View mLeftHeaderView;
    private View mRightHeaderView;

    private int mState = STATE_IDLE;
    /** Direction of the current pull or refresh. */
    private int mDirection = LEFT;
    /** How far the content is moved: positive to the right (left header), negative to the left. */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mBeingDragged;
    private ValueAnimator mAnimator;

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        mRefreshCallback = callback;
    }

    /**
     * @param direction LEFT or RIGHT, the edge the header is pulled in from
     */
    public void setRefreshHeader(RefreshHeader header, int direction) {
        View headerView = header.getView(this);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (direction == LEFT) {
            if (mLeftHeaderView != null) {
                removeView(mLeftHeaderView);
            }
            mLeftHeader = header;
            mLeftHeaderView = headerView;
            lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            if (mRightHeaderView != null) {
                removeView(mRightHeaderView);
            }
            mRightHeader = header;
            mRightHeaderView = headerView;
            lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }
        addView(headerView, lp);
        applyOffset();
    }

    /**
     * Ends the running refresh and slides the header out again.
     */
    public void onRefreshComplete() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
    }

    /** The scrolling child: the first child that is no header. */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mLeftHeaderView && child != mRightHeaderView) {
                return child;
            }
        }
        return null;
    }

    private int headerWidth(int direction) {
        View view = direction == LEFT ? mLeftHeaderView : mRightHeaderView;
        return view == null ? 0 : Math.max(1, view.getMeasuredWidth());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getTarget() == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                if (mAnimator != null && mAnimator.isRunning() && mState != STATE_REFRESHING) {
                    // Catching the content while it slides back continues the pull from there.
                    mAnimator.cancel();
                    mBeingDragged = true;
                }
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
        if (getTarget() == null || !isEnabled()) {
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
                    float offset = mStartOffset + (ev.getX() - mDownX) * DRAG_RATE;
                    int max = headerWidth(mDirection) * 2;
                    if (mDirection == LEFT) {
                        offset = Math.max(0, Math.min(max, offset));
                    } else {
                        offset = Math.min(0, Math.max(-max, offset));
                    }
                    setOffset(offset);
                    onDragged();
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
        mStartOffset = mOffset;
        mBeingDragged = false;
    }

    /**
     * A horizontal move past the touch slop starts a pull when the child cannot scroll further
     * that way and a header is set for that side. No new pull starts while refreshing.
     */
    private void startDragIfNeeded(MotionEvent ev) {
        if (mBeingDragged || mState == STATE_REFRESHING) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return;
        }
        View target = getTarget();
        if (dx > 0 && mLeftHeader != null && !target.canScrollHorizontally(-1)) {
            mDirection = LEFT;
        } else if (dx < 0 && mRightHeader != null && !target.canScrollHorizontally(1)) {
            mDirection = RIGHT;
        } else {
            return;
        }
        mBeingDragged = true;
        mDownX = ev.getX();
        mStartOffset = mOffset;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void onDragged() {
        RefreshHeader header = mDirection == LEFT ? mLeftHeader : mRightHeader;
        View headerView = mDirection == LEFT ? mLeftHeaderView : mRightHeaderView;
        if (header == null) {
            return;
        }
        int width = headerWidth(mDirection);
        float percent = Math.abs(mOffset) / width;
        header.onDragging(percent, headerView.getLeft() + headerView.getTranslationX(), headerView);
        if (percent >= 1f && mState != STATE_READY_TO_RELEASE) {
            mState = STATE_READY_TO_RELEASE;
            header.onReadyToRelease(headerView);
        } else if (percent < 1f) {
            mState = STATE_DRAGGING;
        }
    }

    private void onReleased() {
        if (mState == STATE_READY_TO_RELEASE) {
            final int direction = mDirection;
            final RefreshHeader header = direction == LEFT ? mLeftHeader : mRightHeader;
            final View headerView = direction == LEFT ? mLeftHeaderView : mRightHeaderView;
            mState = STATE_REFRESHING;
            header.onStart(direction, headerView);
            int width = headerWidth(direction);
            animateOffsetTo(direction == LEFT ? width : -width);
            header.onRefreshing(headerView);
            if (mRefreshCallback != null) {
                if (direction == LEFT) {
                    mRefreshCallback.onLeftRefreshing();
                } else {
                    mRefreshCallback.onRightRefreshing();
                }
            }
        } else if (mState != STATE_REFRESHING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(200);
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
        applyOffset();
    }

    /** Moves the content by the offset and the headers so that they stay just beside it. */
    private void applyOffset() {
        View target = getTarget();
        if (target != null) {
            target.setTranslationX(mOffset);
        }
        if (mLeftHeaderView != null) {
            mLeftHeaderView.setTranslationX(mOffset > 0 ? mOffset - headerWidth(LEFT) : -headerWidth(LEFT));
        }
        if (mRightHeaderView != null) {
            mRightHeaderView.setTranslationX(mOffset < 0 ? mOffset + headerWidth(RIGHT) : headerWidth(RIGHT));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
