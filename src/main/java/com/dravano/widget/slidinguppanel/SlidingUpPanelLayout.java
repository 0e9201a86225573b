/*
 * Lays out two children: a main view and a panel whose vertical position comes entirely from
 * slideOffset, where 0 leaves only panelHeight of the panel showing above the bottom padding, 1
 * lifts it by the full slide range, and negative values push it down toward hidden. A
 * ViewDragHelper moves the panel, both for user drags and for animated setPanelState calls. Each
 * move goes through onPanelMoved, which rebuilds slideOffset from the panel's top, shifts the main
 * view for parallax and notifies listeners. When the helper falls idle, settle maps the final
 * offset back to a PanelState. Until the first layout after attaching, setPanelState only records
 * the state and offset, and onLayout places the panel from them.
 */
package com.dravano.widget.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout of two children: the main content (first child) and a panel (second child) that slides
 * up from the bottom. Collapsed, only panelHeight of the panel shows; expanded, all of it shows.
 * The panel can be dragged when touch is enabled and is moved by setPanelState; listeners hear
 * the slide offset (0 collapsed, 1 expanded) and every state change.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * 面板状态
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /**
     * 面板滑动监听
     */
    public interface PanelSlideListener {
        /**
         * Offset is 0 when collapsed and 1 when expanded, anchorPoint when anchored, and negative
         * while the panel moves toward hidden.
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Handles user drags and also animates the panel for setPanelState; every position change it
     * makes reaches DragCallback.
     */
    private final ViewDragHelper dragHelper;
    /**
     * Holds no nulls and no duplicates, as enforced by addPanelSlideListener.
     */
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final Paint shadowPaint = new Paint();

    private View mainView;
    private View slideableView;
    private int panelHeight;
    private int shadowHeight;
    private int parallaxOffset;
    private boolean overlayed = false;
    private boolean touchEnabled = true;
    /**
     * Offset used for ANCHORED, kept in (0, 1] by setAnchorPoint.
     */
    private float anchorPoint = 1f;
    /**
     * Fraction of the slide range the panel has risen above its collapsed top; with a range of 500
     * px, a panel 250 px above collapsed gives 0.5.
     */
    private float slideOffset = 0f;
    private PanelState panelState = PanelState.COLLAPSED;
    private PanelState lastNotDraggingState = PanelState.COLLAPSED;
    /**
     * True until the first onLayout and again after every attach to a window; while true,
     * setPanelState jumps instead of animating and onLayout rebuilds slideOffset from panelState.
     */
    private boolean firstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are given in dp and converted to pixels for this display.
        panelHeight = dp(68);
        shadowHeight = dp(4);
        parallaxOffset = dp(100);
        setWillNotDraw(false);
        // A sensitivity of 0.5 doubles the helper's touch slop, so a finger must move further
        // before a drag starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
    }

    //—————————————————————————— settings ——————————————————————————

    public void setPanelHeight(int panelHeight) {
        // Negative heights become 0; a relayout is needed because both the collapsed top and the
        // main view's height depend on this value.
        this.panelHeight = Math.max(0, panelHeight);
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = Math.max(0, shadowHeight);
        invalidate();
    }

    public void setParallaxOffset(int parallaxOffset) {
        // Zero or a negative value turns parallax off, and applyParallax then resets the main
        // view's translation to 0.
        this.parallaxOffset = parallaxOffset;
        applyParallax();
    }

    /**
     * true: the panel lies over the main content; false: the main content ends above the
     * collapsed panel.
     */
    public void setOverlayed(boolean overlayed) {
        // When not overlayed, onMeasure shortens the main view by panelHeight.
        this.overlayed = overlayed;
        requestLayout();
    }

    public boolean isOverlayed() {
        return overlayed;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isTouchEnabled() {
        // Gates both touch handlers, so it can be false even after setTouchEnabled(true): when
        // there is no panel child, or when the panel is hidden.
        return touchEnabled && slideableView != null && panelState != PanelState.HIDDEN;
    }

    public void setAnchorPoint(float anchorPoint) {
        // Values outside (0, 1], such as 0 or 1.5, are ignored and the previous anchor stays.
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * Moves the panel to the state (animated once laid out). DRAGGING cannot be set.
     */
    public void setPanelState(PanelState state) {
        // DRAGGING is set only internally, while the drag helper is moving the panel.
        if (state == null || state == PanelState.DRAGGING) {
            return;
        }
        // Stops a settle animation still running before a new target is chosen.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
            dragHelper.abort();
        }
        // With no layout yet there is nothing to animate, so the state is recorded at once and
        // listeners hear it now, while the panel is placed by the next onLayout.
        if (firstLayout || slideableView == null) {
            setPanelStateInternal(state);
            slideOffset = offsetForState(state);
            requestLayout();
            return;
        }
        if (state == panelState) {
            return;
        }
        // A hidden panel was made INVISIBLE by onLayout or settle, so it must be shown again
        // before it slides back up.
        if (panelState == PanelState.HIDDEN) {
            slideableView.setVisibility(VISIBLE);
            requestLayout();
        }
        smoothSlideTo(offsetForState(state));
    }

    /**
     * HIDDEN maps to a negative offset that puts the panel's top panelHeight below the collapsed
     * top, at the bottom padding; with a 600 px panel and a panelHeight of 100, the range is 500
     * and the offset is -0.2. When the range is 0, -1 is returned to avoid dividing by zero.
     */
    private float offsetForState(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                int range = getSlideRange();
                return range == 0 ? -1f : -(float) panelHeight / range;
            case COLLAPSED:
            default:
                return 0f;
        }
    }

    /**
     * Every change of panelState passes through here; repeating the current state does nothing, so
     * listeners hear each real change only once.
     */
    private void setPanelStateInternal(PanelState state) {
        if (panelState == state) {
            return;
        }
        PanelState old = panelState;
        panelState = state;
        if (state != PanelState.DRAGGING) {
            lastNotDraggingState = state;
        }
        // Iterates over a copy so a listener may add or remove listeners from inside its callback.
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(slideableView, old, state);
        }
    }

    //—————————————————————————— layout ——————————————————————————

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    /**
     * The first child is the main view and the second is the panel; further children are never
     * measured or laid out by this class.
     */
    private void bindChildren() {
        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Rebinding on every add keeps the fields right for children added in code as well as from
        // XML.
        bindChildren();
    }

    /**
     * Distance between the collapsed and expanded tops: the panel's measured height minus the part
     * shown when collapsed, never negative, and 0 before the first measure; for example, 600 - 100
     * = 500.
     */
    private int getSlideRange() {
        return slideableView == null ? 0 : Math.max(0, slideableView.getMeasuredHeight() - panelHeight);
    }

    private int topForOffset(float offset) {
        // With a measured height of 1000, no bottom padding and a panelHeight of 100, collapsedTop
        // is 900; with a range of 500, offset 1 gives 400 and offset 0.5 gives 650. The int cast
        // truncates.
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
        return (int) (collapsedTop - offset * getSlideRange());
    }

    /**
     * Inverse of topForOffset: a top of 650 with the numbers above gives (900 - 650) / 500 = 0.5.
     * A zero range yields 0.
     */
    private float offsetForTop(int top) {
        int range = getSlideRange();
        if (range == 0) {
            return 0;
        }
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
        return (float) (collapsedTop - top) / range;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size of each spec whatever its mode, so this layout expects bounded
        // specs.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        if (mainView != null) {
            int mainHeight = contentHeight;
            // When not overlayed, the main view ends above the collapsed panel; while the panel is
            // hidden it gets the full content height.
            if (!overlayed && panelState != PanelState.HIDDEN) {
                mainHeight -= panelHeight;
            }
            mainView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, mainHeight), MeasureSpec.EXACTLY));
        }
        if (slideableView != null) {
            LayoutParams lp = slideableView.getLayoutParams();
            int panelSpec;
            // WRAP_CONTENT may grow up to the content height, a fixed height is capped at the
            // content height, and MATCH_PARENT (a negative value) fills it exactly.
            if (lp.height == LayoutParams.WRAP_CONTENT) {
                panelSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST);
            } else if (lp.height >= 0) {
                panelSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.height, contentHeight), MeasureSpec.EXACTLY);
            } else {
                panelSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
            }
            slideableView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), panelSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // After attaching to a window, the offset is rebuilt from the recorded state, so the panel
        // goes where its state says.
        if (firstLayout) {
            slideOffset = offsetForState(panelState);
        }
        if (mainView != null) {
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
        if (slideableView != null) {
            // The panel is placed from slideOffset rather than from its previous top, so any
            // relayout keeps it at its current slide position.
            int panelTop = topForOffset(slideOffset);
            slideableView.layout(left, panelTop, left + slideableView.getMeasuredWidth(), panelTop + slideableView.getMeasuredHeight());
            // Once a hidden panel has reached the hidden offset, it stops drawing, and
            // dispatchDraw then skips its shadow.
            if (panelState == PanelState.HIDDEN && slideOffset <= offsetForState(PanelState.HIDDEN)) {
                slideableView.setVisibility(INVISIBLE);
            }
        }
        applyParallax();
        // From here on, setPanelState animates instead of jumping.
        firstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    private void applyParallax() {
        if (mainView != null && parallaxOffset > 0) {
            // Only upward offsets shift the main view, clamped at 0 so hiding never pushes it
            // down; with a parallaxOffset of 100 px and an offset of 0.5, the translation is -50
            // px.
            mainView.setTranslationY(-parallaxOffset * Math.max(slideOffset, 0));
        } else if (mainView != null) {
            mainView.setTranslationY(0);
        }
    }

    //—————————————————————————— dragging ——————————————————————————

    private void smoothSlideTo(float offset) {
        if (slideableView == null) {
            return;
        }
        // The helper returns true when the panel has distance to travel; computeScroll then steps
        // the animation. When it returns false the panel is already there, so the offset and state
        // are finalised at once.
        if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), topForOffset(offset))) {
            setPanelStateInternal(PanelState.DRAGGING);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            onPanelMoved(slideableView.getTop());
            settle();
        }
    }

    /**
     * Checks run in order with a 0.001 tolerance: near 1 gives EXPANDED, near 0 COLLAPSED, at or
     * below the hidden offset HIDDEN (which also hides the view), and anything else ANCHORED, so
     * an offset of 0.5 counts as anchored whatever anchorPoint is.
     */
    private void settle() {
        float hidden = offsetForState(PanelState.HIDDEN);
        if (slideOffset >= 1f - 0.001f) {
            setPanelStateInternal(PanelState.EXPANDED);
        } else if (Math.abs(slideOffset) < 0.001f) {
            setPanelStateInternal(PanelState.COLLAPSED);
        } else if (slideOffset <= hidden + 0.001f) {
            setPanelStateInternal(PanelState.HIDDEN);
            slideableView.setVisibility(INVISIBLE);
            requestLayout();
        } else {
            setPanelStateInternal(PanelState.ANCHORED);
        }
    }

    /**
     * The single place where slideOffset follows the panel's real top; invalidate redraws the
     * shadow at its new position.
     */
    private void onPanelMoved(int newTop) {
        slideOffset = offsetForTop(newTop);
        applyParallax();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(slideableView, slideOffset);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation by one frame; each step moves the panel through
        // onViewPositionChanged, and when it ends the helper goes idle, which triggers settle.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch disabled, any helper gesture in progress is dropped and the default behaviour
        // applies.
        if (!isTouchEnabled()) {
            dragHelper.abort();
            return super.onInterceptTouchEvent(ev);
        }
        // At the end of a gesture the helper's tracking is cleared, so the next one starts fresh,
        // and the event is left to the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL || ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        // Intercepts only once the helper sees a drag past its touch slop on a view it may
        // capture.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isTouchEnabled()) {
            return super.onTouchEvent(ev);
        }
        // An IllegalArgumentException from the helper ends handling of this event with false
        // instead of crashing the view.
        try {
            dragHelper.processTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, as a band shadowHeight tall whose gradient darkens toward the
        // panel's top edge; the shader is rebuilt on each draw because that edge moves.
        if (shadowHeight > 0 && slideableView != null && slideableView.getVisibility() == VISIBLE) {
            int bottom = slideableView.getTop();
            int top = bottom - shadowHeight;
            shadowPaint.setShader(new LinearGradient(0, top, 0, bottom, 0x00000000, 0x20000000, Shader.TileMode.CLAMP));
            canvas.drawRect(slideableView.getLeft(), top, slideableView.getRight(), bottom, shadowPaint);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured, and only while touch is enabled.
            return child == slideableView && touchEnabled;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Idle means a drag or settle has finished, so the offset is refreshed and a resting
            // state is chosen; any other helper state is reported as DRAGGING.
            if (state == ViewDragHelper.STATE_IDLE && slideableView != null) {
                onPanelMoved(slideableView.getTop());
                settle();
            } else if (state != ViewDragHelper.STATE_IDLE) {
                setPanelStateInternal(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            onPanelMoved(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // An upward fling (negative velocity) expands and a downward one collapses; with no
            // velocity the nearer end wins, so a release at 0.6 expands. A release never targets
            // ANCHORED or HIDDEN.
            float target;
            if (yvel < 0) {
                target = 1f;
            } else if (yvel > 0) {
                target = 0f;
            } else {
                target = slideOffset >= 0.5f ? 1f : 0f;
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets the helper treat the panel as vertically draggable.
            return getSlideRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps a dragged panel between its expanded top (the smaller y) and its collapsed
            // top, so a drag can neither hide it nor pull it above full height.
            int collapsedTop = topForOffset(0f);
            int expandedTop = topForOffset(1f);
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
