/*
 * When supportDamping is on and the adapter has pages, drags past the first or last page are
 * intercepted. The finger movement is scaled by DAMPING into dampOffset, and every child is
 * shifted by that amount through translationX. On release the offset animates back to 0 over 200
 * ms. In every other case touches go to ViewPager unchanged. dampOffset and damping persist across
 * events and animation frames, so a new DOWN cancels the spring-back and resumes from the current
 * offset.
 */
package com.dravano.widget.image_show;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager with optional edge damping: dragging past the first or the last page moves the page
 * with resistance, and it springs back on release.
 */
public class MyViewPager extends ViewPager {

    /**
     * Fraction of finger travel applied to the page; a 100 px drag moves it 35 px.
     */
    private static final float DAMPING = 0.35f;

    private boolean supportDamping = false;
    private float lastX;
    /**
     * Positive when pulled right at the first page, negative when pulled left at the last, and 0
     * at rest.
     */
    private float dampOffset = 0;
    private boolean damping = false;
    private ValueAnimator backAnimator;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportDamping(boolean supportDamping) {
        this.supportDamping = supportDamping;
    }

    public boolean isSupportDamping() {
        return supportDamping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!supportDamping || getAdapter() == null || getAdapter().getCount() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                cancelBack();
                // A DOWN during spring-back finds dampOffset non-zero and keeps damping from that
                // offset, with no jump.
                damping = dampOffset != 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                int last = getAdapter().getCount() - 1;
                // canScrollHorizontally(-1) must be false, so a first page that is still partly
                // scrolled scrolls normally before any damping starts.
                boolean atStart = getCurrentItem() == 0 && (dx > 0 || dampOffset > 0) && !canScrollHorizontally(-1);
                boolean atEnd = getCurrentItem() == last && (dx < 0 || dampOffset < 0) && !canScrollHorizontally(1);
                if (atStart || atEnd || damping) {
                    damping = true;
                    // Example: dx = 20 at the first page gives 20 × 0.35 = 7, so the page moves 7
                    // px.
                    dampOffset += dx * DAMPING;
                    // the offset never crosses back over the page's resting place
                    if ((atStart && dampOffset < 0) || (atEnd && dampOffset > 0)) {
                        dampOffset = 0;
                    }
                    applyOffset(dampOffset);
                    if (dampOffset == 0) {
                        // Back at rest, damping ends and the next MOVE goes to ViewPager as an
                        // ordinary drag.
                        damping = false;
                    }
                    // Damped moves are consumed, so ViewPager never scrolls while the offset is
                    // applied.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (damping) {
                    damping = false;
                    springBack();
                    return true;
                }
                break;
        }
        // DOWN always reaches here too, so ViewPager still records where the drag began.
        return super.onTouchEvent(ev);
    }

    private void applyOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Translation moves the children themselves, not the ViewPager's scroll position, so
            // the current page index is unchanged.
            child.setTranslationX(offset);
        }
    }

    private void springBack() {
        cancelBack();
        backAnimator = ValueAnimator.ofFloat(dampOffset, 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(animation -> {
            // Each frame writes back dampOffset, so a DOWN in the middle of the animation picks up
            // the live value.
            dampOffset = (float) animation.getAnimatedValue();
            applyOffset(dampOffset);
        });
        backAnimator.start();
    }

    private void cancelBack() {
        if (backAnimator != null) {
            backAnimator.cancel();
            backAnimator = null;
        }
    }
}
